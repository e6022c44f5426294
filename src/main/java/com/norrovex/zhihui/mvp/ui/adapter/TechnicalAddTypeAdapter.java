/*
 * Lets the user pick one type from a two-level list. A top-level type with no second-level types
 * is selectable itself; otherwise it shows its second-level types in a three-column grid built by
 * TechnicalSecondAddTypeAdapter. The chosen entity, from either level, is kept in
 * mClickProduceCollegeTypeEntity, and a bind marks a top-level item interested only when its type
 * id matches that entity. Clicks restyle the tapped view and the view in mPreCheckView directly
 * instead of rebinding rows.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;

import java.util.List;

public class TechnicalAddTypeAdapter extends BaseQuickAdapter<ProduceCollegeTypeEntity, BaseViewHolder> {
    /**
     * Public field holding the current selection from either level; null until the first tap.
     */
    public  ProduceCollegeTypeEntity mClickProduceCollegeTypeEntity;

    public TechnicalAddTypeAdapter(@Nullable List<ProduceCollegeTypeEntity> data) {
        super(R.layout.item_technical_add_type, data);
    }
    /**
     * Last view styled as selected by a tap, so the next tap can restore its unselected look; null
     * until the first tap.
     */
    private  View mPreCheckView;
    @Override
    protected void convert(BaseViewHolder holder, ProduceCollegeTypeEntity item) {
        holder.setText(R.id.tv_type_name,item.getTypeName());
        View tv_type_name_view = holder.getView(R.id.tv_type_name);

        // Interested is recomputed from the selection on every bind; with type 7 selected, for
        // example, only the row whose type id is 7 is marked.
        if(mClickProduceCollegeTypeEntity != null &&
                item.getTypeId() ==mClickProduceCollegeTypeEntity.getTypeId() ){
            item.setInterested(true);
        }else{
            item.setInterested(false);
        }

        if(item.isInterested()){
            // mContext here is the base adapter's context.
            tv_type_name_view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_re_c24_soe2b37f));
            ((TextView)tv_type_name_view).setTextColor(mContext.getColor(R.color.white));

        }else{
            tv_type_name_view.setBackground(mContext.getResources().getDrawable(R.color.white));
            ((TextView)tv_type_name_view).setTextColor(mContext.getColor(R.color.black));
        }


        //单独只有一个种类的那种子目录
        if(item.getSecondTypeList().size() == 0){
            // Only leaf types without a second level get a click handler; selecting one also
            // records its view so a later tap can unmark it.
            tv_type_name_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mClickProduceCollegeTypeEntity = item;

                    item.setInterested(true);

                    if(null != mPreCheckView){
                        mPreCheckView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_re_c24_f4f4f4));
                        ((TextView)mPreCheckView).setTextColor(mContext.getColor(R.color.black));
                    }
                    tv_type_name_view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_re_c24_soe2b37f));
                    ((TextView)tv_type_name_view).setTextColor(mContext.getColor(R.color.white));

                    mPreCheckView = tv_type_name_view;

                }
            });
        }else{
            // Types with a second level are not selected themselves; the choice is made in their
            // grid.
            tv_type_name_view.setClickable(false);
        }


        // Replaces the background set above: types with a second level stay white, and leaf types
        // get the selected or unselected drawable, while the text color set above stays.
        // getSecondTypeList must be non-null here and above.
        holder.setBackgroundRes(R.id.tv_type_name,item.getSecondTypeList().size() > 0 ? R.color.white:(item.isInterested() ? R.drawable.bg_re_c24_soe2b37f : R.drawable.bg_re_c24_f4f4f4));

        RecyclerView secondList  = holder.getView(R.id.rv_second_type_list);
        secondList.setVisibility(item.getSecondTypeList().isEmpty()  ? View.GONE:View.VISIBLE);

        // A new child adapter is made on each bind and is handed the current selection.
        TechnicalSecondAddTypeAdapter  adapter = new TechnicalSecondAddTypeAdapter(item.getSecondTypeList(),mClickProduceCollegeTypeEntity);

        secondList.setAdapter(adapter);
        secondList.setLayoutManager(new GridLayoutManager(mContext,3));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped child, stores it as the selection and moves the selected
                // styling from the previous view to the tapped one.
                item.getSecondTypeList().get(position).setInterested(true);
                mClickProduceCollegeTypeEntity = item.getSecondTypeList().get(position);

                if(null != mPreCheckView){
                    mPreCheckView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_re_c24_f4f4f4));
                    ((TextView)mPreCheckView).setTextColor(mContext.getColor(R.color.black));
                }
                view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_re_c24_soe2b37f));
                ((TextView)view).setTextColor(mContext.getColor(R.color.white));

                mPreCheckView = view;

            }
        });
    }
}
