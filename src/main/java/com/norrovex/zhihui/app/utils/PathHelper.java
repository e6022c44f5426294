/*
 * Builds absolute paths under the app's external files directory, using the context from
 * ContextUtils; getFilePathByName appends "/" and the name to the resources_package folder.
 */
package com.norrovex.zhihui.app.utils;

public class PathHelper {

    public static String getPath(String relativePath) {
        return ContextUtils.getContext().getExternalFilesDir(relativePath).getAbsolutePath();
    }

    public static String getUnzipPath() {
        return getPath("/YueShi/UNZIP/");
    }

    public static String getLauncherPath() {
        return getPath("/YueShi/Launcher/");
    }

    public static String getFilePathByName(String name){
        return getPath("/YueShi/UNZIP/resources_package")+"/"+name;
    }

}
