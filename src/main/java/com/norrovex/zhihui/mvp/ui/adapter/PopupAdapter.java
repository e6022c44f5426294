/*
 * Binds each raised-hand entry by writing its name into a row whose layout the caller supplies. It
 * also holds a CheckSwitchListener set through setCheckSwitchListener.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.VoiceHandUpEntity;

import java.util.List;

public class PopupAdapter extends BaseQuickAdapter<VoiceHandUpEntity, BaseViewHolder> {

    private CheckSwitchListener listener;

    public PopupAdapter(int layoutResId, @Nullable List<VoiceHandUpEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, VoiceHandUpEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getAdapterPosition();

    }

    public void setCheckSwitchListener(CheckSwitchListener listener) {
        this.listener = listener;
    }

    public interface CheckSwitchListener {
        /**
         * Receives a row position and the new check state.
         */
        void checkListener(int postion, boolean isCheck);
    }
}
