/*
 * Declares a paged course-list contract: getCourseDataByPage takes three ints and emits a BaseJson
 * of SeriesCourseEntity, and the view receives that whole BaseJson, not just its data, through
 * refreshData or loadingMoreData.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.SeriesCourseEntity;

import io.reactivex.Observable;

public interface SeriesCourseContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void refreshData(BaseJson<SeriesCourseEntity> data);
        void loadingMoreData(BaseJson<SeriesCourseEntity> data);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即使是获取服务器端的数据,也要摆出一副对data的强迫症样式
    interface Model extends IModel {
        Observable<BaseJson<SeriesCourseEntity>> getCourseDataByPage(int pageNo,int pageSize,int searchType);
    }
}
