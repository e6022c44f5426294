/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class PersonHomePageEntity implements Serializable {
    private String content;
    private int favCount;
    private int id;
    private String roomName;
    private String roomSignUrl;
    private boolean userFavDeleted;
    private int userId;
    public String getContent() { return content; }
    public int getFavCount() { return favCount; }
    public int getId() { return id; }
    public String getRoomName() { return roomName; }
    public String getRoomSignUrl() { return roomSignUrl; }
    public boolean isUserFavDeleted() { return userFavDeleted; }
    public int getUserId() { return userId; }
}
