/*
 * Holds the standard injected collaborators for a fragment-scoped detail screen and defines no
 * requests of its own. Its only behavior is dropping those four references on destroy, after base
 * cleanup.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.mvp.contract.AudioBookDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class AudioBookDetailPresenter extends BasePresenter<AudioBookDetailContract.Model, AudioBookDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Only the model and the view come in here; the four fields are set afterwards by member
     * injection.
     */
    @Inject
    public AudioBookDetailPresenter(AudioBookDetailContract.Model model, AudioBookDetailContract.View rootView) {
        super(model, rootView);

    }

    /**
     * The injected fields are cleared only after super.onDestroy returns.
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
