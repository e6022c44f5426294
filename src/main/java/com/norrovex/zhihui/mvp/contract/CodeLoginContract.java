package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

public interface CodeLoginContract {
    interface View extends BaseView {
        /**
         * 验证码发送成功
         */
        void sendCodeSuccess();

        /**
         * 验证码校验失败
         */
        void verifyCodeFailure(String msg);

        void login_userInfo(User user);

        void login_msg(String msg);
    }

    interface Model extends IModel {

        /**
         * The captcha must come from requestCode for the same phone. loginType, appVersion and token
         * are sent with it.
         */
        Observable<BaseJson<User>> login_userInfo(String loginType, String loginName, String loginPwd, String appVersion, String token);

        /**
         * 获取验证码
         */
        Observable<BaseJson<String>> requestCode(String mobile, String type);

    }
}
