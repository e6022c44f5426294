/*
 * Declares a comments contract whose model fetches one page of course evaluations and saves one
 * evaluation, each call taking a token and a long t first. The view reports a failed save with a
 * String and has clearEdit, and it declares no callback that takes the fetched list.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SerialCoursesCommentsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {

        void onSaveCourseEvalFail(String data);

        void clearEdit();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即使是获取服务器端的数据,也要摆出一副对data的强迫症样式
    interface Model extends IModel {

        /**
         * t is a long and lessionId a String; pageNo and pageCount are ints, and sourceType is a
         * String.
         */
        Observable<BaseJson<List<PointPlayCommentsEntity>>> getCourseEval(String token, long t, String lessionId, int pageNo, int pageCount, String sourceType);

        /**
         * Every argument except t is a String, and the reply is a single PointPlayCommentsEntity
         * rather than a list.
         */
        Observable<BaseJson<PointPlayCommentsEntity>> saveCourseEval(String token, long t, String userId, String sourceId, String sourceType, String content, String pid, String targetId);
    }
}
