package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

public interface LoginContract {
    /**
     * All five login arguments are Strings in the order loginName, password, channel, appVersion,
     * deviceType, so order mistakes compile.
     */
    interface Model extends IModel {

        /**
         * 登录
         * @param loginName
         * @param password
         * @param channel
         * @param appVersion
         * @return
         */
        Observable<BaseJson<User>> login_userInfo(String loginName, String password,String channel,String appVersion,String deviceType);
        /**
         * checkToken also sends deviceId. The View learns only success or failure, with no
         * payload.
         */
        Observable<BaseJson<String>> checkToken(String userId, String token, String deviceId);
    }

    interface View extends BaseView {

        void login_userInfo(User User);

        void checkTokenSuccess();

        void checkTokenFailed();

    }
}
