/*
 * Binds the menu dialog's views. The constructor looks up eighteen views by resource id in the
 * given source view, checks each against its expected class and stores it in the matching field of
 * the target. unbind later clears the same fields. The target is kept between the two calls, and
 * bindings can be cleared only once.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class StuVoiceUtlsDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses the null to detect a second call.
     */
    private StuVoiceUtlsDialog target;

    @UiThread
    public StuVoiceUtlsDialog_ViewBinding(StuVoiceUtlsDialog target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another class; the quoted
        // field name only labels that failure message.
        target.mIvPractice = Utils.findRequiredViewAsType(source, R.id.iv_practice, "field 'mIvPractice'", ImageView.class);
        target.mIvCourseware = Utils.findRequiredViewAsType(source, R.id.iv_courseware, "field 'mIvCourseware'", ImageView.class);
        target.mIvHandup = Utils.findRequiredViewAsType(source, R.id.iv_handup, "field 'mIvHandup'", ImageView.class);
        target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
        target.mIvInvite = Utils.findRequiredViewAsType(source, R.id.iv_invite, "field 'mIvInvite'", ImageView.class);
        target.mIvPersonnel = Utils.findRequiredViewAsType(source, R.id.iv_personnel, "field 'mIvPersonnel'", ImageView.class);
        target.mIvPersonnelList = Utils.findRequiredViewAsType(source, R.id.iv_personnel_list, "field 'mIvPersonnelList'", ImageView.class);
        target.mIvUnclickBanned = Utils.findRequiredViewAsType(source, R.id.iv_unclick_banned, "field 'mIvUnclickBanned'", ImageView.class);
        target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
        target.mLinearPractice = Utils.findRequiredViewAsType(source, R.id.linear_practice, "field 'mLinearPractice'", LinearLayout.class);
        target.mLinearCourseware = Utils.findRequiredViewAsType(source, R.id.linear_courseware, "field 'mLinearCourseware'", LinearLayout.class);
        target.mLinearHandup = Utils.findRequiredViewAsType(source, R.id.linear_handup, "field 'mLinearHandup'", LinearLayout.class);
        target.mLinearPicture = Utils.findRequiredViewAsType(source, R.id.linear_picture, "field 'mLinearPicture'", LinearLayout.class);
        target.mLinearInvite = Utils.findRequiredViewAsType(source, R.id.linear_invite, "field 'mLinearInvite'", LinearLayout.class);
        target.mLinearPersonnel = Utils.findRequiredViewAsType(source, R.id.linear_personnel, "field 'mLinearPersonnel'", LinearLayout.class);
        target.mLinearPersonnelList = Utils.findRequiredViewAsType(source, R.id.linear_personnel_list, "field 'mLinearPersonnelList'", LinearLayout.class);
        target.mLinearUnclickBanned = Utils.findRequiredViewAsType(source, R.id.linear_unclick_banned, "field 'mLinearUnclickBanned'", LinearLayout.class);
        target.mLinearSecond = Utils.findRequiredViewAsType(source, R.id.linear_second, "field 'mLinearSecond'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StuVoiceUtlsDialog target = this.target;
        // A second call finds the target already cleared and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer holds the dialog.
        this.target = null;

        // Nulls the same eighteen fields the constructor set, so any later use of them in the
        // dialog sees null.
        target.mIvPractice = null;
        target.mIvCourseware = null;
        target.mIvHandup = null;
        target.mIvPicture = null;
        target.mIvInvite = null;
        target.mIvPersonnel = null;
        target.mIvPersonnelList = null;
        target.mIvUnclickBanned = null;
        target.mIvCancel = null;
        target.mLinearPractice = null;
        target.mLinearCourseware = null;
        target.mLinearHandup = null;
        target.mLinearPicture = null;
        target.mLinearInvite = null;
        target.mLinearPersonnel = null;
        target.mLinearPersonnelList = null;
        target.mLinearUnclickBanned = null;
        target.mLinearSecond = null;
    }
}
