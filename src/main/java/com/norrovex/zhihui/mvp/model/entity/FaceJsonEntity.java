/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class FaceJsonEntity implements Serializable {
    private String err_img_path;
    private String error_code;
    private String error_msg;
    private String msg;
    private int score;
    private String status;
    public String getErr_img_path() { return err_img_path; }
    public String getError_code() { return error_code; }
    public String getError_msg() { return error_msg; }
    public void setError_msg(String error_msg) { this.error_msg = error_msg; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public int getScore() { return score; }
    public String getStatus() { return status; }
}
