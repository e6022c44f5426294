/*
 * Supplies rows to a VerticalBannerView from a list of WenjuanBean entries, each shown as its
 * module name. Tapping a row opens ArticleActivity with the module URL extended by a session token
 * and a fixed domain parameter. The token comes from the first User row in the GreenDao store,
 * loaded once in the constructor.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.RecomentEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.activity.ArticleActivity;
import com.norrovex.zhihui.mvp.ui.widget.BaseBannerAdapter;
import com.norrovex.zhihui.mvp.ui.widget.VerticalBannerView;

import java.util.List;

public class VerticalBannerAdapter extends BaseBannerAdapter<RecomentEntity.WenjuanBean> {

    private final User mUser;

    public VerticalBannerAdapter(List<RecomentEntity.WenjuanBean> list) {
        super(list);
        // At least one User row must exist when the adapter is built, because get(0) on an empty
        // result throws IndexOutOfBoundsException. The user is loaded once, so later token changes
        // in the store are not seen.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // Inflating with a null parent means the root's layout params are not resolved against a
        // parent here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.vertical_banner_item, null);
    }

    @Override
    public void setItem(final View itemView, final RecomentEntity.WenjuanBean data) {
        TextView tvBanner = (TextView) itemView.findViewById(R.id.tv_banner);
        tvBanner.setText(data.getModuleName());
        tvBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(itemView.getContext(), ArticleActivity.class);
                // The extra parameters are joined with "&", so the module URL is expected to
                // already have a query string. For example, "page?id=5" becomes
                // "page?id=5&ssid=<token>&domain=xiaoyuke".
                intent.putExtra("PARAM_URL",data.getModuleUrl()+"&ssid="+ mUser.getToken() +"&domain=xiaoyuke");
                itemView.getContext().startActivity(intent);

            }
        });
    }
}
