/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class LotteryEntity implements Serializable {
    private int id;
    private String lotteryName;
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getLotteryName() { return lotteryName; }
    public void setLotteryName(String lotteryName) { this.lotteryName = lotteryName; }
}
