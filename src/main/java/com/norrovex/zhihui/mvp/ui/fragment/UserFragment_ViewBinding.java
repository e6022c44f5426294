/*
 * Wires UserFragment's list, hand-up image and end-speech button to the layout. Utils fails when a
 * view is missing or has the wrong type. Both clicks go to onViewClicked through debouncing
 * listeners. unbind clears the fragment fields and the listeners, and it may run only once.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  private View ivHandUpView;

  private View btSpeakOverView;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    target.rcvUserOnline = Utils.findRequiredViewAsType(source, R.id.rcv_user_online, "field 'rcvUserOnline'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_hand_up, "field 'ivHandUp' and method 'onViewClicked'");
    target.ivHandUp = Utils.castView(view, R.id.iv_hand_up, "field 'ivHandUp'", ImageView.class);
    ivHandUpView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap sends a single
    // hand-up.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_speak_over, "field 'btSpeakOver' and method 'onViewClicked'");
    target.btSpeakOver = Utils.castView(view, R.id.bt_speak_over, "field 'btSpeakOver'", Button.class);
    btSpeakOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // A second unbind throws IllegalStateException, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvUserOnline = null;
    target.ivHandUp = null;
    target.btSpeakOver = null;

    // Removing the listeners stops the views from keeping the fragment reachable.
    ivHandUpView.setOnClickListener(null);
    ivHandUpView = null;
    btSpeakOverView.setOnClickListener(null);
    btSpeakOverView = null;
  }
}
