/*
 * Declares a contract whose Model loads two ProduceCollegeTypeEntity lists and an advert list and
 * submits added type ids for a user, and whose View receives each outcome through a success
 * callback only.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeAdvertEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;

import io.reactivex.Observable;

import java.util.List;

public interface TechnicalCaseContract {
    interface View extends BaseView {
        void requestTechnicalInterestedCaseTypeSuc(List<ProduceCollegeTypeEntity> entity);

        /**
         * Receives a message String, which matches the String payload of
         * updateUserTechnicalCaseType.
         */
        void updateUserTechnicalCaseTypeSuc(String message);

        void produceCollegeGetAdvertSuc(List<ProduceCollegeAdvertEntity> entity);

        void produceCollegeGetTypeSuc(List<ProduceCollegeTypeEntity> entity);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<ProduceCollegeTypeEntity>>> requestTechnicalInterestedCaseType(String token, long userId);

        /**
         * addTypeIds is a single String, so several ids must be joined by the caller before
         * sending.
         */
        Observable<BaseJson<String>> updateUserTechnicalCaseType(String token, long userId, String addTypeIds);

        Observable<BaseJson<List<ProduceCollegeAdvertEntity>>> produceCollegeGetAdvert(String token, long userId);

        /**
         * Returns the same entity list type as requestTechnicalInterestedCaseType;
         * produceCollegeGetTypeSuc matches it by type.
         */
        Observable<BaseJson<List<ProduceCollegeTypeEntity>>> produceCollegeGetType2(String token, long userId);
    }
}
