/*
 * Shows the course-ware files of one lesson as a vertical list. newInstance stores the lesson id
 * in the arguments. initData reads the first stored user from the local database and asks the
 * presenter for page 1 with a page size of 500, using that user's token. Results arrive through
 * onGetCourseWareSuc, which builds the adapter and an item click that shows a confidentiality
 * notice before opening the file viewer. Failures arrive through onGetCourseWareFail, which shows
 * a long toast.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.norrovex.zhihui.di.component.DaggerMiniLiveCourseWareComponent;
import com.norrovex.zhihui.di.module.MiniLiveCourseWareModule;
import com.norrovex.zhihui.mvp.contract.MiniLiveCourseWareContract;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.MiniLiveCourseWarePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

import utils.ToastUtil;

public class MiniLiveCourseWareFragment extends BaseFragment<MiniLiveCourseWarePresenter> implements MiniLiveCourseWareContract.View {

    @BindView(R.id.rv_course_wares)
    RecyclerView mRvCourseWares;
    /**
     * Null until initData; once set, it is not read from the arguments again.
     */
    private String mLessonId;
    /**
     * Created only in onGetCourseWareSuc, so the list shows no rows before the first successful
     * response.
     */
    private CourseWaresAdapter mCourseWaresAdapter;
    private User mUser;

    /**
     * Passing the id through setArguments lets it survive the framework re-creating the fragment,
     * which a constructor argument would not.
     */
    public static MiniLiveCourseWareFragment newInstance(String lessonId) {
        MiniLiveCourseWareFragment miniLiveCourseWareFragment = new MiniLiveCourseWareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lessonId",lessonId);

        miniLiveCourseWareFragment.setArguments(bundle);
        return miniLiveCourseWareFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it; mPresenter is
        // filled by this step.
        DaggerMiniLiveCourseWareComponent.builder()
                .appComponent(appComponent)
                .miniLiveCourseWareModule(new MiniLiveCourseWareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mini_live_course_ware, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Takes the first row of the user table. An empty table makes get(0) throw
        // IndexOutOfBoundsException, so a user must already be stored.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mRvCourseWares.setAdapter(mCourseWaresAdapter);
        // Missing arguments give an empty lesson id rather than null.
        if (mLessonId == null) mLessonId = getArguments() == null ? "" : getArguments().getString("lessonId");

        // Page 1 with size 500 fetches the whole list in one request as long as the lesson has at
        // most 500 files.
        mPresenter.getCourseWare(mUser.getVueToken(), mLessonId, 1, 500);
    }

    @Override
    public void onGetCourseWareSuc(List<CourseWareEntity> courseWareEntities) {
        // Each successful response replaces the adapter, so the list shows only the latest result.
        mCourseWaresAdapter = new CourseWaresAdapter(courseWareEntities);

        mRvCourseWares.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The dialog greets the user by display name. The file opens only after the single action
        // is pressed; dismissing the dialog any other way opens nothing.
        mCourseWaresAdapter.setOnItemClickListener((adapter, view, i) -> {
                    new QMUIDialog.MessageDialogBuilder(this.getContext()).setMessage("尊敬的" + mUser.getDisplayName() + "用户：\r\n内部参考，严禁外泄！")
                            .addAction("知悉", (dialog, index) -> {
                                // Reads position i from the adapter's current data at the moment
                                // of confirmation, not when the row was tapped.
                                CourseWareEntity courseWareEntity = (CourseWareEntity) adapter.getData().get(i);
                                ActivityIntentUtils.toFileViewerActivity(MiniLiveCourseWareFragment.this.getContext(), courseWareEntity.getFileUrl());
                                dialog.dismiss();
                            }).show();
                }
        );
        // Setting the adapter after its listener and layout manager means the first layout already
        // uses both.
        mRvCourseWares.setAdapter(mCourseWaresAdapter);
    }

    @Override
    public void onGetCourseWareFail(String message) {
        ToastUtil.makeLongToast(getContext(), message);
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
}
