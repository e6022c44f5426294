/*
 * Shows one lesson's name, publish time, study count and HTML introduction, taken from the
 * LessonDetailEntity in the fragment's arguments, and handles three buttons: share, collect and a
 * qualification application. initData reads the arguments, asks the presenter for the lesson's
 * application status, and fills the views. The presenter answers later through
 * queryApplicationResult, onCollectVideoSuc or onCollectVideoFail, and doApplicationResult. The
 * collect button is made unclickable while a request is pending, and both collect callbacks make
 * it clickable again. The practice button relies on the stored application status to choose
 * between a confirmation dialog and a hint toast.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.NullPointerUtil;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.ShareMannger;
import com.norrovex.zhihui.di.component.DaggerPointPlayerIntroFragmentComponent;
import com.norrovex.zhihui.mvp.contract.PointPlayerIntroFragmentContract;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.QueryApplicationEntity;
import com.norrovex.zhihui.mvp.presenter.PointPlayerIntroFragmentPresenter;
import com.norrovex.zhihui.mvp.ui.widget.BottomDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zzhoujay.richtext.CacheType;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichType;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import utils.ToastUtil;

/**
 * 知识点播放器Fragment
 */

public class PointPlayerIntroFragment extends BaseFragment<PointPlayerIntroFragmentPresenter> implements PointPlayerIntroFragmentContract.View {
    @BindView(R.id.tv_lesson_name)
    TextView mTvLessonName;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_study_count)
    TextView tvStudyCount;
    @BindView(R.id.tv_lesson_intro)
    TextView tvLessonIntro;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.btn_collect)
    Button mBtnCollect;
    @BindView(R.id.bt_practice)
    Button btPractice;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Lesson shown here, read from the "info" argument only while still null. onCollectVideoSuc
     * updates its collection flag in place, so the next collect tap sends the opposite command.
     */
    private LessonDetailEntity mLessonDetailEntity;

    /**
     * Share fields, copied from the lesson in initData and read by every share target in share().
     */
    String lessionName;
    String cover;
    String brief;
    String url;
    /**
     * These start as empty strings so initData can tell they are unset and fill them from the
     * arguments; a value that is already non-empty is kept.
     */
    String userId="";
    String token="";

    /**
     * Weak handle on the host activity, used by the collect click for the network check and the
     * offline toast.
     */
    private WeakReference<Context> mWeakReference;

    /**
     * Both strings are stored with putSerializable and read back with getString in initData, which
     * works because the stored values are Strings. The lesson entity must be Serializable to go
     * into the Bundle.
     */
    public static PointPlayerIntroFragment newInstance(LessonDetailEntity info, String userId, String token) {
        PointPlayerIntroFragment pointPlayerIntroFragment = new PointPlayerIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("userId", userId);
        bundle.putSerializable("token", token);
        bundle.putSerializable("info", info);
        pointPlayerIntroFragment.setArguments(bundle);
        return pointPlayerIntroFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects the presenter
        // into mPresenter.
        DaggerPointPlayerIntroFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_point_player_intro, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The lesson must be resolved first because every later step reads it. When pointerTips
        // returns true for the lesson, the host activity is finished and the method returns before
        // any request or view update.
        mWeakReference = new WeakReference<>(getActivity());
        if (mLessonDetailEntity == null) {
            mLessonDetailEntity = (LessonDetailEntity) getArguments().getSerializable("info");
            if (NullPointerUtil.pointerTips(getActivity(), mLessonDetailEntity, "数据获取失败，请退出后重试")) {
                getActivity().finish();
                return;
            }
        }

        if("".equals(userId)){
            userId = getArguments().getString("userId");
        }

        if("".equals(token)){
            token = getArguments().getString("token");
        }

        // Asks for the application status using the lesson id as a string and the type "1". The
        // result arrives later in queryApplicationResult and is used by the practice button.
        mPresenter.queryApplication(token, userId, mLessonDetailEntity.getLessionId()+"","1");

        lessionName = mLessonDetailEntity.getLessionName();
        cover = mLessonDetailEntity.getCover();
        brief = mLessonDetailEntity.getBrief();
        url = mLessonDetailEntity.getShareUrl();
        mTvLessonName.setText(lessionName);
        tvPublishTime.setText(mLessonDetailEntity.getCreateTime());
        // For example, a study count of 12 shows as "12人学过".
        tvStudyCount.setText(mLessonDetailEntity.getStudyCount() + "人学过");
        // Renders the introduction as HTML, with borders shown and every cache type enabled.
        RichText.from(mLessonDetailEntity.getIntroduction(), RichType.html)
                .showBorder(true)
                .cache(CacheType.all)
                .into(tvLessonIntro);
        // Only the collected state is applied here; an uncollected lesson keeps the button look
        // from the layout.
        if(mLessonDetailEntity.isCollection()) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_click_collection);
            mBtnCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mBtnCollect.setText("已收藏");
        }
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showFailure(String message) {

    }

    @Override
    public void showNetWork() {

    }

    /**
     * Returned by ButterKnife.bind in onCreateView. onDestroyView calls unbind, which clears the
     * bound view fields and click listeners.
     */
    Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout through initView; the @BindView fields and the
        // @OnClick handler are then bound to that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * 分享的回调接口
     */
    private final PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        // All three share callbacks only log the platform's action code and change no state.
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            PPLog.e("onComplete" + i);
        }

        public void onError(Platform platform, int i, Throwable throwable) {
            PPLog.e("onError" + i);
        }

        public void onCancel(Platform platform, int i) {
            PPLog.e("onCancel" + i);
        }
    };

    /**
     * 打开分享框
     */
    private void share() {
        // Each share target calls shareHttpUrl with its platform name and the brief, lesson name,
        // cover and url, then attaches mPlatformActionListener. Clicks on any other id do nothing.
        BottomDialog dialog = new BottomDialog();
        dialog.setOnclickListener(new BottomDialog.OnButtomClickLisenner() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.linear_wechat_firents:
                        ShareMannger.getInstance()
                                .shareHttpUrl(WechatMoments.NAME, brief, lessionName, cover, url)
                                .setPlatformActionListener(mPlatformActionListener);
                        break;
                    case R.id.linear_wechat:
                        PPLog.e("wechat" + brief + "--" + lessionName + "--" + url);
                        ShareMannger.getInstance()
                                .shareHttpUrl(Wechat.NAME, brief, lessionName, cover, url)
                                .setPlatformActionListener(mPlatformActionListener);
                        break;
                    case R.id.linear_qq:
                        ShareMannger.getInstance()
                                .shareHttpUrl(QQ.NAME, brief, lessionName, cover, url)
                                .setPlatformActionListener(mPlatformActionListener);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "");
    }

    @OnClick({R.id.bt_practice, R.id.bt_share, R.id.btn_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Collect needs a network connection. The button is made unclickable before the
            // request so repeated taps send no duplicates. The command is "off" when the lesson is
            // already collected and "on" otherwise; for example, isCollection() true gives "off".
            case R.id.btn_collect:
                if (NetUtils.isConnected(mWeakReference.get())){
                    if (mLessonDetailEntity != null){
                        mBtnCollect.setClickable(false);
                        mPresenter.collectVideo(token, userId, String.valueOf(1), String.valueOf(mLessonDetailEntity.getLessionId()), mLessonDetailEntity.isCollection() ? "off" : "on");
                    }
                } else {
                    ToastUtil.makeLongToast(mWeakReference.get(), "请检查网络是否连接");
                }
                break;
            case R.id.bt_share:
                share();
                break;
            // There are three outcomes. With no status yet (null until queryApplicationResult
            // runs) or not approved, the user sees "本课程暂无认证". Approved but without success, the
            // user sees the "unfinished course" toast. With both true, a confirmation dialog calls
            // doApplication on "确定".
            case R.id.bt_practice:
                if (queryApplicationEntity != null && queryApplicationEntity.isIsApprove()) {
                    if (queryApplicationEntity.isSuccess()){
                        new QMUIDialog.MessageDialogBuilder(getActivity())
                                .setTitle("提示")
                                .setMessage("请确定是否发起资质认证申请？")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        mPresenter.doApplication(token, userId, mLessonDetailEntity.getLessionId()+"", "1");
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        ToastUtil.makeShortToast(getActivity(), "此课程未学完，请学习完成之后申请");
                    }
                } else {
                    ToastUtil.makeShortToast(getActivity(), "本课程暂无认证");
                }

                break;
        }
    }

    @Override
    public void onCollectVideoSuc(String value) {
        // Only "on" marks the lesson collected; any other value marks it uncollected and restores
        // the unselected icon and label.
        if("on".equals(value)){
            mLessonDetailEntity.setCollection(true);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_click_collection);
            mBtnCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mBtnCollect.setText("已收藏");
            ToastUtil.makeLongToast(getActivity(),"收藏成功");
        } else {
            mLessonDetailEntity.setCollection(false);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_unclick_collection);
            mBtnCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mBtnCollect.setText("收藏");
            ToastUtil.makeLongToast(getActivity(), "取消收藏成功");
        }

        // Makes the button clickable again after either outcome, undoing the lock set in
        // onViewClicked.
        mBtnCollect.setClickable(true);
    }

    @Override
    public void onCollectVideoFail(String message) {
        ToastUtil.makeLongToast(getActivity(), message);
        mBtnCollect.setClickable(true);
    }

    /**
     * Latest application status from the presenter, null until the first result arrives.
     */
    private QueryApplicationEntity queryApplicationEntity;

    @Override
    public void doApplicationResult(String message) {
        ToastUtil.makeShortToast(getActivity(), message);
    }

    @Override
    public void queryApplicationResult(QueryApplicationEntity entity) {
        // Replaces any earlier status, so the practice button always acts on the most recent
        // answer.
        queryApplicationEntity = entity;
    }
}
