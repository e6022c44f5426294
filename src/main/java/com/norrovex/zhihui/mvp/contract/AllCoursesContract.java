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
         * All four paging and filter values are strings, including pageNo and pageSize.
         */
        Observable<BaseJson<FindClassHourEntity>> getListLession(String type, String pageNo, String pageSize, String keyword);


    }
}
