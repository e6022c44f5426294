/*
 * Lists map points of interest with a title and an optional snippet line. When a snippet exists,
 * it is prefixed with address lines found by reverse geocoding the point's coordinates through the
 * platform Geocoder with a Chinese locale. The lookup runs inside convert, on each bind of a row
 * with a snippet.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class ForumAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    private final Context mContext;

    public ForumAddressAdapter(List<PoiItem> data, Context context) {
        super(R.layout.item_forum_address, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiItem item) {
        // An empty title clears tv_title.
        if (!StringUtils.isEmpty(item.getTitle()))
            holder.setText(R.id.tv_title, item.getTitle());
        else
            holder.setText(R.id.tv_title, "");
        // In this library setGone(id, false) hides the view as GONE; the else branch shows it
        // again, so recycled rows get the right visibility.
        if (StringUtils.isEmpty(item.getSnippet())) {
            holder.setGone(R.id.tv_snippet, false);
        } else {
            // Address text and snippet are joined with no separator: address "XY" and snippet "Z"
            // give "XYZ".
            holder.setText(R.id.tv_snippet, getLocationAddress(item.getLatLonPoint()) + item.getSnippet())
                    .setVisible(R.id.tv_snippet, true);
        }

    }

    private String getLocationAddress(LatLonPoint latLonPoint) {
        String addressLine = "";
        //获取Geocoder  
        Geocoder geocoder = new Geocoder(mContext, Locale.CHINA);
        try {
            // Asks for at most one result for the point.
            List<Address> addresses = geocoder.getFromLocation(latLonPoint.getLatitude(), latLonPoint.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                Log.i(TAG, "getLocationAddress: " + address.toString());
                if (address.getMaxAddressLineIndex() >= 2) {
                    addressLine = address.getAddressLine(1) + address.getAddressLine(2);
                } else if (address.getMaxAddressLineIndex() >= 1) {
                    addressLine = address.getAddressLine(1);
                }
            }
        } catch (IOException e) {
            // A failed lookup falls back to "", so the row shows only the snippet.
            addressLine = "";
            e.printStackTrace();
        }
        return addressLine;
    }


}
