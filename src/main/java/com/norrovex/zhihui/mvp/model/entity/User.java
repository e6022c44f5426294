/* Missing greenDAO entity of the app (table USER, mapped by dao/UserDao): the signed-in user, as the server sends it. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class User implements Serializable {
    private int age;
    private String area;
    private int birthday;
    private String city;
    private String comment;
    private int contribution;
    private String country;
    private int createTime;
    private int creator;
    private boolean dean;
    private boolean deleted;
    private String displayName;
    private String email;
    private int emailAuthStatus;
    private int gmId;
    private int gmStatus;
    private String groupIds;
    private int headCount;
    private long id;
    private int idAuthStatus;
    private String imid;
    private String impwd;
    private String integrationRule;
    private String lang;
    private int lastLogTime;
    private String leader;
    private String leaderName;
    private String location;
    private String mobile;
    private int mobileAuthStatus;
    private int monthHeadCount;
    private int nextLine;
    private String nickName;
    private int orgId;
    private String password;
    private int payStatus;
    private String portrait;
    private String province;
    private String qrcode;
    private String realName;
    private int recommend;
    private String roles;
    private int sex;
    private int shopId;
    private String shuoMing;
    private String skill;
    private int status;
    private boolean student;
    private boolean teacher;
    private int tgStatus;
    private String token;
    private String unionid;
    private int updateTime;
    private int updator;
    private int userLevel;
    private String userLevelName;
    private String userName;
    private int userScore;
    private int vipEndTime;
    private String vueToken;
    private int wxSubs;
    private String wxid;
    private String wxunionid;
    private int groupType;
    private int demonstrate;
    private boolean isAuthentied;
    private int agreement;
    private String aloneLogin;

    public User() {
    }

    public User(int age, String area, int birthday, String city, String comment, int contribution, String country, int createTime, int creator, boolean dean, boolean deleted, String displayName, String email, int emailAuthStatus, int gmId, int gmStatus, String groupIds, int headCount, long id, int idAuthStatus, String imid, String impwd, String integrationRule, String lang, int lastLogTime, String leader, String leaderName, String location, String mobile, int mobileAuthStatus, int monthHeadCount, int nextLine, String nickName, int orgId, String password, int payStatus, String portrait, String province, String qrcode, String realName, int recommend, String roles, int sex, int shopId, String shuoMing, String skill, int status, boolean student, boolean teacher, int tgStatus, String token, String unionid, int updateTime, int updator, int userLevel, String userLevelName, String userName, int userScore, int vipEndTime, String vueToken, int wxSubs, String wxid, String wxunionid, int groupType, int demonstrate, boolean isAuthentied, int agreement, String aloneLogin) {
        this.age = age;
        this.area = area;
        this.birthday = birthday;
        this.city = city;
        this.comment = comment;
        this.contribution = contribution;
        this.country = country;
        this.createTime = createTime;
        this.creator = creator;
        this.dean = dean;
        this.deleted = deleted;
        this.displayName = displayName;
        this.email = email;
        this.emailAuthStatus = emailAuthStatus;
        this.gmId = gmId;
        this.gmStatus = gmStatus;
        this.groupIds = groupIds;
        this.headCount = headCount;
        this.id = id;
        this.idAuthStatus = idAuthStatus;
        this.imid = imid;
        this.impwd = impwd;
        this.integrationRule = integrationRule;
        this.lang = lang;
        this.lastLogTime = lastLogTime;
        this.leader = leader;
        this.leaderName = leaderName;
        this.location = location;
        this.mobile = mobile;
        this.mobileAuthStatus = mobileAuthStatus;
        this.monthHeadCount = monthHeadCount;
        this.nextLine = nextLine;
        this.nickName = nickName;
        this.orgId = orgId;
        this.password = password;
        this.payStatus = payStatus;
        this.portrait = portrait;
        this.province = province;
        this.qrcode = qrcode;
        this.realName = realName;
        this.recommend = recommend;
        this.roles = roles;
        this.sex = sex;
        this.shopId = shopId;
        this.shuoMing = shuoMing;
        this.skill = skill;
        this.status = status;
        this.student = student;
        this.teacher = teacher;
        this.tgStatus = tgStatus;
        this.token = token;
        this.unionid = unionid;
        this.updateTime = updateTime;
        this.updator = updator;
        this.userLevel = userLevel;
        this.userLevelName = userLevelName;
        this.userName = userName;
        this.userScore = userScore;
        this.vipEndTime = vipEndTime;
        this.vueToken = vueToken;
        this.wxSubs = wxSubs;
        this.wxid = wxid;
        this.wxunionid = wxunionid;
        this.groupType = groupType;
        this.demonstrate = demonstrate;
        this.isAuthentied = isAuthentied;
        this.agreement = agreement;
        this.aloneLogin = aloneLogin;
    }

    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public int getBirthday() { return birthday; }
    public void setBirthday(int birthday) { this.birthday = birthday; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
    public int getContribution() { return contribution; }
    public void setContribution(int contribution) { this.contribution = contribution; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public int getCreateTime() { return createTime; }
    public void setCreateTime(int createTime) { this.createTime = createTime; }
    public int getCreator() { return creator; }
    public void setCreator(int creator) { this.creator = creator; }
    public boolean getDean() { return dean; }
    public void setDean(boolean dean) { this.dean = dean; }
    public boolean getDeleted() { return deleted; }
    public void setDeleted(boolean deleted) { this.deleted = deleted; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public int getEmailAuthStatus() { return emailAuthStatus; }
    public void setEmailAuthStatus(int emailAuthStatus) { this.emailAuthStatus = emailAuthStatus; }
    public int getGmId() { return gmId; }
    public void setGmId(int gmId) { this.gmId = gmId; }
    public int getGmStatus() { return gmStatus; }
    public void setGmStatus(int gmStatus) { this.gmStatus = gmStatus; }
    public String getGroupIds() { return groupIds; }
    public void setGroupIds(String groupIds) { this.groupIds = groupIds; }
    public int getHeadCount() { return headCount; }
    public void setHeadCount(int headCount) { this.headCount = headCount; }
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getIdAuthStatus() { return idAuthStatus; }
    public void setIdAuthStatus(int idAuthStatus) { this.idAuthStatus = idAuthStatus; }
    public String getImid() { return imid; }
    public void setImid(String imid) { this.imid = imid; }
    public String getImpwd() { return impwd; }
    public void setImpwd(String impwd) { this.impwd = impwd; }
    public String getIntegrationRule() { return integrationRule; }
    public void setIntegrationRule(String integrationRule) { this.integrationRule = integrationRule; }
    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }
    public int getLastLogTime() { return lastLogTime; }
    public void setLastLogTime(int lastLogTime) { this.lastLogTime = lastLogTime; }
    public String getLeader() { return leader; }
    public void setLeader(String leader) { this.leader = leader; }
    public String getLeaderName() { return leaderName; }
    public void setLeaderName(String leaderName) { this.leaderName = leaderName; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public int getMobileAuthStatus() { return mobileAuthStatus; }
    public void setMobileAuthStatus(int mobileAuthStatus) { this.mobileAuthStatus = mobileAuthStatus; }
    public int getMonthHeadCount() { return monthHeadCount; }
    public void setMonthHeadCount(int monthHeadCount) { this.monthHeadCount = monthHeadCount; }
    public int getNextLine() { return nextLine; }
    public void setNextLine(int nextLine) { this.nextLine = nextLine; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public int getOrgId() { return orgId; }
    public void setOrgId(int orgId) { this.orgId = orgId; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public int getPayStatus() { return payStatus; }
    public void setPayStatus(int payStatus) { this.payStatus = payStatus; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getQrcode() { return qrcode; }
    public void setQrcode(String qrcode) { this.qrcode = qrcode; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public int getRecommend() { return recommend; }
    public void setRecommend(int recommend) { this.recommend = recommend; }
    public String getRoles() { return roles; }
    public void setRoles(String roles) { this.roles = roles; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public int getShopId() { return shopId; }
    public void setShopId(int shopId) { this.shopId = shopId; }
    public String getShuoMing() { return shuoMing; }
    public void setShuoMing(String shuoMing) { this.shuoMing = shuoMing; }
    public String getSkill() { return skill; }
    public void setSkill(String skill) { this.skill = skill; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public boolean getStudent() { return student; }
    public void setStudent(boolean student) { this.student = student; }
    public boolean getTeacher() { return teacher; }
    public void setTeacher(boolean teacher) { this.teacher = teacher; }
    public int getTgStatus() { return tgStatus; }
    public void setTgStatus(int tgStatus) { this.tgStatus = tgStatus; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getUnionid() { return unionid; }
    public void setUnionid(String unionid) { this.unionid = unionid; }
    public int getUpdateTime() { return updateTime; }
    public void setUpdateTime(int updateTime) { this.updateTime = updateTime; }
    public int getUpdator() { return updator; }
    public void setUpdator(int updator) { this.updator = updator; }
    public int getUserLevel() { return userLevel; }
    public void setUserLevel(int userLevel) { this.userLevel = userLevel; }
    public String getUserLevelName() { return userLevelName; }
    public void setUserLevelName(String userLevelName) { this.userLevelName = userLevelName; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public int getUserScore() { return userScore; }
    public void setUserScore(int userScore) { this.userScore = userScore; }
    public int getVipEndTime() { return vipEndTime; }
    public void setVipEndTime(int vipEndTime) { this.vipEndTime = vipEndTime; }
    public String getVueToken() { return vueToken; }
    public void setVueToken(String vueToken) { this.vueToken = vueToken; }
    public int getWxSubs() { return wxSubs; }
    public void setWxSubs(int wxSubs) { this.wxSubs = wxSubs; }
    public String getWxid() { return wxid; }
    public void setWxid(String wxid) { this.wxid = wxid; }
    public String getWxunionid() { return wxunionid; }
    public void setWxunionid(String wxunionid) { this.wxunionid = wxunionid; }
    public int getGroupType() { return groupType; }
    public void setGroupType(int groupType) { this.groupType = groupType; }
    public int getDemonstrate() { return demonstrate; }
    public void setDemonstrate(int demonstrate) { this.demonstrate = demonstrate; }
    public boolean getIsAuthentied() { return isAuthentied; }
    public void setIsAuthentied(boolean isAuthentied) { this.isAuthentied = isAuthentied; }
    public boolean isAuthentied() { return isAuthentied; }
    public int getAgreement() { return agreement; }
    public void setAgreement(int agreement) { this.agreement = agreement; }
    public String getAloneLogin() { return aloneLogin; }
    public void setAloneLogin(String aloneLogin) { this.aloneLogin = aloneLogin; }
}
