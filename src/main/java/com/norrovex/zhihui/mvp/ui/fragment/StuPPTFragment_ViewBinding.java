/*
 * Binds the fragment's three layout views for ButterKnife and releases them. The constructor looks
 * up iv_ppt_img, iv_pen and root_view in the inflated view and assigns them to the fragment's
 * fields, failing if any is missing or of the wrong type.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.CustomImageView;

public class StuPPTFragment_ViewBinding implements Unbinder {

    private StuPPTFragment target;

    @UiThread
    public StuPPTFragment_ViewBinding(StuPPTFragment target, View source) {
        this.target = target;

        target.ivPptImg = Utils.findRequiredViewAsType(source, R.id.iv_ppt_img, "field 'ivPptImg'", CustomImageView.class);
        target.ivPen = Utils.findRequiredViewAsType(source, R.id.iv_pen, "field 'ivPen'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once: a second call finds target already null and throws. The target
        // is cleared first, so this binding stops holding the fragment before the view fields are
        // nulled.
        StuPPTFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivPptImg = null;
        target.ivPen = null;
        target.rootView = null;

    }
}
