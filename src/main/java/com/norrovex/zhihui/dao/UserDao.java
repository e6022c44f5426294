/*
 * Maps User objects to and from the SQLite table USER for the greenDAO AbstractDao base class.
 * Five things must stay in one order: the Properties ordinals, the column order in createTable,
 * the 1-based parameter indexes in both bindValues methods, and the cursor offsets in readKey and
 * in both readEntity methods. In that order, ordinal n is bind parameter n+1 and cursor column
 * offset+n. Writes go from an entity through bindValues into a prepared statement. Reads go from a
 * cursor through readEntity, while readKey picks out only the _id column. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity, and getKey reads it back.
 */
package com.norrovex.zhihui.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norrovex.zhihui.mvp.model.entity.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Keys pass through the base class as Long, while the Id property below is declared with
 * long.class and its column is a NOT NULL integer.
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Matches the quoted table name that createTable and dropTable build into their SQL. If this
     * name is changed without changing those two strings, queries that use the constant would
     * point at a different table than the one created.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the column ordinal. It must equal the column's place
         * in createTable, its bind parameter index minus one, and its cursor offset in readEntity.
         * The third argument is the entity field name and the last is the SQL column name. Age,
         * for example, is ordinal 0, bound at parameter 1 and read from offset+0.
         */
        public final static Property Age = new Property(0, int.class, "age", false, "AGE");
        public final static Property Area = new Property(1, String.class, "area", false, "AREA");
        public final static Property Birthday = new Property(2, int.class, "birthday", false, "BIRTHDAY");
        public final static Property City = new Property(3, String.class, "city", false, "CITY");
        public final static Property Comment = new Property(4, String.class, "comment", false, "COMMENT");
        public final static Property Contribution = new Property(5, int.class, "contribution", false, "CONTRIBUTION");
        public final static Property Country = new Property(6, String.class, "country", false, "COUNTRY");
        public final static Property CreateTime = new Property(7, int.class, "createTime", false, "CREATE_TIME");
        public final static Property Creator = new Property(8, int.class, "creator", false, "CREATOR");
        /**
         * Boolean fields such as dean are stored in an INTEGER NOT NULL column as 1 or 0. They are
         * read back as true for any non-zero value.
         */
        public final static Property Dean = new Property(9, boolean.class, "dean", false, "DEAN");
        public final static Property Deleted = new Property(10, boolean.class, "deleted", false, "DELETED");
        public final static Property DisplayName = new Property(11, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property Email = new Property(12, String.class, "email", false, "EMAIL");
        public final static Property EmailAuthStatus = new Property(13, int.class, "emailAuthStatus", false, "EMAIL_AUTH_STATUS");
        public final static Property GmId = new Property(14, int.class, "gmId", false, "GM_ID");
        public final static Property GmStatus = new Property(15, int.class, "gmStatus", false, "GM_STATUS");
        /**
         * groupIds is stored as a single TEXT column; this class does not parse or split the
         * string.
         */
        public final static Property GroupIds = new Property(16, String.class, "groupIds", false, "GROUP_IDS");
        public final static Property HeadCount = new Property(17, int.class, "headCount", false, "HEAD_COUNT");
        /**
         * This is the only Property with the primary-key flag set. Its SQL column is named _id
         * rather than ID. It sits at ordinal 18, in the middle of the list, which is why readKey
         * reads offset+18 rather than offset+0.
         */
        public final static Property Id = new Property(18, long.class, "id", true, "_id");
        public final static Property IdAuthStatus = new Property(19, int.class, "idAuthStatus", false, "ID_AUTH_STATUS");
        public final static Property Imid = new Property(20, String.class, "imid", false, "IMID");
        public final static Property Impwd = new Property(21, String.class, "impwd", false, "IMPWD");
        public final static Property IntegrationRule = new Property(22, String.class, "integrationRule", false, "INTEGRATION_RULE");
        public final static Property Lang = new Property(23, String.class, "lang", false, "LANG");
        public final static Property LastLogTime = new Property(24, int.class, "lastLogTime", false, "LAST_LOG_TIME");
        public final static Property Leader = new Property(25, String.class, "leader", false, "LEADER");
        public final static Property LeaderName = new Property(26, String.class, "leaderName", false, "LEADER_NAME");
        public final static Property Location = new Property(27, String.class, "location", false, "LOCATION");
        public final static Property Mobile = new Property(28, String.class, "mobile", false, "MOBILE");
        public final static Property MobileAuthStatus = new Property(29, int.class, "mobileAuthStatus", false, "MOBILE_AUTH_STATUS");
        public final static Property MonthHeadCount = new Property(30, int.class, "monthHeadCount", false, "MONTH_HEAD_COUNT");
        public final static Property NextLine = new Property(31, int.class, "nextLine", false, "NEXT_LINE");
        public final static Property NickName = new Property(32, String.class, "nickName", false, "NICK_NAME");
        public final static Property OrgId = new Property(33, int.class, "orgId", false, "ORG_ID");
        public final static Property Password = new Property(34, String.class, "password", false, "PASSWORD");
        public final static Property PayStatus = new Property(35, int.class, "payStatus", false, "PAY_STATUS");
        public final static Property Portrait = new Property(36, String.class, "portrait", false, "PORTRAIT");
        public final static Property Province = new Property(37, String.class, "province", false, "PROVINCE");
        public final static Property Qrcode = new Property(38, String.class, "qrcode", false, "QRCODE");
        public final static Property RealName = new Property(39, String.class, "realName", false, "REAL_NAME");
        public final static Property Recommend = new Property(40, int.class, "recommend", false, "RECOMMEND");
        public final static Property Roles = new Property(41, String.class, "roles", false, "ROLES");
        public final static Property Sex = new Property(42, int.class, "sex", false, "SEX");
        public final static Property ShopId = new Property(43, int.class, "shopId", false, "SHOP_ID");
        public final static Property ShuoMing = new Property(44, String.class, "shuoMing", false, "SHUO_MING");
        public final static Property Skill = new Property(45, String.class, "skill", false, "SKILL");
        public final static Property Status = new Property(46, int.class, "status", false, "STATUS");
        public final static Property Student = new Property(47, boolean.class, "student", false, "STUDENT");
        public final static Property Teacher = new Property(48, boolean.class, "teacher", false, "TEACHER");
        public final static Property TgStatus = new Property(49, int.class, "tgStatus", false, "TG_STATUS");
        public final static Property Token = new Property(50, String.class, "token", false, "TOKEN");
        public final static Property Unionid = new Property(51, String.class, "unionid", false, "UNIONID");
        public final static Property UpdateTime = new Property(52, int.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Updator = new Property(53, int.class, "updator", false, "UPDATOR");
        public final static Property UserLevel = new Property(54, int.class, "userLevel", false, "USER_LEVEL");
        public final static Property UserLevelName = new Property(55, String.class, "userLevelName", false, "USER_LEVEL_NAME");
        public final static Property UserName = new Property(56, String.class, "userName", false, "USER_NAME");
        public final static Property UserScore = new Property(57, int.class, "userScore", false, "USER_SCORE");
        public final static Property VipEndTime = new Property(58, int.class, "vipEndTime", false, "VIP_END_TIME");
        public final static Property VueToken = new Property(59, String.class, "vueToken", false, "VUE_TOKEN");
        public final static Property WxSubs = new Property(60, int.class, "wxSubs", false, "WX_SUBS");
        public final static Property Wxid = new Property(61, String.class, "wxid", false, "WXID");
        public final static Property Wxunionid = new Property(62, String.class, "wxunionid", false, "WXUNIONID");
        /**
         * Ordinals 63 to 67 follow Wxunionid instead of taking their alphabetical place among the
         * earlier names. Only the ordinal sequence matters, not the order of the names.
         */
        public final static Property GroupType = new Property(63, int.class, "groupType", false, "GROUP_TYPE");
        public final static Property Demonstrate = new Property(64, int.class, "demonstrate", false, "DEMONSTRATE");
        public final static Property IsAuthentied = new Property(65, boolean.class, "isAuthentied", false, "IS_AUTHENTIED");
        public final static Property Agreement = new Property(66, int.class, "agreement", false, "AGREEMENT");
        /**
         * Ordinal 67 is the last, giving 68 columns in all and bind parameters 1 through 68. A new
         * column would take ordinal 68. It would then need the same position at the end of
         * createTable, at the end of both bindValues methods, and at the end of both readEntity
         * methods.
         */
        public final static Property AloneLogin = new Property(67, String.class, "aloneLogin", false, "ALONE_LOGIN");
    }


    /**
     * Builds the DAO from a configuration alone; no session object is passed to the base class.
     */
    public UserDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO from a configuration and also hands the session to the base class
     * constructor.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS. Calling it when
        // the table already exists then does nothing instead of making execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals exactly, because the cursors are
        // read by position, not by name. Columns for int, long and boolean fields are NOT NULL,
        // while every TEXT column allows NULL. This matches the null checks in bindValues and the
        // isNull checks in readEntity. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so the row id
        // SQLite reports after an insert is what updateKeyAfterInsert stores in the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"AGE\" INTEGER NOT NULL ," + // 0: age
                "\"AREA\" TEXT," + // 1: area
                "\"BIRTHDAY\" INTEGER NOT NULL ," + // 2: birthday
                "\"CITY\" TEXT," + // 3: city
                "\"COMMENT\" TEXT," + // 4: comment
                "\"CONTRIBUTION\" INTEGER NOT NULL ," + // 5: contribution
                "\"COUNTRY\" TEXT," + // 6: country
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 7: createTime
                "\"CREATOR\" INTEGER NOT NULL ," + // 8: creator
                "\"DEAN\" INTEGER NOT NULL ," + // 9: dean
                "\"DELETED\" INTEGER NOT NULL ," + // 10: deleted
                "\"DISPLAY_NAME\" TEXT," + // 11: displayName
                "\"EMAIL\" TEXT," + // 12: email
                "\"EMAIL_AUTH_STATUS\" INTEGER NOT NULL ," + // 13: emailAuthStatus
                "\"GM_ID\" INTEGER NOT NULL ," + // 14: gmId
                "\"GM_STATUS\" INTEGER NOT NULL ," + // 15: gmStatus
                "\"GROUP_IDS\" TEXT," + // 16: groupIds
                "\"HEAD_COUNT\" INTEGER NOT NULL ," + // 17: headCount
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 18: id
                "\"ID_AUTH_STATUS\" INTEGER NOT NULL ," + // 19: idAuthStatus
                "\"IMID\" TEXT," + // 20: imid
                "\"IMPWD\" TEXT," + // 21: impwd
                "\"INTEGRATION_RULE\" TEXT," + // 22: integrationRule
                "\"LANG\" TEXT," + // 23: lang
                "\"LAST_LOG_TIME\" INTEGER NOT NULL ," + // 24: lastLogTime
                "\"LEADER\" TEXT," + // 25: leader
                "\"LEADER_NAME\" TEXT," + // 26: leaderName
                "\"LOCATION\" TEXT," + // 27: location
                "\"MOBILE\" TEXT," + // 28: mobile
                "\"MOBILE_AUTH_STATUS\" INTEGER NOT NULL ," + // 29: mobileAuthStatus
                "\"MONTH_HEAD_COUNT\" INTEGER NOT NULL ," + // 30: monthHeadCount
                "\"NEXT_LINE\" INTEGER NOT NULL ," + // 31: nextLine
                "\"NICK_NAME\" TEXT," + // 32: nickName
                "\"ORG_ID\" INTEGER NOT NULL ," + // 33: orgId
                "\"PASSWORD\" TEXT," + // 34: password
                "\"PAY_STATUS\" INTEGER NOT NULL ," + // 35: payStatus
                "\"PORTRAIT\" TEXT," + // 36: portrait
                "\"PROVINCE\" TEXT," + // 37: province
                "\"QRCODE\" TEXT," + // 38: qrcode
                "\"REAL_NAME\" TEXT," + // 39: realName
                "\"RECOMMEND\" INTEGER NOT NULL ," + // 40: recommend
                "\"ROLES\" TEXT," + // 41: roles
                "\"SEX\" INTEGER NOT NULL ," + // 42: sex
                "\"SHOP_ID\" INTEGER NOT NULL ," + // 43: shopId
                "\"SHUO_MING\" TEXT," + // 44: shuoMing
                "\"SKILL\" TEXT," + // 45: skill
                "\"STATUS\" INTEGER NOT NULL ," + // 46: status
                "\"STUDENT\" INTEGER NOT NULL ," + // 47: student
                "\"TEACHER\" INTEGER NOT NULL ," + // 48: teacher
                "\"TG_STATUS\" INTEGER NOT NULL ," + // 49: tgStatus
                "\"TOKEN\" TEXT," + // 50: token
                "\"UNIONID\" TEXT," + // 51: unionid
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 52: updateTime
                "\"UPDATOR\" INTEGER NOT NULL ," + // 53: updator
                "\"USER_LEVEL\" INTEGER NOT NULL ," + // 54: userLevel
                "\"USER_LEVEL_NAME\" TEXT," + // 55: userLevelName
                "\"USER_NAME\" TEXT," + // 56: userName
                "\"USER_SCORE\" INTEGER NOT NULL ," + // 57: userScore
                "\"VIP_END_TIME\" INTEGER NOT NULL ," + // 58: vipEndTime
                "\"VUE_TOKEN\" TEXT," + // 59: vueToken
                "\"WX_SUBS\" INTEGER NOT NULL ," + // 60: wxSubs
                "\"WXID\" TEXT," + // 61: wxid
                "\"WXUNIONID\" TEXT," + // 62: wxunionid
                "\"GROUP_TYPE\" INTEGER NOT NULL ," + // 63: groupType
                "\"DEMONSTRATE\" INTEGER NOT NULL ," + // 64: demonstrate
                "\"IS_AUTHENTIED\" INTEGER NOT NULL ," + // 65: isAuthentied
                "\"AGREEMENT\" INTEGER NOT NULL ," + // 66: agreement
                "\"ALONE_LOGIN\" TEXT);"); // 67: aloneLogin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail. With true,
        // the same call is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement from one User, with one parameter per column in Properties order.
     * Each parameter index is the ordinal plus one because SQL parameters count from 1, so area
     * (ordinal 1) goes to parameter 2 and aloneLogin (ordinal 67) to parameter 68.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // A statement that is reused keeps the bindings from the previous entity. Clearing them
        // first makes every parameter skipped below a SQL NULL, not a leftover value from an
        // earlier User.
        stmt.clearBindings();
        // Primitive fields are bound without a check, since they can never be null. An int such as
        // age widens to the long that bindLong takes with no loss.
        stmt.bindLong(1, entity.getAge());
 
        // String fields are bound only when non-null. A User whose area is null leaves parameter 2
        // unbound, which after clearBindings stores NULL in AREA. Binding a null String directly
        // is not attempted.
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(2, area);
        }
        // birthday is an int, so it is bound as a plain number into its NOT NULL column with no
        // null branch.
        stmt.bindLong(3, entity.getBirthday());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(5, comment);
        }
        stmt.bindLong(6, entity.getContribution());
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(7, country);
        }
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getCreator());
        // SQLite has no boolean type, so dean becomes 1L or 0L. readEntity turns it back into a
        // boolean by testing the stored value against zero.
        stmt.bindLong(10, entity.getDean() ? 1L: 0L);
        stmt.bindLong(11, entity.getDeleted() ? 1L: 0L);
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(12, displayName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(13, email);
        }
        stmt.bindLong(14, entity.getEmailAuthStatus());
        stmt.bindLong(15, entity.getGmId());
        stmt.bindLong(16, entity.getGmStatus());
 
        String groupIds = entity.getGroupIds();
        if (groupIds != null) {
            stmt.bindString(17, groupIds);
        }
        stmt.bindLong(18, entity.getHeadCount());
        // The id is bound at parameter 19 like any other column, because Id has ordinal 18. This
        // is the same position readKey reads at offset+18.
        stmt.bindLong(19, entity.getId());
        stmt.bindLong(20, entity.getIdAuthStatus());
 
        String imid = entity.getImid();
        if (imid != null) {
            stmt.bindString(21, imid);
        }
 
        String impwd = entity.getImpwd();
        if (impwd != null) {
            stmt.bindString(22, impwd);
        }
 
        String integrationRule = entity.getIntegrationRule();
        if (integrationRule != null) {
            stmt.bindString(23, integrationRule);
        }
 
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(24, lang);
        }
        stmt.bindLong(25, entity.getLastLogTime());
 
        String leader = entity.getLeader();
        if (leader != null) {
            stmt.bindString(26, leader);
        }
 
        String leaderName = entity.getLeaderName();
        if (leaderName != null) {
            stmt.bindString(27, leaderName);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(28, location);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(29, mobile);
        }
        stmt.bindLong(30, entity.getMobileAuthStatus());
        stmt.bindLong(31, entity.getMonthHeadCount());
        stmt.bindLong(32, entity.getNextLine());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(33, nickName);
        }
        stmt.bindLong(34, entity.getOrgId());
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(35, password);
        }
        stmt.bindLong(36, entity.getPayStatus());
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(37, portrait);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(38, province);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(39, qrcode);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(40, realName);
        }
        stmt.bindLong(41, entity.getRecommend());
 
        String roles = entity.getRoles();
        if (roles != null) {
            stmt.bindString(42, roles);
        }
        stmt.bindLong(43, entity.getSex());
        stmt.bindLong(44, entity.getShopId());
 
        String shuoMing = entity.getShuoMing();
        if (shuoMing != null) {
            stmt.bindString(45, shuoMing);
        }
 
        String skill = entity.getSkill();
        if (skill != null) {
            stmt.bindString(46, skill);
        }
        stmt.bindLong(47, entity.getStatus());
        // student and teacher go to parameters 48 and 49 as 1 or 0, following the same boolean
        // encoding as dean and deleted.
        stmt.bindLong(48, entity.getStudent() ? 1L: 0L);
        stmt.bindLong(49, entity.getTeacher() ? 1L: 0L);
        stmt.bindLong(50, entity.getTgStatus());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(51, token);
        }
 
        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(52, unionid);
        }
        stmt.bindLong(53, entity.getUpdateTime());
        stmt.bindLong(54, entity.getUpdator());
        stmt.bindLong(55, entity.getUserLevel());
 
        String userLevelName = entity.getUserLevelName();
        if (userLevelName != null) {
            stmt.bindString(56, userLevelName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(57, userName);
        }
        stmt.bindLong(58, entity.getUserScore());
        stmt.bindLong(59, entity.getVipEndTime());
 
        String vueToken = entity.getVueToken();
        if (vueToken != null) {
            stmt.bindString(60, vueToken);
        }
        stmt.bindLong(61, entity.getWxSubs());
 
        String wxid = entity.getWxid();
        if (wxid != null) {
            stmt.bindString(62, wxid);
        }
 
        String wxunionid = entity.getWxunionid();
        if (wxunionid != null) {
            stmt.bindString(63, wxunionid);
        }
        stmt.bindLong(64, entity.getGroupType());
        stmt.bindLong(65, entity.getDemonstrate());
        // isAuthentied, ordinal 65, is the last boolean column and is bound at parameter 66 as 1
        // or 0.
        stmt.bindLong(66, entity.getIsAuthentied() ? 1L: 0L);
        stmt.bindLong(67, entity.getAgreement());
 
        String aloneLogin = entity.getAloneLogin();
        if (aloneLogin != null) {
            // Parameter 68 is the last one. When aloneLogin is null it stays unbound, and
            // ALONE_LOGIN is stored as NULL.
            stmt.bindString(68, aloneLogin);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but for Android's
     * SQLiteStatement type. The two bodies must keep identical indexes and null handling. If they
     * drift apart, a row written through one statement type would land in different columns than
     * one written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Cleared first for the same reason as in the other overload, so that a null String never
        // reuses a value bound for a previous entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAge());
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(2, area);
        }
        stmt.bindLong(3, entity.getBirthday());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(5, comment);
        }
        stmt.bindLong(6, entity.getContribution());
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(7, country);
        }
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getCreator());
        stmt.bindLong(10, entity.getDean() ? 1L: 0L);
        stmt.bindLong(11, entity.getDeleted() ? 1L: 0L);
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(12, displayName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(13, email);
        }
        stmt.bindLong(14, entity.getEmailAuthStatus());
        stmt.bindLong(15, entity.getGmId());
        stmt.bindLong(16, entity.getGmStatus());
 
        String groupIds = entity.getGroupIds();
        if (groupIds != null) {
            stmt.bindString(17, groupIds);
        }
        stmt.bindLong(18, entity.getHeadCount());
        // The id goes to parameter 19 here too, matching ordinal 18 and the DatabaseStatement
        // overload.
        stmt.bindLong(19, entity.getId());
        stmt.bindLong(20, entity.getIdAuthStatus());
 
        String imid = entity.getImid();
        if (imid != null) {
            stmt.bindString(21, imid);
        }
 
        String impwd = entity.getImpwd();
        if (impwd != null) {
            stmt.bindString(22, impwd);
        }
 
        String integrationRule = entity.getIntegrationRule();
        if (integrationRule != null) {
            stmt.bindString(23, integrationRule);
        }
 
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(24, lang);
        }
        stmt.bindLong(25, entity.getLastLogTime());
 
        String leader = entity.getLeader();
        if (leader != null) {
            stmt.bindString(26, leader);
        }
 
        String leaderName = entity.getLeaderName();
        if (leaderName != null) {
            stmt.bindString(27, leaderName);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(28, location);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(29, mobile);
        }
        stmt.bindLong(30, entity.getMobileAuthStatus());
        stmt.bindLong(31, entity.getMonthHeadCount());
        stmt.bindLong(32, entity.getNextLine());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(33, nickName);
        }
        stmt.bindLong(34, entity.getOrgId());
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(35, password);
        }
        stmt.bindLong(36, entity.getPayStatus());
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(37, portrait);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(38, province);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(39, qrcode);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(40, realName);
        }
        stmt.bindLong(41, entity.getRecommend());
 
        String roles = entity.getRoles();
        if (roles != null) {
            stmt.bindString(42, roles);
        }
        stmt.bindLong(43, entity.getSex());
        stmt.bindLong(44, entity.getShopId());
 
        String shuoMing = entity.getShuoMing();
        if (shuoMing != null) {
            stmt.bindString(45, shuoMing);
        }
 
        String skill = entity.getSkill();
        if (skill != null) {
            stmt.bindString(46, skill);
        }
        stmt.bindLong(47, entity.getStatus());
        stmt.bindLong(48, entity.getStudent() ? 1L: 0L);
        stmt.bindLong(49, entity.getTeacher() ? 1L: 0L);
        stmt.bindLong(50, entity.getTgStatus());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(51, token);
        }
 
        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(52, unionid);
        }
        stmt.bindLong(53, entity.getUpdateTime());
        stmt.bindLong(54, entity.getUpdator());
        stmt.bindLong(55, entity.getUserLevel());
 
        String userLevelName = entity.getUserLevelName();
        if (userLevelName != null) {
            stmt.bindString(56, userLevelName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(57, userName);
        }
        stmt.bindLong(58, entity.getUserScore());
        stmt.bindLong(59, entity.getVipEndTime());
 
        String vueToken = entity.getVueToken();
        if (vueToken != null) {
            stmt.bindString(60, vueToken);
        }
        stmt.bindLong(61, entity.getWxSubs());
 
        String wxid = entity.getWxid();
        if (wxid != null) {
            stmt.bindString(62, wxid);
        }
 
        String wxunionid = entity.getWxunionid();
        if (wxunionid != null) {
            stmt.bindString(63, wxunionid);
        }
        stmt.bindLong(64, entity.getGroupType());
        stmt.bindLong(65, entity.getDemonstrate());
        stmt.bindLong(66, entity.getIsAuthentied() ? 1L: 0L);
        stmt.bindLong(67, entity.getAgreement());
 
        String aloneLogin = entity.getAloneLogin();
        if (aloneLogin != null) {
            stmt.bindString(68, aloneLogin);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key of the row whose User columns begin at offset. With offset 0
        // this is the 19th column; with offset 10, for example when ten other columns come first
        // in a join, it is cursor column 28.
        return cursor.getLong(offset + 18);
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Builds a new User from one cursor row, passing all 68 values to the constructor in
        // ordinal order. The argument order must match the User constructor's parameter list
        // exactly. Many neighbouring arguments share a type, so two swapped int or String columns
        // would still compile and would silently fill the wrong fields.
        User entity = new User( //
            cursor.getInt(offset + 0), // age
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // area
            cursor.getInt(offset + 2), // birthday
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // city
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // comment
            cursor.getInt(offset + 5), // contribution
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // country
            cursor.getInt(offset + 7), // createTime
            cursor.getInt(offset + 8), // creator
            cursor.getShort(offset + 9) != 0, // dean
            cursor.getShort(offset + 10) != 0, // deleted
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // displayName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // email
            cursor.getInt(offset + 13), // emailAuthStatus
            cursor.getInt(offset + 14), // gmId
            cursor.getInt(offset + 15), // gmStatus
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // groupIds
            cursor.getInt(offset + 17), // headCount
            cursor.getLong(offset + 18), // id
            cursor.getInt(offset + 19), // idAuthStatus
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // imid
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // impwd
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // integrationRule
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // lang
            cursor.getInt(offset + 24), // lastLogTime
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // leader
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // leaderName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // location
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // mobile
            cursor.getInt(offset + 29), // mobileAuthStatus
            cursor.getInt(offset + 30), // monthHeadCount
            cursor.getInt(offset + 31), // nextLine
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // nickName
            cursor.getInt(offset + 33), // orgId
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // password
            cursor.getInt(offset + 35), // payStatus
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // portrait
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // province
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // qrcode
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // realName
            cursor.getInt(offset + 40), // recommend
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // roles
            cursor.getInt(offset + 42), // sex
            cursor.getInt(offset + 43), // shopId
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // shuoMing
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // skill
            cursor.getInt(offset + 46), // status
            cursor.getShort(offset + 47) != 0, // student
            cursor.getShort(offset + 48) != 0, // teacher
            cursor.getInt(offset + 49), // tgStatus
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // token
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // unionid
            cursor.getInt(offset + 52), // updateTime
            cursor.getInt(offset + 53), // updator
            cursor.getInt(offset + 54), // userLevel
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // userLevelName
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // userName
            cursor.getInt(offset + 57), // userScore
            cursor.getInt(offset + 58), // vipEndTime
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // vueToken
            cursor.getInt(offset + 60), // wxSubs
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // wxid
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // wxunionid
            cursor.getInt(offset + 63), // groupType
            cursor.getInt(offset + 64), // demonstrate
            cursor.getShort(offset + 65) != 0, // isAuthentied
            cursor.getInt(offset + 66), // agreement
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67) // aloneLogin
        );
        // The fresh object is returned directly; nothing in this method caches or registers it.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing User from one cursor row, in the same ordinal order as
     * the constructor path, so an instance can be refreshed in place without being replaced.
     * Fields are set one at a time. If a read throws partway, for example because the cursor holds
     * fewer columns than offset+67, the entity is left partly updated.
     */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setAge(cursor.getInt(offset + 0));
        // A NULL TEXT column is turned into null through an explicit isNull test, so the result
        // does not depend on what getString returns for a NULL value.
        entity.setArea(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBirthday(cursor.getInt(offset + 2));
        entity.setCity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setComment(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContribution(cursor.getInt(offset + 5));
        entity.setCountry(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.getInt(offset + 7));
        entity.setCreator(cursor.getInt(offset + 8));
        // Read with getShort and compared with zero, so a stored 1 gives true and a stored 0 gives
        // false.
        entity.setDean(cursor.getShort(offset + 9) != 0);
        entity.setDeleted(cursor.getShort(offset + 10) != 0);
        entity.setDisplayName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEmail(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEmailAuthStatus(cursor.getInt(offset + 13));
        entity.setGmId(cursor.getInt(offset + 14));
        entity.setGmStatus(cursor.getInt(offset + 15));
        entity.setGroupIds(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setHeadCount(cursor.getInt(offset + 17));
        // The key is overwritten like any other field, so a refreshed entity takes whatever id is
        // stored in the row.
        entity.setId(cursor.getLong(offset + 18));
        entity.setIdAuthStatus(cursor.getInt(offset + 19));
        entity.setImid(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setImpwd(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIntegrationRule(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLang(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLastLogTime(cursor.getInt(offset + 24));
        entity.setLeader(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLeaderName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setLocation(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setMobile(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setMobileAuthStatus(cursor.getInt(offset + 29));
        entity.setMonthHeadCount(cursor.getInt(offset + 30));
        entity.setNextLine(cursor.getInt(offset + 31));
        entity.setNickName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setOrgId(cursor.getInt(offset + 33));
        entity.setPassword(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setPayStatus(cursor.getInt(offset + 35));
        entity.setPortrait(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setProvince(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setQrcode(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setRealName(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setRecommend(cursor.getInt(offset + 40));
        entity.setRoles(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setSex(cursor.getInt(offset + 42));
        entity.setShopId(cursor.getInt(offset + 43));
        entity.setShuoMing(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setSkill(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setStatus(cursor.getInt(offset + 46));
        // student and teacher are decoded the same way as dean, with any non-zero stored value
        // read as true.
        entity.setStudent(cursor.getShort(offset + 47) != 0);
        entity.setTeacher(cursor.getShort(offset + 48) != 0);
        entity.setTgStatus(cursor.getInt(offset + 49));
        entity.setToken(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setUnionid(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setUpdateTime(cursor.getInt(offset + 52));
        entity.setUpdator(cursor.getInt(offset + 53));
        entity.setUserLevel(cursor.getInt(offset + 54));
        entity.setUserLevelName(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setUserName(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setUserScore(cursor.getInt(offset + 57));
        entity.setVipEndTime(cursor.getInt(offset + 58));
        entity.setVueToken(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setWxSubs(cursor.getInt(offset + 60));
        entity.setWxid(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setWxunionid(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setGroupType(cursor.getInt(offset + 63));
        entity.setDemonstrate(cursor.getInt(offset + 64));
        // isAuthentied at offset+65 is the last boolean and follows the same non-zero test.
        entity.setIsAuthentied(cursor.getShort(offset + 65) != 0);
        entity.setAgreement(cursor.getInt(offset + 66));
        // Ordinal 67 is the last User column, so one User occupies cursor columns offset through
        // offset+67. Any columns after that belong to something else.
        entity.setAloneLogin(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Stores the row id SQLite reported for the insert into the entity, then returns it boxed
        // as the key. For example, rowId 42 sets the entity's id to 42 and yields the key 42L, so
        // the in-memory object and its row agree from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key instead of a NullPointerException; otherwise the
        // entity's id is returned as a Long.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // Throws for every argument, null included, so it cannot be used to test whether a User
        // has a key. getKey is the method that returns the id.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, telling AbstractDao that User objects may be changed after they are built,
        // as the in-place readEntity and updateKeyAfterInsert both do.
        return true;
    }
    
}
