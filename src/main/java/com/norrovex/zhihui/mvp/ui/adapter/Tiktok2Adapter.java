/*
 * Feeds a vertical video pager: each page shows one work's cover, title with tags, author,
 * description, counters and action buttons. Page views are recycled through a pool.
 * instantiateItem takes a pooled view or inflates one, binds it, and registers a preload for its
 * video URL. destroyItem detaches the view, drops that preload and returns the view to the pool.
 * Every tap is forwarded to the listener with the page's position. The description also toggles
 * between a collapsed and an expanded text, and both texts are stored on the entity when the page
 * is bound.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ConvertUtils;
import com.norrovex.zhihui.app.utils.CreativeLabelUtil;
import com.norrovex.zhihui.app.utils.cache.PreloadManager;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.TechnicalTagEntity;
import com.norrovex.zhihui.mvp.ui.widget.CircleShapeImageView;
import com.norrovex.zhihui.mvp.ui.widget.tiktok.TikTokView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Tiktok2Adapter extends PagerAdapter {
    /**
     * Detached page views waiting for reuse. Each one still carries its ViewHolder as its tag.
     */
    private List<View> mViewPool = new ArrayList<>();
    private List<CreativeOpusDetailEntity> mVideoBeans;

    /**
     * Holds the holder of the page bound most recently. It is reassigned on every instantiateItem,
     * so it does not track the page on screen.
     */
    ViewHolder viewHolder;
    //描述折叠时显示的最大行数
    private int maxLine = 2;
    private TiktokListener tiktokListener;
    /**
     * The page the pager last made primary. getItemPosition compares against it.
     */
    private View mCurrentView;
    /**
     * Compared with each work's user id to tell the viewer's own works from others' when styling
     * the follow button.
     */
    private String userId;
    /**
     * Value 1 builds the title from the type name. Any other value builds it from the work's tags.
     */
    private int businessType;

    public interface TiktokListener {
        void onButtonClick(View view, int position);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setTiktokListener(TiktokListener tiktokListener) {
        this.tiktokListener = tiktokListener;
    }

    /**
     * The label helper is initialised before any page is bound, because each bind calls it for the
     * title span.
     */
    public Tiktok2Adapter(List<CreativeOpusDetailEntity> videoBeans) {
        mVideoBeans = videoBeans;
        //初始化数据
        CreativeLabelUtil.getInstance().init();
    }

    @Override
    public int getCount() {
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // An empty, non-null list drops every page on a data change.
        if (mVideoBeans != null && mVideoBeans.size() == 0) {
            return POSITION_NONE;
        }
        // The current page is also reported as gone, so notifyDataSetChanged re-instantiates and
        // rebinds it. Other pages keep the views already bound.
        if (mCurrentView == object) {
            return POSITION_NONE;
        }
        return POSITION_UNCHANGED;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mCurrentView = (View) object;
        super.setPrimaryItem(container, position, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int mPosition) {
        Context context = container.getContext();
        View view = null;
        // A recycled view is taken from the front of the pool and removed from it. Only a freshly
        // inflated view needs a new ViewHolder, since the constructor tags the view with it.
        if (mViewPool.size() > 0) {
            view = mViewPool.get(0);
            mViewPool.remove(0);
        }
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            viewHolder = new ViewHolder(view);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        CreativeOpusDetailEntity itemVideoBean = mVideoBeans.get(mPosition);
        // The preload is keyed by URL and position, and destroyItem removes it again by the URL
        // stored in the holder.
        PreloadManager.getInstance(context).addPreloadTask(itemVideoBean.getVideoUrl(), mPosition);
        //给视图填充数据
        //封面
        Glide.with(context)
                .applyDefaultRequestOptions(RequestOptions.placeholderOf(android.R.color.white))
                .load(itemVideoBean.getCover())
                .into(viewHolder.mThumb);

        //头像
        Glide.with(context)
                .applyDefaultRequestOptions(RequestOptions.placeholderOf(R.mipmap.ic_avatar))
                .load(itemVideoBean.getPortrait())
                .into(viewHolder.ivPortrait);


        if (businessType == 1) {
            viewHolder.mTitle.setText(CreativeLabelUtil.getInstance()
                    .makeContentSpan(context, itemVideoBean.getTitle(), itemVideoBean.getTypeName(),
                            context.getResources().getColor(R.color.white)));
        } else {
            // Case tags take priority over the general tag list, and each tag becomes "#name# ".
            // For example, case tags A and B give "#A# #B# ".
            StringBuilder tag = new StringBuilder();
            if (itemVideoBean.getCaseTagList() != null && itemVideoBean.getCaseTagList().size() > 0) {
                for (CreativeOpusDetailEntity.CaseTagEntity caseTagEntity : itemVideoBean.getCaseTagList()) {
                    tag.append("#").append(caseTagEntity.getName()).append("#").append(" ");
                }
            } else if (itemVideoBean.getTagList() != null && itemVideoBean.getTagList().size() > 0) {
                for (TechnicalTagEntity technicalTagEntity : itemVideoBean.getTagList()) {
                    tag.append("#").append(technicalTagEntity.getName()).append("#").append(" ");
                }
            }
            viewHolder.mTitle.setText(CreativeLabelUtil.getInstance()
                    .makeContentColorSpan(context, itemVideoBean.getTitle(), tag.toString(),
                            context.getResources().getColor(R.color.white)));
        }

        //显示用户
        viewHolder.tvUserName.setText("@" + itemVideoBean.getRealName());
        //是显示全部内容
        viewHolder.tvDescription.setText(itemVideoBean.getBrief());
        //判断内容要不要显示全部，收缩
        setContentUi(viewHolder.tvDescription, context, mPosition);

        //点赞
        viewHolder.tvZan.setText(itemVideoBean.getZanNum());
        //收藏
        viewHolder.tvCollect.setText(itemVideoBean.getCollectNum());
        //评论
        viewHolder.tvComment.setText(itemVideoBean.getCommentNum());
        //分享
        viewHolder.tvShare.setText(itemVideoBean.getShareNum());
        //发布时间
        viewHolder.tvPlayTime.setText(StringUtils.isEmpty(itemVideoBean.getReleaseTime()) ? "" : itemVideoBean.getReleaseTime());


        //点赞
        Drawable drawable;
        if (itemVideoBean.isZan()) {
            drawable = context.getResources().getDrawable(R.drawable.ic_icon_creative_zan_clicked);
        } else {
            drawable = context.getResources().getDrawable(R.drawable.ic_icon_creative_zan);
        }
        viewHolder.tvZan.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        //收藏
        Drawable drawableCollect;
        if (itemVideoBean.isCollect()) {
            drawableCollect = context.getResources().getDrawable(R.drawable.ic_icon_creative_collect_clicked);
        } else {
            drawableCollect = context.getResources().getDrawable(R.drawable.ic_icon_creative_collect);
        }
        viewHolder.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawableCollect, null, null);
        // Equals is called on the work's user id, so the value set with setUserId may be null. On
        // the viewer's own work, the follow icon is cleared and the avatar ring uses the open
        // colour. On others' works, the icon and ring colour follow the follow flag.
        if (itemVideoBean.getUserId().equals(userId)) {
            viewHolder.ivFollow.setBackground(null);
            viewHolder.ivPortrait.setCircleColor(context.getResources().getColor(R.color.open_color));
        } else {
            viewHolder.ivFollow.setBackground(itemVideoBean.isFollow() ? context.getResources().getDrawable(R.drawable.icon_creative_yes) :
                    context.getResources().getDrawable(R.drawable.icon_creative_add));
            viewHolder.ivPortrait.setCircleColor(itemVideoBean.isFollow() ? context.getResources().getColor(R.color.base_3FB838) : context.getResources().getColor(R.color.red));
        }

        //用户名称点击监听
        viewHolder.tvUserName.setOnClickListener(new MyClickListener(mPosition));
        //添加收藏的点击监听
        viewHolder.tvCollect.setOnClickListener(new MyClickListener(mPosition));
        //点赞
        viewHolder.tvZan.setOnClickListener(new MyClickListener(mPosition));
        //分享
        viewHolder.tvShare.setOnClickListener(new MyClickListener(mPosition));
        //评论
        viewHolder.tvComment.setOnClickListener(new MyClickListener(mPosition));
        //反馈
        viewHolder.tvFeedback.setOnClickListener(new MyClickListener(mPosition));
        //点击标题
        viewHolder.mTitle.setOnClickListener(new MyClickListener(mPosition));
        //关注
        viewHolder.ivFollow.setOnClickListener(new MyClickListener(mPosition));
        //点击用户头像
        viewHolder.ivPortrait.setOnClickListener(new MyClickListener(mPosition));

        // The URL is stored here, before the view is returned, because destroyItem reads it from
        // the holder to cancel the preload.
        viewHolder.mPosition = mPosition;
        viewHolder.mVideoUrl = itemVideoBean.getVideoUrl();
        // A hidden right column leaves the bottom bar's visibility as it was. Otherwise, seek
        // tracking hides both bars and its absence shows both.
        if (itemVideoBean.isHiddenRightButton()) {
            viewHolder.llRightWrapper.setVisibility(View.GONE);
        } else {
            if (!itemVideoBean.isTrackSeekBar()) {
                viewHolder.llRightWrapper.setVisibility(View.VISIBLE);
                viewHolder.llBottomWrapper.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llRightWrapper.setVisibility(View.GONE);
                viewHolder.llBottomWrapper.setVisibility(View.GONE);
            }
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // The URL is the one bound in instantiateItem, so the current list is not consulted.
        String videoUrl = ((ViewHolder) view.getTag()).mVideoUrl;
        PreloadManager.getInstance(container.getContext()).removePreloadTask(videoUrl);
        // The view goes to the pool after removal from the container, so the next instantiateItem
        // can reattach it.
        mViewPool.add(view);

    }

    /**
     * 判断描述过长时折叠
     */
    private void setContentUi(TextView textView, Context context, int position) {
        // The text is measured against the full screen width (minus 0dp), not the label's real
        // width, so the line count is an estimate.
        String charSequence = mVideoBeans.get(position).getBrief();
        TextPaint paint = textView.getPaint();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int mExpandTextWidth = width - ConvertUtils.dpToPx(0f);//这儿可能需要某个省略textview的宽带,这是主要是根据文字长度来确认是否需要让用户点击显示全部
        //判断文字的长短，再处理：
        StaticLayout staticLayout = new StaticLayout(charSequence, paint, mExpandTextWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        //判断当前有几行

        SpannableString spannableStringExpand = null;
        SpannableString spannableStringCollapse = null;
        // Only text longer than maxLine lines gets the toggle. Shorter text is set plainly, and
        // any listener left from a recycled view is removed.
        if (staticLayout.getLineCount() > maxLine) {
            //生成文字,
            //展开
            spannableStringExpand = new SpannableString(charSequence + "    收起");
            // Only the last two characters, the collapse label, are coloured. The four spaces
            // before it stay in the default colour.
            spannableStringExpand.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.open_color)),
                    spannableStringExpand.length() - 2, spannableStringExpand.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //收起
            spannableStringCollapse = new SpannableString(charSequence.substring(0, Math.max(0, staticLayout.getLineStart(maxLine) - 1 - 2)) + "...展开");
            spannableStringCollapse.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.open_color)),
                    spannableStringCollapse.length() - 5, spannableStringCollapse.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableStringCollapse);
            textView.setOnClickListener(new MyClickListener(position));
            // Selected means the collapsed text is showing, and the click handler relies on that.
            textView.setSelected(true);
        } else {
            textView.setText(charSequence);
            textView.setOnClickListener(null);
        }
        // Both texts are written on every bind and are null when no folding is needed. The click
        // handler reads them back by position.
        mVideoBeans.get(position).setElipseString(spannableStringCollapse);
        mVideoBeans.get(position).setNotElipseString(spannableStringExpand);
    }

    /**
     * Carries the position it was built with, so a recycled view that gets rebound receives a new
     * listener with its new position.
     */
    public class MyClickListener implements View.OnClickListener {

        private int position;

        public MyClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The listener is told about every tap, including description taps, before the local
            // expand or collapse happens.
            if (tiktokListener != null) {
                tiktokListener.onButtonClick(v, position);
            }
            if (v.getId() == R.id.tv_play_description) {
                TextView textView = (TextView) v;
                // Selected, meaning collapsed, switches to the full text with the collapse label.
                // Otherwise it switches back to the folded text.
                if (v.isSelected()) {
                    textView.setText(mVideoBeans.get(position).getNotElipseString());
                    textView.setSelected(false);
                } else {
                    textView.setText(mVideoBeans.get(position).getElipseString());
                    textView.setSelected(true);
                }
            }
        }
    }

    public static class ViewHolder {
        public TikTokView mTikTokView;
        public ImageView mThumb;
        public TextView mTitle;
        public TextView tvUserName;
        public TextView tvDescription;
        public CircleShapeImageView ivPortrait;
        public ImageView ivFollow;
        public TextView tvZan;
        public TextView tvComment;
        public TextView tvCollect;
        public TextView tvShare;
        public TextView tvFeedback;
        public LinearLayout llRightWrapper;
        public LinearLayout llBottomWrapper;
        public FrameLayout mPlayerContainer;
        public TextView tvPlayTime;
        public int mPosition;
        public String mVideoUrl;

        ViewHolder(View view) {
            // Most views are looked up inside the TikTokView. The player container and release
            // time are looked up from the page root.
            mTikTokView = view.findViewById(R.id.tiktok_View);
            mTitle = mTikTokView.findViewById(R.id.tv_play_title);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            tvUserName = mTikTokView.findViewById(R.id.tv_play_name);
            tvDescription = mTikTokView.findViewById(R.id.tv_play_description);
            ivPortrait = mTikTokView.findViewById(R.id.iv_play_portrait);
            ivFollow = mTikTokView.findViewById(R.id.iv_play_follow);
            tvZan = mTikTokView.findViewById(R.id.tv_play_zan);
            tvComment = mTikTokView.findViewById(R.id.tv_play_comment);
            tvCollect = mTikTokView.findViewById(R.id.tv_play_collect);
            tvShare = mTikTokView.findViewById(R.id.tv_play_share);
            tvFeedback = mTikTokView.findViewById(R.id.tv_play_feedback);
            llRightWrapper = mTikTokView.findViewById(R.id.ll_right);
            llBottomWrapper = mTikTokView.findViewById(R.id.ll_bottom);
            mPlayerContainer = view.findViewById(R.id.container);
            tvPlayTime = view.findViewById(R.id.tv_play_time);
            // The holder is stored on the view so a pooled view can be rebound and destroyItem can
            // read its URL.
            view.setTag(this);
        }
    }
}
