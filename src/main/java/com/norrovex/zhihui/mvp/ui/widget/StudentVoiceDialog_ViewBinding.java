/*
 * Binds StudentVoiceDialog's five view fields to the views with matching ids under a source view,
 * and sets them back to null on unbind. The constructor does all lookups at once; unbind may be
 * called only once per binding.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class StudentVoiceDialog_ViewBinding implements Unbinder {
  private StudentVoiceDialog target;

  @UiThread
  public StudentVoiceDialog_ViewBinding(StudentVoiceDialog target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type; if it doesn't, the quoted
    // field name appears in the error.
    target.mTvReturnLive = Utils.findRequiredViewAsType(source, R.id.tv_return_live, "field 'mTvReturnLive'", TextView.class);
    target.mRecyclerChatInfo = Utils.findRequiredViewAsType(source, R.id.recycler_chat_info, "field 'mRecyclerChatInfo'", RecyclerView.class);
    target.mEditInputContent = Utils.findRequiredViewAsType(source, R.id.edit_input_content, "field 'mEditInputContent'", EditText.class);
    target.mTvSendMsg = Utils.findRequiredViewAsType(source, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    target.mLinearInputContent = Utils.findRequiredViewAsType(source, R.id.linear_input_content, "field 'mLinearInputContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentVoiceDialog target = this.target;
    // Because target is cleared just below, a second unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReturnLive = null;
    target.mRecyclerChatInfo = null;
    target.mEditInputContent = null;
    target.mTvSendMsg = null;
    target.mLinearInputContent = null;
  }
}
