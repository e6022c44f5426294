/* Stand-in for CheckVersionLib 2.x (com.allenliu.versionchecklib, not served by any registry): what the update dialog shows and where the APK is. */
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    private String title, content, downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getTitle() { return title; }

    public String getContent() { return content; }

    public String getDownloadUrl() { return downloadUrl; }
}
