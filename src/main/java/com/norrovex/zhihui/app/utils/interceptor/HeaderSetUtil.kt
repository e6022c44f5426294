/*
 * Builds and caches the request header map: fixed app id, sign and client type, plus token and
 * aloneLogin from the first stored user if one exists. getHeaders rebuilds the cache when there is
 * none or when aloneLogin is missing or empty, and clearHeaders drops it.
 */
package com.norrovex.zhihui.app.utils.interceptor

import com.norrovex.zhihui.GreenDaoManager

object HeaderSetUtil {
    var headersMap: HashMap<String, String>? = null


    private fun packageHeaders(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["Mk-App-Id"] = "21"
        map["Mk-App-Sign"] = "9999999999"
        map["clientType"] = "android"

        val dbManager = GreenDaoManager.getInstance()
        val userList = dbManager.newSession.userDao.loadAll()
        if (userList.isNotEmpty()) {
            val user = userList?.get(0)
            val token = user?.vueToken ?: ""
            val aLoneLogin = user?.aloneLogin ?: ""
            map["token"] = token
            map["aloneLogin"] = aLoneLogin
        }
        return map
    }

    fun getHeaders(): HashMap<String, String>? {
        if (headersMap != null) {
            // This retry lets headers built before any user was saved pick up the token once one
            // is stored.
            if (headersMap?.get("aloneLogin").isNullOrEmpty()) {
                headersMap = packageHeaders()
            }
        } else {
            headersMap = packageHeaders()
        }

        return headersMap
    }

    fun clearHeaders() {
        if (headersMap != null) {
            headersMap = null
        }
    }


}
