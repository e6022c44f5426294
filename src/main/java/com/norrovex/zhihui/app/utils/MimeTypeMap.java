package com.norrovex.zhihui.app.utils;

import java.util.HashMap;

/**
 * MIME types by lower-case file suffix, dot included (".pdf"), for opening downloaded files.
 */
public class MimeTypeMap {
    private static final String[] TYPES = {
            ".txt", "text/plain", ".htm", "text/html", ".html", "text/html", ".xml", "text/xml",
            ".pdf", "application/pdf", ".doc", "application/msword",
            ".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            ".xls", "application/vnd.ms-excel",
            ".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            ".ppt", "application/vnd.ms-powerpoint",
            ".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            ".zip", "application/zip", ".rar", "application/x-rar-compressed",
            ".apk", "application/vnd.android.package-archive",
            ".jpg", "image/jpeg", ".jpeg", "image/jpeg", ".png", "image/png", ".gif", "image/gif", ".bmp", "image/bmp",
            ".mp3", "audio/mpeg", ".wav", "audio/x-wav", ".amr", "audio/amr", ".m4a", "audio/mp4",
            ".mp4", "video/mp4", ".3gp", "video/3gpp", ".avi", "video/x-msvideo", ".flv", "video/x-flv",
    };

    public static HashMap<String, String> getMimeMap() {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < TYPES.length; i += 2) map.put(TYPES[i], TYPES[i + 1]);
        return map;
    }
}
