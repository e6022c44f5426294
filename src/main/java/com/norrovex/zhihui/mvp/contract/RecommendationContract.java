/*
 * Declares the recommendation contract: recommend takes a moduleFlag and emits a RecomentEntity,
 * and the view's recommend takes that entity together with a list of RecomentRecyclerEntity.
 * appUpload emits an AppLoadEntity, the type the view's appUpload takes.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.AppLoadEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.RecomentEntity;
import com.norrovex.zhihui.mvp.model.entity.RecomentRecyclerEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

public interface RecommendationContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {

        void recommend(RecomentEntity data, List<RecomentRecyclerEntity> list);

        int versionCode();

        void appUpload(AppLoadEntity data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即使是获取服务器端的数据,也要摆出一副对data的强迫症样式
    interface Model extends IModel {

        Observable<BaseJson<RecomentEntity>> recommend(@Field("moduleFlag") String moduleFlag);

        /**
         * Sends number as a String, while the view exposes versionCode as an int.
         */
        Observable<BaseJson<AppLoadEntity>> appUpload(String product, String number);
    }
}
