package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for the teacher school-district screen. Silence can be set per user with a token, or
 * for a whole lesson keyed only by lessionId.
 */
public interface TeacherSchoolDistrictsContract {
    /**
     * View.updateSilence takes a targetId, while Model.updateSilence takes a lessionId, so the
     * shared name does not mean a shared key.
     */
    interface View extends IView {

        /**
         * 更新 ppt 图片
         *
         * @param imgs ppt 图片集合
         */
        void voiceGetPptImg(List<String> imgs);

        /**
         * 禁止讨论
         *
         * @param targetId 禁止用户的 targetId
         */
        void updateSilence(String targetId);
    }

    interface Model extends IModel {
        /**
         * 获取 ppt 图片
         *
         * @param lessionId 课程 id
         */
        Observable<BaseJson<List<String>>> getPptImg(String lessionId);

        /**
         * 修改 id 的禁言状态
         *
         * @param userId 需要修改的 id
         * @param silence 是否修改 (true 修改禁言 false 取消禁言)
         */
        Observable<BaseJson<String>> updateUserSilence(String lessionId, String userId, boolean silence);

        /**
         * 修改课程所有的禁言状态
         *
         * @param lessionId 直播间 id
         * @param silence 是否修改 (true 修改禁言 false 取消禁言)
         */
        Observable<BaseJson<String>> updateSilence(String lessionId, boolean silence);
    }
}
