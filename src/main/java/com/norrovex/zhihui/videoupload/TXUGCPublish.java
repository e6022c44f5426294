package com.norrovex.zhihui.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.norrovex.zhihui.app.utils.UrlUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Uploads a video and its cover in one multipart POST to the app server's {@code vod/upload}
 * (fields signature, bizReqKey, video, cover), reporting byte progress and then the returned
 * videoId / videoURL / coverURL to the listener on the main thread.
 */
public class TXUGCPublish {
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");
    private final String mBizReqKey;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;

    public TXUGCPublish(Context context, String bizReqKey) {
        mBizReqKey = bizReqKey == null ? "" : bizReqKey;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    /** @return 0 when the upload started, else an error code (bad parameters or missing file). */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.signature) || TextUtils.isEmpty(param.videoPath)) return -1;
        File video = new File(param.videoPath);
        if (!video.isFile()) return -2;
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("signature", param.signature)
                .addFormDataPart("bizReqKey", mBizReqKey)
                .addFormDataPart("video", video.getName(), RequestBody.create(OCTET, video));
        if (!TextUtils.isEmpty(param.coverPath) && new File(param.coverPath).isFile()) {
            File cover = new File(param.coverPath);
            form.addFormDataPart("cover", cover.getName(), RequestBody.create(OCTET, cover));
        }
        RequestBody body = new ProgressBody(form.build());
        Request request = new Request.Builder().url(UrlUtils.getBaseUrl() + "vod/upload").post(body).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(TXUGCPublishTypeDef.PUBLISH_RESULT_FAILED, e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    finish(TXUGCPublishTypeDef.PUBLISH_RESULT_FAILED, "HTTP " + response.code(), null);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(text);
                    JSONObject data = json.optJSONObject("data");
                    finish(TXUGCPublishTypeDef.PUBLISH_RESULT_OK, "", data != null ? data : json);
                } catch (Exception e) {
                    finish(TXUGCPublishTypeDef.PUBLISH_RESULT_FAILED, e.getMessage(), null);
                }
            }
        });
        return 0;
    }

    private void finish(int code, String msg, JSONObject data) {
        TXUGCPublishTypeDef.TXPublishResult r = new TXUGCPublishTypeDef.TXPublishResult();
        r.retCode = code;
        r.descMsg = msg;
        if (data != null) {
            r.videoId = data.optString("videoId", null);
            r.videoURL = data.optString("videoURL", null);
            r.coverURL = data.optString("coverURL", null);
        }
        mMain.post(() -> {
            if (mListener != null) mListener.onPublishComplete(r);
        });
    }

    /** Counts the bytes written and reports them as upload progress. */
    private class ProgressBody extends RequestBody {
        private final RequestBody mBody;

        ProgressBody(RequestBody body) {
            mBody = body;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long done = written;
                    mMain.post(() -> {
                        if (mListener != null && total > 0) mListener.onPublishProgress(done, total);
                    });
                }
            });
            mBody.writeTo(counting);
            counting.flush();
        }
    }
}
