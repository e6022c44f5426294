/*
 * Declares phone sign-up. The Model requests a verification code for a phone and a type, checks
 * the code, registers the account and fetches an agreement link. Each call returns an RxJava
 * Observable of a BaseJson envelope. The View gets a callback for each step and for failures.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.AgreementEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

public interface RegisterContract {
    interface View extends BaseView {
        void sendCodeSuccess();

        /**
         * This hands back phone, password and nickName, the values Model.register takes besides
         * loginType.
         */
        void verifyCodeSuccess(String phone, String password, String nickName);

        void verifyCodeFailure(String msg);

        void registerFailure(String msg);

        void responceFailure(String msg);

        /**
         * Receives a User, the type that register emits.
         */
        void userInfo(User user);

        void getOrgDealLink(AgreementEntity data);
    }

    interface Model extends IModel {
        /**
         * Emits a String payload, while sendCodeSuccess takes nothing.
         */
        Observable<BaseJson<String>> requestCode(String phone, String type);

        Observable<BaseJson<String>> verifyCode(String phone, String code, String type);

        /**
         * Takes loginName where the code steps take phone, so the phone that verifyCodeSuccess
         * hands back goes in here.
         */
        Observable<BaseJson<User>> register(String loginName, String password, String nickName, String loginType);

        Observable<BaseJson<AgreementEntity>> getOrgDealLink();
    }
}
