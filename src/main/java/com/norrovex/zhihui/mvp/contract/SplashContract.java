/*
 * Declares the launch screen. The Model checks a saved token and loads launcher page info, each
 * returning an RxJava Observable of a BaseJson envelope. The View has success and failure
 * callbacks for both.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LauncherInfoEntity;

import io.reactivex.Observable;

public interface SplashContract {
    interface View extends IView {
        void onGetLauncherPageInfoSuc(LauncherInfoEntity ent);

        void onGetLauncherPageInfoFail(String msg);

        /**
         * Takes no argument, so the String payload of checkToken does not reach the View.
         */
        void checkTokenSuc();

        void checkTokenFail();
    }

    interface Model extends IModel {

        Observable<BaseJson<String>> checkToken(String token, String userId, String aloneLogin);

        /**
         * Emits the LauncherInfoEntity that onGetLauncherPageInfoSuc receives.
         */
        Observable<BaseJson<LauncherInfoEntity>> getLauncherPageInfo(String token, String userId);
    }
}
