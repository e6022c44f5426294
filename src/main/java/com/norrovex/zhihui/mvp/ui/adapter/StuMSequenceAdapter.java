/*
 * Lists participants by name: the text of each clientId before its first underscore, URL-decoded
 * as UTF-8.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.MSequenceEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class StuMSequenceAdapter extends BaseQuickAdapter<MSequenceEntity, BaseViewHolder> {

    public StuMSequenceAdapter(int layoutResId, @Nullable List<MSequenceEntity> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MSequenceEntity item) {
        // clientId must contain "_". For "A%20B_42" the index is 5 and the row shows "A B".
        // Without an underscore indexOf returns -1 and substring throws.
        int index = item.getClientId().indexOf("_");
        int adapterPosition = helper.getAdapterPosition();
        String substring = item.getClientId().substring(0, index);
        try {
            helper.setText(R.id.tv_name, URLDecoder.decode(substring, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
