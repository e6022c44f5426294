/*
 * Declares a courseware list. The Model pages courseware for a course with int pageNo and
 * pageCount and returns an RxJava Observable of a BaseJson envelope. The View declares no
 * callbacks.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SerialCoursesIntroContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<List<CourseWareEntity>>> courseWareOfSerialCourses(String token, String courseId, int pageNo, int pageCount);
    }
}
