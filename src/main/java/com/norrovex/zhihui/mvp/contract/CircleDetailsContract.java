/*
 * Declares the detail screen for a lesson with live content. The Model fetches the lesson, records
 * study history and saves a promotion item. The View receives live info, favourite changes and a
 * page adapter, and it supplies a FragmentManager for building its pages.
 */
package com.norrovex.zhihui.mvp.contract;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface CircleDetailsContract {
    interface View extends BaseView {
        void addFav(int position, String type);

        void delFav(String fav);

        void setPagerAdapter(PageAdapter adapter);

        void liveInfo(String programId, LiveInfoEntity liveInfoEntity, int itemCount, LiveInfoEntity.LessionBean lesson, boolean auchtor);

        void savePromotionItem();

        FragmentManager getManager();
    }

    interface Model extends IModel {
        /**
         * Returns the raw response body rather than a BaseJson, so the caller must parse it
         * itself.
         */
        Observable<ResponseBody> detailLessonWithLive(String lessonId, String userId);

        Observable<BaseJson<String>> courseStudyHistory(String courseId, String lessionId, String userId);

        Observable<BaseJson<String>> savePromotionItem(String userId, String promotionId, String courseId, String payType);
    }
}
