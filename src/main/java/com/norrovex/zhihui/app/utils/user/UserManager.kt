/*
 * A lazily created singleton holding the stored users; its list stays empty until getUserInfo
 * loads every user from the database.
 */
package com.norrovex.zhihui.app.utils.user

import com.norrovex.zhihui.GreenDaoManager
import com.norrovex.zhihui.mvp.model.entity.User

class UserManager private constructor() {
    var userList: List<User> = ArrayList()

    fun getUserInfo() {
        userList = GreenDaoManager.getInstance().newSession.userDao.loadAll()
    }

    companion object {
        val instance: UserManager by lazy { UserManager() }
    }
}
