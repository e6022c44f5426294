package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.SeriesPayEntity;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

public interface QuPinTuanContract {
    interface View extends IView {
        void appPayByWallet(String data);

        void seriesSaveOrder(SeriesPayEntity data);

        void wxPrepayInApp(WxChatPayEntity data);

        void showAppPayDilog();

        void hideAppPayDialog();

        void wxPaySuccess();

        void loadFailure();

        void noNetWrok();
    }

    interface Model extends IModel {

        /**
         * This takes price, balance and wxPay, a different argument list from the same-named
         * method in PayContract.
         */
        Observable<BaseJson<SeriesPayEntity>> seriesSaveOrder(String userId, String teacherId, String coursesId, String price, String yuePay, String balance, String qrcode, String wxPay);

        /**
         * Same signature as appPayByWallet in PayContract.
         */
        Observable<BaseJson<String>> appPayByWallet(String userId, String orderNumber, String content, String payMoney, String yuePay, String qrcodeImg);

        Observable<BaseJson<WxChatPayEntity>> wxPrepayInApp(String userId, String title, String money, String wxPay);

        /**
         * The second argument is a status, where PayContract passes money.
         */
        Observable<BaseJson<String>> doWxPayBack(String orderNumber,String status);
    }
}
