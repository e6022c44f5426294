package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.HomePageSeriesLessonsEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SeriesLessonsContract {
    interface View extends IView {
        void getCourseByUserId(List<HomePageSeriesLessonsEntity> data);

        void loadMoreData(List<HomePageSeriesLessonsEntity> data);
    }

    interface Model extends IModel {
        /**
         * Paging uses pageNo as a String, and the view has separate callbacks for the
         * first page and for more.
         */
        Observable<BaseJson<List<HomePageSeriesLessonsEntity>>> getCourseByUserId(String userId, String pageNo, String myUserId);
    }
}
