/* Stand-in for ShareSDK (not served by any registry): only the members this app calls; no share or sign-in client here, so share and authorize report onError through the listener, never success. */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/** A share / sign-in platform. Its client can't be reached here. */
public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    /** What to share. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setTitle(String v) { params.put("title", v); }
        public void setTitleUrl(String v) { params.put("titleUrl", v); }
        public void setText(String v) { params.put("text", v); }
        public void setImageUrl(String v) { params.put("imageUrl", v); }
        public void setImagePath(String v) { params.put("imagePath", v); }
        public void setUrl(String v) { params.put("url", v); }
        public void setShareType(int v) { params.put("shareType", v); }
    }

    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener l) {
        listener = l;
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    private void fail(final int action) {
        final PlatformActionListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onError(Platform.this, action, new IllegalStateException(getName() + " client is not available"));
            }
        });
    }
}
