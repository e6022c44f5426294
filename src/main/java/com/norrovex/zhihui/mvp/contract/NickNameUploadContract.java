/*
 * Declares a nickname update contract: uploadInfo sends userId and nickName and emits a User, the
 * type uoloadInfo takes, while uploadInfoFailure receives a message String.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

public interface NickNameUploadContract {
    interface View extends IView {
        void uoloadInfo(User data);

        void uploadInfoFailure(String message);
    }

    interface Model extends IModel {
        Observable<BaseJson<User>> uploadInfo(String userId, String nickName);
    }
}
