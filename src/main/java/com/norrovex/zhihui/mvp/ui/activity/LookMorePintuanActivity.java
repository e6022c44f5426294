package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.di.component.DaggerLookMorePintuanComponent;
import com.norrovex.zhihui.di.module.LookMorePintuanModule;
import com.norrovex.zhihui.mvp.contract.LookMorePintuanContract;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity.PromotionsBean;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity.PromotionsBean.PromotionItemBean;
import com.norrovex.zhihui.mvp.model.entity.PayParmsEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.LookMorePintuanPresenter;

import java.util.ArrayList;
import java.util.List;

import cn.iwgang.countdownview.CountdownView;

/**
 * 更多拼团: every open group of a course's group-buy promotions. The detail pages hand the course as
 * JSON in "pintuan" ("more" 1: a lesson, LiveInfoEntity; 2: a series course, CourseDetailEntity)
 * and, where they sell through PayActivity, their order in "payInfo". One's own group opens
 * SpellGroupLookActivity; another's is joined through PayActivity or, without payInfo, QuPinTuanActivity.
 */
public class LookMorePintuanActivity extends BaseActivity<LookMorePintuanPresenter> implements LookMorePintuanContract.View {
    private final Gson mGson = new Gson();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLookMorePintuanComponent.builder().appComponent(appComponent)
                .lookMorePintuanModule(new LookMorePintuanModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_look_more_pintuan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SuperTextView tvSuper = findViewById(R.id.tv_super);
        tvSuper.setCenterString("更多拼团").setLeftTvClickListener(this::finish);
        long userId = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0).getId();
        int more = getIntent().getIntExtra("more", 1);
        String json = getIntent().getStringExtra("pintuan");
        JsonObject course = json == null ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
        JsonElement owner = course.get(more == 2 ? "course" : "lession");
        int courseId = owner != null && owner.isJsonObject() && owner.getAsJsonObject().has("id") ? owner.getAsJsonObject().get("id").getAsInt() : 0;
        PayParmsEntity payInfo = getIntent().getParcelableExtra("payInfo");

        List<PromotionItemBean> items = new ArrayList<>();
        List<PromotionsBean> promotions = course.has("promotions")
                ? mGson.fromJson(course.get("promotions"), new TypeToken<List<PromotionsBean>>() {}.getType()) : null;
        if (promotions != null) {
            for (PromotionsBean bean : promotions) {
                if (bean.getPromotionItem() == null) continue;
                for (PromotionItemBean item : bean.getPromotionItem()) {
                    if (item.getEndTime() * 1000L > System.currentTimeMillis()) items.add(item);
                }
            }
        }
        RecyclerView rv = findViewById(R.id.rv_pintuan);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new BaseQuickAdapter<PromotionItemBean, BaseViewHolder>(R.layout.item_look_more_pintuan, items) {
            @Override
            protected void convert(BaseViewHolder helper, PromotionItemBean item) {
                boolean own = item.getUserId() == userId;
                helper.setText(R.id.tv_short_pt, "还差" + Math.max(0, item.getExpectAmount() - item.getAmount()) + "人成团")
                        .setText(R.id.btn_qbt, own ? "查看" : "去拼团");
                Glide.with(LookMorePintuanActivity.this).load(item.getUser() == null ? null : item.getUser().getPortrait())
                        .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).optionalCircleCrop())
                        .into((android.widget.ImageView) helper.getView(R.id.iv_ptimg_head));
                ((CountdownView) helper.getView(R.id.cdv_pt_time)).start(item.getEndTime() * 1000L - System.currentTimeMillis());
                helper.setOnClickListener(R.id.btn_qbt, v -> open(item, own, payInfo, more, courseId));
            }
        });
    }

    private void open(PromotionItemBean item, boolean own, PayParmsEntity payInfo, int more, int courseId) {
        Intent intent = new Intent();
        if (own) {
            intent.setClass(this, SpellGroupLookActivity.class);
            intent.putExtra("ptrinfo", mGson.toJson(item));
        } else if (payInfo != null) {
            payInfo.setBgId(item.getId() + "");
            intent.setClass(this, PayActivity.class);
            intent.putExtra(PayActivity.ORDER_PARMS, payInfo);
        } else {
            intent.setClass(this, QuPinTuanActivity.class);
            intent.putExtra("ptrinfo", mGson.toJson(item));
            intent.putExtra("id", courseId);
            intent.putExtra("ptzf", more == 2 ? "ptzf" : "clrclePtzf");
        }
        startActivity(intent);
    }
}
