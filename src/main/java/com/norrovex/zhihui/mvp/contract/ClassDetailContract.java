/*
 * Loads one study class's details for a user. The model emits the entity wrapped in BaseJson, and
 * the view receives it unwrapped through getStudyClassInfoSuc.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;

import io.reactivex.Observable;

public interface ClassDetailContract {
    interface View extends BaseView {
        void getStudyClassInfoSuc(ClassDetailInfoEntity classDetailLectureEntity);
    }

    interface Model extends IModel {
        Observable<BaseJson<ClassDetailInfoEntity>> getStudyClassInfo(String token, String userId, String studyClassId);
    }
}
