package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ExceptionalEntity;
import com.norrovex.zhihui.mvp.model.entity.SeriesPayEntity;
import com.norrovex.zhihui.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

public interface PayContract {
    interface View extends BaseView {
        void coursesOrder(SeriesPayEntity data);

        void wechatOrder(WxChatPayEntity data);

        void wechatLoading();

        void yueLoading();

        void savePay(ExceptionalEntity data);

        void yueSuccess(String data);

        void wechatPaySuccess(String data);
    }

    interface Model extends IModel {

        /**
         * All eight arguments are Strings in a fixed order, so a swap compiles unnoticed.
         */
        Observable<BaseJson<SeriesPayEntity>> seriesSaveOrder(String userId, String teacherId, String courseId, String content, String yuePay, String remark, String qrcodeImg, String sponsorWords);

        Observable<BaseJson<WxChatPayEntity>> wxPrepayInApp(String userId, String title, String money, String wxPay);

        /**
         * Pays an existing order, identified by orderNumber, from the wallet, rather than creating
         * one.
         */
        Observable<BaseJson<String>> appPayByWallet(String userId, String orderNumber, String content, String payMoney, String yuePay, String qrcodeImg);

        /**
         * Takes orderNumber and money; the method of the same name in QuPinTuanContract takes a
         * status instead.
         */
        Observable<BaseJson<String>> doWxPayBack(String orderNumber, String money);

        Observable<BaseJson<ExceptionalEntity>> savePay(String sponsorWords, String money, String userId, String yuePay, String remark, String courseId, String teacherId);
    }
}
