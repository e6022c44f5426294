/*
 * Declares a roster contract: the Model lists online users for a lesson and drops a client from
 * it, and the View gets the list, an empty state or drop success.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.util.List;

public interface TeacherUserContract {
    interface View extends IView {
        void getUserNameList(List<UserOnlineEntity> list);

        void showEmpty();

        void dropSuccess();
    }

    interface Model extends IModel {
        //获取学员名字
        Observable<BaseJson<List<UserOnlineEntity>>> getUserNameList(String token, String lessionId);

        //踢出直播间
        Observable<BaseJson<String>> drop(String lessionId, String clientId);
    }
}
