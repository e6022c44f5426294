/*
 * Renders a course's lessons with a name, a progress label and a play icon. Their look depends on
 * two inputs: whether the percent string is exactly "100%" and whether the lesson is playing. A
 * playing lesson always gets the stop icon on a light gray background, whatever its progress. Idle
 * finished lessons get the played icon, and both finished states use gray text.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.SerialCourseLessonEntity;

import java.util.List;

public class SerialCoursesLessonsAdapter extends BaseQuickAdapter<SerialCourseLessonEntity, BaseViewHolder> {
    public SerialCoursesLessonsAdapter(@Nullable List<SerialCourseLessonEntity> data) {
        super(R.layout.rv_item_serial_courses, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SerialCourseLessonEntity item) {
        helper.setText(R.id.title, item.getLessionName());
        // Progress is compared as text, so only an exact "100%" counts as finished; "100.0%" is
        // treated as unfinished.
        if ("100%".equals(item.getPercent())) {
            if (item.isPlaying()) {
                helper.setImageResource(R.id.ic_play, R.mipmap.icon_playback_stop);
                helper.setBackgroundColor(R.id.item_wrapper, Color.parseColor("#F0F0F0"));
            } else {
                helper.setImageResource(R.id.ic_play, R.mipmap.ic_played);
                helper.setBackgroundColor(R.id.item_wrapper, Color.parseColor("#00000000"));
            }
            helper.setTextColor(R.id.title,Color.parseColor("#888888"));
            helper.setTextColor(R.id.status, Color.parseColor("#888888"));
        } else {
            if (item.isPlaying()) {
                helper.setImageResource(R.id.ic_play, R.mipmap.icon_playback_stop);
                helper.setBackgroundColor(R.id.item_wrapper, Color.parseColor("#F0F0F0"));
            } else {
                // Idle unfinished rows get the play icon on a fully transparent background, which
                // clears any highlight a recycled row held.
                helper.setImageResource(R.id.ic_play, R.drawable.ic_icon_play);
                helper.setBackgroundColor(R.id.item_wrapper, Color.parseColor("#00000000"));
            }
            helper.setTextColor(R.id.title,Color.parseColor("#333333"));
            helper.setTextColor(R.id.status, Color.parseColor("#6292FF"));
        }
        // "100%" shows the finished label, "0%" the not-started label, and any other value is
        // shown as given, so "45%" stays "45%".
        helper.setText(R.id.status, "100%".equals(item.getPercent()) ? "已学完" : "0%".equals(item.getPercent()) ? "未开始" : item.getPercent());
    }
}
