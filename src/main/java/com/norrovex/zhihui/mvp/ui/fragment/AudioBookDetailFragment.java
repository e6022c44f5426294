/*
 * Shows an audio book introduction, passed as an HTML string argument, as plain text in one
 * TextView. newInstance puts the string into arguments, initData copies it into a field and calls
 * setAudioBookIntroduction, which turns the HTML into text, removes newlines and prepends two
 * full-width spaces. setData and the loading callbacks do nothing.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerAudioBookDetailComponent;
import com.norrovex.zhihui.di.module.AudioBookDetailModule;
import com.norrovex.zhihui.mvp.contract.AudioBookDetailContract;
import com.norrovex.zhihui.mvp.presenter.AudioBookDetailPresenter;

import java.util.Objects;

public class AudioBookDetailFragment extends BaseFragment<AudioBookDetailPresenter> implements AudioBookDetailContract.View {
    /**
     * Raw HTML as passed in; null until initData reads the argument.
     */
    private String mAudioBookIntroduction;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_audio_book_introduction)
    TextView mTvAudioBookIntroduction;

    /**
     * The text travels in arguments, so the fragment can read it back during setup.
     */
    public static AudioBookDetailFragment newInstance(String audioBookIntroduction) {
        AudioBookDetailFragment fragment = new AudioBookDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("audioBookIntroduction", audioBookIntroduction);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAudioBookDetailComponent.builder().appComponent(appComponent).audioBookDetailModule(new AudioBookDetailModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_audio_book_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the argument only while the field is null, so a repeated initData on this instance
        // keeps the text it has and puts it into the newly bound view. Creating the fragment
        // without arguments makes requireNonNull throw.
        if (mAudioBookIntroduction == null) {
            mAudioBookIntroduction = Objects.requireNonNull(getArguments()).getString("audioBookIntroduction");
        }
        setAudioBookIntroduction();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Does nothing when there is no text, or when the view is not bound, so calling it early
     * causes no error.
     */
    private void setAudioBookIntroduction() {
        if (this.mAudioBookIntroduction != null) {
            String str = mAudioBookIntroduction;
            // API 24 and above take flags: compact mode with a line break as the div separator;
            // older versions use the one-argument overload.
            if (Build.VERSION.SDK_INT >= 24) {
                // Every newline the conversion produces is removed, so separate paragraphs end up
                // on one continuous line.
                str = "　　" + Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV).toString().replaceAll("\n", "");
            } else {
                str = "　　" + Html.fromHtml(str).toString().replaceAll("\n", "");
            }
            if (mTvAudioBookIntroduction != null) {
                mTvAudioBookIntroduction.setText(str);
            }
        }
    }
}
