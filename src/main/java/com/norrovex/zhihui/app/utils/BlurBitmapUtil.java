/*
 * Shrinks a bitmap to 40% of its size and blurs that smaller copy with RenderScript's built-in
 * blur.
 */
package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.RequiresApi;

/**
 * Blur图片模糊处理的工具类，API最低要求17
 */
public class BlurBitmapUtil {
    /**
     * 缩放因子
     */
    private static final float BITMAP_SCALE = 0.4F;

    /**
     * The result keeps the reduced size. For example, a 1000x500 image comes back as 400x200, so
     * callers that need the full size must scale it up. blurRadius must be above 0 and at most 25,
     * which is the range ScriptIntrinsicBlur accepts; setRadius throws for any other value.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blurBitmap(Context context, Bitmap image, float blurRadius) {
        // 计算图片缩小后的长宽
        int width = Math.round(image.getWidth() * BITMAP_SCALE);
        int height = Math.round(image.getHeight() * BITMAP_SCALE);

        // 将缩小后的图片做为预渲染的图片
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        // 创建一张渲染后的输出图片
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        // 创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        // 创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        // Both allocations wrap bitmaps of the same reduced size, so the script writes one output
        // pixel for each input pixel.
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        // 设置渲染的模糊程度, 25f是最大模糊度
        scriptIntrinsicBlur.setRadius(blurRadius);
        // 设置 ScriptIntrinsicBlur 的输入内存块
        scriptIntrinsicBlur.setInput(tmpIn);
        // 将输出数据保存到输出内存中
        scriptIntrinsicBlur.forEach(tmpOut);

        // 将Allocation中的数据拷贝到输出图片
        tmpOut.copyTo(outputBitmap);

        tmpIn.destroy();
        tmpOut.destroy();
        scriptIntrinsicBlur.destroy();
        rs.destroy();

        return outputBitmap;
    }
}
