/*
 * Binds stream entries as rows of checkbox, play/pause icon and decoded name. Checkbox changes go
 * to a CheckBoxListener that must be set through setCheckBoxListner, and taps on the icon are
 * delivered as child clicks.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.MSequenceEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class MSequenceAdapter extends BaseQuickAdapter<MSequenceEntity, BaseViewHolder> {
    private CheckBoxListener checkBoxListner;

    public MSequenceAdapter(int layoutResId, @Nullable List<MSequenceEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MSequenceEntity item) {
        // The shown name is the part of the client id before its first underscore, URL-decoded as
        // UTF-8; e.g. "Room%201_77" becomes "Room 1".
        final int charIndex = item.getClientId().indexOf("_");
        final int adapterPosition = helper.getAdapterPosition();
        final String clientName = item.getClientId().substring(0, charIndex);
        CheckBox checkBox = helper.getView(R.id.cb_video);
        // The listener is cleared before setChecked so restoring a recycled checkbox's state does
        // not report a change for the wrong item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelect());
        checkBox.setSelected(item.isSelect());

        // The callback reports the position captured at bind time together with the new checked
        // state.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkBoxListner.checkListener(adapterPosition, isChecked);
            }
        });
        try {
            if (item.isVideoFlag()) {
                ((ImageView) helper.getView(R.id.iv_voice)).setImageResource(R.mipmap.icon_pause_3);
            } else {
                ((ImageView) helper.getView(R.id.iv_voice)).setImageResource(R.mipmap.icon_start_3);
            }
            helper.setText(R.id.tv_name, URLDecoder.decode(clientName, "UTF-8"));
            helper.addOnClickListener(R.id.iv_voice);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void setCheckBoxListner(CheckBoxListener checkBoxListener) {
        this.checkBoxListner = checkBoxListener;
    }

    public interface CheckBoxListener {
        void checkListener(int possiton, boolean isChoose);
    }
}
