package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.VIPSpecificationsEntity;

import io.reactivex.Observable;

public interface VIPBuyContract {
    interface View extends BaseView {
        void vipBuyData(VIPSpecificationsEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseJson<VIPSpecificationsEntity>> listRoomVipItem(String shopId, String myUserId);
    }
}
