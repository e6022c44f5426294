package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

public interface AllCoursesContract {
    interface View extends BaseView {
      void  showEmpty();
    }
    interface Model extends IModel {

        /**
         * All four paging and filter values are strings, including page and limit.
         */
        Observable<BaseJson<FindClassHourEntity>> getListLession(String keyword, String categoryId, String page, String limit);


    }
}
