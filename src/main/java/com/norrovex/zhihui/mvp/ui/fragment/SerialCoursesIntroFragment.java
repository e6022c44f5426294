/*
 * Shows a series course's HTML description and a list of course-ware files that does not scroll on
 * its own. Tapping a file opens a notice addressed to the stored user, and pressing "知悉" opens the
 * file viewer with that file's url. Dagger injects the presenter and the adapter through a module
 * that is given this fragment. The description is filled only when setSerialCourseData is called,
 * from the "lessonContent" argument.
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
import com.norrovex.zhihui.di.component.DaggerSerialCoursesIntroComponent;
import com.norrovex.zhihui.di.module.SerialCoursesIntroModule;
import com.norrovex.zhihui.mvp.contract.SerialCoursesIntroContract;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.SerialCoursesIntroPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichType;

import javax.inject.Inject;

public class SerialCoursesIntroFragment extends BaseFragment<SerialCoursesIntroPresenter> implements SerialCoursesIntroContract.View {

    @Inject
    CourseWaresAdapter mCourseWaresAdapter;

    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.rv_course_wares)
    RecyclerView mRvCourseWares;

    /**
     * Read from the arguments in initData only while null; it becomes an empty string when there
     * are no arguments.
     */
    private String mCourseId;
    private User mUser;

    public static SerialCoursesIntroFragment newInstance(String courseId) {
        SerialCoursesIntroFragment fragment = new SerialCoursesIntroFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSerialCoursesIntroComponent
                .builder()
                .appComponent(appComponent)
                .serialCoursesIntroModule(new SerialCoursesIntroModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_serial_courses_intro, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Takes the first row of the GreenDao user table, so at least one stored user is required.
        // Its display name is used in the file notice.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        // Fixed size, nested scrolling turned off and a layout manager that refuses vertical
        // scrolling together keep this list from ever scrolling by itself.
        mRvCourseWares.setHasFixedSize(true);
        mRvCourseWares.setNestedScrollingEnabled(false);
        mRvCourseWares.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvCourseWares.setAdapter(mCourseWaresAdapter);
        if (null == mCourseId) {
            mCourseId = (getArguments() == null) ? "" : getArguments().getString("courseId");
        }

         // Captures the fragment so the nested lambdas can reach its context and user.
         final SerialCoursesIntroFragment fragment = this;
        mCourseWaresAdapter.setOnItemClickListener((adapter, itemView, position) -> new QMUIDialog.MessageDialogBuilder(fragment.getContext())
                .setMessage("尊敬的" + fragment.mUser.getDisplayName() + "用户：\r\n内部参考，严禁外泄！")
                .addAction("知悉", (dialog, index) -> {
            // The entity is read from the adapter's data when the action is pressed, at the
            // position that was tapped.
            CourseWareEntity entity = (CourseWareEntity) adapter.getData().get(position);
            ActivityIntentUtils.toFileViewerActivity(fragment.getContext(), entity.getFileUrl());
            dialog.dismiss();
        }).show());
    }

    @Override
    public void setData(@Nullable Object data) {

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

    /**
     * newInstance stores only courseId, so with those arguments alone this renders the default
     * empty string. Nothing happens when there are no arguments.
     */
    public void setSerialCourseData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            RichText.from(arguments.getString("lessonContent", ""), RichType.html).showBorder(true).cache(CacheType.all).into(mTvDescription);
        }
    }
}
