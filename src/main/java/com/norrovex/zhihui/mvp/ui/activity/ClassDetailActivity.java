/*
 * Shows one study class's details in five sections: online courses, offline courses, exams,
 * certificates and recommended works. initData covers the root view with a skeleton, loads the
 * first stored User, wires each RecyclerView to an adapter over an injected list, then asks the
 * presenter for the class info using the user's token and id and the studyClassId intent extra.
 * getStudyClassInfoSuc refills those same lists in place, notifies the adapters and shows or hides
 * each section; pull-to-refresh repeats the request. Item clicks open course, exam notice or
 * creative play screens, and onDestroy drops the adapter and list references.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.others.AcademyDivideLine;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.SkeletonUtil;
import com.norrovex.zhihui.di.component.DaggerClassDetailComponent;
import com.norrovex.zhihui.di.module.ClassDetailModule;
import com.norrovex.zhihui.mvp.contract.ClassDetailContract;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.ClassDetailPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailCertificateAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailCourseAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailExamAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ClassDetailOfflineAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.RecommendAdapter;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * 班级详情
 */
public class ClassDetailActivity extends BaseActivity<ClassDetailPresenter> implements ClassDetailContract.View {
    /**
     * Container covered by the skeleton screen until the first non-null response arrives.
     */
    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * Injected, but initData replaces it with a new adapter over studyCourseBeanList before the
     * list is shown.
     */
    @Inject
    ClassDetailCourseAdapter  classDetailCourseAdapter;
    @Inject
    ClassDetailOfflineAdapter classDetailOfflineAdapter;
    @Inject
    ClassDetailExamAdapter    classDetailExamAdapter;
    @Inject
    ClassDetailCertificateAdapter classDetailCertificateAdapter;
    @BindView(R.id.rv_study)
    RecyclerView rvStudy;
    @BindView(R.id.rv_study_offline)
    RecyclerView rvStudyOffline;
    @BindView(R.id.rv_exam)
    RecyclerView rvExam;
    @BindView(R.id.rv_certificate)
    RecyclerView rvCertificate;
    @BindView(R.id.ll_recommend_list)
    LinearLayout           llRecommendList;
    @BindView(R.id.rv_recommend)
    RecyclerView           rvRecommend;
    @BindView(R.id.tv_enter)
    TextView               tvEnter;
    /**
     * Online course items. Injection overwrites the initializer's list. The adapter built in
     * initData holds this same object, and the success callback clears and refills it rather than
     * reassigning it, so the adapter sees the new rows.
     */
    @Inject
    List<ClassDetailInfoEntity.StudyCourseBean>             studyCourseBeanList          = new ArrayList<>();
    /**
     * Offline course items, shared with the offline adapter in the same way as the online list.
     */
    @Inject
    List<ClassDetailInfoEntity.StudyOffineCourseBean>       studyOffineCourseBeanList    = new ArrayList<>();
    /**
     * Exam items; the exam click listener reads status and id from this list by position, so it
     * must stay in step with what the adapter shows.
     */
    @Inject
    List<ClassDetailInfoEntity.StudyExamBean>               studyExamBeanList            = new ArrayList<>();
    /**
     * Certificate items, shown two per row by the certificate adapter.
     */
    @Inject
    List<ClassDetailInfoEntity.StudyQualificationBean>      studyQualificationBeanList   = new ArrayList<>();
    /**
     * Recommended works; the recommendation click listener reads the opus id from here by
     * position.
     */
    @Inject
    List<ClassDetailInfoEntity.StudyOpusRecommendBean>      studyOpusRecommendBeanList   = new ArrayList<>();

    @Inject
    RecommendAdapter  recommendAdapter;
    @BindView(R.id.tv_class_name)
    TextView          tvClassName;
    @BindView(R.id.tv_study_name)
    TextView          tvStudyName;
    @BindView(R.id.tv_study_time)
    TextView          tvStudyTime;
    @BindView(R.id.tv_study_name_offline)
    TextView          tvStudyNameOffline;
    @BindView(R.id.tv_study_time_offline)
    TextView          tvStudyTimeOffline;
    @BindView(R.id.tv_study_address_offline)
    TextView          tvStudyAddressOffline;
    @BindView(R.id.tv_exam_list)
    TextView          tvExamList;
    @BindView(R.id.tv_certificate_list)
    TextView          tvCertificateList;

    @BindView(R.id.top_bar)
    TopBar mTopBar;

