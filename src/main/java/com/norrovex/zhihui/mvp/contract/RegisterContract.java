package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.AgreementEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

public interface RegisterContract {
    interface View extends BaseView {
        void sendCodeSuccess();

        /**
         * This hands back phone, password and code, the values Model.register takes besides name.
         */
        void verifyCodeSuccess(String phone, String password, String code);

        void verifyCodeFailure(String msg);

        void registerFailure(String msg);

        void responceFailure(String msg);

        void userInfo(User user);

        void getOrgDealLink(AgreementEntity data);
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> requestCode(String name, String phone);

        /**
         * This takes phone before name, the reverse of requestCode.
         */
        Observable<BaseJson<String>> verifyCode(String phone, String name, String code);

        Observable<BaseJson<User>> register(String name, String phone, String password, String code);

        Observable<BaseJson<AgreementEntity>> getOrgDealLink();
    }
}
