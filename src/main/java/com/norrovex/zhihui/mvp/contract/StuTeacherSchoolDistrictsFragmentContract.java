package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.HistoryVoiceMsgEntity;

import java.util.List;

import io.reactivex.Observable;

public interface StuTeacherSchoolDistrictsFragmentContract {
    interface View extends IView {
        void voiceGetPptImg(List<String> imgs);

        void teacherHistoryChatData(List<HistoryVoiceMsgEntity> data);

        void readMsgSuccess();

        void dianZanSuccess(String info);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<String>>> getPptImg(String lessionId);

        Observable<BaseJson<List<HistoryVoiceMsgEntity>>> historyVoiceMsgLive(String lessionId, String startTime, String endTime, String type);

        Observable<BaseJson<String>> readMsg(String operType, String lessionId);

        Observable<BaseJson<String>> dianZan(String wisId, String msgId);
    }
}
