package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

public interface MobileBindingNumberContract {

    interface Model extends IModel {

        /**
         * requestCode takes no token. verifyCode does take one, and verifyCodeSuccess hands both
         * the code and the token back to the view.
         */
        Observable<BaseJson<String>> requestCode(String mNumbers,String source);

        Observable<BaseJson<String>> verifyCode(String mNumbers,String code,String token);

        /**
         * Binding returns a User, and the View gets it through bindingNum.
         */
        Observable<BaseJson<User>> bindingNum(String userId,String token,String contact);
    }

    interface View extends IView {

        void sendCodeSuccess();

        void verifyCodeSuccess(String code,String token);

        void verifyCodeFailure(String message);

        void bindingNum(User ticket);

        void bindingNumFailure(String message);
    }
}
