/*
 * Declares a live-room contract keyed mostly by a roomId String: the model uploads images, lists
 * online users, deletes voice messages, sets silence, sends and reads messages, fetches slide
 * images and pages through text and voice history. Some view callbacks take the model's reply
 * types directly: getPptImg takes the List of String that the model's getPptImg emits, and
 * upLoadSuccess and upLoadImageSuccess both take an UploadImgEntity.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.UploadImgEntity;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SmallVoiceContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void upLoadSuccess(UploadImgEntity data);

        void showUpLoading();

        void clearMsg();

        /**
         * Takes an int, whereas getUserNameList emits a list of UserOnlineEntity.
         */
        void loadUserNumber(int data);

        void deleteVoiceMsgSuccess(int pos);

        void updateUserSilence(String data);

        void updateSilence(String data);

        void getPptImg(List<String> data);

        void loadNoMoreData();

        void loadNoStuMoreData();

        void upLoadImageSuccess(UploadImgEntity data);

        void sendMsgFailure(String data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即使是获取服务器端的数据,也要摆出一副对data的强迫症样式
    interface Model extends IModel {

        Observable<BaseJson<UploadImgEntity>> uploadImg(String roomId, String type, boolean special, List<String> path);

        Observable<BaseJson<List<UserOnlineEntity>>> getUserNameList(String roomId);

        Observable<BaseJson<String>> deleteVoiceMsg(String roomId);

        /**
         * Takes a user, a date String and a boolean, unlike the room-wide updateSilence, which
         * takes a roomId and a boolean.
         */
        Observable<BaseJson<String>> updateUserSilence(String user, String date, boolean silence);

        Observable<BaseJson<String>> updateSilence(String roomId, boolean close);

        Observable<BaseJson<String>> sendMsg(String roomId, String content, String nickName);
        Observable<BaseJson<String>> readMsg(String roomId, String token);

        Observable<BaseJson<List<String>>> getPptImg(String roomId);

        /**
         * page and pageSize are Strings, and historyVoiceMsgLive shares this argument list; the
         * two differ only in the element type of the list they emit.
         */
        Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String bookingCourseId, String roomId, String page, String pageSize);

        Observable<BaseJson<List<HistoryVoiceMsgEntity>>> historyVoiceMsgLive(String bookingCourseId, String roomId, String page, String pageSize);
    }
}
