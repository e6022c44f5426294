/*
 * Fragment that shows the users online in a live room as a vertical list. initData wraps the
 * shared mInteractiveOnlineUserEntities list in an OnlineUserAdapter. Later updates arrive through
 * setData as an android.os.Message, and its what code selects a full reload (1), one user joining
 * (2) or one user leaving by index (3). Each case changes the shared list in place and then
 * notifies the adapter, which reads that same list object.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerOnlineUserComponent;
import com.norrovex.zhihui.di.module.OnlineUserModule;
import com.norrovex.zhihui.mvp.contract.OnlineUserContract;
import com.norrovex.zhihui.mvp.model.entity.InteractiveOnlineUserEntity;
import com.norrovex.zhihui.mvp.presenter.OnlineUserPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.OnlineUserAdapter;

import java.util.ArrayList;
import java.util.List;

public class OnlineUserFragment extends BaseFragment<OnlineUserPresenter> implements OnlineUserContract.View {


    //最大显示用户列表条数
    public static final int USER_LIST_MAX_SHOW_COUNT = 100;
    @BindView(R.id.rv_online_user)
    RecyclerView mRvOnlineUser;
    //用户数据
    private List<InteractiveOnlineUserEntity> mInteractiveOnlineUserEntities = new ArrayList<>();
    /**
     * Built in initData around the same list object, so it stays null until then; the setData
     * cases check for null before notifying it.
     */
    private OnlineUserAdapter mOnlineUserAdapter;

    public static OnlineUserFragment newInstance() {
        return new OnlineUserFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOnlineUserComponent
                .builder()
                .appComponent(appComponent)
                .onlineUserModule(new OnlineUserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_user, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化adapter
        mOnlineUserAdapter = new OnlineUserAdapter(R.layout.rv_item_online_user, mInteractiveOnlineUserEntities, getContext());
        // A vertical linear layout, so each user gets one row.
        mRvOnlineUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvOnlineUser.setAdapter(mOnlineUserAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Anything that is not a Message, including null, is ignored.
        if (data instanceof Message) {
            Message message = (Message) data;
            // Codes other than 1, 2 and 3 match no case and change nothing.
            switch (message.what) {
                case 1: {
                    //清空数据源
                    mInteractiveOnlineUserEntities.clear();
                    // Unchecked cast: message.obj must be a List of InteractiveOnlineUserEntity,
                    // and a null list throws at size().
                    List<InteractiveOnlineUserEntity> onlineUsers = (List<InteractiveOnlineUserEntity>) message.obj;
                    // Only the first 100 users are kept: a list of 150 keeps indices 0 to 99.
                    // subList is a view, but addAll copies its elements into the shared list.
                    mInteractiveOnlineUserEntities.addAll(onlineUsers.size() > USER_LIST_MAX_SHOW_COUNT ? onlineUsers.subList
                            (0, USER_LIST_MAX_SHOW_COUNT) : onlineUsers);
                    // The list is filled even when the adapter does not exist yet, so an early
                    // reload still shows once initData wraps the list.
                    if (mOnlineUserAdapter != null) {
                        mOnlineUserAdapter.loadMoreComplete();
                        mOnlineUserAdapter.notifyDataSetChanged();
                    }
                }
                break;
                //用户进直播间
                case 2: {
                    // message.obj must be a single InteractiveOnlineUserEntity; it is added at the
                    // end, and the 100-row cap applies only to full reloads.
                    InteractiveOnlineUserEntity interactiveOnlineUserEntity = (InteractiveOnlineUserEntity) message.obj;
                    // Unlike case 1, a join that arrives before initData is dropped, because the
                    // add happens inside the null check.
                    if (mOnlineUserAdapter != null) {
                        mInteractiveOnlineUserEntities.add(interactiveOnlineUserEntity);
                        mOnlineUserAdapter.notifyDataSetChanged();
                    }
                }
                break;
                //用户离开了直播间
                case 3: {
                    // message.obj must be a boxed Integer holding the row position; the cast
                    // unboxes it.
                    int userPosition = (int) message.obj;
                    if (mOnlineUserAdapter != null) {
                        // remove(int) deletes by position, not by value, and an index outside 0 to
                        // size-1 throws IndexOutOfBoundsException.
                        mInteractiveOnlineUserEntities.remove(userPosition);
                        mOnlineUserAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }
}
