/*
 * Declares paged loading of evaluations for a course or a lesson. The Model returns each page as a
 * BaseJson list of AppraiseEntity, and the View has separate callbacks for first pages, further
 * pages and a failed lesson load.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.AppraiseEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface AppraiseContract {
    interface View extends IView {
        void listCourseEval(List<AppraiseEntity> appraises);

        void listCourseEvalLoadMore(List<AppraiseEntity> appraises);

        void listLessionEvalData(List<AppraiseEntity> appraises);

        void listLessionEvalDataFailure();

        void loadMoreData(List<AppraiseEntity> appraises);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<AppraiseEntity>>> listCourseEval(String courseId, String pageNo);

        /**
         * Unlike listCourseEval, the id and page here are ints.
         */
        Observable<BaseJson<List<AppraiseEntity>>> listLessionEval(int lessionId, int pageNo);
    }
}
