/*
 * Serializable holder for one gold-coin record tied to study time, with plain getters and setters
 * and no logic of its own.
 */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

/**
 * @describe：学习时长金币相关实体类
 */

public class CoinEntity implements Serializable {
    private int goldCoinStatus;//状态（0：未处理；1：已处理）

    /**
     * Quota is a float, so fractional amounts such as 0.5 are kept.
     */
    private float goldCoinQuota;//配额

    /**
     * Starts at -1 instead of 0, so -1 marks an object whose id was never set; code reading the id
     * can test for -1 before using it.
     */
    private long goldCoinId = -1;// : 金币记录id//-1:默认值

    private long studyTime;// : 学习时长

    private long createTime;// : 金币发放时间

    /**
     * Defaults to false, so the coin counts as hidden until a true value is set.
     */
    private boolean haveGoldCoin;//金币是否显示

    public int getGoldCoinStatus() {
        return goldCoinStatus;
    }

    public void setGoldCoinStatus(int goldCoinStatus) {
        this.goldCoinStatus = goldCoinStatus;
    }

    public float getGoldCoinQuota() {
        return goldCoinQuota;
    }

    public void setGoldCoinQuota(float goldCoinQuota) {
        this.goldCoinQuota = goldCoinQuota;
    }

    public long getGoldCoinId() {
        return goldCoinId;
    }

    public void setGoldCoinId(long goldCoinId) {
        this.goldCoinId = goldCoinId;
    }

    public long getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(long studyTime) {
        this.studyTime = studyTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isHaveGoldCoin() {
        return haveGoldCoin;
    }

    public void setHaveGoldCoin(boolean haveGoldCoin) {
        this.haveGoldCoin = haveGoldCoin;
    }
}
