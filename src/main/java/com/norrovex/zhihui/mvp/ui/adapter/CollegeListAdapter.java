/*
 * Renders a college list that mixes two row kinds chosen by each entity's item type: type -1 is a
 * creative-college card made of tappable images, type 0 is a college with a horizontal strip of
 * videos and an enter button. Clicks open screens through ActivityIntentUtils with the Activity
 * passed to setContext, so that must be set before rows are bound or tapped. Images load with
 * Glide through the base adapter's own mContext instead. Each bind creates new listeners, and for
 * type 0 a new layout manager and nested adapter, so nothing from a recycled row survives.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.CollegeListEntity;
import com.norrovex.zhihui.mvp.ui.widget.roundimageview.RoundImageView;

import java.util.List;

public class CollegeListAdapter extends BaseMultiItemQuickAdapter<CollegeListEntity, BaseViewHolder> {

    /**
     * Activity used to start screens and to build the nested layout manager; it stays null until
     * setContext is called.
     */
    private Activity context;

    public void setContext(Activity context) {
        this.context = context;
    }

    public CollegeListAdapter(@Nullable List<CollegeListEntity> data) {
        super(data);
        // The entity's item type picks the layout: 0 for the ordinary college row, -1 for the
        // creative card.
        addItemType(0, R.layout.layout_college_item);
        addItemType(-1, R.layout.layout_college_item_creative);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CollegeListEntity item) {
        helper.setText(R.id.tv_academy, item.getCollegeName());
        switch (helper.getItemViewType()) {
            case -1:
                // Both entrance images open the creative list, so the card acts the same whichever
                // of the two is showing.
                helper.getView(R.id.iv_academy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityIntentUtils.toCreativeListActivity(context);
                    }
                });
                helper.getView(R.id.iv_academy2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityIntentUtils.toCreativeListActivity(context);
                    }
                });
                helper.getView(R.id.iv_technical_case).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityIntentUtils.toTechnicalCaseActivity(context);
                    }
                });

                if(TextUtils.isEmpty(item.getCaseLogoUrl())) {
                    helper.getView(R.id.iv_technical_case).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.iv_technical_case).setVisibility(View.VISIBLE);
                }
                // Placeholder and error share one drawable, and SIZE_ORIGINAL makes Glide decode
                // at the source's own dimensions instead of the view's size.
                RequestOptions options2 = new RequestOptions()
                        .placeholder(R.drawable.img_no_relevantdata_s_available_1)
                        .error(R.drawable.img_no_relevantdata_s_available_1)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

                RoundImageView imageView=helper.getView(R.id.iv_academy);
                RoundImageView imageViewFOutput=helper.getView(R.id.iv_technical_case);
                RoundImageView imageViewFEnter=helper.getView(R.id.iv_academy2);

                // Without a case logo the card shows only the second entrance image plus the
                // college name; with one it shows the logo and the case logo as two images and
                // hides the name with GONE.
                if(TextUtils.isEmpty(item.getCaseLogoUrl())) {
                    helper.setVisible(R.id.tv_academy,true);
                    Glide.with(mContext).setDefaultRequestOptions(options2).load(item.getLogoUrl()).into(imageViewFEnter);
                    imageViewFEnter.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    imageViewFOutput.setVisibility(View.GONE);
                }else {
                    helper.setGone(R.id.tv_academy,false);
                    imageViewFEnter.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    imageViewFOutput.setVisibility(View.VISIBLE);
                    Glide.with(mContext).setDefaultRequestOptions(options2).load(item.getLogoUrl()).into(imageView);
                    Glide.with(mContext).setDefaultRequestOptions(options2).load(item.getCaseLogoUrl()).into(imageViewFOutput);
                }

                break;
            case 0:
                helper.setOnClickListener(R.id.tv_academy_enter, new MyClickListener(item));
                RecyclerView recycleView = (RecyclerView) helper.getView(R.id.rv_academy);
                LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(context);
                mlinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycleView.setLayoutManager(mlinearLayoutManager);
                // The clicked position indexes item.getVideo(), the same list handed to the nested
                // adapter, so positions line up. The id sent is the lesson id when the lesson name
                // is non-null and non-empty, otherwise the course id; a blank lesson name with
                // course id 57 sends 57. Long.valueOf(...).intValue() narrows the id to an int.
                BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
                    ActivityIntentUtils.toActivityByType(context, item.getVideo().get(position).getSourceType(),
                            item.getVideo().get(position).getTeachingType(), item.getVideo().get(position).getIsLive(), false
                            , Long.valueOf((item.getVideo().get(position).getLessonName() != null && item.getVideo().get(position).getLessonName().length() > 0) ?
                            item.getVideo().get(position).getLessonId() : item.getVideo().get(position).getCourseId()).intValue(), item.getVideo().get(position).getLiveStatus());
                };
                // A fresh nested adapter is built on every bind, so it always lists the current
                // entity's videos.
                HomeAcademyAdapter2 adapter2 = new HomeAcademyAdapter2(context, item.getVideo());
                adapter2.setOnItemClickListener(mOnItemClickListener);
                recycleView.setAdapter(adapter2);
                break;
        }


    }

    /**
     * Opens the enter button's web page by collegeType; it captures the entity at bind time, and
     * each bind attaches a new listener with the new entity.
     */
    public class MyClickListener implements View.OnClickListener {
        private final CollegeListEntity item;

        public MyClickListener(CollegeListEntity item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Types 1 to 3 each open a fixed page; type 4 appends the college id and the
            // URI-encoded college name as query parameters, so a name with spaces or Chinese
            // characters stays one valid parameter. Any other type does nothing.
            switch (item.getCollegeType()) {
                case 1:
                    ActivityIntentUtils.toArticleActivity(context, ActivityIntentUtils.getPageUrl(Api.BASE_URL_WEB_INNOVATION_ACADEMY), false);
                    break;
                case 2:
                    ActivityIntentUtils.toArticleActivity(context, ActivityIntentUtils.getPageUrl(Api.BASE_URL_WEB_INGENUITY_ACADEMY), false);
                    break;
                case 3:
                    ActivityIntentUtils.toArticleActivity(context, ActivityIntentUtils.getPageUrl(Api.BASE_URL_WEB_AI_ACADEMY), false);
                    break;
                case 4:
                    ActivityIntentUtils.toArticleActivity(context,
                            ActivityIntentUtils.getPageUrl(Api.BASE_URL_WEB_OONFIG_ACADEMY) + "&collegeId=" + item.getId() + "&collegeName=" + Uri.encode(item.getCollegeName()), false);
                    break;
            }
        }
    }
}
