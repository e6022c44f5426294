/*
 * Declares a group-buy payment contract whose four model calls have the same names and argument
 * lists as PayContract's seriesSaveOrder, appPayByWallet, wxPrepayInApp and doWxPayBack. Its view
 * extends IView rather than BaseView. Beside the order, wallet and prepay callbacks, it declares a
 * dialog show and hide, a load failure and a no-network callback.
 */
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

        /**
         * Takes no argument, unlike PayContract's wechatPaySuccess, which receives a String.
         */
        void wxPaySuccess();

        void loadFailure();

        void noNetWrok();
    }

    interface Model extends IModel {

        Observable<BaseJson<SeriesPayEntity>> seriesSaveOrder(String userId, String lessionId, String courseId, String groupId, String bgId, String refers, String promotions, String giftUserId);

        Observable<BaseJson<String>> appPayByWallet(String userId, String payPas, String payId, String productName, String promotionItemId, String handlePromotionIds);

        Observable<BaseJson<WxChatPayEntity>> wxPrepayInApp(String orderId, String body, String couponId, String tradeType);

        Observable<BaseJson<String>> doWxPayBack(String orderNo,String price);
    }
}
