/*
 * Declares an upload and message contract: uploadImg sends a list of file paths with a boolean
 * isToPDF flag and emits an UploadImgEntity, the type upLoadSuccess takes. sendMsg passes a long t
 * and two int ids and emits a plain String.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UploadImgEntity;

import io.reactivex.Observable;

import java.util.List;

public interface MediaLibraryContract {
    interface View extends IView {
        void upLoadSuccess(UploadImgEntity data);

        void showUpLoading();

        void upLoadFailure();

        void clearMsg();
    }

    interface Model extends IModel {

        Observable<BaseJson<UploadImgEntity>> uploadImg(String lessionId, String extraStatus, boolean isToPDF, List<String> filePaths);

        Observable<BaseJson<String>> sendMsg(String token, long t, int tisId, String content, int wisId, String cmd);
    }
}
