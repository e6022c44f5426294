package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;

import java.util.List;

import io.reactivex.Observable;

public interface StuTeacherDiscussionFragmentContract {
    interface View extends IView {
        void showEmpty();

        void historyMsgLive(List<HistoryMsgEntity> historyMsgEntities);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String token, String wisId, int pageNo, int pageCount);
    }
}
