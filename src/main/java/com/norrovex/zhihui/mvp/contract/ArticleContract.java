package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ExamCheckEntity;
import com.norrovex.zhihui.mvp.model.entity.ExamConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.FaceJsonEntity;

import io.reactivex.Observable;

import java.io.File;

/**
 * This contract covers the exam entry flow: loading the exam config, comparing faces and running
 * identity checks before the exam starts.
 */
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
        Observable<BaseJson<ExamConfigEntity>> examConfig(String userId, String examId, String subjectId);

        /**
         * imgCompare and multiSearch return FaceJsonEntity without a BaseJson wrapper, so BaseJson
         * status handling does not apply to them.
         */
        Observable<FaceJsonEntity> imgCompare(File photoFile, String complete);

        Observable<FaceJsonEntity> multiSearch(File photoFile, String complete);

        Observable<BaseJson<ExamCheckEntity>> examCheck(String userId, int checkType, String photoPath, String idNumber, String challengeResult,
                String liveTicket, String bizToken, String subjectId, String examId, String contentId, String idName);

        /**
         * examId and subjectId are long here but String in examConfig and examCheck, so callers
         * convert between the two.
         */
        Observable<BaseJson<String>> addNoAccessExamCheck(String userId, long examId, long subjectId, String name, String idCard, String reason);

        Observable<BaseJson<String>> delayExamCheck(String userId, long examId, long subjectId, String delayTime, String delayReason, File file, String complete);
    }
}
