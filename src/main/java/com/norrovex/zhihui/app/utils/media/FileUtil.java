package com.norrovex.zhihui.app.utils.media;

import java.io.File;

/** Clearing of the downloaded resource folders. */
public class FileUtil {
    /** Deletes everything inside the folder, keeping the folder. */
    public static void deleteAllFile(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File c : children) deleteDir(c);
    }

    /** Deletes the file or the folder with all it holds. */
    public static void deleteDir(File f) {
        if (f == null || !f.exists()) return;
        if (f.isDirectory()) deleteAllFile(f);
        f.delete();
    }

    public static boolean isFolderNotEmpty(String path) {
        String[] names = new File(path).list();
        return names != null && names.length > 0;
    }
}
