/*
 * Shows the current user's orders as a paged list with pull-to-refresh and load-more, and opens
 * order or refund screens based on each order's refund status. pageNo is shared state: refresh and
 * the refund_success event set it to 1, and load-more increments it. loadData captures the page at
 * call time so results for a page that is no longer current are dropped. Page 1 replaces the list,
 * later pages append, and a failed later page is rolled back so the next load-more asks for it
 * again. onDestroy disposes pending requests, unbinds views and unregisters from EventBus.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.base.BaseObserver;
import com.norrovex.zhihui.app.utils.RetrofitFactory;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.MyOrderEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.adapter.MyOderAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import utils.ToastUtil;

public class MyOrderActivity extends BaseRxActivity {
    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.rv_my_order)
    RecyclerView mRvMyOrder;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlImageButton;

    private MyOderAdapter mAdapter;
    private User mUser;
    /**
     * Rows gathered across pages. It is cleared on each page-1 success and appended on each
     * non-empty later page.
     */
    private ArrayList<MyOrderEntity> mList;
    Unbinder mUnbinder;
    /**
     * Inflated once without a parent and shown by the adapter when page 1 comes back empty.
     */
    private View mEmptyView;
    /**
     * Holds every loadData subscription so onDestroy can cancel pending requests before the views
     * are unbound.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        mUnbinder = ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Exceptions from setup are printed, and the activity stays open with whatever was set up
        // before the failure.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Registered here and unregistered in onDestroy, so subMitSuccess receives refund_success
        // events while the activity lives.
        EventBus.getDefault().register(this);
        List<User> list = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        // The first stored user supplies the id for every order request.
        mUser = list.get(0);
        mList = new ArrayList<>();
        mRvMyOrder.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyOderAdapter(mList);
        mRvMyOrder.setAdapter(mAdapter);
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_item, null);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
           @Override
           public void onRefresh() {
               // Resetting to 1 makes loadData take the replace branch and drive the refresh
               // indicator.
               pageNo = 1;
               loadData();
           }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is advanced before the request. loadData captures it when called, and the
                // callbacks compare it with that captured page when they run.
                pageNo ++;
                loadData();
            }
        }, mRvMyOrder);
        // Initial load, for page 1.
        loadData();
        rlImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Child-view clicks route by refund status. Status 0 opens RefundActivity with the whole
        // order, and 1 shows a toast saying a refund can't be requested. Statuses 2, 3 and 4 open
        // RefundDetailActivity with only the order id, and any other status does nothing.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyOrderEntity myOderEntity = (MyOrderEntity) adapter.getItem(position);
                Intent intent = new Intent();
                switch (myOderEntity.getRefundStatus()) {
                    case 0:
                        intent.setClass(MyOrderActivity.this,RefundActivity.class);
                        intent.putExtra("data",myOderEntity);
                        startActivity(intent);
                        break;
                    case 1:
                        ToastUtil.makeShortToast(MyOrderActivity.this,"不能申请退款");
                        break;
                    case 2:
                    case 4:
                    case 3:
                        intent.setClass(MyOrderActivity.this,RefundDetailActivity.class);
                        intent.putExtra("orderId",myOderEntity.getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        // Row clicks route by refund status: 0, 1 and 3 open OrderDetailActivity with the order,
        // and 2 and 4 open RefundDetailActivity with the order id. Other statuses do nothing, and
        // status 3 opens a different screen here than in the child-click handler.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyOrderEntity myOderEntity = (MyOrderEntity) adapter.getItem(position);
                Intent intent = new Intent();
                switch (myOderEntity.getRefundStatus()) {
                    case 0:
                    case 1:
                    case 3:
                        intent.setClass(MyOrderActivity.this,OrderDetailActivity.class);
                        intent.putExtra("data",myOderEntity);
                        startActivity(intent);
                        break;
                    case 2:
                    case 4:
                        intent.setClass(MyOrderActivity.this,RefundDetailActivity.class);
                        intent.putExtra("orderId",myOderEntity.getId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

/**
 * 1-based page number shared by refresh, load-more and the refund event. The value at request
 * time decides which branch runs.
 */
