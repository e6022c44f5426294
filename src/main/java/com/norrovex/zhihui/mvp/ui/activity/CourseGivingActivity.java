/*
 * Lets the user search for another user by name and pick one as the recipient of a gifted course.
 * The search view sends a non-empty query to the presenter, and load-more repeats the last
 * accepted query. Tapping a result copies its id into the order parameters received under
 * ORDER_DATA and opens PayActivity with them. showLoading and hideLoading drive a single loading
 * dialog, and showFailure dismisses it if it is still visible.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.SingleClick;
import com.norrovex.zhihui.di.component.DaggerCourseGivingComponent;
import com.norrovex.zhihui.di.module.CourseGivingModule;
import com.norrovex.zhihui.mvp.contract.CourseGivingContract;
import com.norrovex.zhihui.mvp.model.entity.GivingUserEntity;
import com.norrovex.zhihui.mvp.model.entity.PayParmsEntity;
import com.norrovex.zhihui.mvp.presenter.CourseGivingPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.GivingUserAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class CourseGivingActivity extends BaseActivity<CourseGivingPresenter> implements CourseGivingContract.View
{
    @BindView(R.id.edit_search_content)
    EditText mEditSearchContent;
    @BindView(R.id.tv_cancel_search)TextView mTvCancelSearch;
    @BindView(R.id.rv_givingUser)RecyclerView mRvGivingUser;
    /**
     * Set by injection in setupActivityComponent, so it is usable only after inject(this) has run.
     */
    @Inject GivingUserAdapter mAdapter;

    private WeakReference<CourseGivingActivity> mActivity;
    /**
     * The last trimmed, non-empty query. It stays null until the first accepted search.
     */
    private String userName;
    private QMUITipDialog mTipDialog;
    /**
     * Intent extra key under which the caller passes the PayParmsEntity that is later forwarded to
     * PayActivity.
     */
    public static String ORDER_DATA = "order_data";//提交课程的参数


    @Override
    public void setupActivityComponent(AppComponent appComponent)
    {
        // Builds the component with this activity as the module's view, then injects the presenter
        // and adapter fields.
        DaggerCourseGivingComponent.builder()
                .appComponent(appComponent)
                .courseGivingModule(new CourseGivingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState)
    {
        return R.layout.activity_course_giving;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        mActivity = new WeakReference<>(this);
        // The dialog is built once with a fixed searching message and reused by every showLoading
        // and hideLoading call.
        mTipDialog = new QMUITipDialog.Builder(mActivity.get())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("搜索中...")
                .create();

        mRvGivingUser.setLayoutManager(new LinearLayoutManager(mActivity.get()));
        mRvGivingUser.setAdapter(mAdapter);

        // Read once. The same entity and the same Intent are reused for every item tap, and each
        // tap overwrites only the gift user id before starting PayActivity.
        PayParmsEntity payParmsEntity = getIntent().getParcelableExtra(ORDER_DATA);
        Intent intent = new Intent(mActivity.get(), PayActivity.class);


        // Passing the RecyclerView lets the adapter fire this callback when the list is scrolled
        // to its end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
              // Load-more reuses the userName of the last search query made and passes true. A
              // new search from onClick passes false.
              mPresenter.givingUser(userName,true);
            }
        },mRvGivingUser);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter item is cast to GivingUserEntity. Its id becomes text by appending
                // an empty string, so an id of 42 becomes "42".
                GivingUserEntity userEntity = (GivingUserEntity)adapter.getItem(position);
                payParmsEntity.setGiftUserId(userEntity.getId()+"");
                intent.putExtra(PayActivity.ORDER_PARMS,payParmsEntity);
                startActivity(intent);
            }
        });

    }

    @Override
    public void showLoading() {
        mTipDialog.show();
    }

    @Override
    public void hideLoading() {
        mTipDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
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

    /**
     * Clicks on the tv_cancel_search view start the search; this method is attached to that view
     * by its view-binding class.
     */
    @OnClick(R.id.tv_cancel_search)
    public void onClick() {
        // The name is read before the single-click check, but load-more only takes it once a
        // query is actually made with it.
        String name = mEditSearchContent.getText().toString().trim();
        // When SingleClick.isSingle returns false, the tap is dropped with no feedback.
        if(!SingleClick.isSingle()){
            return;
        }
        // Whitespace-only input such as "  " trims to empty, so it shows a toast and leaves
        // userName and the list as they were.
        if(!TextUtils.isEmpty(name)){
            userName = name;
            mPresenter.givingUser(userName,false);
        }else {
            Toast.makeText(this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showFailure(String msg) {
        // Dismisses the dialog only if it is showing; msg itself is not displayed.
        if(mTipDialog.isShowing()){
            mTipDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
