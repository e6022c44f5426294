/* Stand-in for the Ximalaya open-platform SDK (vendor jars, not served): only the members this app calls; the player plays the track URLs it is given through Android's MediaPlayer, in the app's own process. */
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ximalaya.ting.android.opensdk.model.album.Announcer;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Open-platform requests, unsigned (no partner credentials here). The host is api.ximalaya.com unless the
 * system property "ximalaya.api.host" names another (e.g. http://127.0.0.1:PORT for a local replacement).
 */
public class CommonRequest {
    private static final CommonRequest INSTANCE = new CommonRequest();
    private String appKey = "";
    private boolean useHttps = true;

    public static CommonRequest getInstanse() {
        return INSTANCE;
    }

    public void setAppkey(String appKey) { this.appKey = appKey; }
    public void setPackid(String packId) { }
    public void setUseHttps(boolean useHttps) { this.useHttps = useHttps; }

    public void init(Context context, String appSecret, IDeviceInfoProvider provider) {
    }

    /** GET /albums/browse with the params (album_id, sort, page, count). */
    public static void getTracks(final Map<String, String> params, final IDataCallBack<TrackList> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                TrackList result = null;
                int code = 0;
                String message = null;
                try {
                    String host = System.getProperty("ximalaya.api.host", (INSTANCE.useHttps ? "https" : "http") + "://api.ximalaya.com");
                    Uri.Builder b = Uri.parse(host + "/albums/browse").buildUpon().appendQueryParameter("app_key", INSTANCE.appKey);
                    for (Map.Entry<String, String> e : params.entrySet()) b.appendQueryParameter(e.getKey(), e.getValue());
                    HttpURLConnection c = (HttpURLConnection) new URL(b.build().toString()).openConnection();
                    c.setConnectTimeout(10000);
                    c.setReadTimeout(10000);
                    code = c.getResponseCode();
                    InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; in != null && (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    c.disconnect();
                    JSONObject json = new JSONObject(out.toString("UTF-8"));
                    if (code >= 400 || json.has("error_code")) {
                        code = json.optInt("error_code", code);
                        message = json.optString("error_desc", "HTTP " + code);
                    } else {
                        result = parse(json);
                    }
                } catch (Exception e) {
                    code = code == 0 ? 604 : code;
                    message = String.valueOf(e.getMessage());
                }
                final TrackList list = result;
                final int errCode = code;
                final String errMessage = message;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (list != null) callback.onSuccess(list);
                        else callback.onError(errCode, errMessage);
                    }
                });
            }
        }).start();
    }

    private static TrackList parse(JSONObject json) {
        TrackList list = new TrackList();
        JSONArray arr = json.optJSONArray("tracks");
        for (int i = 0; arr != null && i < arr.length(); i++) {
            JSONObject o = arr.optJSONObject(i);
            if (o == null) continue;
            Track t = new Track();
            t.setDataId(o.optLong("id"));
            t.setTrackTitle(o.optString("track_title"));
            t.setPlayUrl32(o.isNull("play_url_32") ? null : o.optString("play_url_32"));
            t.setPlayUrl64(o.isNull("play_url_64") ? null : o.optString("play_url_64"));
            t.setDuration(o.optInt("duration"));
            t.setOrderNum(o.optInt("order_num"));
            JSONObject a = o.optJSONObject("announcer");
            if (a != null) {
                Announcer an = new Announcer();
                an.setNickname(a.optString("nickname"));
                t.setAnnouncer(an);
            }
            list.getTracks().add(t);
        }
        return list;
    }
}
