/*
 * Loads the users who are online in a lesson for the teacher, and lets the teacher remove a user
 * from that lesson. Both requests go through the contract model and pass their result stream
 * through RxUtils together with the view. They then report back through TeacherUserContract.View
 * callbacks from inside an ErrorHandleSubscriber built on the injected error handler. The model
 * and view arrive through the constructor, while the other four dependencies are written into
 * fields afterwards; those fields stay null until injection finishes and are cleared again in
 * onDestroy.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.TeacherUserContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TeacherUserPresenter extends BasePresenter<TeacherUserContract.Model, TeacherUserContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TeacherUserPresenter(TeacherUserContract.Model model, TeacherUserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户列表
     *
     * @param token
     * @param lessionId
     */
    public void requestGetUserNameList(String token, int lessionId) {
        // lessionId is sent as a string; for example, 2 becomes "2".
        mModel.getUserNameList(token, "" + lessionId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<UserOnlineEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<UserOnlineEntity>> listBaseJson) {
                        // A response whose isSuccess is false is dropped here, with no callback to
                        // the view.
                        if (listBaseJson.isSuccess()) {
                            // Null and empty data both count as empty, so setData is only reached
                            // with a list that holds at least one entry.
                            if (listBaseJson.getData() == null || listBaseJson.getData().size() == 0) {
                                mRootView.showEmpty();
                            } else {
                                setData(listBaseJson.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Decodes each entry's URL-encoded clientId in place and passes the entries, in their original
     * order, to the view; for example "a%20b" becomes "a b" and "+" becomes a space.
     */
    public void setData(List<UserOnlineEntity> list) {
        List<UserOnlineEntity> relist = new ArrayList<>();
        for (UserOnlineEntity data : list) {
            UserOnlineEntity entity = new UserOnlineEntity();

            if (data.getClientId() != null) {
                try {
                    data.setClientId(URLDecoder.decode(data.getClientId(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // If this exception is thrown, the id stays encoded and the loop moves on to
                    // the next entry.
                    e.printStackTrace();
                }
            }

            // The entry added is the incoming object itself, so the caller's list holds the same,
            // now decoded, entries.
            relist.add(data);
        }


        mRootView.getUserNameList(relist);
    }

    /**
     * 踢人
     *
     * @param lessionId
     * @param clientId
     */
    public void drop(int lessionId, String clientId) {
        // lessionId is sent as its decimal string; for example, 1024 becomes "1024".
        mModel.drop(lessionId + "", clientId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> listBaseJson) {
                        PPLog.e("踢人成功" + listBaseJson.getData());
                        mRootView.dropSuccess();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
