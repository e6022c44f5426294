/*
 * Holds one record made of a top-level part (two ints, two strings) and two nested beans: a
 * VipMemberBean, and a VipBean that carries a list of ListBean entries of three strings each.
 * Every level implements Parcelable, so the whole tree can travel in an Android Parcel. The outer
 * writeToParcel nests the two beans with writeParcelable, VipBean nests its list with
 * writeTypedList, and each protected Parcel constructor reads the values back in exactly the order
 * they were written. String getters turn null into an empty string. getVip and getList create and
 * store an empty object the first time they find null, so reading through them changes what is
 * later parcelled.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * At this level the parcel layout is vipMember, lastDays, roomSignUrl, vip, isTeacherVip,
 * roomName, and writeToParcel and the Parcel constructor both keep that sequence. The values have
 * no names or tags in the parcel, only positions, so the two methods must change together.
 */
public class VIPSpecificationsEntity implements Parcelable {

    /**
     * Has no lazy default, unlike vip: getVipMember returns null when nothing was set or when a
     * null bean was parcelled, so callers must check it before use.
     */
    private VipMemberBean vipMember;
    /**
     * A primitive, so it reads 0 both when the value was 0 and when it was never set; nothing here
     * tells those two cases apart.
     */
    private int lastDays;
    /**
     * This field is separate from VipBean's own roomSignUrl. The two are set, read and parcelled
     * independently, and nothing in this class copies one into the other.
     */
    private String roomSignUrl;
    private VipBean vip;
    /**
     * Kept as an int rather than a boolean; any value is stored and parcelled as given, with no
     * range check.
     */
    private int isTeacherVip;
    /**
     * This field is independent of VipBean.roomName in the same way roomSignUrl is independent of
     * VipBean.roomSignUrl.
     */
    private String roomName;

    public VipMemberBean getVipMember() {
        return vipMember;
    }

    public void setVipMember(VipMemberBean vipMember) {
        this.vipMember = vipMember;
    }

    public int getLastDays() {
        return lastDays;
    }

    public void setLastDays(int lastDays) {
        this.lastDays = lastDays;
    }

    public String getRoomSignUrl() {
        // The null-to-empty mapping happens only on read, and the field itself keeps null.
        // writeToParcel therefore still writes null, the receiving copy reads null back, and this
        // getter maps it to "" again on that side.
        return roomSignUrl == null ? "" : roomSignUrl;
    }

    public void setRoomSignUrl(String roomSignUrl) {
        this.roomSignUrl = roomSignUrl;
    }

    public VipBean getVip() {
        // The new bean is stored in the field, so the first call on an entity without one mutates
        // it. After that call vip is non-null, and writeToParcel writes a VipBean whose ints are
        // all 0 and whose strings are null instead of a null marker.
        if (vip == null) {
            vip = new VipBean();
        }
        return vip;
    }

    public void setVip(VipBean vip) {
        // Passing null clears the bean; the next getVip then builds a fresh empty VipBean and does
        // not bring back the old one.
        this.vip = vip;
    }

    public int getIsTeacherVip() {
        return isTeacherVip;
    }

    public void setIsTeacherVip(int isTeacherVip) {
        this.isTeacherVip = isTeacherVip;
    }

