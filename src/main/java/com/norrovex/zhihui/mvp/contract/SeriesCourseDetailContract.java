/*
 * Declares the series detail contract: getSeriesDetailLesson emits a CourseDetailEntity, the type
 * loadData takes. addFav emits an Integer and delFavorite a String, and the view's addFav takes an
 * int while delFav takes a String. getListLessonPageByCourseId pages lessons with pageNo as a
 * String and has no view callback here.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.SeriesDetailCoursesEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SeriesCourseDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void loadData(CourseDetailEntity data);
        /**
         * Takes the int returned by the model's addFav, together with the info String.
         */
        void addFav(int favId,String info);
        void delFav(String data);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即使是获取服务器端的数据,也要摆出一副对data的强迫症样式
    interface Model extends IModel {
        Observable<BaseJson<CourseDetailEntity>> getSeriesDetailLesson(String courseId,String userId);
       
        Observable<BaseJson<String>> delFavorite(String favId);

        Observable<BaseJson<Integer>> addFav(String userId, String courseId, String type, String content, String isBack);
        Observable<BaseJson<List<SeriesDetailCoursesEntity>>> getListLessonPageByCourseId(String courseId, String pageNo);
    }
}
