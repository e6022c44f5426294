/*
 * Declares three Model calls for a mobile number: requesting a code, verifying it and binding it
 * to a user, with View callbacks for each outcome.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

public interface MobileBindingNumberContract {

    interface Model extends IModel {

        /**
         * requestCode takes no token.
         */
        Observable<BaseJson<String>> requestCode(String mobile,String smsType);

        /**
         * verifyCode and bindingNum take no token either; bindingNum sends userId, mobile and
         * verCode and yields a User.
         */
        Observable<BaseJson<String>> verifyCode(String mobile,String verCode,String smsType);

        Observable<BaseJson<User>> bindingNum(String userId,String mobile,String verCode);
    }

    interface View extends IView {

        void sendCodeSuccess();

        /**
         * Receives the mobile and code back, so a later bindingNum call can reuse them.
         */
        void verifyCodeSuccess(String mobile,String code);

        void verifyCodeFailure(String message);

        void bindingNum(User ticket);

        void bindingNumFailure(String message);
    }
}
