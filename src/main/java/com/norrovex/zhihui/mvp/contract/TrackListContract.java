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
     * isListen is 0 for not yet listened and 1 for listened. position and proccess are ints, while
     * the ids and duration are longs.
     */
    interface Model extends IModel {
        /**
         * 修改最后播放记录
         *
         * @param trackId  已播放的音频Id
         * @param position 已播放的音频的位置
         * @param duration 音频总时长
         * @param proccess 当前播放进度
         * @param isListen 是否收听过 0 - 没收听过 1 -收听过
         */
        Observable<BaseJson<String>> updateAudioBookHistory(String token, long albumId, long trackId, int position, long duration, int proccess, int isListen, String userId);
    }
}
