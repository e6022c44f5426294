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
         * lessonId is a long and courseId a String; page and size are ints, and sort is a String.
         */
        Observable<BaseJson<List<PointPlayCommentsEntity>>> getCourseEval(String userId, long lessonId, String courseId, int page, int size, String sort);

        /**
         * Of these eight parameters, score and scoreStr are both passed, in this order.
         */
        Observable<BaseJson<PointPlayCommentsEntity>> saveCourseEval(String userId, long lessonId, String courseId, String content, String score, String eval, String convert, String scoreStr);
    }
}