    /**
     * First row of the local User table. It supplies the token and id for each request and the
     * nickname passed to the certificate adapter.
     */
    User mUser;
    /**
     * Class id from the launching intent's studyClassId extra. It is null if the extra is absent
     * and is sent unchanged.
     */
    String studyClassId;
    /**
     * Doubles as the loading indicator: showLoading and hideLoading toggle its spinner, and
     * pulling it calls requestData.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swpieRefreshLayout;

    /**
     * Set in initData and hidden on the first non-null response; a failure leaves it in place.
     */
    private SkeletonScreen skeletonScreen;

    /**
     * Builds the class-detail component from the app component and a module given this activity,
     * then injects the presenter, the five adapters and the five lists.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClassDetailComponent
                .builder()
                .appComponent(appComponent)
                .classDetailModule(new ClassDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the layout for this screen; its root_view is what the skeleton later covers.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_class_detail;

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The skeleton is shown first so the empty sections stay covered while the request runs.
        skeletonScreen = SkeletonUtil.showViewSkeleton(rootView, R.layout.activity_class_detail_skeleton);
        ScreenShootUtils.isAllowScreenShoot(this);
        studyClassId = getIntent().getStringExtra("studyClassId");
        // Requires at least one stored User: get(0) throws IndexOutOfBoundsException on an empty
        // table. Only the first user is used.
        List<User> users = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        mUser = users.get(0);
        mTopBar.getToolBar().getLeftIconIV().setImageResource(R.mipmap.ic_back);
        // Long titles stay on one line and end in an ellipsis.
        mTopBar.getToolBar().getCenterTextView().setSingleLine();
        mTopBar.getToolBar().getCenterTextView().setEllipsize(TextUtils.TruncateAt.END);
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(view -> onBackPressed());
        mTopBar.getToolBar().setCenterString("班级详情");
        // Calls the no-argument overload, not this method. Adapters are attached before
        // requestData so the response always finds them in place.
        initData();
        requestData();
    }

    /**
     * Sends the stored token, the user id as a string and the class id. It runs once at start and
     * again on every pull-to-refresh, and each response refills all sections.
     */
    private void requestData() {
        mPresenter.getStudyClassInfo(mUser.getVueToken(),
                String.valueOf(mUser.getId()),studyClassId
                );
    }

