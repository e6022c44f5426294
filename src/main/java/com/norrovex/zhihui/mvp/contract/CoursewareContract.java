/*
 * Uploads a list of images for a lesson; the view is told when the upload starts, when it succeeds
 * with an UploadImgEntity and when it fails.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UploadImgEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CoursewareContract {
    interface View extends IView {

        void showUpLoading();

        void upLoadSuccess(UploadImgEntity result);

        void upLoadFailure();
    }

    interface Model extends IModel {

        /**
         * Unlike most calls in these contracts, uploadImg takes no token.
         */
        Observable<BaseJson<UploadImgEntity>> uploadImg(String lessionId, String extraStatus, boolean isToPDF, List<String> images);

    }
}
