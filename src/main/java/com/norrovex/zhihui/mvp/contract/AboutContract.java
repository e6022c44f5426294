/*
 * Pairs a Model that fetches the agreement as a BaseJson-wrapped AgreementEntity with a View that
 * receives the entity on success or an error string on failure.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.AgreementEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface AboutContract {
    interface View extends IView {
        void getOrgDealLink(AgreementEntity agreemen);
        void responceFailure(String error);
    }

    interface Model extends IModel {
        Observable<BaseJson<AgreementEntity>> getOrgDealLink();
    }
}
