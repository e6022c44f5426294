/*
 * Keeps one process-wide logged-in user, mirrored in a local SQLite row, and a login token cached
 * both in memory and in shared preferences. getEntity loads the stored row on first use.
 * updateEntity creates or fills the user from a data string, saves any token it carries and writes
 * the row. clearEntity deletes the row and blanks the token. Every database step opens the
 * connection, runs one operation and closes it again. The instance getters read from the inherited
 * dataMap and return 0 or an empty string when it is absent, and some add a unit suffix.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.text.TextUtils;

import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil;
import com.norrovex.zhihui.mvp.dialog.UserVo;

import sqlite.SqliteMapping;

import utils.EntityUtil;

public class UserEntity extends UserVo {
    private static final String TOKEN = "token";
    private String firstPinYing;


    /**
     * Both statics are volatile so other threads see the latest reference; only getEntity and
     * updateEntity are synchronized.
     */
    private static volatile UserEntity entity;
    private static volatile String loginToken;

    /**
     * Expects a loaded user, because it reads entity's mapping before dropping the reference. The
     * stored token is overwritten with an empty string rather than removed.
     */
    public static void clearEntity() {
        SqliteMapping.openSqlConnection();
        entity.getSqliteMapping().delete();
        SqliteMapping.closeSqlConnection();
        entity = null;
        loginToken = null;
        SharedPreferencesUtil.putString(BaseApplication.mContext, TOKEN, "");
    }

    /**
     * A null or empty in-memory token causes a reread from preferences, so after clearEntity each
     * call rereads them until a non-empty token is saved again.
     */
    public static String getLoginToken() {
        if (TextUtils.isEmpty(loginToken)) {
            loginToken = SharedPreferencesUtil.getString(BaseApplication.mContext, TOKEN);
        }
        return loginToken;
    }

    /**
     * The first call creates an empty user and fills it from the single stored row. Later calls
     * return that same object until clearEntity or setEntity replaces it.
     */
    public static synchronized UserEntity getEntity() {
        if (entity == null) {
            // 给entity赋值
            entity = new UserEntity();
            SqliteMapping.openSqlConnection();
            entity.getSqliteMapping().selectSingle();
            SqliteMapping.closeSqlConnection();
        }
        return entity;
    }

    /**
     * Not synchronized, and it swaps only the reference: the database row and the token are left
     * untouched.
     */
    public static void setEntity(UserEntity entity) {
        UserEntity.entity = entity;
    }

    /**
     * Returns the result of the row insert. Any exception from parsing or storage is printed and
     * turns into false.
     */
    public static synchronized boolean updateEntity(String data) {
        try {
            if (entity == null) {
                // 为entity赋值
                entity = EntityUtil.createEntity(data, UserEntity.class);
            } else {
                // Filling the existing object keeps the same reference, so code already holding
                // the user sees the new values.
                entity.fill(data);
            }
            // The token is replaced only when the new data carries a non-empty one, so a profile
            // update without a token keeps the current login.
            if (!TextUtils.isEmpty(entity.getToken())) {
                loginToken = entity.getToken();
                SharedPreferencesUtil.putString(BaseApplication.mContext, TOKEN, loginToken);
            }
            // The row is written after the token is saved, so a failed insert still leaves the new
            // token stored.
            SqliteMapping.openSqlConnection();
            boolean result = entity.getSqliteMapping().insertSingle();
            SqliteMapping.closeSqlConnection();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public Long getGroupId() {
        return dataMap == null ? 0 : dataMap.groupId;
    }

    public String getGroupName() {
        return dataMap == null ? "" : dataMap.groupName;
    }

    public String getGradeMark() {
        return dataMap == null ? "" : dataMap.gradeMark;
    }

    public String getGradeName() {
        return dataMap == null ? "" : dataMap.gradeName;
    }

    public String getGradeStatus() {
        return dataMap == null ? "" : dataMap.gradeStatus;
    }

    public String getUserRole() {
        return dataMap == null ? "" : dataMap.userRole;
    }

    /**
     * A payStatus of null or 0 counts as unpaid; any other value counts as paid, and
     * getPayStatusText picks its label from this.
     */
    public boolean isPay() {
        return payStatus != null && payStatus != 0;
    }

    public String getPayStatusText() {
        return isPay() ? "续费" : "升级";
    }

    public Integer getIntegrationId() {
        return dataMap == null ? 0 : dataMap.integrationId;
    }

    /**
     * For example, a totalAmount of 12 gives "12学分", and with no dataMap the result is "0学分"; the
     * three getters below follow the same pattern.
     */
    public String getTotalAmount() {
        return String.format("%s学分", dataMap == null ? 0 : dataMap.totalAmount);
    }

    public String getStudyTime() {
        return String.format("%s分", dataMap == null ? 0 : dataMap.studyTime);
    }

    public String getWatchLiveCount() {
        return String.format("%s节", dataMap == null ? 0 : dataMap.watchLiveCount);
    }

    public String getReadCount() {
        return String.format("%s篇", dataMap == null ? 0 : dataMap.readCount);
    }

    /**
     * Only an explicit false in GZUserDeleted counts as followed; null, true or a missing dataMap
     * all count as not followed.
     */
    public boolean isTargeted() {
        return dataMap != null && dataMap.GZUserDeleted != null && !dataMap.GZUserDeleted;
    }

    public String getTargetText() {
        return isTargeted() ? "已关注" : "+关注";
    }

    /**
     * Uses the same rule as isTargeted, applied to friUserDeleted.
     */
    public boolean isFriend() {
        return dataMap != null && dataMap.friUserDeleted != null && !dataMap.friUserDeleted;
    }

    public String getFriendText() {
        return isFriend() ? "删除好友" : "加为好友";
    }


    /**
     * 如果用户信息未获取则默认返回2用户ID
     */
    public static long getLoginUserId() {
        // Reads the static field directly instead of calling getEntity, so it never triggers a
        // database load.
        return entity == null ? 2 : entity.getId();
    }

    public String getFirstPinYing() {
        return firstPinYing;
    }

    public void setFirstPinYing(String firstPinYing) {
        this.firstPinYing = firstPinYing;
    }

    public boolean isTutor() {
        // A null roles value is treated as not being a tutor.
        return roles != null && roles.contains("sys_tutor");
    }

    public boolean hasMobile() {
        // Returns false for both a null and an empty mobile.
        return !TextUtils.isEmpty(mobile);
    }
}
