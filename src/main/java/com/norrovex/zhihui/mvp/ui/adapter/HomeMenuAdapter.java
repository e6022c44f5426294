/*
 * Fills a horizontal home menu in which each cell is sized to a fifth of the window width passed
 * in by MainActivity. A cell's icon comes from a downloaded local file when one is recorded and
 * the activity reports file permission, otherwise from the bundled resource.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.FileDownLoadUtil;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.model.HomeMenuEntity;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<HomeMenuEntity, BaseViewHolder> {
    private final MainActivity mContext;
    private final int mWinWidth;

    public HomeMenuAdapter(MainActivity context, int winWidth, int layoutResId, @Nullable List<HomeMenuEntity> data) {
        super(layoutResId, data);
        this.mContext = context;
        this.mWinWidth = winWidth;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeMenuEntity item) {
        // With a 1080 px window each cell becomes 216 px wide, so five cells span the screen.
        helper.itemView.getLayoutParams().width = mWinWidth / 5;
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // The local bitmap is read only when a path exists and permission is granted; either
        // condition failing keeps the packaged icon.
        if (StrUtils.isEmpty(item.getLocalPath()) || !mContext.checkFilePermission()) {
            iv_icon.setImageResource(item.getIcon());
        } else {
            iv_icon.setImageBitmap(FileDownLoadUtil.getLocalBitmap(item.getLocalPath()));
        }
        helper.setText(R.id.tv_title, item.getTitle());

    }
}
