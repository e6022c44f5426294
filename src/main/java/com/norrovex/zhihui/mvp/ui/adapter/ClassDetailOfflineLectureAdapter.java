/*
 * Binds offline course rows for the lecturer's class view. Each row shows the course title and
 * morning and afternoon sign-in counts; when canCreateQrCode is true it lays out QR code,
 * class-start and class-end controls whose colours, visibility and enabled state come from the
 * course's start and end flags and from whether the device clock is before noon, and when false it
 * hides those controls and fills a nested two-column grid of sign-in records through
 * ClassDetailOfflineSignInAdapter. Taps go through MyClickListener to OnClickQrCodeListener with
 * period "0" or "1". setData must be called before binding, since every bind reads resources
 * through its Context.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailLectureEntity;

import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 班级详情-线下授课适配器
 */

public class ClassDetailOfflineLectureAdapter extends BaseQuickAdapter<ClassDetailLectureEntity.StudyOffineCourseBean, BaseViewHolder> {

    /**
     * Set by setData; each bind reads colours, strings and drawables through it.
     */
    private Context mContext;
    /**
     * Read on each bind: true (set through setCanCreateQrCode) lays out the check-in controls,
     * false, the default, lays out the finished course with its sign-in grid. A change reaches a
     * row only when that row is bound again.
     */
    private boolean canCreateQrCode;
    /**
     * May be null; each click checks for null and then does nothing.
     */
    private OnClickQrCodeListener onClickQrCodeListener;

    public void setCanCreateQrCode(boolean canCreateQrCode) {
        this.canCreateQrCode = canCreateQrCode;
    }

    public void setData(Context mContext, OnClickQrCodeListener onClickQrCodeListener) {
        this.mContext = mContext;
        this.onClickQrCodeListener = onClickQrCodeListener;
    }

