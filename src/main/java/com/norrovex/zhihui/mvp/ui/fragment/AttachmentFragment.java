/*
 * Shows a two-column grid of the latest users for a live lesson or a course, chosen by the Message
 * given to setData. initData reads message.what, with 1 for a live lesson (arg1 carries a status)
 * and 2 for a course. It issues the matching presenter request, then builds the grid and its
 * adapter. Both presenter callbacks replace the adapter's data, and showEmpty reveals a
 * placeholder image. These codes are the reverse of AppraiseFragment's, where 2 means a live
 * lesson, so a Message built for one needs its what changed before it is given to the other.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerAttachmentComponent;
import com.norrovex.zhihui.di.module.AttachmentModule;
import com.norrovex.zhihui.mvp.contract.AttachmentContract;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.PersonListEntity;
import com.norrovex.zhihui.mvp.presenter.AttachmentPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PersonListAdapter;
import com.norrovex.zhihui.mvp.ui.widget.DividerItemDecorations;

import java.util.ArrayList;
import java.util.List;

public class AttachmentFragment extends BaseFragment<AttachmentPresenter> implements AttachmentContract.View {


    @BindView(R.id.iv_content)
    ImageView empty;
    @BindView(R.id.rcy_person_list)
    RecyclerView rcyPersonList;
    Unbinder unbinder;
    private PersonListAdapter mAdapter;
    /**
     * Set by setData before initData runs; initData reads it without a null check.
     */
    private Message message;

    public static AttachmentFragment newInstance() {
        AttachmentFragment fragment = new AttachmentFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachmentComponent
                .builder()
                .appComponent(appComponent)
                .attachmentModule(new AttachmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attachment, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A what other than 1 or 2 sends no request, and the grid stays empty.
        switch (message.what) {
            //直播页面
            case 1:
                LiveInfoEntity entity = (LiveInfoEntity) message.obj;
                int status = message.arg1;
                // The int status is sent as a string: an arg1 of 3 becomes "3".
                mPresenter.listLatestUserInLession(entity.getLession().getId(), status + "");
                break;
            //课程页面
            case 2:
                CourseDetailEntity courseEntity = (CourseDetailEntity) message.obj;
                mPresenter.listLatestUser(courseEntity.getCourse().getId());
                break;
        }
        rcyPersonList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rcyPersonList.addItemDecoration(new DividerItemDecorations());
        mAdapter = new PersonListAdapter(R.layout.person_list_item, new ArrayList<>());
        rcyPersonList.setAdapter(mAdapter);
    }

    @Override
    public void setData(Object data) {
        message = (Message) data;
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

    @Override
    public void listLatestUserInLession(List<PersonListEntity> personListEntities) {
        // Replaces the grid contents; the live and course paths share one adapter.
        mAdapter.setNewData(personListEntities);
    }

    @Override
    public void listLatestUser(List<PersonListEntity> personListEntities) {
        mAdapter.setNewData(personListEntities);
    }

    @Override
    public void showEmpty() {
        // Reveals the placeholder image; the adapter data is left untouched.
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter while the field is still bound, before unbind releases the views.
        rcyPersonList.setAdapter(null);
        unbinder.unbind();
    }
}
