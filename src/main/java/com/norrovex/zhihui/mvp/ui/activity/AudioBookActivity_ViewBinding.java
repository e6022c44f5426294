/*
 * Binds the audio book screen's views into AudioBookActivity's fields and wires its clickable
 * controls, using ButterKnife's lookup helpers on a root view. The constructor looks up eighteen
 * views by id. Each lookup throws an exception naming its field if the layout lacks that id or
 * holds a view of another type. Nine of these views also get a debounced click listener that
 * forwards to the activity's onViewClicked. Those nine views are kept in fields so that unbind,
 * which may run only once, can detach every listener and null every bound field.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.norrovex.zhihui.mvp.ui.widget.roundimageview.RoundImageView;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class AudioBookActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private AudioBookActivity target;

    /**
     * Each of these nine holds a view that got a click listener and is kept only so unbind can
     * remove that listener later. The activity's own field for the same view is nulled separately.
     */
    private View audioOrderClickView;
    private View previousClickView;
    private View playClickView;
    private View nextClickView;
    private View playSpeedClickView;
    private View chatLauncherClickView;
    private View zanClickView;
    private View collectClickView;
    private View shareClickView;

    @UiThread
    public AudioBookActivity_ViewBinding(AudioBookActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's current content, and this constructor must run only after the layout has been
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioBookActivity_ViewBinding(final AudioBookActivity target, View source) {
        // Lookups run in order, so the first missing or mistyped view throws with the fields
        // before it already assigned and no listeners attached after it.
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mRoundImageView = Utils.findRequiredViewAsType(source, R.id.riv_cover, "field 'mRoundImageView'", RoundImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvCurrentProgress = Utils.findRequiredViewAsType(source, R.id.tv_current_progress, "field 'mTvCurrentProgress'", TextView.class);
        target.mSeekBarProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mSeekBarProgress'", SeekBar.class);
        target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
        View view;
        // The description names both the field and the method so the failure message points at
        // both uses of this id. findRequiredView only checks that the view exists, and castView
        // then checks its type separately.
        view = Utils.findRequiredView(source, R.id.tv_audio_order, "field 'mTvAudioOrder' and method 'onViewClicked'");
        target.mTvAudioOrder = Utils.castView(view, R.id.tv_audio_order, "field 'mTvAudioOrder'", TextView.class);
        audioOrderClickView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. The listener
        // captures the final target, so it keeps a reference to the activity until unbind removes
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call the same onViewClicked with the clicked view as
                // argument, so that one method receives every control's clicks.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_previous, "field 'mIvPrevious' and method 'onViewClicked'");
        target.mIvPrevious = Utils.castView(view, R.id.iv_previous, "field 'mIvPrevious'", ImageView.class);
        previousClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewClicked'");
        target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        playClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'onViewClicked'");
        target.mIvNext = Utils.castView(view, R.id.iv_next, "field 'mIvNext'", ImageView.class);
        nextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_play_speed, "field 'mTvPlaySpeed' and method 'onViewClicked'");
        target.mTvPlaySpeed = Utils.castView(view, R.id.tv_play_speed, "field 'mTvPlaySpeed'", TextView.class);
        playSpeedClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tab strip and the pager are bound as plain fields with no listener attached here.
        target.mQMUITabSegment = Utils.findRequiredViewAsType(source, R.id.qmuits_main, "field 'mQMUITabSegment'", QMUITabSegment.class);
        target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.cl_chat_launcher, "field 'mClChatLauncher' and method 'onViewClicked'");
        target.mClChatLauncher = Utils.castView(view, R.id.cl_chat_launcher, "field 'mClChatLauncher'", ConstraintLayout.class);
        chatLauncherClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cib_zan, "field 'mIvZan'" +
                " and method 'onViewClicked'");
        target.mIvZan = Utils.castView(view, R.id.cib_zan, "field 'mIvZan'", ImageView.class);
        zanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cib_collect, "field 'mIvCollect'" +
                " and method 'onViewClicked'");
        target.mIvCollect=Utils.castView(view,R.id.cib_collect,"field 'mIvCollect'",ImageView.class);
        collectClickView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view=Utils.findRequiredView(source,R.id.iv_share,"field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare=Utils.castView(view,R.id.iv_share,"field 'mIvShare'",ImageView.class);
        shareClickView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mIvAuthentication=Utils.findRequiredViewAsType(source,R.id.iv_authentication,"field 'mIvAuthentication'",ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local before nulling the field lets the rest of the method keep
        // using it while the binding already reads as cleared.
        AudioBookActivity target = this.target;
        // A second unbind finds the field null and throws rather than touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mRoundImageView = null;
        target.mTvTitle = null;
        target.mTvCurrentProgress = null;
        target.mSeekBarProgress = null;
        target.mTvDuration = null;
        target.mTvAudioOrder = null;
        target.mIvPrevious = null;
        target.mIvPlay = null;
        target.mIvNext = null;
        target.mTvPlaySpeed = null;
        target.mQMUITabSegment = null;
        target.mVpMain = null;
        target.mClChatLauncher = null;
        target.mIvZan=null;
        target.mIvCollect=null;
        target.mIvShare=null;
        target.mIvAuthentication=null;
        // Listeners are removed because each one still holds the activity. Leaving them would keep
        // routing clicks into an activity whose fields are now null.
        audioOrderClickView.setOnClickListener(null);
        audioOrderClickView = null;
        previousClickView.setOnClickListener(null);
        previousClickView = null;
        playClickView.setOnClickListener(null);
        playClickView = null;
        nextClickView.setOnClickListener(null);
        nextClickView = null;
        playSpeedClickView.setOnClickListener(null);

        playSpeedClickView = null;
        chatLauncherClickView.setOnClickListener(null);
        chatLauncherClickView = null;
        zanClickView.setOnClickListener(null);
        zanClickView=null;
        collectClickView.setOnClickListener(null);
        collectClickView=null;
        shareClickView.setOnClickListener(null);
        shareClickView=null;
    }
}
