/*
 * Shows series lessons with cover, title and study count, and marks rows taught by the locally
 * stored user and rows whose status is 0.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.HomePageSeriesLessonsEntity;
import com.norrovex.zhihui.mvp.model.entity.User;

import java.util.List;

public class HomePageSeriesLessonsAdapter extends BaseQuickAdapter<HomePageSeriesLessonsEntity, BaseViewHolder> {
    private final User mUser;

    public HomePageSeriesLessonsAdapter(int layoutResId, @Nullable List<HomePageSeriesLessonsEntity> data) {
        super(layoutResId, data);
        // Takes the first stored user once, at construction, so the local user table must hold at
        // least one row. A later change of user is not seen by this adapter.
        List<User> users = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        mUser = users.get(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageSeriesLessonsEntity item) {
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        Glide.with(BaseApplication.getContent()).load(item.getCover()).apply(RequestOptions.placeholderOf(R.mipmap.icon_bg)).into(iv_bg);
        helper.setText(R.id.tv_title, item.getCourseName())
                .setText(R.id.tv_people_number, "" + item.getStudyCount());
        if (mUser.getId() == item.getTeacherId()) {
            helper.setVisible(R.id.iv_setting, true);
        } else {
            helper.setVisible(R.id.iv_setting, false);
        }
        // setVisible(false) makes the view INVISIBLE, so the marker keeps its space on rows with
        // any other status.
        if(item.getStatus()==0){
            helper.setVisible(R.id.iv_isGone,true);
        }else{
            helper.setVisible(R.id.iv_isGone,false);
        }
    }
}
