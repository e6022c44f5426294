/*
 * Connects SeriesLessonsDetailsActivity's fields to the views in its layout and sends clicks on
 * eight of those views to the activity's onClick. The constructor looks up each view by id under a
 * root view, casts it, and stores it in the matching target field. Each clickable view also gets a
 * listener and is kept in a field of this binding. unbind must be called at most once: it nulls
 * every target field, detaches the eight listeners and drops this object's own references.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SeriesLessonsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind sets it to null and uses that null as its
     * guard against a second call.
     */
    private SeriesLessonsDetailsActivity target;

    /**
     * These fields keep the clickable views so unbind can remove their listeners even after the
     * matching target fields have been nulled.
     */
    private View view7f09065e;
    private View view7f0902d4;
    private View view7f0900e7;
    private View view7f0900e1;
    private View view7f0900e0;
    private View view7f090713;
    private View view7f090682;
    private View view7f090679;

    @UiThread
    public SeriesLessonsDetailsActivity_ViewBinding(SeriesLessonsDetailsActivity target) {
        // The lookups search under the window's decor view, so the activity's content view must
        // already be set when this constructor runs, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeriesLessonsDetailsActivity_ViewBinding(final SeriesLessonsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class; the quoted description names the field in that exception's message.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.btnVoiceIntroduce = Utils.findRequiredViewAsType(source, R.id.btn_voice_introduce, "field 'btnVoiceIntroduce'", QMUIRoundButton.class);
        target.tvDealNumber = Utils.findRequiredViewAsType(source, R.id.tv_deal_number, "field 'tvDealNumber'", TextView.class);
        target.tvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'tvBrowseNumber'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Each clickable view is found once as a plain View, cast for the field, stored for
        // unbind, and then given a listener. The description names both the field and the method
        // so a failed lookup reports both.
        view = Utils.findRequiredView(source, R.id.tv_generalize, "field 'tvGeneralize' and method 'onClick'");
        target.tvGeneralize = Utils.castView(view, R.id.tv_generalize, "field 'tvGeneralize'", TextView.class);
        view7f09065e = view;
        // A DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a
        // fast double tap reaches the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same target.onClick, so that method has to branch
                // on the clicked view's id to tell the buttons apart.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
        target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        view7f0902d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvSuperPersonageHome = Utils.findRequiredViewAsType(source, R.id.tv_super_personage_home, "field 'tvSuperPersonageHome'", SuperTextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Toolbar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.tvToCompile = Utils.findRequiredViewAsType(source, R.id.tv_to_compile, "field 'tvToCompile'", TextView.class);
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
        target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
        target.tvDeletePrice = Utils.findRequiredViewAsType(source, R.id.tv_delete_price, "field 'tvDeletePrice'", TextView.class);
        target.lyoPtj = Utils.findRequiredViewAsType(source, R.id.lyo_ptj, "field 'lyoPtj'", LinearLayout.class);
        target.ivPtimgHead = Utils.findRequiredViewAsType(source, R.id.iv_ptimg_head, "field 'ivPtimgHead'", ImageView.class);
        target.tvShortPt = Utils.findRequiredViewAsType(source, R.id.tv_short_pt, "field 'tvShortPt'", TextView.class);
        target.cdvPtTime = Utils.findRequiredViewAsType(source, R.id.cdv_pt_time, "field 'cdvPtTime'", CountdownView.class);
        // btnQbt, btnLookMore, btnLook, tvYjgm, tvMfpt and tvLjxx below follow the same find,
        // cast, store and listen pattern as tvGeneralize and ivCollect above.
        view = Utils.findRequiredView(source, R.id.btn_qbt, "field 'btnQbt' and method 'onClick'");
        target.btnQbt = Utils.castView(view, R.id.btn_qbt, "field 'btnQbt'", QMUIRoundButton.class);
        view7f0900e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_look_more, "field 'btnLookMore' and method 'onClick'");
        target.btnLookMore = Utils.castView(view, R.id.btn_look_more, "field 'btnLookMore'", QMUIRoundButton.class);
        view7f0900e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onClick'");
        target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", QMUIRoundButton.class);
        view7f0900e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yjgm, "field 'tvYjgm' and method 'onClick'");
        target.tvYjgm = Utils.castView(view, R.id.tv_yjgm, "field 'tvYjgm'", TextView.class);
        view7f090713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mfpt, "field 'tvMfpt' and method 'onClick'");
        target.tvMfpt = Utils.castView(view, R.id.tv_mfpt, "field 'tvMfpt'", TextView.class);
        view7f090682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two layouts are only bound to fields and get no click listener, so unbind clears
        // their fields and nothing else.
        target.lyoYjtj = Utils.findRequiredViewAsType(source, R.id.lyo_yjtj, "field 'lyoYjtj'", LinearLayout.class);
        target.lyoPtNumber = Utils.findRequiredViewAsType(source, R.id.lyo_ptNumber, "field 'lyoPtNumber'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_ljxx, "field 'tvLjxx' and method 'onClick'");
        target.tvLjxx = Utils.castView(view, R.id.tv_ljxx, "field 'tvLjxx'", TextView.class);
        view7f090679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first so its fields can still be cleared after
        // this.target is set to null.
        SeriesLessonsDetailsActivity target = this.target;
        if (target == null) {
            // A second unbind, or an unbind after a failed clear, ends here instead of clearing
            // views a second time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference before the clears means any later unbind call stops at the guard
        // above.
        this.target = null;

        // After these assignments the activity no longer refers to the bound views, so any access
        // to these fields after unbind throws NullPointerException.
        target.ivBg = null;
        target.btnVoiceIntroduce = null;
        target.tvDealNumber = null;
        target.tvBrowseNumber = null;
        target.tvCreateTime = null;
        target.tvTitle = null;
        target.tvGeneralize = null;
        target.ivCollect = null;
        target.tvPrice = null;
        target.tvScore = null;
        target.tvSuperPersonageHome = null;
        target.topbar = null;
        target.tabs = null;
        target.vp = null;
        target.tvToCompile = null;
        target.tvReward = null;
        target.loadDataLayout = null;
        target.tvDeletePrice = null;
        target.lyoPtj = null;
        target.ivPtimgHead = null;
        target.tvShortPt = null;
        target.cdvPtTime = null;
        target.btnQbt = null;
        target.btnLookMore = null;
        target.btnLook = null;
        target.tvYjgm = null;
        target.tvMfpt = null;
        target.lyoYjtj = null;
        target.lyoPtNumber = null;
        target.tvLjxx = null;

        // Each listener is an anonymous class that captures target. Removing it stops a view that
        // lives longer than the binding from keeping the activity reachable. The view field is
        // then nulled.
        view7f09065e.setOnClickListener(null);
        view7f09065e = null;
        view7f0902d4.setOnClickListener(null);
        view7f0902d4 = null;
        view7f0900e7.setOnClickListener(null);
        view7f0900e7 = null;
        view7f0900e1.setOnClickListener(null);
        view7f0900e1 = null;
        view7f0900e0.setOnClickListener(null);
        view7f0900e0 = null;
        view7f090713.setOnClickListener(null);
        view7f090713 = null;
        view7f090682.setOnClickListener(null);
        view7f090682 = null;
        view7f090679.setOnClickListener(null);
        view7f090679 = null;
    }
}
