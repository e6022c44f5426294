/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.dialog;

import java.io.Serializable;
import java.util.List;

public class UserVo implements Serializable {
    private boolean nickName;
    private String userName;
    public boolean getNickName() { return nickName; }
    public void setNickName(boolean nickName) { this.nickName = nickName; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
}
