/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class FaceJsonEntity implements Serializable {
    private String err_img_path;
    private String error_code;
    private String error_msg;
    private String msg;
    private int score;
    private String status;
    public String getErr_img_path() { return err_img_path; }
    public void setErr_img_path(String err_img_path) { this.err_img_path = err_img_path; }
    public String getError_code() { return error_code; }
    public void setError_code(String error_code) { this.error_code = error_code; }
    public String getError_msg() { return error_msg; }
    public void setError_msg(String error_msg) { this.error_msg = error_msg; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public int getScore() { return score; }
    public void setScore(int score) { this.score = score; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
