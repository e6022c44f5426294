/*
 * Shows the signed-in user's subscribed course types and the remaining types in two four-column
 * grids, and lets the user move types between them by tapping. initData loads the first stored
 * user and, when online, asks the presenter for both lists. listFindCourseType fills the adapters
 * and records the starting membership in olddelSub and oldSaveSub. Taps keep saveSub and delSub
 * current. On save, each set is intersected with its starting set, so a type moved away and back
 * again is not sent. saveSubscription confirms the update, posts an "add_ok" event on the default
 * EventBus and closes the screen.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerMySubscriptionComponent;
import com.norrovex.zhihui.di.module.MySubscriptionModule;
import com.norrovex.zhihui.mvp.contract.MySubscriptionContract;
import com.norrovex.zhihui.mvp.model.entity.ListFavfindEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.MySubscriptionPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.FavfindAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.ListFavfindAdapter;
import com.norrovex.zhihui.mvp.ui.widget.DividerItemDecorations;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import org.simple.eventbus.EventBus;

/**
 * description：我的订阅
 */

public class MySubscriptionActivity extends BaseActivity<MySubscriptionPresenter> implements MySubscriptionContract.View {
    @BindView(R.id.tv_mySub)
    TextView tvMySub;
    @BindView(R.id.rcy_mySub)
    RecyclerView rcyMySub;
    @BindView(R.id.rcy_noSub)
    RecyclerView rcyNoSub;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.tv_super)
    SuperTextView tvSuper;

    /**
     * IDs moved into "my subscriptions" during this visit; an ID is dropped again if the user taps
     * it back out.
     */
    private HashSet<Integer> saveSub = new HashSet<>();//保存的订阅
    private HashSet<Integer> delSub = new HashSet<>();//删除的订阅


    /**
     * Filled only by listFindCourseType from the server's unsubscribed types; it is the baseline
     * that saveSub is compared against on save.
     */
    private HashSet<Integer> oldSaveSub = new HashSet<>();//原未订阅的类型
    /**
     * Baseline of the server's subscribed types, compared against delSub on save.
     */
    private HashSet<Integer> olddelSub = new HashSet<>();//原已订阅的类型


    private WeakReference<Context> mContext;
    private User mUser;//用户信息
    private FavfindAdapter mAdapter;//我的订阅适配
    private ListFavfindAdapter mListAdapter;//列表适配

    /**
     * Subscription total shown in tvMySub. It starts at the server's count, and stays 0 when the
     * server returns no favourites.
     */
    private int count;


    /**
     * getColor(int) on Context needs API 23, hence the annotation.
     */
    @RequiresApi(api = 23)
    @Override
    public void initData(Bundle savedInstanceState) {
        tvSuper.setCenterString("我的订阅")
                .setCenterTextColor(getColor(R.color.white))
                .setLeftIcon(R.mipmap.ic_arrow_back_white_24dp)
                .setLeftImageViewClickListener(new SuperTextView.OnLeftImageViewClickListener() {
                    @Override
                    public void onClickListener(ImageView imageView) {
                        killMyself();
                    }
                });
        // Held weakly and used only for the connectivity checks below.
        mContext = new WeakReference<Context>(MySubscriptionActivity.this);

        // Four columns, so 9 subscribed types fill two full rows plus one item on a third.
        rcyMySub.setLayoutManager(new GridLayoutManager(this, 4));//每行显示4个
        rcyMySub.setHasFixedSize(true);
        rcyMySub.addItemDecoration(new DividerItemDecorations());
        mAdapter = new FavfindAdapter(R.layout.rcy_favfind_item, new ArrayList<>());
        rcyMySub.setAdapter(mAdapter);


        rcyNoSub.setLayoutManager(new GridLayoutManager(this, 4));//每行显示4个
        rcyMySub.setHasFixedSize(true);
        mListAdapter = new ListFavfindAdapter(R.layout.rcy_favfind_item, new ArrayList<>());
        rcyNoSub.setAdapter(mListAdapter);
        rcyNoSub.addItemDecoration(new DividerItemDecorations());
        // Assumes at least one user row is stored, because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        // When offline only a toast appears; both grids stay empty, but the tap listeners below
        // are still attached.
        if (NetUtils.isConnected(mContext.get())) {
            mPresenter.listFindCourseType(mUser.getId());
        } else {
            Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
        }
        // Installs the tap handlers that move items between the two grids.
        initAdapterListener();
    }

    /**
     * The two handlers mirror each other: each copies the tapped item into the other adapter's
     * entity type, removes it from its own adapter and updates the pending sets.
     */
    private void initAdapterListener() {
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListFavfindEntity.CourseTypesBean item = (ListFavfindEntity.CourseTypesBean) adapter.getItem(position);
                // Adding to saveSub and removing from delSub lets the latest move of a type win,
                // so a type removed and re-added ends up only in saveSub.
                saveSub.add(item.getId());
                delSub.remove(item.getId());
                //添加到我的订阅Adapter
                ListFavfindEntity.UserFavsBean bean = new ListFavfindEntity.UserFavsBean();
                bean.setId(item.getId());
                ListFavfindEntity.UserFavsBean.CourseTypeBean courseType = new ListFavfindEntity.UserFavsBean.CourseTypeBean();
                courseType.setTypeName(item.getTypeName());
                bean.setCourseType(courseType);
                mAdapter.addData(bean);
                mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
                //删除当前Adpter
                adapter.remove(position);
                adapter.notifyItemChanged(position);

                PPLog.e(saveSub.toString() + "dele=" + delSub.toString());


                // Increments from the current total, for example 3 subscribed plus this tap shows
                // "我的订阅(4)".
                count++;
                tvMySub.setText("我的订阅(" + count + ")");

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Computed from the item count before the removal below, so 5 items become a total
                // of 4.
                count = adapter.getItemCount() - 1;
                tvMySub.setText("我的订阅(" + count + ")");


                //添加到推荐
                ListFavfindEntity.UserFavsBean item = (ListFavfindEntity.UserFavsBean) adapter.getItem(position);
                // The reverse of the other handler: the type becomes a pending deletion and any
                // pending save for it is cancelled.
                delSub.add(item.getId());
                saveSub.remove(item.getId());

                ListFavfindEntity.CourseTypesBean bean = new ListFavfindEntity.CourseTypesBean();
                bean.setId(item.getId());
                bean.setTypeName(item.getCourseType().getTypeName());
                mListAdapter.addData(bean);
                mListAdapter.notifyItemChanged(mListAdapter.getItemCount() - 1);
                // The removal runs after getItem, since the item at this position is read first.
                adapter.remove(position);
                adapter.notifyItemChanged(position);


                PPLog.e(saveSub.toString() + "dele=" + delSub.toString() + "upsave" + oldSaveSub.toString() + "updel" + olddelSub.toString());
            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_subscription;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMySubscriptionComponent
                .builder()
                .appComponent(appComponent)
                .mySubscriptionModule(new MySubscriptionModule(this))
                .build()
                .inject(this);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null or empty list leaves that adapter, its baseline set and the count untouched.
     */
    @Override
    public void listFindCourseType(ListFavfindEntity listFavfindEntity) {
        if (listFavfindEntity.getUserFavs() != null && listFavfindEntity.getUserFavs().size() != 0) {
            mAdapter.setNewData(listFavfindEntity.getUserFavs());
            tvMySub.setText("我的订阅" + "(" + listFavfindEntity.getUserFavs().size() + ")");//设置总数
            count = listFavfindEntity.getUserFavs().size();//当前订阅数
            //保存了的订阅
            for (ListFavfindEntity.UserFavsBean userFavsBean : listFavfindEntity.getUserFavs()) {
                // Records the starting subscribed IDs, which uploadResult later uses to filter
                // delSub.
                olddelSub.add(userFavsBean.getId());
            }
        }
        if (listFavfindEntity.getCourseTypes() != null && listFavfindEntity.getCourseTypes().size() != 0) {
            mListAdapter.setNewData(listFavfindEntity.getCourseTypes());
            //未保存了的订阅
            for (ListFavfindEntity.CourseTypesBean userFavsBean : listFavfindEntity.getCourseTypes()) {
                oldSaveSub.add(userFavsBean.getId());
            }
        }
    }

    /**
     * The presenter's success path; it shows the returned text, notifies listeners of the "add_ok"
     * tag with an empty payload, then closes.
     */
    @Override
    public void saveSubscription(String subscription) {
        Toast.makeText(this, subscription + "", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post("", "add_ok");
        finish();
    }


    /**
     * Cancel discards all pending moves by closing. Save sends the filtered additions and
     * deletions for the stored user.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_save:
                // Logs the same two strings that the upload sends, with "del" between them.
                PPLog.e(uploadResult(oldSaveSub, saveSub) + "del" + uploadResult(olddelSub, delSub));
                if (NetUtils.isConnected(mContext.get())) {
                    // Additions are types that were unsubscribed at load time and are now in
                    // saveSub. Deletions are types that were subscribed at load time and are now
                    // in delSub.
                    mPresenter.updateFavs(mUser.getId(), uploadResult(oldSaveSub, saveSub).trim(), uploadResult(olddelSub, delSub).trim());
                } else {
                    Toast.makeText(this, "请检查网络是否连接", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 取两个集合的交集，并拼成不含空格的逗号分隔字符串
     *
     * @param original 原始的集合
     * @param changed  改动后的集合
     * @return 交集的逗号分隔字符串
     */
    private String uploadResult(HashSet<Integer> original, HashSet<Integer> changed) {
        // Copies the baseline so that retainAll does not change the caller's set.
        HashSet intersection = new HashSet();
        intersection.clear();
        intersection.addAll(original); //原始的值
        // For example, original {3, 5, 8} and changed {5, 8, 9} leave {5, 8}.
        intersection.retainAll(changed);
        // Strips the brackets from the set's toString, so "[5, 8]" becomes "5, 8" before
        // removeTrim is applied with a space. An empty set gives "[]", which becomes an empty
        // string.
        return StrUtils.removeTrim(intersection.toString().substring(1, intersection.toString().length() - 1), ' ');
    }
}
