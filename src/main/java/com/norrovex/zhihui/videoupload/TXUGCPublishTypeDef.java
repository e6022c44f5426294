package com.norrovex.zhihui.videoupload;

/**
 * Parameter, result and listener types of a short-video upload (TXUGCPublish).
 */
public class TXUGCPublishTypeDef {

    public static final int PUBLISH_RESULT_OK = 0;
    public static final int PUBLISH_RESULT_FAILED = 1001;

    public static class TXPublishParam {
        /** Upload signature issued by the app server (getVodSignature). */
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
