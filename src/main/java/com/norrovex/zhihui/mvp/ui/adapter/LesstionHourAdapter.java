/*
 * Binds lesson-hour rows into a shared card layout: cover, date, title and buy count. It hides the
 * card's unused views and shows the settings area only when the stored user is the lesson's
 * teacher.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.model.entity.LessonHourEntity;
import com.norrovex.zhihui.mvp.model.entity.User;

import java.util.List;

public class LesstionHourAdapter extends BaseQuickAdapter<LessonHourEntity, BaseViewHolder> {
    /**
     * Id of the first stored user, read once in the constructor, which therefore needs at least
     * one user row.
     */
    private final long id;

    public LesstionHourAdapter(int layoutResId, @Nullable List<LessonHourEntity> data) {
        super(layoutResId, data);
        List<User> users = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        User user = users.get(0);
        id = user.getId();
    }

    @Override
    protected void convert(BaseViewHolder helper, final LessonHourEntity item) {
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        Glide.with(helper.itemView.getContext()).load(item.getCover()).apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar)).into(iv_bg);
        // Times are formatted by StrUtils.formatDate with "MM-dd HH:mm".
        helper.setText(R.id.tv_date, StrUtils.formatDate(item.getCreateTime(),"MM-dd HH:mm"));
        helper.setText(R.id.tv_title, item.getLessionName())
                .setText(R.id.tv_people_number, ""+item.getBuyCount());
        // These views belong to the shared layout but have no data here. setVisible(false) makes
        // them INVISIBLE, so they still take space.
        helper.setVisible(R.id.tv_upload, false)
                .setVisible(R.id.tv_price, false)
                .setVisible(R.id.tv_teacher_name, false)
                .setVisible(R.id.iv_isGone, false);
        // Compared with the cached id, so a change of user after construction is not reflected.
        if (id == item.getTeacherId()) {
            helper.setVisible(R.id.lyo_setting, true);
        } else {
            helper.setVisible(R.id.lyo_setting, false);
        }

    }
}
