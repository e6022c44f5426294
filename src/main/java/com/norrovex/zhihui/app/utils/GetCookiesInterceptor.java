/*
 * Captures cookies from HTTP responses: as an OkHttp interceptor it passes each request through
 * unchanged, then, if the response carries Set-Cookie headers, joins them into one string and
 * saves it under key "cookie" in a private SharedPreferences file, replacing the earlier value.
 */
package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GetCookiesInterceptor implements Interceptor {
    private final Context context;

    public GetCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Responses without Set-Cookie leave the stored string as it was.
        if (!response.headers("Set-Cookie").isEmpty()) {
            StringBuffer cookieBuffer = new StringBuffer();
            // Each header is kept whole, attributes included, and followed by a semicolon, so
            // headers "a=1; Path=/" and "b=2" become "a=1; Path=/;b=2;".
            for (String header : response.headers("Set-Cookie")) {
                cookieBuffer.append(header);
                cookieBuffer.append(";");
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences("cookie", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("cookie", cookieBuffer.toString());
            editor.commit();
        }
        return response;
    }
}
