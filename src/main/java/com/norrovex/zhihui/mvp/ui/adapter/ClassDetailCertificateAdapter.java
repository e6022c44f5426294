/*
 * Shows each study qualification as a certificate card. The card is an empty "not obtained" card
 * when the qualification name is the string "false" or the creation time is empty. Otherwise it is
 * a filled card with the user, class and qualification names underlined, plus the date.
 * setmContext must be called before any row is bound, because the text is built from the user and
 * class names it stores.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ClassDetailCertificateAdapter extends BaseQuickAdapter<ClassDetailInfoEntity.StudyQualificationBean, BaseViewHolder> {

    private Context mContext;
    private String className;
    private String userName;

    public void setmContext(Context mContext,String userName,String className) {
        this.mContext = mContext;
        this.userName = userName;
        this.className = className;
    }


    public ClassDetailCertificateAdapter(@Nullable List<ClassDetailInfoEntity.StudyQualificationBean> data) {
        super(R.layout.item_class_detail_certificate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailInfoEntity.StudyQualificationBean item) {

        // getQualificationName must not return null, because equals is called on it.
        if (item.getQualificationName().equals("false") || StringUtils.isEmpty(item.getCreateTime())) {
            helper.setBackgroundRes(R.id.rl_certificate, R.drawable.certificate_not);
            helper.setText(R.id.tv_certificate, "");
            helper.setText(R.id.tv_time, "");
            // In this library setGone's flag means visible, so false hides the seal and true shows
            // it.
            helper.setGone(R.id.iv_seal, false);
        } else {
            helper.setBackgroundRes(R.id.rl_certificate, R.drawable.certificate_bg);
            helper.setText(R.id.tv_certificate, getContentText(item.getQualificationName()));
            helper.setText(R.id.tv_time, "日期：" + item.getCreateTime());
            helper.setGone(R.id.iv_seal, true);
        }

    }

    private SpannableStringBuilder getContentText(String text) {

        // Eight leading spaces indent each of the two lines of the certificate text.
        String contentText = "        " + userName + "在" + className + "中通过考核，获得" + text + "培训资质。\n        特发此证，以资鼓励！";
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(contentText);
        // The offsets count the fixed pieces: 8 spaces, 1 for "在", and 8 for "中通过考核，获得". With
        // userName "Li" and className "ABC", the user span is 8–10, the class span is 11–14 and
        // the qualification span starts at 22.
        int start = 8;
        // userName and className must be non-null here, or length() throws.
        int userEnd = start + userName.length();
        int classStart = userEnd + 1;
        int classEnd = classStart + className.length();
        int qualificationStart = classEnd + 8;
        int qualificationEnd = qualificationStart + text.length();
        ssb.setSpan(new UnderlineSpan(), start, userEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new UnderlineSpan(), classStart, classEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new UnderlineSpan(), qualificationStart, qualificationEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
}