    public String getRoomName() {
        return roomName == null ? "" : roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Its 35 fields are parcelled in alphabetical order of their names, not in declaration order,
     * and writeToParcel and VipMemberBean(Parcel) list them in that same order. The ints and
     * strings here are passed through unchanged; no field is derived from another.
     */
    public static class VipMemberBean implements Parcelable {

        private int id;
        private int userId;
        private String cardBatch;
        private int amount;
        private int balance;
        private int status;
        private int remainingTime;
        private int startTime;
        private int endTime;
        private int creator;
        private int createTime;
        private int updator;
        private int updateTime;
        /**
         * The only boolean in this bean; it crosses the parcel as a single byte rather than an
         * int.
         */
        private boolean deleted;
        private int rate;
        private int expectAmount;
        private int cardType;
        private String cardNum;
        private String cardPwd;
        private int giveId;
        private int giveType;
        private String giveDesc;
        private int sourceType;
        private int sourceId;
        private String sourceName;
        private int sourceUserId;
        private int promotionId;
        private String promotionName;
        private String promotionType;
        private String extra1;
        private int orgId;
        private int shopId;
        private String actionDesc;
        private int money;
        private int orderId;

        public String getActionDesc() {
            return actionDesc == null ? "" : actionDesc;
        }

        public void setActionDesc(String actionDesc) {
            this.actionDesc = actionDesc;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public String getCardBatch() {
            return cardBatch == null ? "" : cardBatch;
        }

        public void setCardBatch(String cardBatch) {
            this.cardBatch = cardBatch;
        }

        public String getCardNum() {
            return cardNum == null ? "" : cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getCardPwd() {
            return cardPwd == null ? "" : cardPwd;
        }

        public void setCardPwd(String cardPwd) {
            this.cardPwd = cardPwd;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getCreator() {
            return creator;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        /**
         * Returns the stored flag unchanged; it is false for a new bean and for any parcel whose
         * byte was 0.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getExpectAmount() {
            return expectAmount;
        }

        public void setExpectAmount(int expectAmount) {
            this.expectAmount = expectAmount;
        }

        public String getExtra1() {
            return extra1 == null ? "" : extra1;
        }

        public void setExtra1(String extra1) {
            this.extra1 = extra1;
        }

        public String getGiveDesc() {
            return giveDesc == null ? "" : giveDesc;
        }

        public void setGiveDesc(String giveDesc) {
            this.giveDesc = giveDesc;
        }

        public int getGiveId() {
            return giveId;
        }

        public void setGiveId(int giveId) {
            this.giveId = giveId;
        }

        public int getGiveType() {
            return giveType;
        }

        public void setGiveType(int giveType) {
            this.giveType = giveType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public int getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(int promotionId) {
            this.promotionId = promotionId;
        }

        public String getPromotionName() {
            return promotionName == null ? "" : promotionName;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }

        public String getPromotionType() {
            return promotionType == null ? "" : promotionType;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public int getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(int remainingTime) {
            this.remainingTime = remainingTime;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public String getSourceName() {
            return sourceName == null ? "" : sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public int getSourceUserId() {
            return sourceUserId;
        }

        public void setSourceUserId(int sourceUserId) {
            this.sourceUserId = sourceUserId;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public int getUpdator() {
            return updator;
        }

        public void setUpdator(int updator) {
            this.updator = updator;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * A result of 0 means no file descriptors are flattened into the parcel; every field here
         * is an int, a String or a boolean.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.actionDesc);
            dest.writeInt(this.amount);
            dest.writeInt(this.balance);
            dest.writeString(this.cardBatch);
            dest.writeString(this.cardNum);
            dest.writeString(this.cardPwd);
            dest.writeInt(this.cardType);
            dest.writeInt(this.createTime);
            dest.writeInt(this.creator);
            // true is written as 1 and false as 0; the constructor turns any non-zero byte back
            // into true.
            dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
            dest.writeInt(this.endTime);
            dest.writeInt(this.expectAmount);
            dest.writeString(this.extra1);
            dest.writeString(this.giveDesc);
            dest.writeInt(this.giveId);
            dest.writeInt(this.giveType);
            dest.writeInt(this.id);
            dest.writeInt(this.money);
            dest.writeInt(this.orderId);
            dest.writeInt(this.orgId);
            dest.writeInt(this.promotionId);
            dest.writeString(this.promotionName);
            dest.writeString(this.promotionType);
            dest.writeInt(this.rate);
            dest.writeInt(this.remainingTime);
            dest.writeInt(this.shopId);
            dest.writeInt(this.sourceId);
            dest.writeString(this.sourceName);
            dest.writeInt(this.sourceType);
            dest.writeInt(this.sourceUserId);
            dest.writeInt(this.startTime);
            dest.writeInt(this.status);
            dest.writeInt(this.updateTime);
            dest.writeInt(this.updator);
            dest.writeInt(this.userId);
        }

        /**
         * Leaves every int at 0, deleted false and every string null; the String getters still
         * return "" for those nulls.
         */
        public VipMemberBean() {
        }

        /**
         * Reached through CREATOR when a VipMemberBean is unparcelled. It must read exactly as
         * many values, of the same types, as writeToParcel wrote, or the outer entity's later
         * reads (lastDays onward) start at the wrong offset.
         */
        protected VipMemberBean(Parcel in) {
            this.actionDesc = in.readString();
            this.amount = in.readInt();
            this.balance = in.readInt();
            this.cardBatch = in.readString();
            this.cardNum = in.readString();
            this.cardPwd = in.readString();
            this.cardType = in.readInt();
            this.createTime = in.readInt();
            this.creator = in.readInt();
            // A byte of 1 gives true and 0 gives false; any other non-zero value also gives true.
            this.deleted = in.readByte() != 0;
            this.endTime = in.readInt();
            this.expectAmount = in.readInt();
            this.extra1 = in.readString();
            this.giveDesc = in.readString();
            this.giveId = in.readInt();
            this.giveType = in.readInt();
            this.id = in.readInt();
            this.money = in.readInt();
            this.orderId = in.readInt();
            this.orgId = in.readInt();
            this.promotionId = in.readInt();
            this.promotionName = in.readString();
            this.promotionType = in.readString();
            this.rate = in.readInt();
            this.remainingTime = in.readInt();
            this.shopId = in.readInt();
            this.sourceId = in.readInt();
            this.sourceName = in.readString();
            this.sourceType = in.readInt();
            this.sourceUserId = in.readInt();
            this.startTime = in.readInt();
            this.status = in.readInt();
            this.updateTime = in.readInt();
            this.updator = in.readInt();
            this.userId = in.readInt();
        }

        /**
         * Android finds a Parcelable's creator through this public static field named CREATOR. The
         * outer constructor's readParcelable call relies on it to rebuild the bean.
         */
        public static final Creator<VipMemberBean> CREATOR = new Creator<VipMemberBean>() {
            @Override
            public VipMemberBean createFromParcel(Parcel source) {
                return new VipMemberBean(source);
            }

            @Override
            public VipMemberBean[] newArray(int size) {
                // Only allocates the array; every slot starts null until the caller fills it.
                return new VipMemberBean[size];
            }
        };
    }

    /**
     * Its 45 fields are parcelled alphabetically by name, with the ListBean list placed last. The
     * nested list puts ListBean's own layout inside this bean's layout, so changing either class's
     * order changes what the other's reader sees.
     */
    public static class VipBean implements Parcelable {

        private int id;
        private String coverImg;
        private String name;
        private String showName;
        private int extraCharge;
        private int validTime;
        private int consumeIntegral;
        private String description;
        private int isShow;
        private int getNum;
        private int orgPserviceId;
        private int nature;
        private int applyArea;
        private String productName;
        private String content;
        private String promotionStatus;
        private String promotionName;
        private String promotionType;
        private int promotionCat;
        private int sourceId;
        private int sourceType;
        private int maxRate;
        private int orgId;
        private int shopId;
        private int pserviceId;
        private int outNumber;
        private int cardType;
        private int marketingNumber;
        private int marketingMoney;
        private String roomName;
        private String roomSignUrl;
        private int status;
        private int userId;
        private int useNumber;
        private int unclaimed;
        private int surplus;
        private String payUrl;
        private int createTime;
        private int creator;
        private int updateTime;
        private int updator;
        /**
         * Crosses the parcel as one byte, written as 1 or 0 and read back as true for any non-zero
         * byte.
         */
        private boolean deleted;
        private int startTime;
        private int endTime;
        /**
         * Null until set or until getList creates it; the entries are written with writeTypedList
         * and read back through ListBean.CREATOR.
         */
        private List<ListBean> list;

        public int getApplyArea() {
            return applyArea;
        }

        public void setApplyArea(int applyArea) {
            this.applyArea = applyArea;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public int getConsumeIntegral() {
            return consumeIntegral;
        }

        public void setConsumeIntegral(int consumeIntegral) {
            this.consumeIntegral = consumeIntegral;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCoverImg() {
            return coverImg == null ? "" : coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getCreator() {
            return creator;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getExtraCharge() {
            return extraCharge;
        }

        public void setExtraCharge(int extraCharge) {
            this.extraCharge = extraCharge;
        }

        public int getGetNum() {
            return getNum;
        }

        public void setGetNum(int getNum) {
            this.getNum = getNum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public int getMarketingMoney() {
            return marketingMoney;
        }

        public void setMarketingMoney(int marketingMoney) {
            this.marketingMoney = marketingMoney;
        }

        public int getMarketingNumber() {
            return marketingNumber;
        }

        public void setMarketingNumber(int marketingNumber) {
            this.marketingNumber = marketingNumber;
        }

        public int getMaxRate() {
            return maxRate;
        }

        public void setMaxRate(int maxRate) {
            this.maxRate = maxRate;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNature() {
            return nature;
        }

        public void setNature(int nature) {
            this.nature = nature;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public int getOrgPserviceId() {
            return orgPserviceId;
        }

        public void setOrgPserviceId(int orgPserviceId) {
            this.orgPserviceId = orgPserviceId;
        }

        public int getOutNumber() {
            return outNumber;
        }

        public void setOutNumber(int outNumber) {
            this.outNumber = outNumber;
        }

        public String getPayUrl() {
            return payUrl == null ? "" : payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getPromotionCat() {
            return promotionCat;
        }

        public void setPromotionCat(int promotionCat) {
            this.promotionCat = promotionCat;
        }

        public String getPromotionName() {
            return promotionName == null ? "" : promotionName;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }

        public String getPromotionStatus() {
            return promotionStatus == null ? "" : promotionStatus;
        }

        public void setPromotionStatus(String promotionStatus) {
            this.promotionStatus = promotionStatus;
        }

        public String getPromotionType() {
            return promotionType == null ? "" : promotionType;
        }

        public void setPromotionType(String promotionType) {
            this.promotionType = promotionType;
        }

        public int getPserviceId() {
            return pserviceId;
        }

        public void setPserviceId(int pserviceId) {
            this.pserviceId = pserviceId;
        }

        public String getRoomName() {
            return roomName == null ? "" : roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomSignUrl() {
            return roomSignUrl == null ? "" : roomSignUrl;
        }

        public void setRoomSignUrl(String roomSignUrl) {
            this.roomSignUrl = roomSignUrl;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShowName() {
            return showName == null ? "" : showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public int getSourceId() {
            return sourceId;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSurplus() {
            return surplus;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }

        public int getUnclaimed() {
            return unclaimed;
        }

        public void setUnclaimed(int unclaimed) {
            this.unclaimed = unclaimed;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public int getUpdator() {
            return updator;
        }

        public void setUpdator(int updator) {
            this.updator = updator;
        }

        public int getUseNumber() {
            return useNumber;
        }

        public void setUseNumber(int useNumber) {
            this.useNumber = useNumber;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getValidTime() {
            return validTime;
        }

        public void setValidTime(int validTime) {
            this.validTime = validTime;
        }

        /**
         * Creates and stores an empty ArrayList on the first null. Callers can add to the returned
         * list, and the additions stay in this bean and are parcelled. After setList(null), the
         * next call makes a new empty list.
         */
        public List<ListBean> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        /**
         * Stores the reference it is given, so later changes made through the caller's list also
         * show up through getList, and the reverse.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        @Override
        public int describeContents() {
            // A result of 0 means no file descriptors are flattened; ListBean reports 0 as well,
            // so the nested list adds none.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.applyArea);
            dest.writeInt(this.cardType);
            dest.writeInt(this.consumeIntegral);
            dest.writeString(this.content);
            dest.writeString(this.coverImg);
            dest.writeInt(this.createTime);
            dest.writeInt(this.creator);
            dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
            dest.writeString(this.description);
            dest.writeInt(this.endTime);
            dest.writeInt(this.extraCharge);
            dest.writeInt(this.getNum);
            dest.writeInt(this.id);
            dest.writeInt(this.isShow);
            dest.writeInt(this.marketingMoney);
            dest.writeInt(this.marketingNumber);
            dest.writeInt(this.maxRate);
            dest.writeString(this.name);
            dest.writeInt(this.nature);
            dest.writeInt(this.orgId);
            dest.writeInt(this.orgPserviceId);
            dest.writeInt(this.outNumber);
            dest.writeString(this.payUrl);
            dest.writeString(this.productName);
            dest.writeInt(this.promotionCat);
            dest.writeString(this.promotionName);
            dest.writeString(this.promotionStatus);
            dest.writeString(this.promotionType);
            dest.writeInt(this.pserviceId);
            dest.writeString(this.roomName);
            dest.writeString(this.roomSignUrl);
            dest.writeInt(this.shopId);
            dest.writeString(this.showName);
            dest.writeInt(this.sourceId);
            dest.writeInt(this.sourceType);
            dest.writeInt(this.startTime);
            dest.writeInt(this.status);
            dest.writeInt(this.surplus);
            dest.writeInt(this.unclaimed);
            dest.writeInt(this.updateTime);
            dest.writeInt(this.updator);
            dest.writeInt(this.useNumber);
            dest.writeInt(this.userId);
            dest.writeInt(this.validTime);
            // Writes the list size and then each ListBean through its own writeToParcel. A null
            // list is written as a null marker rather than as an empty list, so an unset list and
            // an empty list cross the parcel differently.
            dest.writeTypedList(this.list);
        }

        /**
         * Every int starts at 0, deleted false, and strings and list null. getVip on the outer
         * class returns an instance built this way when no bean was stored.
         */
        public VipBean() {
        }

        /**
         * Mirrors writeToParcel slot for slot and ends with the list. This is also the point where
         * a too-short or misordered parcel would surface, because the final typed-list read
         * depends on every earlier read having consumed the right number of values.
         */
        protected VipBean(Parcel in) {
            this.applyArea = in.readInt();
            this.cardType = in.readInt();
            this.consumeIntegral = in.readInt();
            this.content = in.readString();
            this.coverImg = in.readString();
            this.createTime = in.readInt();
            this.creator = in.readInt();
            this.deleted = in.readByte() != 0;
            this.description = in.readString();
            this.endTime = in.readInt();
            this.extraCharge = in.readInt();
            this.getNum = in.readInt();
            this.id = in.readInt();
            this.isShow = in.readInt();
            this.marketingMoney = in.readInt();
            this.marketingNumber = in.readInt();
            this.maxRate = in.readInt();
            this.name = in.readString();
            this.nature = in.readInt();
            this.orgId = in.readInt();
            this.orgPserviceId = in.readInt();
            this.outNumber = in.readInt();
            this.payUrl = in.readString();
            this.productName = in.readString();
            this.promotionCat = in.readInt();
            this.promotionName = in.readString();
            this.promotionStatus = in.readString();
            this.promotionType = in.readString();
            this.pserviceId = in.readInt();
            this.roomName = in.readString();
            this.roomSignUrl = in.readString();
            this.shopId = in.readInt();
            this.showName = in.readString();
            this.sourceId = in.readInt();
            this.sourceType = in.readInt();
            this.startTime = in.readInt();
            this.status = in.readInt();
            this.surplus = in.readInt();
            this.unclaimed = in.readInt();
            this.updateTime = in.readInt();
            this.updator = in.readInt();
            this.useNumber = in.readInt();
            this.userId = in.readInt();
            this.validTime = in.readInt();
            // Each entry is built through ListBean.CREATOR. A list written as null comes back
            // null, and getList later replaces that with an empty list on first access.
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

        /**
         * The outer constructor resolves this creator from the class name that writeParcelable
         * stored. Removing it or making it non-public would stop a VipBean from being rebuilt.
         */
        public static final Creator<VipBean> CREATOR = new Creator<VipBean>() {
            @Override
            public VipBean createFromParcel(Parcel source) {
                return new VipBean(source);
            }

            @Override
            public VipBean[] newArray(int size) {
                return new VipBean[size];
            }
        };

        /**
         * Holds three strings, including money and status, unlike the int money and status fields
         * in VipMemberBean. No numeric parsing or formatting is done here, and each value is kept
         * as the text that was set.
         */
        public static class ListBean implements Parcelable {

            private String money;
            private String day;
            private String status;

            /**
             * Returns "" for null but otherwise returns the stored text unchanged, so the caller
             * must parse any number itself.
             */
            public String getMoney() {
                return money == null ? "" : money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getDay() {
                return day == null ? "" : day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getStatus() {
                return status == null ? "" : status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            @Override
            public int describeContents() {
                // A result of 0 means the three strings carry no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is money, day, status, which follows field declaration rather than
                // name order; the constructor reads in that same order. Swapping two writes here
                // would silently swap those values on the receiving side, since all three slots
                // are strings.
                dest.writeString(this.money);
                dest.writeString(this.day);
                dest.writeString(this.status);
            }

            /**
             * All three strings start null, and the getters report each one as "".
             */
            public ListBean() {
            }

            /**
             * Reads three strings back in the order written; a null written for any field comes
             * back as null.
             */
            protected ListBean(Parcel in) {
                this.money = in.readString();
                this.day = in.readString();
                this.status = in.readString();
            }

            /**
             * VipBean's createTypedArrayList call uses this creator once per entry.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }

    /**
     * A result of 0 means no file descriptors are flattened, including in either nested bean,
     * since both of them also return 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the bean's class name before the bean's own data, so the reader
        // can find the matching CREATOR. A null vipMember is written as a null marker and read
        // back as null.
        dest.writeParcelable(this.vipMember, flags);
        dest.writeInt(this.lastDays);
        dest.writeString(this.roomSignUrl);
        // Writes the field directly rather than calling getVip(). An entity whose vip was never
        // set or read therefore crosses the parcel as null, and on the receiving side getVip then
        // builds a fresh empty bean.
        dest.writeParcelable(this.vip, flags);
        dest.writeInt(this.isTeacherVip);
        dest.writeString(this.roomName);
    }

    /**
     * Starts with both beans null, ints 0 and strings null. getVip fills in vip on demand, but
     * vipMember stays null until it is set or unparcelled.
     */
    public VIPSpecificationsEntity() {
    }

    /**
     * Reads the six slots in the order writeToParcel wrote them. The nested beans consume their
     * own slots inside readParcelable before lastDays and isTeacherVip are read.
     */
    protected VIPSpecificationsEntity(Parcel in) {
        // The nested class's own loader is passed so that the class name written by
        // writeParcelable can be resolved to VipMemberBean and its CREATOR when reading.
        this.vipMember = in.readParcelable(VipMemberBean.class.getClassLoader());
        this.lastDays = in.readInt();
        this.roomSignUrl = in.readString();
        // The VipBean class loader resolves the stored class name the same way. A null marker here
        // leaves vip null until getVip is called.
        this.vip = in.readParcelable(VipBean.class.getClassLoader());
        this.isTeacherVip = in.readInt();
        this.roomName = in.readString();
    }

    /**
     * This is the entry point for rebuilding the whole tree from a parcel. It delegates to the
     * protected constructor, which pulls in both nested beans through their own creators.
     */
    public static final Parcelable.Creator<VIPSpecificationsEntity> CREATOR = new Parcelable.Creator<VIPSpecificationsEntity>() {
        @Override
        public VIPSpecificationsEntity createFromParcel(Parcel source) {
            return new VIPSpecificationsEntity(source);
        }

        @Override
        public VIPSpecificationsEntity[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new VIPSpecificationsEntity[size];
        }
    };
}