    public ClassDetailOfflineLectureAdapter(@Nullable List<ClassDetailLectureEntity.StudyOffineCourseBean> data) {
        super(R.layout.item_class_detail_offline_teacher, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailLectureEntity.StudyOffineCourseBean item) {
        //设置课程名称
        helper.setText(R.id.tv_title, (StringUtils.isEmpty(item.getCourseName()) ? "" :
                item.getCourseName()));
        //设置上午签到人数
        helper.setText(R.id.tv_sign_in_morning, setSpan(item.getMorningCheckin()));
        //设置下午签到人数
        helper.setText(R.id.tv_sign_in_afternoon, setSpan(item.getAfternoonCheckin()));
        // These six views are the click targets; they all get the same listener type, which tells
        // them apart by view id.
        TextView tvMorningQrCode = helper.getView(R.id.tv_morning_qrcode);
        TextView tvAfternoonQrCode = helper.getView(R.id.tv_afternoon_qrcode);
        TextView tvMorningStart = helper.getView(R.id.tv_morning_start);
        TextView tvMorningEnd = helper.getView(R.id.tv_morning_end);
        TextView tvAfternoonStart = helper.getView(R.id.tv_afternoon_start);
        TextView tvAfternoonEnd = helper.getView(R.id.tv_afternoon_end);

        View viewMorning = helper.getView(R.id.view_morning);
        View viewAfternoon = helper.getView(R.id.view_afternoon);


        // Drawables are loaded on each bind. setCompoundDrawables uses the drawable's current
        // bounds, so bounds are set to the minimum size here; with no bounds set the icons would
        // have zero size and not show.
        Drawable qrcode = mContext.getDrawable(R.drawable.ic_qrcode);
        Drawable qrcode_light_gray = mContext.getDrawable(R.drawable.ic_qrcode_light_gray);
        qrcode.setBounds(0, 0, qrcode.getMinimumWidth(), qrcode.getMinimumHeight());
        qrcode_light_gray.setBounds(0, 0, qrcode_light_gray.getMinimumWidth(), qrcode_light_gray.getMinimumHeight());
        // Listeners are attached only in this branch; each MyClickListener captures this row's
        // item, so a recycled view reports the course it was last bound to.
        if (canCreateQrCode) {//需要传
            tvMorningQrCode.setOnClickListener(new MyClickListener(item));
            tvAfternoonQrCode.setOnClickListener(new MyClickListener(item));
            tvMorningStart.setOnClickListener(new MyClickListener(item));
            tvMorningEnd.setOnClickListener(new MyClickListener(item));
            tvAfternoonStart.setOnClickListener(new MyClickListener(item));
            tvAfternoonEnd.setOnClickListener(new MyClickListener(item));
            // The half-day comes from the device clock at bind time, not from the course data;
            // before noon the morning controls are active and the afternoon start and end buttons
            // are disabled.
            if (isMorning()) {//上午
                // The morning QR code stays blue and tappable until the morning class has ended.
                tvMorningQrCode.setTextColor(item.isMorningClassEnd() ? mContext.getResources().getColor(R.color.color_b2b2b2) : mContext.getResources().getColor(R.color.colorPrimary));
                tvMorningQrCode.setEnabled(!item.isMorningClassEnd());//上午签退完成，上午无功能
                tvMorningQrCode.setClickable(!item.isMorningClassEnd());
                tvMorningQrCode.setCompoundDrawables(qrcode, null, null, null);
                helper.setTextColor(R.id.tv_sign_in_morning, item.isMorningClassEnd() ?
                        mContext.getResources().getColor(R.color.color_b2b2b2) :
                        mContext.getResources().getColor(R.color.text_color_title));
                tvAfternoonQrCode.setTextColor(mContext.getResources().getColor(R.color.color_b2b2b2));
                // The afternoon QR code is grey with the light icon but still tappable once the
                // afternoon class has started and until it ends.
                tvAfternoonQrCode.setEnabled(!item.isAfternoonClassEnd() && item.isAfternoonClassStart());
                tvAfternoonQrCode.setClickable(!item.isAfternoonClassEnd() && item.isAfternoonClassStart());
                helper.setTextColor(R.id.tv_sign_in_afternoon, mContext.getResources().getColor(R.color.color_b2b2b2));
                tvAfternoonQrCode.setCompoundDrawables(qrcode_light_gray, null, null, null);
                tvMorningStart.setText(item.isMorningClassStart() ? mContext.getString(R.string.class_start_already) : mContext.getString(R.string.class_start));
                tvMorningStart.setTextColor(item.isMorningClassStart() ? mContext.getResources().getColor(R.color.color_b2b2b2) : mContext.getResources().getColor(R.color.colorPrimary));
                tvMorningEnd.setText(item.isMorningClassEnd() ? mContext.getString(R.string.class_end_already) : mContext.getString(R.string.class_end));
                // The end button is red exactly when it is tappable: started and not yet ended,
                // matching the clickable state set below.
                tvMorningEnd.setTextColor(item.isMorningClassStart() && !item.isMorningClassEnd() ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.color_b2b2b2));
                tvMorningStart.setVisibility(item.isMorningClassEnd() ? View.GONE : View.VISIBLE);//上课结束则隐藏'上课'按钮
                viewMorning.setVisibility(item.isMorningClassEnd()?View.GONE:View.VISIBLE);//隐藏中间的分割线
                tvMorningStart.setClickable(!item.isMorningClassStart());//只要上课了就不能点 '上课'按钮
                tvMorningStart.setEnabled(!item.isMorningClassStart());
                tvMorningEnd.setClickable(item.isMorningClassStart() && !item.isMorningClassEnd());//只有上课了并且不是下课了才能点 '下课'按钮
                tvMorningEnd.setEnabled(item.isMorningClassStart() && !item.isMorningClassEnd());
                //下午不用点
                tvAfternoonEnd.setTextColor(mContext.getResources().getColor(R.color.color_b2b2b2));
                tvAfternoonStart.setTextColor(mContext.getResources().getColor(R.color.color_b2b2b2));
                tvAfternoonStart.setClickable(false);//'上课'按钮不能点
                tvAfternoonStart.setEnabled(false);
                tvAfternoonEnd.setClickable(false);
                tvAfternoonEnd.setEnabled(false);
            } else {//下午
                // After noon the morning QR code is grey unless the morning class is running
                // (started, not ended), and only then is it tappable, so a morning class still
                // open after noon keeps its code.
                tvMorningQrCode.setTextColor(item.isMorningClassEnd() || !item.isMorningClassStart() ? mContext.getResources().getColor(R.color.color_b2b2b2) : mContext.getResources().getColor(R.color.colorPrimary));
                helper.setTextColor(R.id.tv_sign_in_morning, item.isMorningClassEnd() ?
                        mContext.getResources().getColor(R.color.color_b2b2b2) :
                        item.isMorningClassStart() ? mContext.getResources().getColor(R.color.text_color_title) :
                                mContext.getResources().getColor(R.color.color_b2b2b2));
                // The afternoon count text stays dark until the afternoon class ends.
                helper.setTextColor(R.id.tv_sign_in_afternoon, item.isAfternoonClassEnd() ? mContext.getResources().getColor(R.color.color_b2b2b2) : mContext.getResources().getColor(R.color.text_color_title));
                // Icons swap from the morning layout: the afternoon code gets the active icon and
                // the morning one the light-gray icon.
                tvMorningQrCode.setCompoundDrawables(qrcode_light_gray, null, null, null);
                tvAfternoonQrCode.setCompoundDrawables(qrcode, null, null, null);
                tvMorningQrCode.setEnabled(!item.isMorningClassEnd() && item.isMorningClassStart());
                tvMorningQrCode.setClickable(!item.isMorningClassEnd() && item.isMorningClassStart());
                tvAfternoonQrCode.setTextColor(item.isAfternoonClassEnd() ? mContext.getResources().getColor(R.color.color_b2b2b2) : mContext.getResources().getColor(R.color.colorPrimary));
                // After noon the afternoon QR code is tappable until the afternoon class ends,
                // even before it has started.
                tvAfternoonQrCode.setEnabled(!item.isAfternoonClassEnd());
                tvAfternoonQrCode.setClickable(!item.isAfternoonClassEnd());
                //不用点上午
                tvMorningStart.setText(item.isMorningClassStart() ? mContext.getString(R.string.class_start_already) : mContext.getString(R.string.class_start));
                tvMorningStart.setTextColor(mContext.getResources().getColor(R.color.color_b2b2b2));
                tvMorningEnd.setText(item.isMorningClassEnd() ? mContext.getString(R.string.class_end_already) : mContext.getString(R.string.class_end));
                tvMorningEnd.setTextColor(item.isMorningClassStart() && !item.isMorningClassEnd() ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.color_b2b2b2));
                tvMorningStart.setVisibility(item.isMorningClassEnd()?View.GONE:View.VISIBLE);//上课结束则隐藏'上课'按钮
                viewMorning.setVisibility(item.isMorningClassEnd()?View.GONE:View.VISIBLE);//隐藏中间的分割线
                tvMorningStart.setClickable(false);//'上课'不能点
                tvMorningStart.setEnabled(false);
                // The morning end button stays tappable while the morning class is running, so it
                // can still be ended after noon.
                tvMorningEnd.setClickable(item.isMorningClassStart() && !item.isMorningClassEnd());
                tvMorningEnd.setEnabled(item.isMorningClassStart() && !item.isMorningClassEnd());
                //以下是下午可以点扫码的时候需要补齐的东西
                tvAfternoonStart.setText(item.isAfternoonClassStart() ? mContext.getString(R.string.class_start_already) : mContext.getString(R.string.class_start));
                tvAfternoonStart.setTextColor(item.isAfternoonClassStart() ? mContext.getResources().getColor(R.color.color_b2b2b2) : mContext.getResources().getColor(R.color.colorPrimary));
                tvAfternoonEnd.setText(item.isAfternoonClassEnd() ? mContext.getString(R.string.class_end_already) : mContext.getString(R.string.class_end));
                tvAfternoonEnd.setTextColor(item.isAfternoonClassStart() && !item.isAfternoonClassEnd() ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.color_b2b2b2));
                tvAfternoonStart.setVisibility(item.isAfternoonClassEnd()?View.GONE:View.VISIBLE);//上课结束则隐藏'上课'按钮
                viewAfternoon.setVisibility(item.isAfternoonClassEnd()?View.GONE:View.VISIBLE);//隐藏中间的分割线
                tvAfternoonStart.setClickable(!item.isAfternoonClassStart());//只要上课了就不能点 '上课'按钮
                tvAfternoonStart.setEnabled(!item.isAfternoonClassStart());
                tvAfternoonEnd.setClickable(item.isAfternoonClassStart() && !item.isAfternoonClassEnd());//只有上课了并且不是下课了才能点 '下课'按钮
                tvAfternoonEnd.setEnabled(item.isAfternoonClassStart() && !item.isAfternoonClassEnd());
            }
            // This branch shows the unfinished block, divider and buttons and hides the sign-in
            // grid; the finished branch does the reverse, so a recycled row never shows both.
            helper.setGone(R.id.ll_un_finish, true);
            helper.setGone(R.id.view_3, true);
            helper.setGone(R.id.ll_button, true);
            helper.setGone(R.id.rv_offline_sign_in, false);
        } else {//已经结束课程
            helper.setGone(R.id.ll_un_finish, false);
            helper.setGone(R.id.view_3, false);
            helper.setGone(R.id.ll_button, false);
            helper.setGone(R.id.rv_offline_sign_in, true);
            // With a null or empty check list, any adapter left from an earlier bind is removed.
            if (item.getCourseCheckList() != null && item.getCourseCheckList().size() > 0) {
                RecyclerView rlSignIn = helper.getView(R.id.rv_offline_sign_in);
                // A new two-column GridLayoutManager is set on every bind, replacing whatever the
                // recycled view held.
                rlSignIn.setLayoutManager(new GridLayoutManager(mContext,2));
                //复用的列表已有分割线时不再重复添加
                if (rlSignIn.getItemDecorationCount() == 0) {
                    rlSignIn.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
                }
                // A fresh ClassDetailOfflineSignInAdapter is built over this course's check list
                // on each bind; setData runs before it is attached because its convert reads a
                // colour through the Context, and load-more is turned off for the nested grid.
                ClassDetailOfflineSignInAdapter signInAdapter = new ClassDetailOfflineSignInAdapter(item.getCourseCheckList());
                signInAdapter.setData(mContext);
                signInAdapter.setEnableLoadMore(false);
                rlSignIn.setAdapter(signInAdapter);
            } else {
                RecyclerView rlSignIn = helper.getView(R.id.rv_offline_sign_in);
                rlSignIn.setAdapter(null);
            }
        }
    }

    /**
     * Decided at call time from the default time zone: true from midnight up to but not including
     * noon, false from noon on. Static, so it needs no adapter instance.
     */
    static public boolean isMorning() {

        GregorianCalendar ca = new GregorianCalendar();

        System.out.println(ca.get(GregorianCalendar.AM_PM));

        GregorianCalendar gc = new GregorianCalendar();

        // Only this second calendar decides the result; AM_PM is AM before noon.
        int amPm = gc.get(GregorianCalendar.AM_PM);

        return amPm == GregorianCalendar.AM;
    }

    /**
     * Row button callbacks; period is "0" for morning and "1" for afternoon. onClickQrCode serves
     * both the QR code and the start button of a half-day, onClickEnd its end button.
     */
    public interface OnClickQrCodeListener {
        void onClickQrCode(ClassDetailLectureEntity.StudyOffineCourseBean courseBean, String period);

        void onClickEnd(ClassDetailLectureEntity.StudyOffineCourseBean courseBean, String period);
    }

    /**
     * An empty or null count is shown as "0". With count "12" the text is "已签到12人"; the span runs
     * from index 3, the length of "已签到", to 5, so only "12" is coloured.
     */
    private SpannableStringBuilder setSpan(String number) {
        if (StringUtils.isEmpty(number)) {
            number = "0";
        }
        SpannableStringBuilder style = new SpannableStringBuilder();
        String pre = "已签到";
        String last = "人";
        String text = pre + number + last;//拼接成最终字符
        style.append(text);
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_e2b37f)), pre.length() //跳过前面的文字
                , (pre + number).length(), //到数字的终点
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return style;
    }

    /**
     * Inner, not static, so it reads the adapter's onClickQrCodeListener when the click happens
     * rather than when the row was bound.
     */
    public class MyClickListener implements View.OnClickListener {
        ClassDetailLectureEntity.StudyOffineCourseBean item;

        public MyClickListener(ClassDetailLectureEntity.StudyOffineCourseBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Views are matched by id and any other id does nothing. A disabled view does not fire
            // its listener on a tap, so the enabled flags set in convert decide which of these
            // cases can occur.
            switch (v.getId()) {
                case R.id.tv_morning_qrcode:
                case R.id.tv_morning_start:
                    if (onClickQrCodeListener != null)
                        onClickQrCodeListener.onClickQrCode(item, "0");
                    break;
                case R.id.tv_morning_end:
                    if (onClickQrCodeListener != null)
                        onClickQrCodeListener.onClickEnd(item, "0");
                    break;
                case R.id.tv_afternoon_qrcode:
                case R.id.tv_afternoon_start:
                    if (onClickQrCodeListener != null)
                        onClickQrCodeListener.onClickQrCode(item, "1");
                    break;
                case R.id.tv_afternoon_end:
                    if (onClickQrCodeListener != null)
                        onClickQrCodeListener.onClickEnd(item, "1");
                    break;
            }
        }
    }
}
