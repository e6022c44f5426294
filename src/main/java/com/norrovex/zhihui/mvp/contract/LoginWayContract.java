/*
 * Declares the login contract: wxLogin, taking nine String profile fields, and qqLogin, taking
 * only an openId, both emit a BaseJson wrapping a User, the type login_userInfo accepts.
 * checkToken emits a String reply, while checkTokenSuccess takes no argument. The view extends the
 * app's BaseView rather than IView.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.User;

import io.reactivex.Observable;

public interface LoginWayContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {

        void login_userInfo(User userInfo);

        void checkTokenSuccess();
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即使是获取服务器端的数据,也要摆出一副对data的强迫症样式
    interface Model extends IModel {

        Observable<BaseJson<User>> wxLogin(String openId, String from, String portrait, String nickName, String sex, String country, String province, String city, String unionId);

        Observable<BaseJson<User>> qqLogin(String openId);

        Observable<BaseJson<String>> checkToken(String userId, String token);
    }
}
