/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PersonHomePageEntity implements Serializable {
    private boolean content;
    private int favCount;
    private int id;
    private String roomName;
    private String roomSignUrl;
    private boolean userFavDeleted;
    private int userId;
    public boolean getContent() { return content; }
    public void setContent(boolean content) { this.content = content; }
    public int getFavCount() { return favCount; }
    public void setFavCount(int favCount) { this.favCount = favCount; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getRoomName() { return roomName; }
    public void setRoomName(String roomName) { this.roomName = roomName; }
    public String getRoomSignUrl() { return roomSignUrl; }
    public void setRoomSignUrl(String roomSignUrl) { this.roomSignUrl = roomSignUrl; }
    public boolean isUserFavDeleted() { return userFavDeleted; }
    public void setUserFavDeleted(boolean userFavDeleted) { this.userFavDeleted = userFavDeleted; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
}
