/*
 * Reports a video share event for a user to the server through the Retrofit API, without waiting
 * on or using the reply.
 */
package com.norrovex.zhihui.app.utils

import com.norrovex.zhihui.app.base.BaseObserver
import com.norrovex.zhihui.mvp.model.entity.BaseJson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 埋点
 */
object BuryPointUtils {
    fun shareVideo(userId: Long?, countId: Int?) {
        RetrofitFactory.getInstence().API()
            .shareVideo(userId, countId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>() {
                // Both callbacks are empty, so failures and the server response are discarded and
                // the caller gets no result.
                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                }

                override fun onSuccess(result: BaseJson<String>?) {
                }

            })
    }
}
