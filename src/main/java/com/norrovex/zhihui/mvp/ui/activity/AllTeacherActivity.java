/*
 * Lists teachers in a pull-to-refresh RecyclerView that loads more on scroll, and opens a
 * teacher's page in ArticleActivity when an item is tapped. The presenter does the fetching. It is
 * called with listAllTeacher(true) for the first load and for each pull, and with
 * listAllTeacher(false) when the adapter asks for more. It reports back through showLoading,
 * hideLoading, showEmpty and showFailure, which stop the spinner and end or fail the adapter's
 * load-more state. The page URL combines Api.BASE_URL, the teacher id and the token of the first
 * locally stored user.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerAllTeacherComponent;
import com.norrovex.zhihui.di.module.AllTeacherModule;
import com.norrovex.zhihui.mvp.contract.AllTeacherContract;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.AllTeacherEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.AllTeacherPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.AllTecherAdapter;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class AllTeacherActivity extends BaseActivity<AllTeacherPresenter> implements AllTeacherContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_all_teacher)
    RecyclerView mRvAllTeacher;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.rl_left_icon)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_cancel)
    ImageView mIvCancel;
    /**
     * Injected adapter; it must already be set when initData attaches it and registers listeners
     * on it.
     */
    @Inject
    AllTecherAdapter mAdapter;
    /**
     * Weak reference to this activity, used only to supply the context for the layout manager.
     */
    private WeakReference<AllTeacherActivity> mActivity;
    /**
     * Does nothing on this screen.
     */
    @Override
    public void showNetWork() {

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_all_teacher;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllTeacherComponent
                .builder()
                .appComponent(appComponent)
                .allTeacherModule(new AllTeacherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        tvTitle.setText("星级教师");
        mActivity = new WeakReference<>(this);
        mRvAllTeacher.setLayoutManager(new LinearLayoutManager(mActivity.get()));
        mRvAllTeacher.setAdapter(mAdapter);

        // Reads the first stored User once, before the initial load; the item click handler
        // captures it for its token. An empty user table makes get(0) throw, so a stored user has
        // to exist before this screen opens.
        final User user = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);

        //加载数据
        mPresenter.listAllTeacher(true);

        //刷新
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes true, as the initial load does; false is used only by the load-more
                // listener.
                mPresenter.listAllTeacher(true);
            }
        });

        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Registering with mRvAllTeacher lets the adapter call this when the list scrolls
                // to its end; these requests pass false.
                mPresenter.listAllTeacher(false);
            }
        },mRvAllTeacher);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllTeacherEntity entity = (AllTeacherEntity) adapter.getItem(position);
                Intent intent = new Intent(AllTeacherActivity.this,ArticleActivity.class);
                // Taps on a null entity or one with an id of zero or less do nothing. For id 12
                // the URL is Api.BASE_URL + "t/room?shopId=12&ssid=" + the user's token.
                if (entity!=null&&entity.getId()>0){
                    intent.putExtra("PARAM_URL",Api.BASE_URL+"t/room?shopId="+entity.getId()+"&ssid="+user.getToken());
                    startActivity(intent);
                }
            }
        });

    }
    /**
     * Takes a View so it fits a click-handler signature; it only finishes the activity, the same
     * as killMyself.
     */
    public void goBack(View view) {
       finish();
    }
    @Override
    public void showLoading() {
            // Loading is shown only through the swipe spinner, for the first load as well.
            mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
            mSwipeRefresh.setRefreshing(false);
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
        // showEmpty can follow either a pull or a load-more request, so each indicator is closed
        // only if it is active.
        if (mSwipeRefresh.isRefreshing()){
            mSwipeRefresh.setRefreshing(false);
        }
        if (mAdapter.isLoading()){
            // loadMoreEnd tells the adapter that there are no further pages.
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showFailure(String msg) {
        if (mSwipeRefresh.isRefreshing()){
            mSwipeRefresh.setRefreshing(false);
        }
        if (mAdapter.isLoading()){
            // Marks the load-more as failed rather than finished, so the adapter does not treat
            // the list as complete; msg is not displayed.
            mAdapter.loadMoreFail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
