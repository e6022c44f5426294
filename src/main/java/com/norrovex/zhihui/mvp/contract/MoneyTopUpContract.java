/*
 * Declares a recharge contract: saveRecharge takes userId and totalFee as Strings and emits a
 * PayEntity, and wxPrepayInApp takes an orderId with body, couponId and tradeType and emits a
 * WxChatPayEntity. Each view method takes the matching entity type.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PayEntity;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

public interface MoneyTopUpContract {
    interface View extends IView {
        void wxPrepayInApp(WxChatPayEntity data);

        void saveRecharge(PayEntity data);
    }

    interface Model extends IModel {

        Observable<BaseJson<WxChatPayEntity>> wxPrepayInApp(String orderId, String body, String couponId, String tradeType);

        Observable<BaseJson<PayEntity>> saveRecharge(String userId, String totalFee);
    }
}
