/*
 * Fetches a lesson's sent-message list and hands it to the view. getSendMsg converts the numeric
 * user id to text and requests the list through the model. It then URL-decodes each entry's real
 * name and content and marks the entry as the current user's or someone else's before calling
 * getSendMsgSuc. Failures go to onGetSendMsgListFail. The constructor takes only the model and
 * view; the other four dependencies are set after construction through ChatRoomPresenter_Factory,
 * so they are null before that and again after onDestroy.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.ChatRoomContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatMsgEntity;

import io.reactivex.annotations.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ChatRoomPresenter extends BasePresenter<ChatRoomContract.Model, ChatRoomContract.View> {
    /**
     * Left non-private so the injection step in ChatRoomPresenter_Factory.get() can assign it
     * after the constructor returns.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ChatRoomPresenter(ChatRoomContract.Model model, ChatRoomContract.View rootView) {
        super(model, rootView);
    }

    public void getSendMsg(String token, long userId, String lessonId) {
        mModel.getSendMsg(token, String.valueOf(userId), lessonId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ChatMsgEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<ChatMsgEntity>> data) {
                        // An empty or missing list goes to the else branch. There, a successful
                        // reply with no entries calls neither view callback.
                        if (data.getData() != null && data.getData().size() > 0) {
                            List<ChatMsgEntity> list = data.getData();
                            for (int count = list.size(), i = 0; i < count; i++) {
                                ChatMsgEntity obj = list.get(i);
                                // Entries lacking a real name or content stay in the list
                                // unchanged. They also skip the item-type assignment, so their
                                // item type keeps whatever value the entity already held.
                                if (null != obj && null != obj.getRealName() && null != obj.getContent()) {
                                    try {
                                        // The decoded real name is stored in userName, while
                                        // realName keeps the encoded text.
                                        obj.setUserName(URLDecoder.decode(list.get(i).getRealName(), "UTF-8"));
                                        obj.setContent(URLDecoder.decode(list.get(i).getContent(), "UTF-8"));
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                    // 2: message from the current user, 1: message from others
                                    obj.setItemType(userId == obj.getUserId() ? 2 : 1);
                                }
                            }
                            mRootView.getSendMsgSuc(list);
                        } else {
                            if (!data.isSuccess()) {
                                mRootView.onGetSendMsgListFail(data.getInfo());
                            }
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The view is told before super.onError passes the error to the shared
                        // handler, which is the reverse of the order ChatFragmentPresenter uses.
                        mRootView.onGetSendMsgListFail("网络异常，请稍后再试");
                        super.onError(e);
                    }
                });
    }

    /**
     * Drops the field-injected references after BasePresenter's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