int pageNo = 1;
    /**
     * Fetches one page of orders for pageNo. requestPage freezes the page at call time, and each
     * callback compares it with the current pageNo, so a reply whose page has since changed
     * neither updates the list nor rolls the counter back. Example: page 3 is loading when a
     * pull-to-refresh sets pageNo to 1, so the page-3 reply finds 3 != 1 and is ignored.
     */
    public void loadData() {
        String userId = mUser.getId()+"";
        final int requestPage = pageNo;
        RetrofitFactory.getInstence().API()
                .listMyAllOrder(mUser.getId()+"",pageNo+"")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This consumer sits below subscribeOn(io) but above
                        // subscribeOn(mainThread), so it runs on the main thread where the refresh
                        // view may be touched, while the io scheduler carries the network call.
                        if (requestPage == 1) {
                            mRefreshLayout.setRefreshing(true);
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registers this subscription so onDestroy can cancel it.
                        mDisposables.add(disposable);
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Stops the page-1 spinner after success, failure or code error alike.
                        if (requestPage == 1) {
                            mRefreshLayout.setRefreshing(false);
                        }
                    }
                })
                .subscribe(new BaseObserver<List<MyOrderEntity>>() {
                               @Override
                               protected void onSuccess(BaseJson<List<MyOrderEntity>> baseJson) throws Exception {
                                   if (requestPage != pageNo) {
                                       return;
                                   }
                                   // The adapter is given the response list itself, while mList
                                   // keeps its own copy. Later pages extend mList and hand it back
                                   // with setNewData.
                                   if (requestPage == 1) {
                                       mList.clear();
                                       mList.addAll(baseJson.getData());
                                       mAdapter.setNewData(baseJson.getData());
                                       mRefreshLayout.setRefreshing(false);
                                       if (baseJson.getData().size() == 0) {
                                           mAdapter.setEmptyView(mEmptyView);
                                       }
                                   }else{
                                       // An empty later page marks the end, so load-more stops
                                       // asking.
                                       if (baseJson.getData().size() == 0) {
                                           mAdapter.loadMoreEnd();
                                       }else{
                                           mList.addAll(baseJson.getData());
                                           mAdapter.loadMoreComplete();
                                           mAdapter.setNewData(mList);
                                       }
                                   }
                               }

                               @Override
                               protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                   if(mRefreshLayout.isRefreshing()){
                                       mRefreshLayout.setRefreshing(false);
                                   }

                                   if(mAdapter.isLoading()){
                                       mAdapter.loadMoreFail();
                                   }
                                   // Undoes the load-more increment only while this request is
                                   // still the latest. For example, a failed page 3 sets pageNo
                                   // back to 2, and the next load-more requests page 3 again.
                                   if (requestPage > 1 && requestPage == pageNo) {
                                       pageNo--;
                                   }
                               }

                               @Override
                               protected void onCodeError(BaseJson<List<MyOrderEntity>> baseJson) throws Exception {
                                   // After the base handling of an error-code response, clears the
                                   // indicators and rolls back the page the same way onFailure
                                   // does.
                                   super.onCodeError(baseJson);
                                   if(mRefreshLayout.isRefreshing()){
                                       mRefreshLayout.setRefreshing(false);
                                   }

                                   if(mAdapter.isLoading()){
                                       mAdapter.loadMoreFail();
                                   }
                                   if (requestPage > 1 && requestPage == pageNo) {
                                       pageNo--;
                                   }
                               }
                           });
    }

    /**
     * Runs on the main thread when a refund_success event is posted, reloading from page 1 so the
     * refund statuses shown are current.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refund_success")
    private void subMitSuccess(String success) {
        pageNo = 1;
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing before unbind keeps pending callbacks from reaching views whose fields are
        // about to be nulled.
        mDisposables.dispose();
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
