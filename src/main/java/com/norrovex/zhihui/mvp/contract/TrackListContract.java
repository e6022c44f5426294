package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface TrackListContract {
    interface View extends IView {
        void onUpdateAudioBookHistorySuc();//修改播放历史成功

        void onUpdateAudioBookHistoryFail(String msg);//修改播放历史失败
    }

    /**
     * pageNum, frame and studyTimeCount are ints, while userId, videoId and chapter are longs.
     */
    interface Model extends IModel {
        /**
         * 修改最后播放记录
         *
         * @param videoId  已播放的音频Id
         * @param pageNum 已播放的音频的位置
         * @param chapter 音频总时长
         * @param frame 当前播放进度
         * @param studyTimeCount 是否收听过 0 - 没收听过 1 -收听过
         */
        Observable<BaseJson<String>> updateAudioBookHistory(String token, long userId, long videoId, int pageNum, long chapter, int frame, int studyTimeCount, String title);
    }
}
