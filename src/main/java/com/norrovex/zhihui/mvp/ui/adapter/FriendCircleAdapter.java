/*
 * Binds a RecyclerView social feed. Position 0 is a header showing the viewing user's avatar,
 * name, signature and unread-message count, and every other position is a post whose layout is
 * picked by its item type. setData must run before anything binds, because it supplies the
 * context, the smiley parser, the image viewer, the listeners and the Glide options that convert
 * and makeUserBaseData read. setUserEntity and setUserId supply the header profile and the id
 * compared against each post's author. convert binds the header and the type-specific parts of a
 * post, and hands the fields shared by all posts (text, author, badges, the praise/collect/comment
 * block, the action popup, delete) to makeUserBaseData, while taps on header controls are routed
 * through onClick.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.constant.TranslationState;
import com.norrovex.zhihui.app.span.TextMovementMethod;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.ConvertUtils;
import com.norrovex.zhihui.app.utils.ForumDateUtil;
import com.norrovex.zhihui.app.utils.ForumUtils;
import com.norrovex.zhihui.app.utils.SpanUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.interfaces.OnItemClickPopupMenuListener;
import com.norrovex.zhihui.mvp.interfaces.OnPraiseOrCommentClickListener;
import com.norrovex.zhihui.mvp.interfaces.OnSpanTextClickListener;
import com.norrovex.zhihui.mvp.model.entity.ForumListEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumUserEntity;
import com.norrovex.zhihui.mvp.ui.widget.forum.CircleImageView;
import com.norrovex.zhihui.mvp.ui.widget.forum.CommentOrPraisePopupWindow;
import com.norrovex.zhihui.mvp.ui.widget.forum.NineGridView;
import com.norrovex.zhihui.mvp.ui.widget.forum.VerticalCommentWidget;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.yctech.expressionlib.expression.SmileyParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FriendCircleAdapter extends BaseMultiItemQuickAdapter<ForumListEntity, BaseViewHolder> implements OnItemClickPopupMenuListener
        , View.OnClickListener {

    /**
     * One popup shared by all rows. It is created on the first tap of a post's action button and
     * reconfigured for the tapped post on every later tap.
     */
    private CommentOrPraisePopupWindow mCommentOrPraisePopupWindow;
    private Context                    mContext;
    private RequestOptions             mRequestOptions;
    private DrawableTransitionOptions  mDrawableTransitionOptions;
    private ImageWatcher               mImageWatcher;
    /**
     * Avatar edge in pixels, computed from 44dp in setData. Glide loads every post avatar at this
     * square size.
     */
    private int                        mAvatarSize;

    private OnPraiseOrCommentClickListener mOnPraiseOrCommentClickListener;
    private OnSpanTextClickListener        onSpanTextClickListener;

    private SmileyParser mParser;

    /**
     * Profile of the viewing user, read by the header row and by type 4 rows. When it is null, the
     * header skips its avatar, name and signature for that bind.
     */
    ForumUserEntity userEntity;

    public void setUserEntity(ForumUserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public ForumUserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The viewing user's id as a string. It is compared with each post's author id to show the
     * delete control, and it is passed into the personal-page and video-preview URLs. It must be
     * set before any post row binds, because makeUserBaseData calls equals on it.
     */
    private String userId;

    /**
     * Must be called before the list binds, since convert and makeUserBaseData read the context,
     * the SmileyParser instance initialised here, the image viewer and both listeners. It also
     * builds the centre-crop options and the cross-fade transition that are handed to each
     * NineImageAdapter.
     */
    public void setData(Context mContext, ImageWatcher imageWatcher, OnPraiseOrCommentClickListener onPraiseOrCommentClickListener
            , OnSpanTextClickListener onSpanTextClickListener) {
        this.mContext = mContext;
        SmileyParser.init(mContext);
        mParser = SmileyParser.getInstance();
        mImageWatcher = imageWatcher;
        mOnPraiseOrCommentClickListener = onPraiseOrCommentClickListener;
        this.onSpanTextClickListener = onSpanTextClickListener;
        mAvatarSize = ForumUtils.dp2px(44);
        mLayoutInflater = LayoutInflater.from(this.mContext);
        mRequestOptions = new RequestOptions()
                .centerCrop();
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();

    }

    /**
     * Registers one layout per item-type value, and the base adapter picks a row's layout from its
     * entity's item type. The values map as follows: 0 is text only, 1 is text with images, 2 is
     * text with a link block, 3 is a video cover and 4 is the title bar layout.
     */
    public FriendCircleAdapter(List<ForumListEntity> friendCircleBeanList) {
        super(friendCircleBeanList);
        addItemType(0, R.layout.item_recycler_firend_circle_only_word);
        addItemType(2, R.layout.item_recycler_firend_circle_word_and_url);
        addItemType(1, R.layout.item_recycler_firend_circle_word_and_images);
        addItemType(4, R.layout.include_title_bar_view);
        addItemType(3, R.layout.item_recycler_firend_circle_vedio);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, ForumListEntity forumListEntity) {
        if (baseViewHolder == null || forumListEntity == null) {
            return;
        }

        // Binding only proceeds for adapter positions inside mData. Position 0 is always bound as
        // the header, whatever its item type, and returns before any post binding.
        if (baseViewHolder.getAdapterPosition() < mData.size()) {
            final int holderPosition = baseViewHolder.getAdapterPosition();
            if (holderPosition == 0) {
                if (userEntity != null) {

                    // The avatar is loaded only when an image URL is present; otherwise the view
                    // keeps whatever it showed before.
                    if (!StrUtils.isEmpty(userEntity.getUserImg())) {
                        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.ic_avatar)
                                .dontAnimate();
                        Glide.with(baseViewHolder.itemView.getContext())
                                .load(userEntity.getUserImg())
                                .apply(options)
                                .into((CircleImageView) baseViewHolder.getView(R.id.iv_img_head));
                    }

                    baseViewHolder.setText(R.id.tv_userName, StringUtils.isEmpty(userEntity.getNickName()) ? "" : userEntity.getNickName());

                    // An empty signature shows the edit-signature prompt, while a stored one is
                    // URL-decoded as UTF-8. Both get a trailing space appended.
                    if (StringUtils.isEmpty(userEntity.getForumSign())) {
                        baseViewHolder.setText(R.id.tv_forum_sign, mContext.getString(R.string.edit_personalized_signature) + " ");
                    } else {
                        try {
                            baseViewHolder.setText(R.id.tv_forum_sign, URLDecoder.decode(userEntity.getForumSign(), "UTF-8") + " ");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The unread count is read from the first data item itself, not from userEntity.
                int count = mData.get(0).getUnReadCount();

                if (count > 0) {
                    baseViewHolder.setVisible(R.id.tv_message_count, true);
                    String str = count + "";
                    // Counts longer than three digits collapse to an ellipsis: 999 shows "999" but
                    // 1000 shows "...". A count of zero or below hides the badge instead.
                    if (str.length() > 3) {
                        baseViewHolder.setText(R.id.tv_message_count, "...");
                    } else {
                        baseViewHolder.setText(R.id.tv_message_count, str);
                    }
                } else {
                    baseViewHolder.setGone(R.id.tv_message_count, false);
                }


                // All five header controls share this adapter's onClick, which dispatches on the
                // view id.
                baseViewHolder.setOnClickListener(R.id.tv_message_count, this);
                baseViewHolder.setOnClickListener(R.id.iv_message, this);
                baseViewHolder.setOnClickListener(R.id.iv_img_head, this);
                baseViewHolder.setOnClickListener(R.id.iv_add, this);
                baseViewHolder.setOnClickListener(R.id.tv_forum_sign, this);
                return;
            }
            // Shared post fields are bound first for every non-header type, then the switch adds
            // the type-specific parts, and type 0 needs nothing more. The adapter position is
            // captured here, so every listener installed for this row reports the position the row
            // had at bind time.
            makeUserBaseData(baseViewHolder, forumListEntity, baseViewHolder.getAdapterPosition());
            switch (baseViewHolder.getItemViewType()) {
                case 0:
                    break;
                case 4:

                    // Type 4 rows repeat the header profile from userEntity, but show the
                    // signature as stored, without the URL decoding the header applies.
                    RequestOptions options = RequestOptions.placeholderOf(R.mipmap.ic_avatar)
                            .dontAnimate();
                    Glide.with(baseViewHolder.itemView.getContext())
                            .load(userEntity.getUserImg())
                            .apply(options)
                            .into((CircleImageView) baseViewHolder.getView(R.id.iv_img_head));
                    baseViewHolder.setText(R.id.tv_userName, StringUtils.isEmpty(userEntity.getNickName()) ? "" : userEntity.getNickName());
                    baseViewHolder.setText(R.id.tv_forum_sign, StringUtils.isEmpty(userEntity.getForumSign()) ? "" : userEntity.getForumSign());
                    break;
                case 2:
                    // Tapping the link block only shows a toast.
                    baseViewHolder.getView(R.id.layout_url).setOnClickListener(v -> Toast.makeText(mContext, "You Click Layout Url", Toast.LENGTH_SHORT).show());
                    break;
                case 1:
                    // Flattens the post's image entities into a list of URL strings. The same list
                    // backs both the grid adapter and the full-screen viewer.
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < forumListEntity.getImgUrl().size(); i++) {
                        urls.add(forumListEntity.getImgUrl().get(i).getImgUrl());
                    }
                    NineGridView nineGridView = baseViewHolder.getView(R.id.nine_grid_view);
                    // Tapping any cell opens the image watcher from that cell, passing all the
                    // grid's ImageViews and URLs so the viewer can page between them.
                    nineGridView.setOnImageClickListener((position, view) -> {
                        mImageWatcher.show((ImageView) view, nineGridView.getImageViews(), urls);
                    });
                    // A new grid adapter is created on every bind, so a recycled grid shows this
                    // post's URLs.
                    nineGridView.setAdapter(new NineImageAdapter(mContext, mRequestOptions, mDrawableTransitionOptions, urls));
                    break;
                case 3:
                    // Video posts show a cover image with the logo placeholder. Tapping the cover
                    // opens the preview page built from userId, this post's forum id and 0.
                    RequestOptions options1 = RequestOptions.placeholderOf(R.mipmap.ic_logo)
                            .dontAnimate();
                    Glide.with(baseViewHolder.itemView.getContext())
                            .load(forumListEntity.getCoverUrl())
                            .apply(options1)
                            .into((ImageView) baseViewHolder.getView(R.id.iv_cover));
                    baseViewHolder.setOnClickListener(R.id.iv_cover, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityIntentUtils.toArticleActivity(mContext, ActivityIntentUtils.getForumListViewPreview(userId, forumListEntity.getForumId(), 0), false);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 处理用户基础数据  比如说 文字内容 用户昵称  是否是VIP等
     *
     * @param baseViewHolder             用户Holder
     * @param forumListEntity            信息实体
     * @param currentAdapterPosition 条目位置
     */
    private void makeUserBaseData(BaseViewHolder baseViewHolder, ForumListEntity forumListEntity, int currentAdapterPosition) {

        // Post text is stored URL-encoded. It is decoded as UTF-8, theme spans are applied, and
        // then smiley images are inserted at 14sp square. If decoding throws, the content view
        // keeps its previous text.
        try {
            String content = URLDecoder.decode(forumListEntity.getContent(), "UTF-8");
            baseViewHolder.setText(R.id.txt_content, mParser.addSmileySpansReSize(SpanUtils.makeThemeSpan(mContext, content), ConvertUtils.spToPx(14), ConvertUtils.spToPx(14)));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Long-pressing the text opens the popup menu with this adapter as its listener. The state
        // passed is END when the post's translation state is END and START in every other state.
        // Returning true consumes the long press.
        baseViewHolder.setOnLongClickListener(R.id.txt_content, view -> {
            if (forumListEntity.getTranslationState() == TranslationState.END) {
                ForumUtils.showPopupMenu(mContext, FriendCircleAdapter.this, currentAdapterPosition, view, TranslationState.END);
            } else {
                ForumUtils.showPopupMenu(mContext, FriendCircleAdapter.this, currentAdapterPosition, view, TranslationState.START);
            }
            return true;
        });
        // Name, avatar and avatar click are bound only when the post has a non-null user name,
        // and are cleared otherwise.
        if (forumListEntity.getUserName() != null) {
            //设置用户名
            baseViewHolder.setText(R.id.txt_user_name, forumListEntity.getUserName());
            //设置头像
            RoundedCorners roundedCornersTransformation = new RoundedCorners(10);
            // The avatar is loaded with 10px rounded corners, fit-centred and resized to
            // mAvatarSize square, with the default avatar as placeholder.
            RequestBuilder<Drawable> requestBuilder = Glide.with(mContext)
                    .load(forumListEntity.getUserImage());
            RequestOptions avatarOptions = RequestOptions.bitmapTransform(roundedCornersTransformation)
                    .fitCenter()
                    .override(mAvatarSize, mAvatarSize)
                    .placeholder(R.mipmap.ic_avatar);
            requestBuilder
                    .apply(avatarOptions)
                    .into((ImageView) baseViewHolder.getView(R.id.img_avatar));
            // Tapping the avatar opens the author's personal page, keyed by the post's user id as
            // a string.
            baseViewHolder.setOnClickListener(R.id.img_avatar, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityIntentUtils.toArticleActivity(mContext, ActivityIntentUtils.getPersonalPageUrl(forumListEntity.getUserId() + ""), false);
                }
            });

        } else {
            // With no author name, the pending Glide request is cleared before the placeholder is
            // set. This stops an avatar load started for a previous post on this recycled row from
            // landing afterwards. The avatar click listener is removed as well.
            baseViewHolder.setText(R.id.txt_user_name, "");
            Glide.with(mContext).clear((View) baseViewHolder.getView(R.id.img_avatar));
            baseViewHolder.setImageResource(R.id.img_avatar, R.mipmap.ic_avatar);
            baseViewHolder.setOnClickListener(R.id.img_avatar, (View.OnClickListener) null);
        }
        //设置置顶、VIP、精华标识
        if (forumListEntity.isTop()) {
            baseViewHolder.setVisible(R.id.iv_top, true);
        } else {
            baseViewHolder.setGone(R.id.iv_top, false);
        }
        // The VIP and essence badges show only for the value 1, and any other value hides them.
        // The top badge follows its boolean the same way.
        if (forumListEntity.getUserVipSatus() == 1) {
            baseViewHolder.setVisible(R.id.iv_v, true);
        } else {
            baseViewHolder.setGone(R.id.iv_v, false);
        }
        if (forumListEntity.getEssenceStatus() == 1) {
            baseViewHolder.setVisible(R.id.iv_essence, true);
        } else {
            baseViewHolder.setGone(R.id.iv_essence, false);
        }
        //设置来源
        baseViewHolder.setText(R.id.txt_source, forumListEntity.getForumLabel());
        baseViewHolder.setText(R.id.txt_publish_time, ForumDateUtil.showTimeText(forumListEntity.getCreateTime()));

        boolean isHavePraise, isHaveComment, isHaveCollect;
        // A list counts as present only when it is non-null and non-empty.
        if (forumListEntity.getUserFav() == null || forumListEntity.getUserFav().size() <= 0) {
            isHavePraise = false;
        } else {
            isHavePraise = true;
        }
        if (forumListEntity.getComment() == null || forumListEntity.getComment().size() <= 0) {
            isHaveComment = false;
        } else {
            isHaveComment = true;
        }
        if (forumListEntity.getUserCollect() == null || forumListEntity.getUserCollect().size() <= 0) {
            isHaveCollect = false;
        } else {
            isHaveCollect = true;
        }

        // The whole praise/collect/comment block is hidden when all three lists are empty. The
        // divider shows only when comments sit below praise or collect: praise alone hides it,
        // while praise plus a comment shows it.
        if (!isHavePraise && !isHaveComment && !isHaveCollect) {
            baseViewHolder.setGone(R.id.layout_praise_and_comment, false);
        } else {
            baseViewHolder.setVisible(R.id.layout_praise_and_comment, true);
            if (isHaveComment && (isHavePraise || isHaveCollect)) {
                baseViewHolder.setVisible(R.id.view_line, true);
            } else {
                baseViewHolder.setGone(R.id.view_line, false);
            }
            // With both collect and praise rows, the praise container gets a 10px bottom margin,
            // otherwise 0. The 0 is set explicitly because a recycled row may still carry the
            // earlier value.
            if (isHaveCollect && isHavePraise) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseViewHolder.getView(R.id.rl_praise).getLayoutParams();
                layoutParams.bottomMargin = 10;
                baseViewHolder.getView(R.id.rl_praise).setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseViewHolder.getView(R.id.rl_praise).getLayoutParams();
                layoutParams.bottomMargin = 0;
                baseViewHolder.getView(R.id.rl_praise).setLayoutParams(layoutParams);
            }
            ((TextView) baseViewHolder.getView(R.id.collect_content)).setMovementMethod(new TextMovementMethod());

            // SpanUtils builds the collect line from the collecting users, receiving this row's
            // position and the span listener. The line and its icon are hidden when nobody has
            // collected the post.
            if (isHaveCollect) {

                baseViewHolder.setVisible(R.id.iv_collect, true);
                baseViewHolder.setVisible(R.id.collect_content, true);
                //设置收藏集合

                baseViewHolder.setText(R.id.collect_content, SpanUtils.makeCollectSpan(mContext, currentAdapterPosition, forumListEntity.getUserCollect(), onSpanTextClickListener));
            } else {
                baseViewHolder.setGone(R.id.collect_content, false);
                baseViewHolder.setGone(R.id.iv_collect, false);
            }
            ((TextView) baseViewHolder.getView(R.id.praise_content)).setMovementMethod(new TextMovementMethod());
            //设置赞
            if (isHavePraise) {

                //有收藏时点赞行加上边距，否则不加

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseViewHolder.getView(R.id.praise_content).getLayoutParams();
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) baseViewHolder.getView(R.id.iv_praise).getLayoutParams();
                // When a collect line sits above, the praise text and icon get a 12px top margin;
                // otherwise the margin is 0.
                if (isHaveCollect) {
                    layoutParams.topMargin = 12;
                    layoutParams1.topMargin = 12;
                } else {
                    layoutParams.topMargin = 0;
                    layoutParams1.topMargin = 0;
                }
                baseViewHolder.getView(R.id.praise_content).setLayoutParams(layoutParams);
                baseViewHolder.setVisible(R.id.iv_praise, true);
                baseViewHolder.setVisible(R.id.praise_content, true);
                //设置点赞集合
                baseViewHolder.setText(R.id.praise_content, SpanUtils.makePraiseSpan(mContext, currentAdapterPosition, forumListEntity.getUserFav(), onSpanTextClickListener));
            } else {
                baseViewHolder.setGone(R.id.praise_content, false);
                baseViewHolder.setGone(R.id.iv_praise, false);
            }
            //处理评论
            if (isHaveComment) {
                // The vertical widget renders the post's comment list, receiving this row's
                // position and the span listener.
                VerticalCommentWidget verticalCommentWidget = baseViewHolder.getView(R.id.vertical_comment_widget);

                baseViewHolder.setVisible(R.id.vertical_comment_widget, true);
                verticalCommentWidget.addComments(mContext, currentAdapterPosition, forumListEntity.getComment(), false, onSpanTextClickListener);
            } else {
                baseViewHolder.setGone(R.id.vertical_comment_widget, false);
            }
        }
        //处理赞或评论弹窗
        baseViewHolder.setOnClickListener(R.id.img_click_praise_or_comment, view -> {
            // The popup opens only when the adapter's context is an Activity.
            if (mContext instanceof Activity) {
                // The popup is built once, using the complaint flag of whichever post is tapped
                // first. Later taps reuse it and reset the listener, the position, the collect and
                // like labels, and the complaint row visibility for the tapped post.
                if (mCommentOrPraisePopupWindow == null) {
                    mCommentOrPraisePopupWindow = new CommentOrPraisePopupWindow(mContext, forumListEntity.isComplaint());
                }
                mCommentOrPraisePopupWindow
                        .setOnPraiseOrCommentClickListener(mOnPraiseOrCommentClickListener)
                        .setCurrentPosition(currentAdapterPosition);
                if (forumListEntity.isCollect()) {
                    mCommentOrPraisePopupWindow.getTvCollectTxt().setText(mContext.getString(R.string.text32));
                } else {
                    mCommentOrPraisePopupWindow.getTvCollectTxt().setText(mContext.getString(R.string.collect_forum));
                }

                if (forumListEntity.isLike()) {
                    mCommentOrPraisePopupWindow.getTvFavorTxt().setText(mContext.getString(R.string.text32));
                } else {
                    mCommentOrPraisePopupWindow.getTvFavorTxt().setText(mContext.getString(R.string.favor));
                }
                if (forumListEntity.isComplaint()) {
                    mCommentOrPraisePopupWindow.getLlComplaint().setVisibility(View.GONE);
                    mCommentOrPraisePopupWindow.getViewLine().setVisibility(View.GONE);
                } else {
                    mCommentOrPraisePopupWindow.getLlComplaint().setVisibility(View.VISIBLE);
                    mCommentOrPraisePopupWindow.getViewLine().setVisibility(View.VISIBLE);
                }
                // Tapping the button while the popup is open dismisses it instead of showing it
                // again.
                if (mCommentOrPraisePopupWindow.isShowing()) {
                    mCommentOrPraisePopupWindow.dismiss();
                } else {
                    mCommentOrPraisePopupWindow.showPopupWindow(view);
                }
            }
        });


        // The delete control shows only on the viewer's own posts, comparing ids as strings. The
        // listener below is attached either way.
        if (userId.equals(forumListEntity.getUserId() + "")) {
            baseViewHolder.setVisible(R.id.txt_delete, true);
        } else {
            baseViewHolder.setGone(R.id.txt_delete, false);
        }
        baseViewHolder.setOnClickListener(R.id.txt_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation dialog. The first action reports the row's bind-time position to
                // onDeleteClick and closes; the second only closes.
                new QMUIDialog.MessageDialogBuilder(mContext)
                        .setTitle(mContext.getString(R.string.hint))
                        .setMessage(mContext.getString(R.string.are_you_sure_to_delete))
                        .addAction(mContext.getString(R.string.text64), new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                mOnPraiseOrCommentClickListener.onDeleteClick(currentAdapterPosition);
                                dialog.dismiss();
                            }
                        })
                        .addAction(mContext.getString(R.string.text32), new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        // The location text comes from the post, and tapping it only shows a toast.
        baseViewHolder.setText(R.id.txt_location, forumListEntity.getLocation());
        baseViewHolder.setOnClickListener(R.id.txt_location, v -> Toast.makeText(mContext, "You Click Location", Toast.LENGTH_SHORT).show());
    }

    /**
     * Callback from the popup menu opened by a long press on a post's text. Copy and collection
     * only show a confirmation toast here.
     */
    @Override
    public void onItemClickCopy(int position) {
        Toast.makeText(mContext, "已复制", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClickTranslation(int position) {

    }

    @Override
    public void onItemClickCollection(int position) {
        Toast.makeText(mContext, "已收藏", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClickHideTranslation(int position) {

    }


    /**
     * Handles taps on the header controls registered in convert. Add opens the add-forum screen,
     * the own avatar opens userId's personal page, and the message icon or badge opens the message
     * list. The signature opens the edit screen with the decoded signature, or with an empty
     * string when none is stored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add://添加论坛
                ActivityIntentUtils.toAddForumActivity(mContext);
                break;
            case R.id.iv_img_head:
                ActivityIntentUtils.toArticleActivity(mContext, ActivityIntentUtils.getPersonalPageUrl(userId), false);
                break;
            case R.id.iv_message:
            case R.id.tv_message_count:
                ActivityIntentUtils.toArticleActivity(mContext, ActivityIntentUtils.getMsgListUrl(), false);
                break;
            case R.id.tv_forum_sign:
                try {
                    ActivityIntentUtils.toEditSignActivity(mContext, userEntity == null || StringUtils.isEmpty(userEntity.getForumSign()) ? "" : URLDecoder.decode(userEntity.getForumSign(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
