/*
 * Declares a home tab that lists recommended courses. The Model returns a bare
 * RecommendationEntity, without a BaseJson wrapper, for the given filters and page. The View has
 * callbacks for the first load, more pages, a refresh and an empty result.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.RecommendationEntity;

import io.reactivex.Observable;

public interface HomeObjectTabContract {
    interface View extends IView {
        void homeObjectData(RecommendationEntity entity);

        void homeObjectMoreListData(RecommendationEntity entity);

        void homeObjectRefresh(RecommendationEntity entity);

        void homeObjectEmpty();
    }

    interface Model extends IModel {
        /**
         * Every filter and paging value, page size included, is passed as a string.
         */
        Observable<RecommendationEntity> listRecommendedCourse(String recommended,
                                                               String ptypeId,
                                                               String currentPrice,
                                                               String pageNo,
                                                               String pageSize);
    }
}
