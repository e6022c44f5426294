/*
 * Pairs Model calls for banners, academy videos, a notice, the notice list, the college list,
 * function buttons, a lottery, banner clicks and button resources with View callbacks for their
 * outcomes. Each Model call returns an RxJava Observable of BaseJson and runs only when
 * subscribed. readMainNotice and pointBanner have no View callback of their own, and several calls
 * differ in how they type userId and paging, so check each signature before calling.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.HomeMenuEntity;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ClassMainNoticeEntity;
import com.norrovex.zhihui.mvp.model.entity.CollegeListEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeAcademyEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeBannerEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeFunctionEntity;
import com.norrovex.zhihui.mvp.model.entity.HomeMainButtonEntity;
import com.norrovex.zhihui.mvp.model.entity.LotteryEntity;
import com.norrovex.zhihui.mvp.model.entity.MainNoticeEntity;

import io.reactivex.Observable;

import java.util.List;

public interface MainContract {
    interface Model extends IModel {

        Observable<BaseJson<List<HomeBannerEntity>>> getHomeBannerList(String token, String userId);

        /**
         * collegeType, pageNo and pageCount are three ints in that order, so a swap compiles
         * silently.
         */
        Observable<BaseJson<List<HomeAcademyEntity>>> getHomeAcademyVideo(String token, String userId, int collegeType, int pageNo, int pageCount);

        Observable<BaseJson<ClassMainNoticeEntity>> getMainNotice(String token, String userId);

        /**
         * getMainList alone types userId as int; the other calls pass it as a String.
         */
        Observable<BaseJson<List<MainNoticeEntity>>> getMainList(String token, int userId, int pageNo, int pageCount);

        Observable<BaseJson<String>> readMainNotice(String token, String userId, String noticeId);
        /**
         * collegeList takes only pageCount, with no pageNo.
         */
        Observable<BaseJson<List<CollegeListEntity>>> collegeList(String token, String userId, int pageCount);
        /**
         * buttonList yields HomeFunctionEntity items but buttonListSuc receives HomeMenuEntity
         * items, so the two element types differ and the list cannot be passed straight through.
         */
        Observable<BaseJson<List<HomeFunctionEntity>>> buttonList(String token, String userId);

        Observable<BaseJson<LotteryEntity>> getLottery(String token, String userId);

        Observable<BaseJson<String>> pointBanner(String token, String userId, String bannerId);

        Observable<BaseJson<HomeMainButtonEntity>> getHomeButtonResources(String token, String userId);
    }

    interface View extends IView {

        /**
         * Unlike the other success callbacks this one also takes the page number, placed before
         * the data.
         */
        void onGetHomeAcademyVideoSuc(int page, List<HomeAcademyEntity> data);

        void onGetHomeAcademyVideoFail(String msg);

        void onGetHomeBannerListSuc(List<HomeBannerEntity> data);

        void onGetHomeBannerListFail(String msg);

        void getMainNoticeSuc(ClassMainNoticeEntity classMainNotice);

        void getMainListSuc(List<MainNoticeEntity> data);

        void collegeListSuc(List<CollegeListEntity> collegeListEntities);

        /**
         * collegeListNull and onGetNoLottery take no arguments, giving the View an outcome with no
         * data, separate from the success callbacks.
         */
        void collegeListNull();

        void buttonListSuc(List<HomeMenuEntity> homeMenuEntities);

        void onGetLottery(LotteryEntity mLotteryEntity);

        void onGetNoLottery();

        void onGetHomeButtonResourcesSuc(HomeMainButtonEntity data);

        void onGetHomeButtonResourcesFail(String msg);
    }
}
