/* Missing entity of the app, rewritten from its callers: the wrapper of every server answer {status, info, data}. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class BaseJson<T> implements Serializable {
    /** Status 1 means success; 1014 means the account signed in on another device. */
    public static final int SUCCESS = 1;
    private int status;
    private String info;
    private T data;
    private String vueToken;

    public boolean isSuccess() { return status == SUCCESS; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
    public String getVueToken() { return vueToken; }
    public void setVueToken(String vueToken) { this.vueToken = vueToken; }
}
