/*
 * Pairs Model calls for user info, the user's sort, profile upload, unread counts, a user-code
 * check and an app update query with callbacks on a BaseView. Each Model call returns an RxJava
 * Observable. The View also hands a value back through versionCode, so data flows in both
 * directions across this contract.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.AppLoadEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UnReadNumEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.UserInfoMineEntity;
import com.norrovex.zhihui.mvp.model.entity.VarificationEntity;

import io.reactivex.Observable;

public interface MineContract {


    interface Model extends IModel {
        /**
         * getUserInfo and getMySort share the same parameters and result type.
         */
        Observable<BaseJson<UserInfoMineEntity>> getUserInfo(String token, String userId);

        Observable<BaseJson<UserInfoMineEntity>> getMySort(String token, String userId);

        /**
         * Eight profile Strings follow id and nickName. Their order must match exactly, since the
         * compiler cannot tell them apart.
         */
        Observable<BaseJson<User>> uploadInfo(String id, String nickName, String filePath, String sex, String birthday, String province, String city, String area, String skill, String comment);

        Observable<BaseJson<UnReadNumEntity>> getNotReadInfo(String token, String userId);

        /**
         * Unlike the other calls this returns a bare VarificationEntity with no BaseJson wrapper,
         * and isVarificatied receives only a boolean.
         */
        Observable<VarificationEntity> getUserInfoByUsercode(String token, String userCode);

        /**
         * appUpload takes no token or userId, only product and number.
         */
        Observable<BaseJson<AppLoadEntity>> appUpload(String product, String number);
    }

    interface View extends BaseView {
        void getUserInfo(UserInfoMineEntity result);

        void getUserSort(UserInfoMineEntity mySort);

        //编辑信息回调
        void uploadInfo(User httpResult);

        void uploadInfoFailure(String msg);

        void getNotReadInfoSuc(UnReadNumEntity notReadInfo);

        void isVarificatied(boolean result);

        void appUpload(AppLoadEntity appLoadEntity);

        /**
         * The one View method that returns a value to its caller instead of receiving one.
         */
        int versionCode();

        void showLoadingApp();

        void newApp();
    }
}
