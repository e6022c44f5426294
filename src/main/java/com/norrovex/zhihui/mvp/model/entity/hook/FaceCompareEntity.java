/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity.hook;

import java.io.Serializable;
import java.util.List;

public class FaceCompareEntity implements Serializable {
    private String msg;
    private int result;
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public int getResult() { return result; }
    public void setResult(int result) { this.result = result; }
}
