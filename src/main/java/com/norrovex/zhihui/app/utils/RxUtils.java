package com.norrovex.zhihui.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Transformers for the presenters' requests: IO thread, answer on the main thread, loading shown while running, ended with the view. */
public class RxUtils {

    /** Shows the caller's own loading state instead of the view's. */
    public interface CustomShowLoading {
        void showLoading();
    }

    public static <T> ObservableTransformer<T, T> handleResonBodyResult(IView view) {
        return handleResonBodyResult(view, true);
    }

    public static <T> ObservableTransformer<T, T> handleResonBodyResult(final IView view, final boolean showLoading) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> { if (showLoading) view.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { if (showLoading) view.hideLoading(); })
                .compose(RxLifecycleUtils.<T>bindToLifecycle(view));
    }

    public static <T> ObservableTransformer<T, T> handleNoLoadingResonBodyResult(IView view) {
        return handleResonBodyResult(view, false);
    }

    public static <T> ObservableTransformer<T, T> handleResonBodyCustomShowLoadingResult(final IView view, final CustomShowLoading loading) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> loading.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.<T>bindToLifecycle(view));
    }

    /** Unwraps the answer: its data when the status is successful (nothing when it has none), else an error with the server's info. */
    public static <T> ObservableTransformer<BaseJson<T>, T> handleResult(IView view) {
        return upstream -> upstream.compose(RxUtils.<BaseJson<T>>handleResonBodyResult(view))
                .flatMap(json -> {
                    if (!json.isSuccess()) return Observable.<T>error(new Exception(json.getInfo()));
                    return json.getData() == null ? Observable.<T>empty() : Observable.just(json.getData());
                });
    }

    /** A plain-text multipart field. */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }
}
