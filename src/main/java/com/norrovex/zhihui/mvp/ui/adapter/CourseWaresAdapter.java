/*
 * Shows each courseware file as a row with its name and an icon picked from the file extension.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;

import java.util.List;

public class CourseWaresAdapter extends BaseQuickAdapter<CourseWareEntity, BaseViewHolder> {

    public CourseWaresAdapter(@Nullable List<CourseWareEntity> data) {
        super(R.layout.rv_item_courseware, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseWareEntity item) {
        if (item.getFileName() != null) {
            // The extension is the text after the last dot, matched case-sensitively:
            // "notes.v2.pptx" gives pptx and the PPT icon, "Report.PDF" gives PDF and the default
            // icon, and a name with no dot such as "readme" yields itself and also the default
            // icon.
            String[] fileType = item.getFileName().split("\\.");
            switch (fileType[fileType.length - 1]) {
                case "xls":
                case "xlsx":
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.ic_excel);
                    break;
                case "ppt":
                case "pptx":
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.ic_ppt);
                    break;
                case "doc":
                case "docx":
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.ic_word);
                    break;
                case "pdf":
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.ic_pdf);
                    break;
                default:
                    helper.setImageResource(R.id.iv_file_icon, R.mipmap.ic_file_default);
                    break;
            }
        }

        helper.setText(R.id.tv_file_name, item.getFileName());
    }

}
