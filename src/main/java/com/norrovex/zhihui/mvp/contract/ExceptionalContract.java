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
         * fee, targetId and targetType are all strings, so this signature enforces no numeric
         * form.
         */
        Observable<BaseJson<ExceptionalEntity>> savePay(String fee, String userId, String targetId, String targetName, String targetType, String targetUserId, String extra1);

        /**
         * Wallet payment sends a password string along with the pay id.
         */
        Observable<BaseJson<String>> appPayByWallet(String userId, String payPas, String payId, String productName, String promotionItemId, String handlePromotionIds);

        Observable<BaseJson<WxChatPayEntity>> wxPrepayInApp(String orderId, String body, String couponId, String tradeType);

    }
}
