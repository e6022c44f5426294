/*
 * Declares the lesson list of a serial course. The Model pages either lessons or chapter entries
 * and returns RxJava Observables of BaseJson envelopes. The View receives a page of lessons with a
 * hasMore flag, a play index or a failure.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.SerialCourseLessonEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.HookCourseDetailEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SerialCoursesLessonsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * The list and the hasMore flag arrive together, so the caller can tell from the flag
         * whether to ask for another page.
         */
        void lessonsDataLoaded(List<SerialCourseLessonEntity> lessons, boolean hasMore);

        void updatePlayIndex(int playIndex);

        void lessonsDataLoadFailed();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * t is a long and comes before userId, and getChapterListCourses takes the same
         * arguments without it.
         */
        Observable<BaseJson<List<SerialCourseLessonEntity>>> getLessonsOfSerialCourses(String token, long t, String userId, String courseId, int pageNo, int pageCount);

        /**
         * Pages with pageNum and pageSize and emits HookCourseDetailEntity.ChapterListBean items,
         * not SerialCourseLessonEntity items, so its results need mapping before
         * lessonsDataLoaded.
         */
        Observable<BaseJson<List<HookCourseDetailEntity.ChapterListBean>>> getChapterListCourses(String token, String userId, String id, int pageNum, int pageSize);
    }
}
