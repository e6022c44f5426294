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
        Observable<BaseJson<String>> sendMsg(String msg, long msgRequestId, int source, String lessionId, int type, String msgId);

        Observable<BaseJson<UploadImgEntity>> uploadImg(String lessionId, String msg, boolean show, List<String> filePathList);

        Observable<BaseJson<List<String>>> getPptImg(String lessionId);

        Observable<BaseJson<List<HistoryVoiceMsgEntity>>> historyVoiceMsgLive(String lessionId, String startTime, String endTime, String type);

        Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String lessionId, long msgRequestId, String userId, int pageNum, int pageSize);

        Observable<BaseJson<List<UserOnlineEntity>>> getUserNameList(String msgRequestId);

        Observable<BaseJson<String>> readMsg(String operType, String lessionId);

        Observable<BaseJson<Integer>> concernRoom(String operType, String roomId, String lessionId);
    }
}