    /**
     * Wires each section's RecyclerView to a new adapter built over its injected list and sets the
     * click handlers. Load-more is turned off on every adapter; the whole class arrives in one
     * request.
     */
    private void initData() {
        rvStudy.setLayoutManager(new LinearLayoutManager(this));
        rvStudy.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        classDetailCourseAdapter = new ClassDetailCourseAdapter(studyCourseBeanList);
        classDetailCourseAdapter.setmContext(this);
        classDetailCourseAdapter.setEnableLoadMore(false);
        rvStudy.setAdapter(classDetailCourseAdapter);

        classDetailCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The course id arrives as a string and must parse as a decimal int, or parseInt
                // throws NumberFormatException. For example, "42" opens course 42.
                ClassDetailInfoEntity.StudyCourseBean item = classDetailCourseAdapter.getItem(position);
                ActivityIntentUtils.toSerialCoursesActivity(ClassDetailActivity.this
                 ,Integer.parseInt(item.getId()));
            }
        });

        //刷新数据
        swpieRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        rvStudyOffline.setLayoutManager(new LinearLayoutManager(this));
        rvStudyOffline.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        classDetailOfflineAdapter = new ClassDetailOfflineAdapter(studyOffineCourseBeanList);
        classDetailOfflineAdapter.setmContext(this);
        classDetailOfflineAdapter.setEnableLoadMore(false);
        rvStudyOffline.setAdapter(classDetailOfflineAdapter);

        rvExam.setLayoutManager(new LinearLayoutManager(this));
        rvExam.addItemDecoration(new AcademyDivideLine());
        classDetailExamAdapter = new ClassDetailExamAdapter(studyExamBeanList);
        classDetailExamAdapter.setmContext(this);
        classDetailExamAdapter.setEnableLoadMore(false);
        rvExam.setAdapter(classDetailExamAdapter);

        // Only status "0" or "1" opens the exam notice page for that exam's id. A null, empty or
        // any other status, for example "2", makes the tap do nothing.
        classDetailExamAdapter.setOnItemClickListener((adapter, view, position) -> {
            String examStatus = studyExamBeanList.get(position).getExamStatus();
            if (!StringUtils.isEmpty(examStatus)) {
                if (examStatus.equals("0") || examStatus.equals("1")) {
                    ActivityIntentUtils.toArticleActivity(ClassDetailActivity.this, ActivityIntentUtils.getExamKnow(studyExamBeanList.get(position).getExamId()), false);
                }
            }
        });

        // Certificates are laid out two per row.
        rvCertificate.setLayoutManager(new GridLayoutManager(this, 2));
        rvCertificate.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        classDetailCertificateAdapter = new ClassDetailCertificateAdapter(studyQualificationBeanList);
        classDetailCertificateAdapter.setEnableLoadMore(false);
        rvCertificate.setAdapter(classDetailCertificateAdapter);


        // Recommendations scroll horizontally in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(linearLayoutManager);
        recommendAdapter = new RecommendAdapter(studyOpusRecommendBeanList);
        recommendAdapter.setmContext(this);
        recommendAdapter.setEnableLoadMore(false);
        rvRecommend.setAdapter(recommendAdapter);

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked work's opus id together with the fixed values -4L and 1.
                ActivityIntentUtils.toCreativePlayActivity(ClassDetailActivity.this,-4L,
                        studyOpusRecommendBeanList.get(position).getOpusId(),
                        1);
            }
        });

        // The enter text opens the full creative list and does not depend on any item.
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityIntentUtils.toCreativeListActivity(ClassDetailActivity.this);
            }
        });
    }

    @Override
    public void showLoading() {
        // The null check skips the call when the refresh layout is not bound.
        if (swpieRefreshLayout != null) {
            swpieRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (swpieRefreshLayout != null) {
            swpieRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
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

    /**
     * Only stops the refresh spinner. The message is not displayed, and the sections keep what
     * they last showed, including the skeleton if no response has yet succeeded.
     */
    @Override
    public void showFailure(String message) {
        if (swpieRefreshLayout.isRefreshing()) {
            swpieRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    protected void onDestroy() {
        // clearData runs after the base teardown and only drops references; it does not empty the
        // lists.
        super.onDestroy();
        clearData();
    }

    // 释放数据内存。
    private void clearData() {
        classDetailExamAdapter = null;
        classDetailCourseAdapter = null;
        classDetailOfflineAdapter = null;
        classDetailCertificateAdapter = null;
        if (studyCourseBeanList != null) {
            studyCourseBeanList = null;
        }
        if (studyOffineCourseBeanList != null) {
            studyOffineCourseBeanList = null;
        }
        if (studyExamBeanList != null) {
            studyExamBeanList = null;
        }
        if (studyQualificationBeanList != null) {
            studyQualificationBeanList = null;
        }
        if (studyOpusRecommendBeanList != null) {
            studyOpusRecommendBeanList = null;
        }
    }

    /**
     * Empty and network states have no display of their own on this screen.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void showNetWork() {

    }

    /**
     * Fills each section from the response; a null response changes nothing. A section with a null
     * or empty list is hidden, and a later refresh with data shows it again. A hidden section's
     * list also keeps its previous
     * items.
     */
    @Override
    public void getStudyClassInfoSuc(ClassDetailInfoEntity classDetailInfoEntity) {
        if (classDetailInfoEntity != null) {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            // Online and offline sections depend on a non-empty class name. With a null or empty
            // name, both are hidden even if their lists have items; exams, certificates and
            // recommendations are decided separately below.
            if(!StringUtils.isEmpty(classDetailInfoEntity.getClassName())) {
                tvClassName.setText(classDetailInfoEntity.getClassName());
                // The certificate adapter gets the user's nickname and the class name here, before
                // its list is refreshed below, so rebound certificate rows use the new name.
                classDetailCertificateAdapter.setmContext(ClassDetailActivity.this, mUser.getNickName(), classDetailInfoEntity.getClassName());
                //在线学习
                if(classDetailInfoEntity.getStudyCourse() != null && classDetailInfoEntity.getStudyCourse().size()!= 0) {
                    // Shows start time, the separator 至, then end time, each exactly as the
                    // response gives it.
                    tvStudyTime.setText(classDetailInfoEntity.getStartTime()+" 至 "+classDetailInfoEntity.getEndTime());
                    // Cleared and refilled in place so the adapter keeps the same list object;
                    // notifyDataSetChanged then rebinds every row.
                    studyCourseBeanList.clear();
                    studyCourseBeanList.addAll(classDetailInfoEntity.getStudyCourse());
                    classDetailCourseAdapter.notifyDataSetChanged();
                    tvStudyName.setVisibility(View.VISIBLE);
                    tvStudyTime.setVisibility(View.VISIBLE);
                    rvStudy.setVisibility(View.VISIBLE);
                }else {
                    tvStudyName.setVisibility(View.GONE);
                    tvStudyTime.setVisibility(View.GONE);
                    rvStudy.setVisibility(View.GONE);
                }
                //线下学习
                if (classDetailInfoEntity.getStudyOffineCourse() != null && classDetailInfoEntity.getStudyOffineCourse().size() != 0) {
                    tvStudyTimeOffline.setText(classDetailInfoEntity.getOfflineStartTime()+" 至 "+classDetailInfoEntity.getOfflineEndTime());

                    List<ClassDetailInfoEntity.StudyOffineCourseBean> studyOffineCourse = classDetailInfoEntity.getStudyOffineCourse();
                    studyOffineCourseBeanList.clear();
                    studyOffineCourseBeanList.addAll(studyOffineCourse);
                    // The address is shown only while the offline list has at least one entry.
                    tvStudyAddressOffline.setText("地点："+classDetailInfoEntity.getAddress());
                    classDetailOfflineAdapter.notifyDataSetChanged();
                    tvStudyNameOffline.setVisibility(View.VISIBLE);
                    tvStudyTimeOffline.setVisibility(View.VISIBLE);
                    rvStudyOffline.setVisibility(View.VISIBLE);
                }else {
                    tvStudyNameOffline.setVisibility(View.GONE);
                    tvStudyTimeOffline.setVisibility(View.GONE);
                    rvStudyOffline.setVisibility(View.GONE);
                }
            }else {
                tvStudyName.setVisibility(View.GONE);
                tvStudyTime.setVisibility(View.GONE);
                rvStudy.setVisibility(View.GONE);

                tvStudyNameOffline.setVisibility(View.GONE);
                tvStudyTimeOffline.setVisibility(View.GONE);
                rvStudyOffline.setVisibility(View.GONE);
            }

            // The exam click listener reads studyExamBeanList by position, so the list is refilled
            // before the adapter is notified, keeping tap positions and rows aligned.
            if (classDetailInfoEntity.getStudyExam() != null && classDetailInfoEntity.getStudyExam().size() != 0) {
                List<ClassDetailInfoEntity.StudyExamBean> studyExamList = classDetailInfoEntity.getStudyExam();
                studyExamBeanList.clear();
                studyExamBeanList.addAll(studyExamList);
                classDetailExamAdapter.notifyDataSetChanged();
                tvExamList.setVisibility(View.VISIBLE);
                rvExam.setVisibility(View.VISIBLE);
            }else {
                tvExamList.setVisibility(View.GONE);
                rvExam.setVisibility(View.GONE);
            }

            if (classDetailInfoEntity.getStudyQualification() != null && classDetailInfoEntity.getStudyQualification().size() != 0) {
                List<ClassDetailInfoEntity.StudyQualificationBean> studyQualificationList = classDetailInfoEntity.getStudyQualification();
                studyQualificationBeanList.clear();
                studyQualificationBeanList.addAll(studyQualificationList);
                classDetailCertificateAdapter.notifyDataSetChanged();
                tvCertificateList.setVisibility(View.VISIBLE);
                rvCertificate.setVisibility(View.VISIBLE);
            }else {
                tvCertificateList.setVisibility(View.GONE);
                rvCertificate.setVisibility(View.GONE);
            }

            // The header container and the list are toggled together, so the header never shows
            // without its row.
            if (classDetailInfoEntity.getStudyOpusRecommend() != null && classDetailInfoEntity.getStudyOpusRecommend().size() != 0) {
                List<ClassDetailInfoEntity.StudyOpusRecommendBean> studyOpusRecommend = classDetailInfoEntity.getStudyOpusRecommend();
                studyOpusRecommendBeanList.clear();
                studyOpusRecommendBeanList.addAll(studyOpusRecommend);
                recommendAdapter.notifyDataSetChanged();
                llRecommendList.setVisibility(View.VISIBLE);
                rvRecommend.setVisibility(View.VISIBLE);
            }else {
                llRecommendList.setVisibility(View.GONE);
                rvRecommend.setVisibility(View.GONE);
            }
        }
    }
}
