/*
 * Shows a lesson's courseware slide images in a vertical list that scrolls one page at a time, and
 * lets the teacher upload, open or delete them through the presenter. The lesson entity must
 * arrive via setData before initData, which asks the presenter for the slides; the list is filled
 * by getPPt or cleared by pptEmpty. Tapping a slide opens a bottom sheet whose choices call
 * openChoseDoc, sendPage or deletePPT, and the matching callbacks show toasts or reload the list.
 * The upload button opens an image picker, onActivityResult uploads the compressed file, and
 * upLoadSuccess reloads the slides, so each successful change ends in a fresh getPpt call.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.di.component.DaggerPPTComponent;
import com.norrovex.zhihui.di.module.PPTModule;
import com.norrovex.zhihui.mvp.contract.PPTContract;
import com.norrovex.zhihui.mvp.model.entity.CureenPptImgEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadImgEntity;
import com.norrovex.zhihui.mvp.presenter.PPTPresenter;
import com.norrovex.zhihui.mvp.ui.activity.TeacherLiveActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PPTFragment extends BaseFragment<PPTPresenter> implements PPTContract.View {

    private final boolean isFirst = false;
    /**
     * Images chosen in the last pick; passed back to the picker as preselected media and replaced
     * by each result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Weak self reference handed to PictureSelector so the picker targets this fragment when it
     * returns its result.
     */
    private WeakReference<PPTFragment> mFragment;

    @BindView(R.id.rcv_ppt)
    RecyclerView rcvPpt;
    @BindView(R.id.tv_ppt_empty)
    TextView tvPptEmpty;
    Unbinder unbinder;
    @BindView(R.id.tv_upload_img)
    TextView tvUploadImg;

    /**
     * Upload dialog built in initData, shown by showUpLoading and dismissed by hideLoading; set to
     * null in onDestroy.
     */
    private QMUITipDialog tipDialog;
    private BaseQuickAdapter<CureenPptImgEntity, BaseViewHolder> mAdapter;
    private PagerSnapHelper snapHelper;
    /**
     * Set only by setData when message.what is 1; initData and every reload read its lesson id, so
     * it must be set before initData runs.
     */
    private LessonDetailEntity mEntity;
    private QMUIDialog mDialog;
    /**
     * Weak reference to the context, used for the layout manager and for the Glide load in each
     * bound row.
     */
    private WeakReference<Context> mWeakReference;
    /**
     * Receives page and document id when a slide with a positive position is opened; set by
     * onAttach or setPptPageListener, and it must be non-null before such an open.
     */
    private PptPageListener pptPageListener;
    /**
     * Document id of the slide last chosen for deletion, recorded before the delete request is
     * sent.
     */
    private int docId;

    public static PPTFragment newInstance() {
        PPTFragment fragment = new PPTFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPPTComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .pPTModule(new PPTModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ppt, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在上传")
                .create();

        mWeakReference = new WeakReference<>(getContext());
        mFragment = new WeakReference<>(PPTFragment.this);

        // Starts loading the slides for the lesson; this needs mEntity from setData.
        mPresenter.getPpt(mEntity.getLessionId());
        rcvPpt.setLayoutManager(new LinearLayoutManager(mWeakReference.get()));

        //设置adapter
        mAdapter = new BaseQuickAdapter<CureenPptImgEntity, BaseViewHolder>(R.layout.ppt_image_item, new ArrayList()) {

            @Override
            protected void convert(BaseViewHolder helper, CureenPptImgEntity item) {
                ImageView pptImageView = helper.getView(R.id.iv_ppt);
                // Each row shows a placeholder icon until the image at getImgPath has loaded.
                Glide.with(mWeakReference.get())
                        .load(item.getImgPath())
                        .apply(RequestOptions.placeholderOf(R.mipmap.icon_picture))
                        .into(pptImageView);
                // Registers the image as a child click target so taps reach the listener set in
                // initlistener.
                helper.addOnClickListener(R.id.iv_ppt);
            }
        };
        rcvPpt.setAdapter(mAdapter);
        // PagerSnapHelper stops each fling with one slide aligned, which gives page-by-page
        // scrolling.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rcvPpt);

        initlistener();
    }


    /**
     * Wires the per-slide tap to a bottom sheet whose entries 0, 1 and 2 map to open, delete and
     * cancel in the switch below.
     */
    private void initlistener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                CureenPptImgEntity item = (CureenPptImgEntity) adapter.getItem(position);


                // The sheet is shown only when the adapter holds at least one item.
                if (adapter.getItemCount() > 0) {
                    new QMUIBottomSheet.BottomListSheetBuilder(getContext())
                            .addItem("打开")
                            .addItem("删除")
                            .addItem("取消")
                            .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                                @Override
                                public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                    // Here position is the index of the chosen sheet entry, which
                                    // shadows the list position of the tapped slide.
                                    switch (position) {
                                        case 0:
                                            dialog.dismiss();
                                            // A slide position of 0 or less skips the page sync.
                                            // For example, position 3 sends page 3 to the
                                            // presenter and calls the listener with (3, docId),
                                            // and the document is opened in both cases.
                                            if (item.getPosition() > 0) {

                                                mPresenter.sendPage(mEntity.getLessionId(), item.getPosition());
                                                pptPageListener.pptPage(item.getPosition(), item.getDocId());
                                            }
                                            mPresenter.openChoseDoc(mEntity.getLessionId(), item.getDocId());
                                            break;

                                        case 1:
                                            dialog.dismiss();
                                            // The id is stored before the request is sent; on
                                            // success, deletePPT reloads the whole list instead of
                                            // removing this row locally.
                                            docId = item.getDocId();
                                            mPresenter.deletePPT(item.getDocId());
                                            break;

                                        case 2:
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            })
                            .build()
                            .show();
                }


            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
        // Null returns early. Only an android Message whose what is 1 sets the lesson, other codes
        // are ignored, and any other object type throws ClassCastException on the cast.
        if (data == null) return;
        Message message = (Message) data;
        if (message.what == 1) {
            mEntity = (LessonDetailEntity) message.obj;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the upload dialog opened by showUpLoading.
        tipDialog.dismiss();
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class creates; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before unbind, because unbind sets rcvPpt to null.
        rcvPpt.setAdapter(null);
        unbinder.unbind();
    }


    @OnClick(R.id.tv_upload_img)
    public void onClick() {
        // Opens the gallery through the weak fragment reference so the pick returns to this
        // fragment's onActivityResult with CHOOSE_REQUEST. It picks a single image, allows the
        // camera and compresses the result.
        PictureSelector.create(mFragment.get())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageSpanCount(2)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .minimumCompressSize(100)
                .isCamera(true)
                .compress(true)
                .synOrAsy(true)
                .selectionMedia(selectList)
                .previewEggs(true)
                .minimumCompressSize(50)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker request is handled here; any other request code goes only to super.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() != 0) {
                List<String> list = new ArrayList<>();
                for (LocalMedia localMedia : selectList) {
                    // The compressed file path of each pick is uploaded, matching the compression
                    // turned on in onClick.
                    list.add(localMedia.getCompressPath());
                }
                // Uploads the path list with the lesson id and the fixed arguments 1 and true as
                // they stand.
                mPresenter.uploadImg(mEntity.getLessionId(),
                        1,
                        true,
                        list);
            }
        }
    }

    @Override
    public void showUpLoading() {
        tipDialog.show();
    }

    @Override
    public void upLoadSuccess(UploadImgEntity entity) {
        PPLog.e("成功=" + entity.getImages());
        // Reloads the slide list so the new image appears, then clears the picker's image cache.
        mPresenter.getPpt(mEntity.getLessionId());
        PictureFileUtils.deleteCacheDirFile(getContext(), com.luck.picture.lib.config.PictureMimeType.ofImage());
    }

    @Override
    public void getPPt(List<CureenPptImgEntity> list) {
        // A non-empty result hides the empty label that pptEmpty may have shown earlier.
        tvPptEmpty.setVisibility(View.GONE);

        // setNewData replaces the whole list rather than appending to it.
        mAdapter.setNewData(list);
    }

    @Override
    public void upLoadFailure() {
        PPLog.e("失败");
    }

    @Override
    public void pptEmpty() {
        tvPptEmpty.setVisibility(View.VISIBLE);
        // Clears the rows and shows the empty label; setNewData(null) leaves the adapter with an
        // empty list.
        mAdapter.setNewData(null);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void openChoseDoc() {

        Toast.makeText(getContext(), "课件打开成功", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void openChoseDocFailure() {
        Toast.makeText(getContext(), "课件打开失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendPage() {
        PPLog.e("发送页码成功");
    }

    @Override
    public void sendPageFailure() {
        PPLog.e("发送页码失败");
    }

    @Override
    public void deletePPT() {
        // Reloads instead of removing the row, so the rows and the empty label follow the list the
        // server returns.
        mPresenter.getPpt(mEntity.getLessionId());
        Toast.makeText(getContext(), "删除课件成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deletePPTFailure() {
        Toast.makeText(getContext(), "删除课件失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only this host activity is taken as the listener, and it must implement PptPageListener
        // or the cast throws ClassCastException; other hosts need setPptPageListener.
        if (context instanceof TeacherLiveActivity) {
            pptPageListener = (PptPageListener) context;
        }
    }

    public void setPptPageListener(PptPageListener pptPageListener) {
        this.pptPageListener = pptPageListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initData never built the dialog; setting it to null
        // drops the dialog's reference to the activity.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        tipDialog = null;
    }

    /**
     * Callback the host implements to learn which page of which document was opened.
     */
    public interface PptPageListener {
        void pptPage(int page, int docId);
    }
}
