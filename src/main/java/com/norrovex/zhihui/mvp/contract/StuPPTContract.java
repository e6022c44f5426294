/*
 * Declares the student slide view. The Model loads past drawing data for a lesson, document and
 * page as a list of strings, and the View draws that list.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

public interface StuPPTContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void drawPPT(List<String> drawLists);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * page is a String, and the emitted strings are the same type of list that drawPPT takes.
         */
        Observable<BaseJson<List<String>>> historyDraw(String lessionId, String docId, String page);
    }
}
