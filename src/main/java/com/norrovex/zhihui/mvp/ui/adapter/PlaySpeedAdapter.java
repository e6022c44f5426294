/*
 * Shows each playback speed string unchanged in a single text view per row.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;

import java.util.List;

public class PlaySpeedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PlaySpeedAdapter(List<String> data) {
        super(R.layout.layout_play_sped_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_speed, item);
    }
}
