package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ExceptionalEntity;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

public interface ExceptionalContract {
    interface View extends BaseView {

        void savePay(ExceptionalEntity entity);

        void appPayByWallet(String s);

        void wxPrepayInApp(WxChatPayEntity wxChatPay);

        void showAppPayDilog();

        void hideAppPayDialog();

    }

    interface Model extends IModel {
        /**
         * Money, order number and pay type are all strings, so this signature enforces no numeric
         * form.
         */
        Observable<BaseJson<ExceptionalEntity>> savePay(String userId, String courseId, String lessionId, String money, String orderNum, String channels, String payType);

        /**
         * Wallet payment sends a password string along with the order id and money.
         */
        Observable<BaseJson<String>> appPayByWallet(String couserId, String password, String lessionId, String orderId, String userId, String money);

        Observable<BaseJson<WxChatPayEntity>> wxPrepayInApp(String totalMoney, String orderId, String userId, String type);

    }
}
