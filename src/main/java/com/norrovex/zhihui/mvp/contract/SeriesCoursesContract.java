/*
 * Declares a contract whose view adds nothing to BaseView and whose model fetches one page of
 * SeriesDetailCoursesEntity for a courseId, with pageNo passed as a String.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.SeriesDetailCoursesEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SeriesCoursesContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即使是获取服务器端的数据,也要摆出一副对data的强迫症样式
    interface Model extends IModel {
        Observable<BaseJson<List<SeriesDetailCoursesEntity>>> getListLessionPageByCourseId(String courseId, String pageNo);
    }
}
