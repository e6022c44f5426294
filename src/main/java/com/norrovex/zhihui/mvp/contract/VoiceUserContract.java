package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.util.List;

public interface VoiceUserContract {
    interface View extends IView {
        void getUserNameList(List<UserOnlineEntity> list);

        void showEmpty();

        void updateUserSilence(String targetId);
    }

    /**
     * getUserNameList takes only lessionId, unlike UserContract's version, which also takes
     * token. In updateUserSilence, show true silences and false lifts.
     */
    interface Model extends IModel {
        //获取学员名字
        Observable<BaseJson<List<UserOnlineEntity>>> getUserNameList(String lessionId);

        /**
         * 修改课程所有的禁言状态
         *
         * @param lessionId        需要修改的 id
         * @param userId    用户 id
         * @param silence      是否修改 (true 修改禁言 false 取消禁言)
         */
        Observable<BaseJson<String>> updateUserSilence(String lessionId, String userId, boolean silence);
    }
}
