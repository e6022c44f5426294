package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class FileOpenUtil {

    /**
     * 跳转页面到打开文件
     *
     * @param context Context
     * @param f       File
     */
    public static void openFile(Context context, File f) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //Android 7.0这个类是ContentProvider的子类
            Uri contentUri = FileProvider.getUriForFile(context, "com.norrovex.zhihui.fileProvider", f);
            // The authority must match the FileProvider declared in the manifest. getUriForFile
            // throws if the file is outside that provider's configured paths.
            intent.setDataAndType(contentUri, getMimeTypeFromFile(f));
        } else {
            intent.setDataAndType(Uri.fromFile(f), getMimeTypeFromFile(f));

        }
        intent.setAction(Intent.ACTION_VIEW);
        // Required when the context is not an Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Lets the receiving app read the content URI without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Throws ActivityNotFoundException if no installed app handles this type.
        context.startActivity(intent);
    }

    /**
     * 根据文件后缀名获得对应的MIME类型
     *
     * @param file File
     * @return String
     */
    private static String getMimeTypeFromFile(File file) {
        String type = "*/*";
        String fileName = file.getName();
        // 获取后缀名前的分隔符"."在name中的位置
        int dotIndex = fileName.lastIndexOf(".");
        // A name whose only dot is its first character, such as ".nomedia", is treated as having
        // no extension.
        if (dotIndex <= 0) {
            return type;
        }
        // 获取文件后缀名
        String end = fileName.substring(dotIndex).toLowerCase(Locale.getDefault());
        HashMap<String, String> mimeTypeMap = MimeTypeMap.getMimeMap();
        if (!TextUtils.isEmpty(end) && mimeTypeMap.containsKey(end)) {
            return mimeTypeMap.get(end);
        } else {
            return type;
        }
    }

}
