/*
 * Presents a popup for taking a photo or picking one from the gallery. Both choices go to a single
 * caller listener, while cancel just dismisses. Releasing a touch above the panel also closes the
 * popup.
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
 * 选择图片类型界面
 **/
public class SelectPicPopupWindow extends PopupWindow {
    /**
     * Final, because all three are bound once in the constructor from the inflated layout.
     */
    private final  Button btn_take_photo, btn_pick_photo, btn_cancel;
    private final  View mMenuView;

    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);

        //实例化对象，获取布局
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.select_pic_popup, null);

        btn_take_photo = mMenuView.findViewById(R.id.btn_take_photo);
        btn_pick_photo = mMenuView.findViewById(R.id.btn_pick_photo);
        btn_cancel = mMenuView.findViewById(R.id.btn_cancel);

        //取消
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });

        // The listener is shared, so the caller separates the two actions by the clicked view's
        // id.
        btn_pick_photo.setOnClickListener(itemsOnClick);

        btn_take_photo.setOnClickListener(itemsOnClick);

        //弹出菜单的view
        this.setContentView(mMenuView);
        //弹出菜单宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //弹出菜单高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup receives key events such as back while it is shown.
        this.setFocusable(true);

        // 实例化一个ColorDrawable颜色,半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);

        // mMenuView添加OnTouchListener事件,点击空白处，popup关闭
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                switch (v.getId()) {
                    case R.id.btn_pick_photo:
                        itemsOnClick.onClick(v);
                        break;
                    case R.id.btn_take_photo:
                        itemsOnClick.onClick(v);
                        break;
                    default:
                        // Panel top inside the root view; a touch with a smaller y lands on the
                        // dimmed area above the panel.
                        int height = mMenuView.findViewById(R.id.pop_layout)
                                .getTop();
                        int y = (int) event.getY();
                        // Dismissal waits for ACTION_UP: over a panel starting at y 300, a release
                        // at 150 closes the popup and a release at 350 does not.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (y < height) {
                                dismiss();
                            }
                        }
                        break;
                }
                // Always true, so the rest of a gesture after ACTION_DOWN keeps reaching this
                // listener.
                return true;
            }
        });

    }


}
