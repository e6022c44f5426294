/*
 * Shows recommended lessons in a two-column grid through an injected TakeLessonsAdapter, which
 * CourseRecommandPresenter fills on the first lazy fetch and on every pull-to-refresh. The
 * adapter's two custom callbacks and its item-child callback route taps to other activities, by
 * course type or by view id. Page URLs built here carry the first stored User's token as the ssid
 * parameter. Dagger supplies the presenter and adapter, and ButterKnife binds the views. The
 * presenter reports back through the loading, empty, failure and network methods, most of which
 * only stop the refresh spinner.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseLazyFragment;
import com.norrovex.zhihui.app.utils.HelpUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.UrlUtils;
import com.norrovex.zhihui.di.component.DaggerCourseRecommandComponent;
import com.norrovex.zhihui.di.module.CourseRecommandModule;
import com.norrovex.zhihui.mvp.contract.CourseRecommandContract;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.CourseRecommandPresenter;
import com.norrovex.zhihui.mvp.ui.activity.AllTeacherActivity;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.norrovex.zhihui.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.zhihui.mvp.ui.activity.PointPlayActivity;
import com.norrovex.zhihui.mvp.ui.activity.QualityCourseActivity;
import com.norrovex.zhihui.mvp.ui.activity.SeriesCourseActivity;
import com.norrovex.zhihui.mvp.ui.activity.SeriesCourseDetailActivity;
import com.norrovex.zhihui.mvp.ui.adapter.TakeLessonsAdapter;

import javax.inject.Inject;

public class CourseRecommandFragment extends BaseLazyFragment<CourseRecommandPresenter> implements CourseRecommandContract.View {

    public static CourseRecommandFragment newInstance() {
        CourseRecommandFragment fragment = new CourseRecommandFragment();
        return fragment;
    }

    /**
     * Set by Dagger in setupFragmentComponent; initData and onDestroyView both dereference it
     * without a null check.
     */
    @Inject
    TakeLessonsAdapter adapter;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    /**
     * First row of the GreenDao user table, loaded in initData; every server URL built below
     * appends its token, so the click handlers depend on initData having run.
     */
    private User mUser;
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module that wraps this fragment
        // as the contract view, then inject fills mPresenter and adapter.
        DaggerCourseRecommandComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .courseRecommandModule(new CourseRecommandModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_recommand, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Expects at least one stored User: on an empty table get(0) throws
        // IndexOutOfBoundsException.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same request as lazyFetchData; hideLoading, showEmpty or showFailure turn the
                // spinner off again.
                mPresenter.getTakeLessonsData();
            }
        });
        adapter.setTakeLessonsChildClickListener(new TakeLessonsAdapter.TakeLessonsChildClickListener() {
            /**
             * @param courseId   课程id
             * @param courseType 课程类型
             */
            @Override
            public void onChildClick(int courseId, int courseType) {
                // When HelpUtils.isDoubleUp() returns true the tap is dropped without opening
                // anything.
                if (HelpUtils.isDoubleUp()) return;
                Intent intent = new Intent();
                // Types other than 23, 24 and 25 open nothing, and the extra key differs per
                // target: "lessionId" for PointPlayActivity, "ID" for SeriesCourseDetailActivity.
                switch (courseType) {
                    case 23:
                        intent.putExtra("lessionId", courseId);//课程id
                        jumpActivity(intent, PointPlayActivity.class);
                        break;
                    case 24:
                        intent.putExtra("ID", courseId);//系列课程id
                        jumpActivity(intent, SeriesCourseDetailActivity.class);
                        break;
                    case 25:
                        // A zero or negative id opens nothing; for courseId 7 the page is
                        // Api.BASE_URL + "t/room?shopId=7&ssid=" followed by the token.
                        if (courseId > 0) {
                            intent.putExtra("PARAM_URL", Api.BASE_URL + "t/room?shopId=" + courseId + "&ssid=" + mUser.getToken());
                            jumpActivity(intent, ArticleActivity.class);
                        }
                        break;
                }
            }

            /**
             *
             * @param url  跳转链接
             * @param courseType  课程类型
             */
            @Override
            public void onJumpWebViewClick(String url, int courseType) {
                if (HelpUtils.isDoubleUp()) return;
                PPLog.e("tag",url);
                Intent intent = new Intent();
                // Types 23, 24 and 25 ignore url and open list screens; 21 and 22 pass the url
                // through appendToken, 26 passes it unchanged, and any other type does nothing.
                switch (courseType) {
                    case 23:
                        jumpActivity(intent, QualityCourseActivity.class);
                        break;
                    case 25:
                        jumpActivity(intent,AllTeacherActivity.class);
                        break;
                    case 24:
                        jumpActivity(intent, SeriesCourseActivity.class);
                        break;
                    case 21:
                        intent.putExtra("PARAM_URL", appendToken(url));
                        jumpActivity(intent, ArticleActivity.class);
                        break;
                    case 26:
                        intent.putExtra("PARAM_URL", url);
                        jumpActivity(intent, ArticleActivity.class);
                        break;
                    case 22:
                        intent.putExtra("PARAM_URL", appendToken(url));
                        // Only type 22 also gives ArticleActivity a title extra.
                        intent.putExtra("title", "文章");
                        jumpActivity(intent, ArticleActivity.class);
                        break;
                    case 20:
                        if (url != null && !url.equals("")) {
                            // Takes what follows the first '=' up to the next '&' as the id, so
                            // ".../course/courseDetail?id=42" gives 42. A url without '=' or with
                            // non-digits there only shows a toast.
                            int id;
                            try {
                                id = Integer.parseInt(url.substring(url.indexOf("=") + 1).split("&")[0]);
                            } catch (NumberFormatException e) {
                                Toast.makeText(getContext(), "该请求地址不存在！", Toast.LENGTH_SHORT).show();
                                // Leaves the switch, so no activity starts after this toast.
                                break;
                            }
                            // A url whose id parses but which contains neither path opens nothing
                            // and shows no toast.
                            if(url.contains("/course/courseDetail?")){
                                intent.putExtra("ID", id);//课程id
                                jumpActivity(intent, SeriesCourseDetailActivity.class);
                            }else if(url.contains("/lession/lessionDetail?")){
                                intent.putExtra("ID", id);//课程id
                                jumpActivity(intent, CourseDetailsActivity.class);
                            }
                        }else {
                            Toast.makeText(getContext(), "该请求地址不存在！", Toast.LENGTH_SHORT).show();
                        }

                    break;

                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every branch below targets ArticleActivity, so the intent is built once; a view
                // id not listed starts nothing.
                Intent intent = new Intent(getActivity(), ArticleActivity.class);
                int id = view.getId();
                switch (id) {
                    case R.id.rl_kinds_two:
                        intent.putExtra("PARAM_URL", Api.BASE_URL + "mobile?ssid=" + mUser.getToken());
                        startActivity(intent);
                        break;
                    case R.id.rl_kinds_four:
                        intent.putExtra("PARAM_URL", Api.BASE_URL + "course/listCourseAndLessionByTypeId?ssid=" + mUser.getToken() + "&vip=1");
                        startActivity(intent);
                        break;
                    case R.id.rl_kinds_five:
                        //学习规划
                        intent.putExtra("PARAM_URL", Api.BASE_URL + "studyPlan/listStudyPlan?ssid=" + mUser.getToken());
                        startActivity(intent);
                        break;
                    case R.id.rl_kinds_three:
                        intent.putExtra("PARAM_URL", Api.BASE_URL + "article/listSchoolArticle?ssid=" + mUser.getToken());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private String appendToken(String url) {
        if (url != null && UrlUtils.isServerUrl(url)) {
            return url + "&ssid=" + mUser.getToken();
        }
        return url;
    }

    /**
     * Completes a prepared intent with its target class; getActivity() supplies the context, so
     * this only works while the fragment is attached.
     */
    public void jumpActivity(Intent intent, Class<?> cls) {
        intent.setClass(getActivity(), cls);
        startActivity(intent);
    }
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        swiperefreshlayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (swiperefreshlayout.isRefreshing()) {
            swiperefreshlayout.setRefreshing(false);
        }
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

    @Override
    protected void lazyFetchData() {
        // First load of the grid, started by BaseLazyFragment's lazy fetch rather than by
        // initData.
        mPresenter.getTakeLessonsData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class returns; the Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showEmpty() {
        // Empty and failed results only stop the spinner; the grid keeps what it already showed.
        if (swiperefreshlayout.isRefreshing()) {
            swiperefreshlayout.setRefreshing(false);
        }
    }

    @Override
    public void showFailure(String str) {
        if (swiperefreshlayout.isRefreshing()) {
            swiperefreshlayout.setRefreshing(false);
        }
    }

    @Override
    public void showNetWork() {
        // A network problem only shows a short toast and leaves the spinner as it is.
        Toast.makeText(getContext(), "网络不好", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onDestroyView() {
        // The anonymous listeners hold a reference to this fragment, so the adapter drops them
        // before the view goes away.
        adapter.setTakeLessonsChildClickListener(null);
        adapter.setOnItemChildClickListener(null);
        super.onDestroyView();
        // Unbinding nulls the bound views, so nothing after this point may use swiperefreshlayout
        // or recyclerView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
