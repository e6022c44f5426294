/*
 * Fragment that shows a lesson description as HTML rich text in one TextView. newInstance stores
 * the text in the arguments bundle, and initData reads it back and hands it to RichText, which
 * needs mTvDescription to be bound already. The presenter is injected through the Dagger component
 * in setupFragmentComponent, and the loading and close callbacks of the View contract do nothing
 * here.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.norrovex.zhihui.di.component.DaggerMiniLivePlayBackDetailComponent;
import com.norrovex.zhihui.di.module.MiniLivePlayBackDetailModule;
import com.norrovex.zhihui.mvp.contract.MiniLivePlayBackDetailContract;
import com.norrovex.zhihui.mvp.presenter.MiniLivePlayBackDetailPresenter;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichType;

public class MiniLivePlayBackDetailFragment extends BaseFragment<MiniLivePlayBackDetailPresenter> implements MiniLivePlayBackDetailContract.View {


    @BindView(R.id.tv_description)
    TextView mTvDescription;
    /**
     * Never null after initData has read arguments, because a missing value becomes an empty
     * string.
     */
    private String mLessonDescription;

    /**
     * The text goes into arguments, which survive fragment recreation; the "lessonDescription" key
     * must match the one read in initData.
     */
    public static MiniLivePlayBackDetailFragment newInstance(String lessonDescription) {
        MiniLivePlayBackDetailFragment fragment = new MiniLivePlayBackDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lessonDescription", lessonDescription);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMiniLivePlayBackDetailComponent
                .builder()
                .appComponent(appComponent)
                .miniLivePlayBackDetailModule(new MiniLivePlayBackDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mini_live_play_back_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no arguments, nothing is rendered and mLessonDescription stays null.
        if (getArguments() != null) {
            // A null from getString (missing key, or null passed to newInstance) is replaced by ""
            // so that RichText always gets a non-null source.
            mLessonDescription = getArguments().getString("lessonDescription") == null ? "" : getArguments().getString("lessonDescription");
            setSerialCourseData();
        }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Parses the description as HTML, with borders shown and caching set to CacheType.all, and
     * writes the result into mTvDescription.
     */
    private void setSerialCourseData() {
        RichText.from(mLessonDescription, RichType.html)
                .showBorder(true)
                .cache(CacheType.all)
                .into(mTvDescription);
    }
}
