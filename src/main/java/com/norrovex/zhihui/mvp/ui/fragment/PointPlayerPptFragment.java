/*
 * Shows slide images in a vertical list, and tapping one opens it full size in a GalleryDialog.
 * newInstance puts the PptInfoEntity in the arguments as a Serializable under PPT_DATAL, and
 * initData reads it back, with an empty list as the fallback, and hands the list to the nested
 * adapter. The adapter loads each image with Glide at a 16:9 size based on the screen width. The
 * click handler looks up the tapped item's file URL and shows the dialog under a fixed tag.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerPointPlayerPptComponent;
import com.norrovex.zhihui.di.module.PointPlayerPptModule;
import com.norrovex.zhihui.mvp.contract.PointPlayerPptContract;
import com.norrovex.zhihui.mvp.model.entity.PptInfoEntity;
import com.norrovex.zhihui.mvp.presenter.PointPlayerPptPresenter;
import com.norrovex.zhihui.mvp.ui.widget.GalleryDialog;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

//点播--ppt
public class PointPlayerPptFragment extends BaseFragment<PointPlayerPptPresenter> implements PointPlayerPptContract.View {

    @BindView(R.id.rv_ppt)
    RecyclerView mRvPpt;

    private PointPPTAdapter mPointPPTAdapter;
    /**
     * Arguments key used both by newInstance when writing and by initData when reading, so the two
     * always agree.
     */
    private static String PPT_DATAL = "ppt_data";

    public static PointPlayerPptFragment newInstance(PptInfoEntity pptInfoEntity) {
        PointPlayerPptFragment fragment = new PointPlayerPptFragment();

        Bundle bundle = new Bundle();
        // putSerializable requires PptInfoEntity to be Serializable; initData casts the value
        // back.
        bundle.putSerializable(PPT_DATAL, pptInfoEntity);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPointPlayerPptComponent
                .builder()
                .appComponent(appComponent)
                .pointPlayerPptModule(new PointPlayerPptModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_point_player_ppt, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This is null if the fragment was not made through newInstance with an entity. The null
        // check below deals with that, but getArguments() itself must not be null.
        PptInfoEntity pptInfoEntity = (PptInfoEntity) getArguments().getSerializable(PPT_DATAL);
        mRvPpt.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts from an empty list, so a null entity or a null slide list shows no rows and the
        // adapter is never given null.
        List<PptInfoEntity.PptInfosBean> pptInfosBeanList = new ArrayList<>();
        if (pptInfoEntity != null && pptInfoEntity.getPptInfos() != null) {
            pptInfosBeanList = pptInfoEntity.getPptInfos();
        }
        mPointPPTAdapter = new PointPPTAdapter(pptInfosBeanList);
        mRvPpt.setAdapter(mPointPPTAdapter);

        mPointPPTAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns an Object, so it is cast back to the slide type the adapter was
                // built with.
                PptInfoEntity.PptInfosBean pptInfosBean = (PptInfoEntity.PptInfosBean) adapter.getItem(position);
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();

                // The tag must be spelled the same as the one passed to show() below, or an old
                // dialog would not be found.
                Fragment prev = getChildFragmentManager().findFragmentByTag("gralleryDialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                // Putting the removal on the back stack means pressing back reverses it.
                ft.addToBackStack(null);
                ft.commit();

                // The dialog gets only the tapped slide's image URL.
                GalleryDialog galleryDialog = GalleryDialog.newInstance(pptInfosBean.getFileUrl());
                galleryDialog.show(getChildFragmentManager(),"gralleryDialog");
            }
        });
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
    public void setData(Object data) {

    }

    /**
     * Static nested class, so it keeps no reference to the enclosing fragment.
     */
    private static class PointPPTAdapter extends BaseQuickAdapter<PptInfoEntity.PptInfosBean, BaseViewHolder> {

        public PointPPTAdapter(@Nullable List<PptInfoEntity.PptInfosBean> data) {
            super(R.layout.rv_point_ppt_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PptInfoEntity.PptInfosBean item) {
            // Each image is resized to the screen width by width*9/16 in integer math; on a 1080
            // px wide screen that is 1080×607. icon_bg is shown while the image loads.
            Glide.with(helper.itemView.getContext())
                    .load(item.getFileUrl())
                    .apply(RequestOptions.placeholderOf(R.mipmap.icon_bg).override(QMUIDisplayHelper.getScreenWidth(helper.itemView.getContext()), QMUIDisplayHelper.getScreenWidth(helper.itemView.getContext()) * 9 / 16))
                    .into((ImageView) helper.getView(R.id.iv_ppt));
        }
    }
}
