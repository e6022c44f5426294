/*
 * Updates a user's forum signature; the returned message string is passed to updateForumSignSuc.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface EditSignContract {
    interface View extends BaseView {
        void updateForumSignSuc(String message);
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> updateForumSign(String token, String userId, String forumSign);
    }
}
