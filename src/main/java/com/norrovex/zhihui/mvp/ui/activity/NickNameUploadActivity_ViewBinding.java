/*
 * Assigns NickNameUploadActivity's five annotated view fields by resource ID under a root view,
 * and nulls them all on unbind. No click handlers are attached here, so taps on these views are
 * handled elsewhere.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.EditTextWithDel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

@SuppressWarnings("ALL")

public class NickNameUploadActivity_ViewBinding implements Unbinder {
    private NickNameUploadActivity target;

    @UiThread
    public NickNameUploadActivity_ViewBinding(NickNameUploadActivity target) {
        // Uses the window's decor view as root, which requires the layout to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NickNameUploadActivity_ViewBinding(NickNameUploadActivity target, View source) {
        this.target = target;

        // Any missing ID or wrong view type throws at once, naming the field in the message.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tvSuper = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'tvSuper'", SuperTextView.class);
        target.eidtNickName = Utils.findRequiredViewAsType(source, R.id.eidt_nickName, "field 'eidtNickName'", EditText.class);
        target.btnSaveNickName = Utils.findRequiredViewAsType(source, R.id.btn_save_nickName, "field 'btnSaveNickName'", QMUIRoundButton.class);
        target.eidtDelNickName = Utils.findRequiredViewAsType(source, R.id.eidt_del_nickName, "field 'eidtDelNickName'", EditTextWithDel.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NickNameUploadActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.tvSuper = null;
        target.eidtNickName = null;
        target.btnSaveNickName = null;
        target.eidtDelNickName = null;
    }
}
