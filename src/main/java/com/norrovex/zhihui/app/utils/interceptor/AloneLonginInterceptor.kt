/*
 * Watches each HTTP response for a login-elsewhere signal. Text bodies and JSON bodies from hosts
 * other than the media bucket are read and parsed as JSON. A status of 1014 sends a logout
 * broadcast carrying the server's info message. Since reading consumes the body, the response is
 * rebuilt from the saved string; all other responses pass through untouched.
 */
package com.norrovex.zhihui.app.utils.interceptor

import com.norrovex.zhihui.app.utils.ActivityIntentUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import utils.LogUtil
import java.io.IOException

class AloneLonginInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val url = request.url().url()
        val mediaType = response.body()?.contentType()
        val responseBodyString: String
        val type = mediaType?.type()
        if (type == "text" || (type == "application" && mediaType?.subtype()?.contains("json") == true)) {
            //获取返回的结果
            val host = url.host

            if (!host.contains("media-bucket-0000000000.")) {
                // Reading empties the one-shot body stream, so the text is kept to rebuild the
                // body below; a missing body becomes an empty string.
                responseBodyString = response.body()?.string() ?: ""
                try {
                    val jsonObject = JSONObject(responseBodyString)
                    // get returns Any, so only a numeric 1014 matches. Non-JSON text or a missing
                    // status throws, is only logged, and the response is still returned.
                    val status = jsonObject.get("status")

                    if (status == 1014) { //1014代表在别的设备登录
                        val info = jsonObject.getString("info")
                        println("=============在别的设备登录================")
                        ActivityIntentUtils.sendLoginOutBroadcast("LOGIN_ON_OTHER_DEVICE", info)
                    }
                } catch (e: Exception) {
                    LogUtil.loge("AloneLonginInterceptor", e.toString())
                }
                return response.newBuilder().body(ResponseBody.create(mediaType, responseBodyString)).build()
            }

        }
        return response
    }


}
