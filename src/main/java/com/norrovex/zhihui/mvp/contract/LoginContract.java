package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

public interface LoginContract {
    /**
     * All five login arguments are Strings in the order loginType, loginName, loginPwd, appVersion,
     * token, so order mistakes compile.
     */
    interface Model extends IModel {

        /**
         * 登录
         * @param loginType
         * @param loginName
         * @param loginPwd
         * @param appVersion
         * @return
         */
        Observable<BaseJson<User>> login_userInfo(String loginType, String loginName,String loginPwd,String appVersion,String token);
        /**
         * checkToken also sends aloneLogin. The View learns only success or failure, with no
         * payload.
         */
        Observable<BaseJson<String>> checkToken(String token, String userId, String aloneLogin);
    }

    interface View extends BaseView {

        void login_userInfo(User User);

        void checkTokenSuccess();

        void checkTokenFailed();

    }
}
