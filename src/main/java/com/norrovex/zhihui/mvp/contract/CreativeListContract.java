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
         * parentId picks whose child types are listed. CreativeAddContract.Model declares the same
         * call.
         */
        Observable<BaseJson<List<ProduceCollegeTypeEntity>>> produceCollegeGetType(String userId,long parentId);

        /**
         * type_id picks which type's adverts are returned.
         */
        Observable<BaseJson<List<ProduceCollegeAdvertEntity>>> produceCollegeGetAdvert(String userId, long type_id);
    }
}
