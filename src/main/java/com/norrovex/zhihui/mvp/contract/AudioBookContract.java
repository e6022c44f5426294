/*
 * Loads a video's details and toggles collect and zan on it; each result reaches the view through
 * a matching success or failure callback.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.AudioBookDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface AudioBookContract {
    interface View extends IView {

        void onGetReadVideoInfoSuc(AudioBookDetailEntity data);

        void onGetReadVideoInfoFail(String message);

        void onCollectReadVideoSuc(String msg);

        void onCollectReadVideoFail(String message);

        void onZanReadVideoSuc(String msg);

        void onZanReadVideoFail(String message);

        void onCommentReadVideoSuc();

        void onCommentReadVideoFail(String message);
    }

    interface Model extends IModel {
        Observable<BaseJson<AudioBookDetailEntity>> getReadVideoInfo(String token, String userId, String videoId);

        /**
         * collectReadVideo and zanReadVideo have the same shape: both take an oper string with the
         * video id, and the view's success callbacks take the returned string message.
         */
        Observable<BaseJson<String>> collectReadVideo(String token, String userId, String videoId, String oper);

        Observable<BaseJson<String>> zanReadVideo(String token, String userId, String videoId, String oper);
    }
}
