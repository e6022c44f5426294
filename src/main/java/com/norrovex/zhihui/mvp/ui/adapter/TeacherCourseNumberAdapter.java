/*
 * Binds lesson rows for a teacher's list: cover image, creation date as month-day, study count and
 * name, plus labels for status, live state, lesson kind and price. The owning user is read once in
 * the constructor and compared with each row's teacher id to decide whether the settings area
 * shows. Taps on that area go through the base adapter's child-click mechanism.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.model.entity.HomeClassHourEntity;
import com.norrovex.zhihui.mvp.model.entity.User;

import java.util.List;

public class TeacherCourseNumberAdapter extends BaseQuickAdapter<HomeClassHourEntity, BaseViewHolder> {
    private final User mUser;

    public TeacherCourseNumberAdapter(int layoutResId, @Nullable List<HomeClassHourEntity> data) {
        super(layoutResId, data);
        // Loads every stored user and keeps the first. Construction throws if the user table is
        // empty, so a user must be saved before this adapter is created.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeClassHourEntity item) {
        ImageView iv = helper.getView(R.id.iv_bg);
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.icon_bg)
                .error(R.mipmap.icon_bg);
        Glide.with(BaseApplication.getContent())
                .load(item.getCover()).apply(options)
                .into(iv);
        helper.setText(R.id.tv_date, StrUtils.formatDate(item.getCreateTime(), "MM-dd"))
                .setText(R.id.tv_people_number, item.getStudyCount() + "")
                .setText(R.id.tv_title, item.getLessionName());

        // The status icon is visible only for status 0. setVisible(false) makes it INVISIBLE, so
        // it still takes up space.
        if (item.getStatus() == 0) {
            helper.setVisible(R.id.iv_isGone, true);
        } else {
            helper.setVisible(R.id.iv_isGone, false);
        }
        // The settings area shows only on lessons whose teacher id matches the stored user's id.
        if (mUser.getId() == item.getTeacherId()) {
            helper.setVisible(R.id.lyo_setting, true);
        } else {
            helper.setVisible(R.id.lyo_setting, false);
        }
        // Live status 0 and 1 get their own labels; any other value, such as 2 or -1, shows the
        // ended label.
        helper.setText(R.id.tv_upload, item.getLiveStatus() == 0 ? "直播未开始" : item.getLiveStatus() == 1 ? "直播中" : "直播已结束");
        // Lesson type 4 and any value outside 0 to 6 match no case, which leaves the label empty.
        String lessionType = "";
        switch (item.getLessionType()) {
            case 0:
                lessionType = "微语音";
                break;
            case 1:
                lessionType = "长语音";
                break;
            case 2:
                lessionType = "视屏";
                break;
            case 3:
                lessionType = "一对一直播";
                break;
            case 5:
                lessionType = "图文课程";
                break;
            case 6:
                lessionType = "视屏点播";
                break;
        }

        helper.setText(R.id.tv_teacher_name, lessionType);
        // A non-empty encrypted-live value takes precedence over the price: the row shows the
        // password label in blue even if it has a price. Otherwise a price of 0 shows free in
        // green, and any other price shows the amount formatted by StrUtils with 2 as its second
        // argument.
        if (item.getEncryptLive() != null && !item.getEncryptLive().equals("")) {
            helper.setTextColor(R.id.tv_price, Color.BLUE);
            helper.setText(R.id.tv_price, "密码");
        } else if (item.getCurrentPrice() == 0) {
            helper.setTextColor(R.id.tv_price, Color.parseColor("#2ecc71"));
            helper.setText(R.id.tv_price, "免费");
        } else {
            helper.setTextColor(R.id.tv_price, Color.parseColor("#f7764f"));
            helper.setText(R.id.tv_price, "￥" + StrUtils.formatAmount(item.getCurrentPrice(), 2, false) + "");
        }
        helper.addOnClickListener(R.id.lyo_setting);
    }
}
