/*
 * Binds college entries into a list with two row kinds, chosen by the holder's view type. Type -1
 * rows show a name and logo and open the creative list screen on tap. Type 0 rows show a name, an
 * enter button that opens a web page picked by college type, and a nested horizontal list of the
 * college's videos whose taps navigate by each video's own fields. The Activity given to
 * setContext is used for every navigation and for the nested layout manager, so it must be set
 * before rows are bound or tapped.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.CollegeListEntity;
import com.norrovex.zhihui.mvp.ui.widget.roundimageview.RoundImageView;

import java.util.List;

public class CreativeCommentListAdapter extends BaseQuickAdapter<CollegeListEntity, BaseViewHolder> {

    /**
     * Activity used for navigation and the nested layout manager; stays null until setContext is
     * called.
     */
    private Activity context;

    public void setContext(Activity context) {
        this.context = context;
    }

    public CreativeCommentListAdapter(@Nullable List<CollegeListEntity> data) {
        super(data);

    }

    @Override
    protected void convert(BaseViewHolder holder, CollegeListEntity item) {
        // Set before the switch, so both row layouts need a tv_academy view, and any other view
        // type gets only this text.
        holder.setText(R.id.tv_academy, item.getCollegeName());
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case -1:
                // The whole row opens the same screen with no item data, so every type -1 row
                // behaves alike when tapped.
                holder.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityIntentUtils.toCreativeListActivity(context);
                    }
                });
                RoundImageView rivLogoUrl = holder.getView(R.id.iv_academy);
                // Placeholder and error share one drawable, so a missing or failed logo looks like
                // one still loading; SIZE_ORIGINAL asks for the source size rather than the view's
                // size.
                RequestOptions option = new RequestOptions()
                        .placeholder(R.drawable.img_no_relevantdata_s_available_1)
                        .error(R.drawable.img_no_relevantdata_s_available_1)
                        .override(Target.SIZE_ORIGINAL);

                // Uses the base adapter's mContext, not the Activity field, and sets these options
                // as the request manager's defaults before loading.
                Glide.with(mContext).setDefaultRequestOptions(option).load(item.getLogoUrl()).into(rivLogoUrl);
                break;
            case 0:
                // A new listener per bind captures the item bound now, so a recycled row never
                // acts on an earlier college.
                holder.setOnClickListener(R.id.tv_academy_enter, new MyClickListener(item));
                RecyclerView recyclerView = holder.getView(R.id.rv_academy);

                // A fresh layout manager and adapter are made on every bind, replacing whatever
                // the recycled row held.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                // The id is lessonId when lessonName is non-null and non-empty, else courseId; for
                // example lessonName "Intro" gives lessonId, while null or "" gives courseId. It
                // is then narrowed to int through intValue. Position indexes item.getVideo(), the
                // same list given to the nested adapter, so taps line up with rows.
                BaseQuickAdapter.OnItemClickListener listener = (adapter, view, position) -> ActivityIntentUtils.toActivityByType(context,
                        item.getVideo().get(position).getSourceType(),
                        item.getVideo().get(position).getTeachingType(),
                        item.getVideo().get(position).getIsLive(),
                        false,
                        Long.valueOf(item.getVideo().get(position).getLessonName() != null && item.getVideo().get(position).getLessonName().length() > 0 ?
                                item.getVideo().get(position).getLessonId() : item.getVideo().get(position).getCourseId()).intValue(),
                        item.getVideo().get(position).getLiveStatus());

                HomeAcademyAdapter2 adapter2 = new HomeAcademyAdapter2(context, item.getVideo());
                adapter2.setOnItemClickListener(listener);
                recyclerView.setAdapter(adapter2);
                break;
        }
    }

    /**
     * Keeps the college it was built for, so the click reads that item's type, id and name.
     */
    public class MyClickListener implements View.OnClickListener {
        private final CollegeListEntity item;

        public MyClickListener(CollegeListEntity item) {

            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Types 1 to 3 open fixed pages; type 4 appends collegeId and a URL-encoded
            // collegeName after "&", so a name "A B" is sent as "A%20B"; any other type does
            // nothing.
            switch (item.getCollegeType()) {
                case 1:
                    ActivityIntentUtils.toArticleActivity(context, ActivityIntentUtils.getPageUrl(Api.BASE_URL_WEB_INNOVATION_ACADEMY),false);
                    break;
                case 2:
                    ActivityIntentUtils.toArticleActivity(context, ActivityIntentUtils.getPageUrl(Api.BASE_URL_WEB_INGENUITY_ACADEMY),false);
                    break;
                case 3:
                    ActivityIntentUtils.toArticleActivity(context, ActivityIntentUtils.getPageUrl(Api.BASE_URL_WEB_AI_ACADEMY),false);
                    break;
                case 4:
                    ActivityIntentUtils.toArticleActivity(context, ActivityIntentUtils.getPageUrl(Api.BASE_URL_WEB_OONFIG_ACADEMY) + "&collegeId=" + item.getId() + "&collegeName=" + Uri.encode(item.getCollegeName()),false);
                    break;
            }
        }

    }
}
