package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadImgEntity;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;

import java.util.List;

import io.reactivex.Observable;

public interface StudentVoiceContract {
    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> sendMsg(String token, long t, int tisId, String content, int wisId, String cmd);

        Observable<BaseJson<UploadImgEntity>> uploadImg(String lessionId, String extraStatus, boolean isToPDF, List<String> filePathList);

        Observable<BaseJson<List<String>>> getPptImg(String lessionId);

        Observable<BaseJson<List<HistoryVoiceMsgEntity>>> historyVoiceMsgLive(String lessionId, String startTime, String endTime, String type);

        Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String token, long msgRequestId, String wisId, int pageNo, int pageCount);

        Observable<BaseJson<List<UserOnlineEntity>>> getUserNameList(String lessionId);

        Observable<BaseJson<String>> readMsg(String msgId, String userId);

        Observable<BaseJson<Integer>> concernRoom(String teacherId, String userId, String sourceId);
    }
}
