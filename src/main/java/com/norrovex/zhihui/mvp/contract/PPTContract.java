/*
 * Declares the lesson slide operations. The Model lists slides, uploads images, opens a chosen
 * document, sends a page and deletes a slide, and each call returns an RxJava Observable of a
 * BaseJson envelope. The View has a callback for each operation, and most operations have a
 * failure twin. getPpt emits TeacherPptEntitty items but getPPt takes CureenPptImgEntity items, so
 * results must be mapped from one type to the other before they reach the View.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CureenPptImgEntity;
import com.norrovex.zhihui.mvp.model.entity.TeacherPptEntitty;
import com.norrovex.zhihui.mvp.model.entity.UploadImgEntity;

import io.reactivex.Observable;

import java.util.List;

public interface PPTContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getPPt(List<CureenPptImgEntity> list);

        void pptEmpty();

        void showUpLoading();

        /**
         * Takes the UploadImgEntity that uploadImg carries inside its BaseJson.
         */
        void upLoadSuccess(UploadImgEntity entity);

        void upLoadFailure();

        void openChoseDoc();

        void openChoseDocFailure();

        void sendPage();

        void sendPageFailure();

        void deletePPT();

        void deletePPTFailure();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<BaseJson<List<TeacherPptEntitty>>> getPpt(String lessionId);

        /**
         * path is a list, so several local files go in one request, with extraStatus and the
         * isToPDF flag sent alongside them.
         */
        Observable<BaseJson<UploadImgEntity>> uploadImg(String lessionId, String extraStatus, boolean isToPDF, List<String> path);

        Observable<BaseJson<String>> openChoseDoc(String lessionId, String docId);

        Observable<BaseJson<String>> sendPage(String lessionId, String page);

        /**
         * This is keyed by docId alone, while every other call here also takes lessionId.
         */
        Observable<BaseJson<String>> delectPPT(String docId);
    }
}
