/*
 * Shows an action popup with a begin-class button, an answer button and a cancel button. The two
 * action buttons report to one caller listener, and cancel only dismisses. isHasText decides
 * whether the begin button appears, and releasing a touch on the root view above the panel closes
 * the popup.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.norrovex.zhihui.R;

/**
 * 选择操作界面
 **/
public class SelectOperationPopupWindow extends PopupWindow {
    private final Button btn_class_answer, btn_cancel;
    private final View mMenuView;
    private  final Button btn_class_begin;

    public SelectOperationPopupWindow(Activity context, boolean isHasText, View.OnClickListener itemsOnClick) {
        super(context);

        //实例化对象，获取布局
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.select_operation_popup, null);

        btn_class_begin = mMenuView.findViewById(R.id.btn_class_begin);
        btn_class_answer = mMenuView.findViewById(R.id.btn_class_answer);
        btn_cancel = mMenuView.findViewById(R.id.btn_cancel);
        // When false the begin button is GONE, so it takes no space and cannot be tapped.
        if (isHasText) {
            btn_class_begin.setVisibility(View.VISIBLE);
        } else {
            btn_class_begin.setVisibility(View.GONE);
        }

        //取消
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });

        // Both action buttons share itemsOnClick, so the caller tells them apart by view id.
        btn_class_begin.setOnClickListener(itemsOnClick);

        btn_class_answer.setOnClickListener(itemsOnClick);

        //弹出菜单的view
        this.setContentView(mMenuView);
        //弹出菜单宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //弹出菜单高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);

        // 实例化一个ColorDrawable颜色,半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // The same semi-transparent black, alpha 0xb0, as the other popups.
        this.setBackgroundDrawable(dw);

        // mMenuView添加OnTouchListener事件,点击空白处，popup关闭
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                switch (v.getId()) {
                    case R.id.btn_class_begin:
                        itemsOnClick.onClick(v);
                        break;
                    case R.id.btn_class_answer:
                        itemsOnClick.onClick(v);
                        break;
                    default:
                        // The top of pop_layout within the root marks where the visible panel
                        // starts; event.getY() is measured in the same root view.
                        int height = mMenuView.findViewById(R.id.pop_layout)
                                .getTop();
                        int y = (int) event.getY();
                        // Only the release counts: with the panel top at 600 px, lifting at y 400
                        // dismisses and lifting at y 700 does not.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (y < height) {
                                dismiss();
                            }
                        }
                        break;
                }
                // Returning true claims the gesture from ACTION_DOWN on, which is needed for the
                // ACTION_UP of that touch to arrive here.
                return true;
            }
        });

    }


}
