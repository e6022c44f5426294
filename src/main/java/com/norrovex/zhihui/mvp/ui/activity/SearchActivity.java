/*
 * Search screen: it shows saved search history and hot tags, and on a search it swaps a results
 * fragment into the frame. History is one comma-joined string under the "search_history_data"
 * preference key, newest first. The SearchLayout callbacks prepend to it, rewrite it or remove it.
 * The hot-tag list starts empty and is filled when the presenter calls listHotTag. That request is
 * sent only while the network is connected, both at start and on each reload from the load layout.
 * The LoadDataLayout status follows whatever the presenter reports: loading, success, empty, error
 * or no network.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.SPUtils;
import com.norrovex.zhihui.di.component.DaggerSearchComponent;
import com.norrovex.zhihui.di.module.SearchModule;
import com.norrovex.zhihui.mvp.contract.SearchContract;
import com.norrovex.zhihui.mvp.presenter.SearchPresenter;
import com.norrovex.zhihui.mvp.ui.fragment.NetSearchClassFragment;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.norrovex.zhihui.mvp.ui.widget.SearchLayout;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * Search
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    /**
     * Held weakly and read again at each connectivity check.
     */
    private WeakReference<Context> mContextWeakReference;
    @BindView(R.id.load_view)
    LoadDataLayout mLoadView;
    @BindView(R.id.searchlayout)
    SearchLayout mSearchlayout;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's Dagger graph and injects mPresenter; the module receives this
        // activity as the contract view.
        DaggerSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContextWeakReference = new WeakReference<>(SearchActivity.this);
        // With no connection no request is sent and the no-network state is shown; its reload
        // button repeats this same check.
        if (NetUtils.isConnected(mContextWeakReference.get())) {
            mPresenter.listHotTag();
        }else{
            showNetWork();
        }
        mLoadView.setOnReloadListener(new LoadDataLayout.OnReloadListener() {
            @Override
            public void onReload(View v, int status) {
                if (NetUtils.isConnected(mContextWeakReference.get())) {
                    mPresenter.listHotTag();
                } else {
                    showNetWork();
                }
            }
        });
        //从本地读取历史记录
        List<String> oldtempList = Arrays.asList(((String)SPUtils.get(this,
                "search_history_data","")).split(","));
        // Logs the history entries split from the stored string, in stored order with the newest
        // first.
        PPLog.e(oldtempList.toString());
        //热搜标签初始为空,由接口返回后再设置
        List<String> hottempList = Arrays.asList("".split(","));
        // These callbacks keep the stored preference string in step with the list the layout
        // shows.
        mSearchlayout.initData(oldtempList, hottempList, new SearchLayout.SearchCallBackListener() {
            @Override
            public void Search(String keyword) {
                hideKeyboard();
                // replace swaps out any earlier results fragment for one built from the new
                // keyword; commitAllowingStateLoss lets the commit proceed even after the activity
                // state was saved.
                getSupportFragmentManager().beginTransaction().replace(R.id.search_frame,
                        NetSearchClassFragment.newInstance(keyword)).commitAllowingStateLoss();
            }
            @Override
            public void SaveOldData(String newRecord) {
                // Example: with "b,a" stored and new record "c", the saved string becomes "c,b,a";
                // when nothing is stored, "c" alone is saved.
                String oldRecord = ((String)SPUtils.get(SearchActivity.this,"search_history_data",""));
                if (!"".equals(oldRecord)) {
                    //最新的放在首位
                    oldRecord = newRecord + "," + oldRecord;
                }else{
                    //第一次保存
                    oldRecord = newRecord;
                }
                //保存搜索关键字
                SPUtils.put(SearchActivity.this,"search_history_data",oldRecord);
            }
            @Override
            public void Back() {
                killMyself();
            }
            @Override
            public void ClearOldData() {
                SPUtils.remove(SearchActivity.this,"search_history_data");
            }
            @Override
            public void deleteItem(String deleteRecord, List<String> newDatas) {
                // The stored string is rebuilt from newDatas, the layout's remaining list, and not
                // from deleteRecord; the old value is removed first and then replaced.
                SPUtils.remove(SearchActivity.this,"search_history_data");
                StringBuffer stringBuffer = new StringBuffer("");
                // Joins the items with commas and no leading or trailing separator, e.g. [c, a]
                // gives "c,a".
                for (int i = 0; i < newDatas.size(); i++) {
                    if (i == 0 && "".equals("")) {
                        stringBuffer.append(newDatas.get(i));
                    } else {
                        stringBuffer.append(",").append(newDatas.get(i));
                    }
                }
                String newResult = stringBuffer.toString();
                SPUtils.put(SearchActivity.this,"search_history_data",newResult);
            }
        });
    }
    @Override
    public void showLoading() {
        //显示进度条
        mLoadView.setStatus(LoadDataLayout.LOADING);
    }
    @Override
    public void hideLoading() {
        //隐藏进度条
        mLoadView.setStatus(LoadDataLayout.SUCCESS);
    }
    @Override
    public void showMessage(@NonNull String message) {
        // message must be non-null; checkNotNull throws before any snackbar is shown.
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
        //空页面
        mLoadView.setStatus(LoadDataLayout.EMPTY);
    }

    @Override
    public void showFailure(String errorMsg) {
        //数据加载失败
        mLoadView.setStatus(LoadDataLayout.ERROR);
    }

    @Override
    public void showNetWork() {
        //网络断开连接
        mLoadView.setStatus(LoadDataLayout.NO_NETWORK);
    }

    @Override
    public void listHotTag(String tag) {
        // tag arrives as one comma-separated string, e.g. "java,kotlin" gives two hot tags in that
        // order.
        List<String> hottempList = Arrays.asList(tag.split(","));
        mSearchlayout.setHotTagList(hottempList);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Hides the keyboard only when the window is not set to keep it hidden and a view has
        // focus, because the focused view's window token is needed.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }
}
