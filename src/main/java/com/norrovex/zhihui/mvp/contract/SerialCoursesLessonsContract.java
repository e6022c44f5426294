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

        void lessonsDataLoaded(List<SerialCourseLessonEntity> lessons, boolean hasMore);

        void updatePlayIndex(int playIndex);

        void lessonsDataLoadFailed();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * time is a long and comes before field, and getChapterListCourses takes the same
         * arguments without it.
         */
        Observable<BaseJson<List<SerialCourseLessonEntity>>> getLessonsOfSerialCourses(String serialId, long time, String field, String liveId, int page, int pageSize);

        /**
         * This returns the nested ChapterListBean of HookCourseDetailEntity, not
         * SerialCourseLessonEntity.
         */
        Observable<BaseJson<List<HookCourseDetailEntity.ChapterListBean>>> getChapterListCourses(String serialId, String field, String liveId, int page, int pageSize);
    }
}
