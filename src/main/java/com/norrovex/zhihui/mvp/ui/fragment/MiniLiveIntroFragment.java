package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.di.component.DaggerMiniLiveIntroComponent;
import com.norrovex.zhihui.di.module.MiniLiveIntroModule;
import com.norrovex.zhihui.mvp.contract.MiniLiveIntroContract;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.MiniLiveIntroPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import javax.inject.Inject;

/**
 * Shows a lesson's text description above a list of its course-ware files that does not scroll by
 * itself. The adapter comes from Dagger injection. initData configures the list, reads the first
 * stored user, requests page 1 of up to 500 files from the presenter and installs an item click
 * that shows a confidentiality notice before opening the file viewer. The description arrives
 * through setData as a Message whose what is 3 and whose obj is HTML, and it is shown as plain
 * text.
 */
public class MiniLiveIntroFragment extends BaseFragment<MiniLiveIntroPresenter> implements MiniLiveIntroContract.View {
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.rv_course_wares)
    RecyclerView mRvCourseWares;
    /**
     * Injected, so it already exists when initData attaches it to the list and sets its click
     * listener.
     */
    @Inject
    CourseWaresAdapter mCourseWaresAdapter;

    /**
     * Null until initData, which fills it from the arguments once.
     */
    private String mLessonId;
    private User mUser;


    public static MiniLiveIntroFragment newInstance(String lessonId) {
        MiniLiveIntroFragment miniLiveIntroFragment = new MiniLiveIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lessonId", lessonId);

        miniLiveIntroFragment.setArguments(bundle);
        return miniLiveIntroFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMiniLiveIntroComponent.builder()
                .appComponent(appComponent)
                .miniLiveIntroModule(new MiniLiveIntroModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mini_live_intro, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // First row of the user table; an empty table makes get(0) throw, so a user must already
        // be stored.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);

        // Fixed size, disabled nested scrolling and a layout manager that refuses vertical
        // scrolling together keep this list from scrolling on its own.
        mRvCourseWares.setHasFixedSize(true);
        mRvCourseWares.setNestedScrollingEnabled(false);
        mRvCourseWares.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvCourseWares.setAdapter(mCourseWaresAdapter);

        // Missing arguments give an empty lesson id instead of null.
        if (mLessonId == null) mLessonId = getArguments() == null ? "" : getArguments().getString("lessonId");
        // One request for page 1 with size 500 covers lessons with up to 500 files.
        mPresenter.courseWareOfMiniLive(mUser.getVueToken(), mLessonId, 1, 500);
        // Setting the listener after the request is enough because it is attached to the already
        // injected adapter, and taps can only come once rows are shown.
        mCourseWaresAdapter.setOnItemClickListener((adapter, view, i) -> {
                    new QMUIDialog.MessageDialogBuilder(this.getContext()).setMessage("尊敬的" + mUser.getDisplayName() + "用户：\r\n内部参考，严禁外泄！")
                            .addAction("知悉", (dialog, index) -> {
                                // Reads the item at position i when the action is pressed, from
                                // the adapter's data at that moment.
                                CourseWareEntity courseWareEntity = (CourseWareEntity) adapter.getData().get(i);
                                ActivityIntentUtils.toFileViewerActivity(MiniLiveIntroFragment.this.getContext(), courseWareEntity.getFileUrl());
                                dialog.dismiss();
                            }).show();
                }
        );
    }

    @Override
    public void setData(@Nullable Object data) {
        // Any other object, or a Message with a different what, is ignored.
        if (data instanceof Message) {
            Message msg = (Message) data;
            switch (msg.what) {
                // lesson introduction as HTML
                case 3:
                    // obj must be a String; any other type throws ClassCastException here.
                    String htmlDes = (String) msg.obj;
                    String desText = "";
                    // API 24 added the flags overload of Html.fromHtml; older releases use the
                    // one-argument form.
                    if (Build.VERSION.SDK_INT >= 24) {
                        // Newlines are removed and two full-width spaces are added in front as an
                        // indent. For example, <p>A</p><p>B</p> becomes the indent followed by AB.
                        desText = "　　" + Html.fromHtml(htmlDes, Html.FROM_HTML_MODE_COMPACT).toString().replaceAll("\n", "");
                    } else {
                        desText = "　　" + Html.fromHtml(htmlDes).toString().replaceAll("\n", "");
                    }
                    mTvDescription.setText(desText);
                    break;
            }
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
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

    }
}
