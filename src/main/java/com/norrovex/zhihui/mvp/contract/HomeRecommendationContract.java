package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.RecommendationEntity;

import io.reactivex.Observable;

public interface HomeRecommendationContract {
    interface View extends IView {

        void reCommentEmpty();

        void recommendationData(RecommendationEntity data);

        void reCommentMoreList(RecommendationEntity data);
    }

    interface Model extends IModel {
        /**
         * All five arguments are Strings, including pageNo and pageSize, so callers must format
         * paging values before calling.
         */
        Observable<RecommendationEntity> listRecommendedCourse(String recommended, String ptypeId, String currentPrice,String pageNo,String pageSize);
    }
}
