/*
 * Declares the lesson detail contract: detailCourse emits a CourseDetailEntity for
 * detailCourseData, addFav an Integer for the view's int addFav, and delFavorite a String for
 * delFav. savePromotionItem emits a String, while the view's savePromotionItem takes no argument.
 */
package com.norrovex.zhihui.mvp.contract;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseDetailEntity;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;

import io.reactivex.Observable;

public interface SeriesLessonsDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void detailCourseData(CourseDetailEntity data);

        void addFav(int favId,String info);

        void delFav(String data);

        /**
         * Returns an androidx FragmentManager, so this contract depends on the fragment library.
         */
        FragmentManager getManager();

        /**
         * Accepts the app's PageAdapter, so this contract depends on its ui adapter package.
         */
        void setPagerAdapter(PageAdapter adapter);

        void savePromotionItem();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即使是获取服务器端的数据,也要摆出一副对data的强迫症样式
    interface Model extends IModel {

        Observable<BaseJson<CourseDetailEntity>> detailCourse(String courseId,String userId);

        Observable<BaseJson<String>> delFavorite(String favId);

        Observable<BaseJson<Integer>> addFav(String userId, String courseId, String type, String content, String isBack);

        /**
         * promotionId and payType are sent along with userId and courseId.
         */
        Observable<BaseJson<String>> savePromotionItem(String userId, String promotionId, String courseId, String payType);
    }
}
