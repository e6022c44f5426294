/*
 * Sends live-session online/offline reports to the server through the shared Retrofit API, with
 * one method for interactive live and one for mini live. Each call builds the request, runs it on
 * the RxJava io scheduler, delivers the result on the Android main thread and hands it to a
 * BaseObserver whose success branch only logs. Nothing is returned, so callers cannot see the
 * outcome.
 */
package com.norrovex.zhihui.app.utils;

import android.util.Log;

import com.norrovex.zhihui.app.base.BaseObserver;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NetRequestUtil {

    //上传直播用户上下线结果(互动直播)
    public static void interactiveLiveUserOnOffLine(String  courseId,String  liveId,String  userId,String  status,String  time) {
        // Arguments are passed to the API unchanged, and the request starts as soon as subscribe
        // is reached.
        RetrofitFactory.getInstence().API().interactiveLiveUserOnOffLine(courseId, liveId, userId,status, time)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new BaseObserver<String>() {

                    @Override
                    protected void onSuccess(BaseJson<String> baseBean) throws Exception {
                        Log.e("tag","上传成功");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                } );
    }
    //上传直播用户上下线结果(小直播)
    public static void miniLiveUserOnOffLine(String  courseId,String  liveId,String  userId,String  status) {
        // Same flow as the interactive variant, but it calls the userOnOffLine endpoint and sends
        // no time argument.
        RetrofitFactory.getInstence().API().userOnOffLine(courseId, liveId, userId,status)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new BaseObserver<String>() {

                    @Override
                    protected void onSuccess(BaseJson<String> baseBean) throws Exception {
                        Log.e("tag","上传成功");
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                } );
    }

}
