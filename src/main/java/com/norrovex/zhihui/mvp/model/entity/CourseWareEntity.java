/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class CourseWareEntity implements Serializable {
    private String fileId;
    private String fileName;
    private String fileUrl;
    public String getFileId() { return fileId; }
    public String getFileName() { return fileName; }
    public String getFileUrl() { return fileUrl; }
}
