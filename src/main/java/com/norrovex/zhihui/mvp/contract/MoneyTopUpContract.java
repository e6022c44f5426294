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

        /**
         * price is passed as a String, so the caller formats the amount.
         */
        Observable<BaseJson<WxChatPayEntity>> wxPrepayInApp(String userId, String content, String price, String wxpay);

        /**
         * Unlike wxPrepayInApp, this call takes no userId.
         */
        Observable<BaseJson<PayEntity>> saveRecharge(String price, String wxpay);
    }
}
