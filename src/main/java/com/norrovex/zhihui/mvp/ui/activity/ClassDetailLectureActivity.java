/*
 * Shows a lecturer's view of one class. It loads the class details through the presenter, fills
 * the header text views, and lists offline courses whose rows can start or end a sign-in QR code.
 * initData sets up the views and calls requestData, and the presenter answers through
 * getStudyClassLectureInfoSuc. A QR click goes to checkVideoCheckIn, then either a confirm dialog
 * or getVideoCheckIn, then getVideoCheckInSuc, which shows the code and reloads. An end click goes
 * through a confirm dialog to checkVideoCheckInEnd and checkVideoCheckInEndSuc. A shared canClick
 * flag, reset by MyHandler after 2000 ms, throttles both kinds of click.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ethanhua.skeleton.SkeletonScreen;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.others.AcademyDivideLine;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.SkeletonUtil;
import com.norrovex.zhihui.di.component.DaggerClassDetailLectureActivityComponent;
import com.norrovex.zhihui.di.module.ClassDetailLectureActivityModule;
import com.norrovex.zhihui.mvp.contract.ClassDetailLectureActivityContract;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailLectureEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.VideoCheckInEntity;
import com.norrovex.zhihui.mvp.presenter.ClassDetailLectureActivityPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailOfflineLectureAdapter;
import com.norrovex.zhihui.mvp.ui.widget.SignInQrcodeDialog;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

import utils.ToastUtil;

public class ClassDetailLectureActivity extends BaseActivity<ClassDetailLectureActivityPresenter> implements ClassDetailLectureActivityContract.View {

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_training_time)
    TextView tvTrainingTime;
    @BindView(R.id.tv_class_member_count)
    TextView tvClassMemberCount;
    @BindView(R.id.tv_training_address)
    TextView tvTrainingAddress;
    @BindView(R.id.rv_offline_class)
    RecyclerView rvStudyOffline;
    @BindView(R.id.nsv_container)
    NestedScrollView nsvContainer;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swpieRefreshLayout;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    String studyClassId;
    User mUser;
    ClassDetailLectureEntity classDetailInfoEntity;
    /**
     * The same list instance is handed to the adapter, so reloads replace its contents in place
     * rather than assigning a new list.
     */
    List<ClassDetailLectureEntity.StudyOffineCourseBean> studyOffineCourseBeanList = new ArrayList<>();
    ClassDetailOfflineLectureAdapter classDetailOfflineAdapter;

    /**
     * Builds the component with this activity as the contract view and injects it, which fills
     * mPresenter; every request below depends on that.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClassDetailLectureActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .classDetailLectureActivityModule(new ClassDetailLectureActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_class_detail_lecture;
    }

    private SkeletonScreen skeletonScreen;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The skeleton covers rootView until the first non-null class detail arrives and hides it.
        skeletonScreen = SkeletonUtil.showViewSkeleton(rootView, R.layout.activity_class_detail_skeleton); //骨架图
        ScreenShootUtils.isAllowScreenShoot(this);
        // studyClassId comes from the starting intent's "studyClassId" extra and is passed
        // unchanged into every request.
        studyClassId = getIntent().getStringExtra("studyClassId");
        // Takes the first stored user; loadAll().get(0) throws IndexOutOfBoundsException if no
        // user has been saved.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mTopBar.getToolBar().getLeftIconIV().setImageResource(R.mipmap.ic_back);
        mTopBar.getToolBar().getCenterTextView().setSingleLine();
        mTopBar.getToolBar().getCenterTextView().setEllipsize(TextUtils.TruncateAt.END);

        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(v -> onBackPressed());

        rvStudyOffline.setLayoutManager(new LinearLayoutManager(this));
        rvStudyOffline.addItemDecoration(new AcademyDivideLine());
        classDetailOfflineAdapter = new ClassDetailOfflineLectureAdapter(studyOffineCourseBeanList);
        classDetailOfflineAdapter.setData(this, new ClassDetailOfflineLectureAdapter.OnClickQrCodeListener() {
            @Override
            public void onClickQrCode(ClassDetailLectureEntity.StudyOffineCourseBean bean, String courseTime) {
                // After a click, later clicks on either action are ignored until message 1 fires
                // 2000 ms later and MyHandler sets canClick back to true; e.g. a double tap within
                // 2 s sends only one request.
                if (canClick) {
                    mPresenter.checkVideoCheckIn(mUser.getVueToken(), String.valueOf(mUser.getId()), bean.getId(), bean, courseTime);
                    canClick = false;
                    // The handler is created lazily on the first click and dropped in onDestroy.
                    if (handler == null)
                        handler = new MyHandler();
                    handler.sendEmptyMessageDelayed(1, 2000);
                }
            }

            @Override
            public void onClickEnd(ClassDetailLectureEntity.StudyOffineCourseBean bean, String courseTime) {
                if (canClick) {
                    showEndQrCodeHintDialog(bean, courseTime);
                    canClick = false;
                    if (handler == null)
                        handler = new MyHandler();
                    handler.sendEmptyMessageDelayed(1, 2000);
                }
            }
        });
        classDetailOfflineAdapter.setEnableLoadMore(false);
        rvStudyOffline.setAdapter(classDetailOfflineAdapter);
        // Pull-to-refresh repeats the same detail request as the initial load.
        swpieRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        requestData();
    }

    @Override
    public void showLoading() {
        if (swpieRefreshLayout != null)
            swpieRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (swpieRefreshLayout != null)
            swpieRefreshLayout.setRefreshing(false);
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
        finish();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNetWork() {

    }

    @Override
    public void getStudyClassLectureInfoSuc(ClassDetailLectureEntity classDetailInfoEntity) {
        // A null entity is ignored, so the skeleton and the previous view state stay as they were.
        if (classDetailInfoEntity != null) {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            this.classDetailInfoEntity = classDetailInfoEntity;
            // The adapter is told whether this class allows QR codes to be created, before the
            // rows are refreshed.
            classDetailOfflineAdapter.setCanCreateQrCode(classDetailInfoEntity.isCanCreateQrcode());
            mTopBar.getToolBar().setCenterString(
                    "班级详情"
            );
            tvClassName.setText(classDetailInfoEntity.getClassName());
            tvTrainingTime.setText(classDetailInfoEntity.getOfflineStartTime() + " 至 " + classDetailInfoEntity.getOfflineEndTime());
            // Concatenating with an empty string turns the count into text, so setText shows it as
            // a string.
            tvClassMemberCount.setText(classDetailInfoEntity.getUserNum() + "");
            tvTrainingAddress.setText(classDetailInfoEntity.getAddress());
            // The rows are replaced only when the response has at least one course; a null or
            // empty list leaves the earlier rows on screen.
            if (classDetailInfoEntity.getStudyOffineCourse() != null && classDetailInfoEntity.getStudyOffineCourse().size() > 0) {
                studyOffineCourseBeanList.clear();
                studyOffineCourseBeanList.addAll(classDetailInfoEntity.getStudyOffineCourse());
                classDetailOfflineAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The most recently shown QR dialog; checkVideoCheckIn uses it to avoid fetching another code
     * while one is visible.
     */
    SignInQrcodeDialog dialog;

    @Override
    public void getVideoCheckInSuc(@NonNull VideoCheckInEntity videoCheckInEntity, ClassDetailLectureEntity.StudyOffineCourseBean studyOffineCourseBean, String courseTime) {
        // The code is shown first, then the details are reloaded so the course rows reflect the
        // new check-in.
        showQrCodeDialog(videoCheckInEntity, studyOffineCourseBean, courseTime);
        requestData();
    }

    @Override
    public void checkVideoCheckIn(boolean needCreate, ClassDetailLectureEntity.StudyOffineCourseBean studyOffineCourseBean, String courseTime) {
        // needCreate true asks for confirmation before the code is created. Otherwise the code is
        // fetched directly, unless a QR dialog is already visible.
        if (needCreate) {
            showCreateQrCodeHintDialog(studyOffineCourseBean, courseTime);
        } else {
            ToastUtil.makeShortToast(this, "二维码生成中...");
            if (dialog == null || !dialog.isVisible())
                mPresenter.getVideoCheckIn(mUser.getVueToken(), String.valueOf(mUser.getId()), studyOffineCourseBean.getId(), studyOffineCourseBean, courseTime);
        }
    }

    @Override
    public void checkVideoCheckInEndSuc(boolean canEnd, String overTimed) {
        // On success the data is reloaded to update the row; otherwise the overTimed text is shown
        // as a toast.
        if (canEnd) {
            requestData();
        } else {
            ToastUtil.makeShortToast(this, overTimed);
        }
    }

    private void showQrCodeDialog(VideoCheckInEntity videoCheckInEntity, ClassDetailLectureEntity.StudyOffineCourseBean studyOffineCourseBean, String courseTime) {
        dialog = new SignInQrcodeDialog();
        // courseTime "0" gives the morning label and any other value the afternoon label; the
        // check-in id is passed as a string.
        dialog.setData(studyOffineCourseBean.getCourseName(), courseTime.equals("0") ? "上午" : "下午", String.valueOf(videoCheckInEntity.getCheckinId()), studyOffineCourseBean.getSignType());
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Failure only stops the refresh spinner; the skeleton and previous content are left in place.
     */
    @Override
    public void showFailure(String msg) {
        if (swpieRefreshLayout.isRefreshing()) {
            swpieRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Every reload goes through here, using the stored user's token and id plus studyClassId.
     */
    private void requestData() {
        mPresenter.getStudyClassInfo(mUser.getVueToken(), String.valueOf(mUser.getId()), studyClassId);
    }

    /**
     * Cancel only closes the dialog; confirm requests the check-in code and then closes it.
     */
    private void showCreateQrCodeHintDialog(ClassDetailLectureEntity.StudyOffineCourseBean studyOffineCourseBean, String courseTime) {
        new QMUIDialog.MessageDialogBuilder(this).setTitle("提示").setMessage("是否确认开课并生成签到二维码？")
                .addAction(getString(R.string.text32), (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    mPresenter.getVideoCheckIn(mUser.getVueToken(), String.valueOf(mUser.getId()), studyOffineCourseBean.getId(), studyOffineCourseBean, courseTime);
                    dialog.dismiss();
                }).show();
    }

    private void showEndQrCodeHintDialog(ClassDetailLectureEntity.StudyOffineCourseBean studyOffineCourseBean, String courseTime) {
        new QMUIDialog.MessageDialogBuilder(this).setTitle("提示").setMessage("是否确认授课完成？")
                .addAction(getString(R.string.text32), (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    // courseTime "0" ends the morning check-in id and any other value ends the
                    // afternoon one.
                    mPresenter.checkVideoCheckInEnd(mUser.getVueToken(), String.valueOf(mUser.getId()), courseTime.equals("0") ? studyOffineCourseBean.getMorningCheckinId() : studyOffineCourseBean.getAfternoonCheckinId(), studyOffineCourseBean, courseTime);
                    dialog.dismiss();
                }).show();
    }

    /**
     * Shared by both row actions and read only on the main thread, where both the clicks and
     * MyHandler run.
     */
    private boolean canClick = true;

    /**
     * Any message delivered here re-enables clicks; only message 1 is ever sent to it.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            canClick = true;
        }
    }

    public MyHandler handler;

    /**
     * Removing pending message 1 and dropping the handler keeps a queued reset from running after
     * the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(1);
            handler = null;
        }
    }
}
