/*
 * Covers an exam check. The model loads exam settings, compares or searches a face image for a
 * user code, records a check result and files no-access or delayed checks. The view gets one
 * success callback per call, plus failure callbacks for the config load and the delayed check.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ExamCheckEntity;
import com.norrovex.zhihui.mvp.model.entity.ExamConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.FaceJsonEntity;

import io.reactivex.Observable;

import java.io.File;

public interface ArticleContract {
    interface View extends IView {

        void loadExamConfigSuc(ExamConfigEntity examConfigEntity);

        void loadExamConfigFail();

        void upLoadSuccess(FaceJsonEntity result);

        void examCheckSuc(ExamCheckEntity examCheckEntity);

        void onAddNoAccessExamCheck(String result);

        void onDelayExamCheckSuc();

        void onDelayExamCheckFail(String message);
    }

    interface Model extends IModel {
        Observable<BaseJson<ExamConfigEntity>> examConfig(String token, String examId, String examType);

        /**
         * Unlike the other calls, imgCompare and multiSearch emit FaceJsonEntity directly rather
         * than inside a BaseJson, so no BaseJson wrapper comes with their results.
         */
        Observable<FaceJsonEntity> imgCompare(File file, String userCode);

        Observable<FaceJsonEntity> multiSearch(File file, String userCode);

        Observable<BaseJson<ExamCheckEntity>> examCheck(String token, int id, String checkGrade, String checkResult, String checkUrl,
                String remarks, String examId, String examName, String userId, String examType, String errorCode);

        /**
         * userId and examId are long here but String in examConfig and examCheck, so callers
         * convert between the two.
         */
        Observable<BaseJson<String>> addNoAccessExamCheck(String token, long userId, long examId, String examName, String examType, String remarks);

        /**
         * Besides the ids, delayExamCheck sends a File and an errorCode; its failure reaches the
         * view only as a message string.
         */
        Observable<BaseJson<String>> delayExamCheck(String token, long userId, long examId, String examName, String examType, File file, String errorCode);
    }
}
