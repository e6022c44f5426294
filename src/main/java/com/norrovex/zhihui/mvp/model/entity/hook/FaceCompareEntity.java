/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity.hook;

import java.io.Serializable;

public class FaceCompareEntity implements Serializable {
    private String msg;
    private int result;
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public int getResult() { return result; }
    public void setResult(int result) { this.result = result; }
}
