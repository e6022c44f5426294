/*
 * Presents the search screen's hot tags. listHotTag asks the model for the tag list and runs the
 * response through RxUtils.handleResonBodyResult with the view. It then passes the tag names to
 * the view joined into one string. The injected error handler and the view are handed to
 * CustomHandlerSubscriber, and only its _onNext is overridden here. onDestroy clears the injected
 * references, so a listHotTag call made after it would give the subscriber a null error handler.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.SearchContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.SearchTagEntity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取热门标签，以逗号拼接后交给页面
     */
    public void listHotTag() {
        mModel.listHotTag()
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<List<SearchTagEntity>>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<List<SearchTagEntity>> listBaseJson) {
                        // Joins the names with commas: the first name is appended bare and each
                        // later one gets a comma prefix, so tags A, B, C become "A,B,C". An empty
                        // list leaves the string empty. getData() must be non-null, as size() is
                        // called on it on every loop pass.
                        String resuStr = "";
                        StringBuffer sb = new StringBuffer("");
                        for (int i = 0; i < listBaseJson.getData().size(); i++) {
                            if (i == 0) {
                                sb.append(listBaseJson.getData().get(i).getTagName());
                            } else {
                                sb.append("," + listBaseJson.getData().get(i).getTagName());
                            }
                        }
                        resuStr = sb.toString();
                        // The view receives only the joined text, not the tag entities themselves.
                        mRootView.listHotTag(resuStr);
                    }
                });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the four injected references after the base cleanup; the model and view fields
        // are not touched here.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
