/*
 * Shows first-level tags, each with an optional three-column grid of its second-level tags, and
 * keeps one checked-tag list that is shared by reference with every nested adapter. A tag with no
 * children toggles when its own label is tapped. A tag with children is not toggled itself; its
 * children toggle through the nested adapter's item clicks. Every toggle goes through toggleCheck,
 * which flips the entity flag and adds the tag to or removes it from the shared list, so the
 * caller reads the user's picks from that list.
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
import com.norrovex.zhihui.mvp.model.entity.TechnicalTagEntity;

import java.util.List;

public class TechnicalTagAdapter extends BaseQuickAdapter<TechnicalTagEntity, BaseViewHolder> {

    /**
     * One list object for both levels: each nested adapter receives this same reference, so a
     * child checked in any grid is seen by every bind.
     */
    private List<TechnicalTagEntity> mTechnicalCheckTagEntities;

    public TechnicalTagAdapter(@Nullable List<TechnicalTagEntity> data, List<TechnicalTagEntity> technicalCheckTagEntities) {
        super(R.layout.item_technical_add_type, data);
        mTechnicalCheckTagEntities = technicalCheckTagEntities;
    }

    @Override
    protected void convert(BaseViewHolder helper, TechnicalTagEntity item) {
        helper.setText(R.id.tv_type_name, item.getTypeName());
        View tvTypeName = helper.getView(R.id.tv_type_name);

        // The check flag is recomputed from the shared list on each bind. Taps below flip the
        // entity flag and the view and update the list with toggleCheck, so a rebind keeps them.
        item.setCheck(false);
        for (TechnicalTagEntity mTechnicalCheckTagEntity : mTechnicalCheckTagEntities) {
            if (item.getTypeId() == mTechnicalCheckTagEntity.getTypeId()) {
                item.setCheck(true);
                break;
            }
        }
        if (item.isCheck()) {
            tvTypeName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_re_c24_soe2b37f));
            ((TextView) tvTypeName).setTextColor(mContext.getColor(R.color.white));
        } else {
            // An unchecked tag with children gets a plain white background, not the grey pill.
            // This sets it apart from a leaf tag that can be picked.
            if (item.getSecondTagList().size() == 0) {
                tvTypeName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_re_c24_f4f4f4));
                ((TextView) tvTypeName).setTextColor(mContext.getColor(R.color.black));
            } else {
                tvTypeName.setBackground(mContext.getResources().getDrawable(R.color.white));
                ((TextView) tvTypeName).setTextColor(mContext.getColor(R.color.black));
            }
        }
        // Only leaf tags get a tap handler. The handler restyles the view at once instead of
        // rebinding, since toggleCheck has already set the flag the styling reads.
        if (item.getSecondTagList().size() == 0) {
            tvTypeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleCheck(item);
                    if (item.isCheck()) {
                        tvTypeName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_re_c24_soe2b37f));
                        ((TextView) tvTypeName).setTextColor(mContext.getColor(R.color.white));
                    } else {
                        tvTypeName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_re_c24_f4f4f4));
                        ((TextView) tvTypeName).setTextColor(mContext.getColor(R.color.black));
                    }
                }
            });
        } else {
            tvTypeName.setClickable(false);
        }
        RecyclerView rvSecondTypeList = helper.getView(R.id.rv_second_type_list);
        rvSecondTypeList.setVisibility(item.getSecondTagList().isEmpty() ? View.GONE : View.VISIBLE);
        // A new nested adapter is built on every bind. It wraps the tag's own child list, so
        // positions from its click listener index that same list.
        TechnicalSecondAddTagAdapter mSecondTypeListAdapter = new TechnicalSecondAddTagAdapter(item.getSecondTagList(), mTechnicalCheckTagEntities);
        rvSecondTypeList.setAdapter(mSecondTypeListAdapter);
        // Three columns per row: seven children, for example, take three rows of 3, 3 and 1.
        rvSecondTypeList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSecondTypeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked view is cast to TextView, which assumes the nested item layout's
                // root is the label itself.
                toggleCheck(item.getSecondTagList().get(position));
                if (item.getSecondTagList().get(position).isCheck()) {
                    view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_re_c24_soe2b37f));
                    ((TextView) view).setTextColor(mContext.getColor(R.color.white));
                } else {
                    view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_re_c24_f4f4f4));
                    ((TextView) view).setTextColor(mContext.getColor(R.color.black));
                }
            }
        });
    }

    /**
     * Flips the tag's check flag and adds it to, or removes it (by type id) from, the shared
     * checked-tag list that each bind reads.
     */
    private void toggleCheck(TechnicalTagEntity tag) {
        // Checking adds this object once. Unchecking removes every entry with the same type id, so
        // duplicates that share an id all go.
        tag.setCheck(!tag.isCheck());
        if (tag.isCheck()) {
            mTechnicalCheckTagEntities.add(tag);
            return;
        }
        // The loop runs backward so a removal does not shift entries not yet visited. For example,
        // ids [3, 5, 3] with tag 3: i=2 removes, i=1 keeps 5, i=0 removes, leaving [5].
        for (int i = mTechnicalCheckTagEntities.size() - 1; i >= 0; i--) {
            if (mTechnicalCheckTagEntities.get(i).getTypeId() == tag.getTypeId()) {
                mTechnicalCheckTagEntities.remove(i);
            }
        }
    }
}
