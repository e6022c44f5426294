/*
 * Declares sign-in. The Model logs in, exchanges a phone token for a number and checks a saved
 * token. Each call returns an RxJava Observable of a BaseJson envelope. The View has success and
 * failure callbacks for each step.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

public interface SignInWayContract {
    interface View extends IView {
        /**
         * Receives the User that login emits.
         */
        void loginSuc(User user);

        void loginFail(String msg);

        void getPhoneSuc(String phone);

        void getPhoneFail(String msg);

        void checkTokenSuc();

        void checkTokenFail();
    }

    interface Model extends IModel {
        Observable<BaseJson<User>> login(String loginType, String loginName, String loginPwd, String appVersion);

        /**
         * Emits a String payload, which getPhoneSuc takes as the phone.
         */
        Observable<BaseJson<String>> getPhoneNum(String phoneToken);

        /**
         * Same signature as SplashContract's checkToken.
         */
        Observable<BaseJson<String>> checkToken(String token, String userId, String aloneLogin);
    }
}
