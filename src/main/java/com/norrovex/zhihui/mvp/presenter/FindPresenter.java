/*
 * Fetches a user's favourite course types and turns them into a tabbed pager with one tab per
 * type. Every tab holds a fragment of the list kind chosen by selectFragment. getFavFind calls the
 * model, and a successful, non-empty result goes to setFragment. setFragment builds the fragments
 * and titles, wraps them in a PageAdapter on the view's fragment manager, and hands it to the view
 * with the tab count. Empty data and request errors switch the view to its empty state. onDestroy
 * clears and drops the PageAdapter.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.FindContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.MyFavfindEntity;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.FindLiveHomeFragment;
import com.norrovex.zhihui.mvp.ui.fragment.FindObjectFragment;
import com.norrovex.zhihui.mvp.ui.fragment.FindXiLieKeFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FindPresenter extends BasePresenter<FindContract.Model, FindContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created only in setFragment, so it stays null until a load succeeds.
     */
    private PageAdapter mPageAdapter;//Tab页的adapter
    /**
     * Rebuilt on every successful load and handed to the new PageAdapter.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Filled with each favourite's course type name, in the order the response lists them.
     */
    private String[] title;

    @Inject
    public FindPresenter(FindContract.Model model, FindContract.View rootView, RxErrorHandler handler, Application application, ImageLoader image, AppManager app) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = image;
        mAppManager = app;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
        // The null check covers a presenter destroyed before any load succeeded, when no adapter
        // exists.
        if (mPageAdapter != null) {
            mPageAdapter.clear();
        }
        mPageAdapter=null;
    }
    /**
     * The user id is sent as a string, and selectFragment picks one fragment kind for all tabs: 0
     * FindObjectFragment, 1 FindXiLieKeFragment, 2 FindLiveHomeFragment.
     */
    public void getFavFind(long userId,int selectFragment) {
        mModel.getFavFind(userId+"")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<MyFavfindEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<List<MyFavfindEntity>> json) {
                        // A response that is not successful is ignored here and the view is left
                        // unchanged.
                        if(json.isSuccess()){
                            // Null or empty data leaves no tabs to build, so the view shows its
                            // empty state.
                            if(json.getData()==null|| json.getData().size()==0){
                                mRootView.emptyData();

                            }else {
                                setFragment(json.getData(),selectFragment);
                            }

                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets the error handler process the failure before
                        // the view switches to empty.
                        super.onError(t);
                        mRootView.emptyData();
                    }
                });
    }

    /**
     * With two favourites and selectFragment 0, for example, title gets length 2 and two
     * FindObjectFragments are created, each given its course type's id.
     */
    private void setFragment(List<MyFavfindEntity> mfavs,int selectFragment) {
        fragments = new ArrayList<>();
        title= new String[mfavs.size()];
        for (int i = 0; i < mfavs.size(); i++) {
            title[i]=mfavs.get(i).getCourseType().getTypeName();
            // Values other than 0, 1 and 2 add no fragment for that item.
            switch (selectFragment){
                case 0:
                    fragments.add(FindObjectFragment.newInstance(mfavs.get(i).getCourseType().getId()));
                    break;
                case 1:
                    fragments.add(FindXiLieKeFragment.newInstance(mfavs.get(i).getCourseType().getId()));
                    break;
                case 2:
                    fragments.add(FindLiveHomeFragment.newInstance(mfavs.get(i).getCourseType().getId()));
                    break;
            }

        }
        // Each load replaces the adapter, and the title count is passed to the view as the number
        // of tabs.
        mPageAdapter = new PageAdapter(mRootView.getManager(),fragments,title);
        mRootView.setPageAdapter(mPageAdapter,title.length);
    }




}
