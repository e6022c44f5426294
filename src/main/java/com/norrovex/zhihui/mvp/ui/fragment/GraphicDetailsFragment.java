/*
 * Renders a course's or live lesson's HTML description into a TextView with RichText, hiding the
 * teacher name and intro views. The data arrives through setData as an android.os.Message stored
 * in mMessage, and initData reads it once, so setData must come before initData for anything to
 * show. what == 1 carries a CourseDetailEntity and what == 2 a LiveInfoEntity; a null message or
 * any other value leaves the layout as inflated. RichText's cache directory is set up in initData
 * and released in onDestroy.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerGraphicDetailsComponent;
import com.norrovex.zhihui.di.module.GraphicDetailsModule;
import com.norrovex.zhihui.mvp.contract.GraphicDetailsContract;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.presenter.GraphicDetailsPresenter;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichType;

public class GraphicDetailsFragment extends BaseFragment<GraphicDetailsPresenter> implements GraphicDetailsContract.View {
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_introduce)
    TextView tvTeacherIntroduce;
    @BindView(R.id.tv_html)
    TextView tvHtml;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    Unbinder unbinder;
    private String test_text_2;
    /**
     * Set by setData and cleared in onDestroyView; the type of obj depends on what.
     */
    private Message mMessage;

    private String mUrlContent;

    public static GraphicDetailsFragment newInstance() {
        return new GraphicDetailsFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGraphicDetailsComponent
                .builder()
                .appComponent(appComponent)
                .graphicDetailsModule(new GraphicDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_graphic_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cache directory has to exist before htmlContent asks RichText for CacheType.all
        // caching.
        RichText.initCacheDir(getContext());
        RichText.debugMode = true;
        // With what == 1 the fields come from getCourse(), with what == 2 from getLession(); obj
        // must match that type or the cast throws ClassCastException.
        if (mMessage != null && mMessage.what == 1) {
            CourseDetailEntity courseDetailEntity = (CourseDetailEntity) mMessage.obj;
            htmlContent(courseDetailEntity.getCourse().getContent(), courseDetailEntity.getCourse().getLecturer(), courseDetailEntity.getCourse().getLecturerIntro());
        } else if (mMessage != null && mMessage.what == 2) {
            LiveInfoEntity liveInfoEntity = (LiveInfoEntity) mMessage.obj;
            htmlContent(liveInfoEntity.getLession().getContent(), liveInfoEntity.getLession().getLecturer(), liveInfoEntity.getLession().getLecturerIntro());
        }
    }

    private void htmlContent(String content, String lecturer, String lecturerIntro) {
        Log.d(TAG, "htmlContent: " + content);
        // With null or "" content, all three text views are hidden and ivContent is made visible
        // instead.
        if (content == null || content.equals("")) {
            tvTeacherIntroduce.setVisibility(View.GONE);
            tvHtml.setVisibility(View.GONE);
            tvTeacherName.setVisibility(View.GONE);
            ivContent.setVisibility(View.VISIBLE);
        } else {
            // lecturer and lecturerIntro are not shown in this branch either; tvHtml keeps its
            // layout visibility and receives the rendered HTML.
            tvTeacherIntroduce.setVisibility(View.GONE);
            tvTeacherName.setVisibility(View.GONE);
            // Parses content as HTML and places the result on tvHtml, with showBorder enabled and
            // caching set to CacheType.all.
            RichText.from(content, RichType.html)
                    .showBorder(true)
                    .cache(CacheType.all)
                    .into(tvHtml);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setData(Object data) {
        // data must be a Message, or the cast throws ClassCastException.
        mMessage = (Message) data;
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
    public void onDestroy() {
        // recycle runs before super.onDestroy, pairing with initCacheDir in initData.
        RichText.recycle();
        super.onDestroy();
    }

    @Override
    public void killMyself() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
        // After this a later initData finds no message and renders nothing until setData is called
        // again; mPresenter is also dropped here.
        mMessage = null;
        mPresenter = null;
    }
}
