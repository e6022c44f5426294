/*
 * Declares the payment contract, with a view built on BaseView. seriesSaveOrder emits a
 * SeriesPayEntity, the type coursesOrder takes, and wxPrepayInApp emits a WxChatPayEntity for
 * wechatOrder. wxPrepayInApp takes an orderId and appPayByWallet a payId. savePay emits an
 * ExceptionalEntity, the type the view's savePay takes.
 */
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
         * All eight arguments are Strings, including groupId, bgId, promotions and giftUserId, so
         * callers must pass ids as text.
         */
        Observable<BaseJson<SeriesPayEntity>> seriesSaveOrder(String userId, String lessionId, String courseId, String groupId, String bgId, String refers, String promotions, String giftUserId);

        Observable<BaseJson<WxChatPayEntity>> wxPrepayInApp(String orderId, String body, String couponId, String tradeType);

        /**
         * Pays an existing order, identified by payId, from the wallet, rather than creating
         * one.
         */
        Observable<BaseJson<String>> appPayByWallet(String userId, String payPas, String payId, String productName, String promotionItemId, String handlePromotionIds);

        /**
         * The order number and price both go as Strings, and the reply is a plain String.
         */
        Observable<BaseJson<String>> doWxPayBack(String orderNo, String price);

        /**
         * Seven Strings describe a fee and its target by id, name, type and target user, plus
         * extra1.
         */
        Observable<BaseJson<ExceptionalEntity>> savePay(String fee, String userId, String targetId, String targetName, String targetType, String targetUserId, String extra1);
    }
}
