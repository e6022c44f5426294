/*
 * Fetches creative work types and adverts for a user; each list reaches the view through its own
 * success callback, and no failure callbacks are declared.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeAdvertEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CreativeListContract {
    interface View extends BaseView {

        void produceCollegeGetTypeSuc(List<ProduceCollegeTypeEntity> data);

        void produceCollegeGetAdvertSuc(List<ProduceCollegeAdvertEntity> data);
    }

    interface Model extends IModel {

        /**
         * CreativeAddContract.Model declares the same call.
         */
        Observable<BaseJson<List<ProduceCollegeTypeEntity>>> produceCollegeGetType(String token,long userId);

        /**
         * Like produceCollegeGetType, this takes userId as a long and returns a list wrapped in
         * BaseJson.
         */
        Observable<BaseJson<List<ProduceCollegeAdvertEntity>>> produceCollegeGetAdvert(String token, long userId);
    }
}
