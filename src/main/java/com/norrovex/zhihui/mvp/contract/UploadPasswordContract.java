/*
 * Declares the password-reset contract: the Model requests and verifies a code and resets the
 * password, and the View gets the code and reset outcomes.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface UploadPasswordContract {

    interface View extends IView {
        void verifyCodeSuccess(String phone,String newCode,String code);

        void verifyCodeFailure(String msg);

        void sendCodeSuccess();

        void resetPwd(User user);

        void resetPwd_Failure(String msg);
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> verifyCode(String phone, String code, String type);

        Observable<BaseJson<String>> requestCode(String contact, String type);

        /**
         * Unlike the two calls above, this returns a raw OkHttp ResponseBody instead of a BaseJson
         * wrapper.
         */
        Observable<ResponseBody> passwordReset(String contact, String passWord, String valCode);
    }
}
