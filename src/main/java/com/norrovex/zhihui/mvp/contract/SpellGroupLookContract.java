package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PinTuanEntity;

import io.reactivex.Observable;

public interface SpellGroupLookContract {
    interface View extends IView {
        void promotionItemDetailById(PinTuanEntity data);

        void loadDataFailure();
    }

    interface Model extends IModel {

        /**
         * One promotion is looked up by promotionItemId for a userId; failure reaches the view with
         * no detail.
         */
        Observable<BaseJson<PinTuanEntity>> promotionItemDetailById(String promotionItemId, String userId);
    }
}
