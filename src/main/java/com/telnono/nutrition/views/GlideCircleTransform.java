/*
 * Glide bitmap transformation that crops an image to a centred square, paints it as a circle
 * through a bitmap shader, and then strokes a coloured ring on its edge. The border width and
 * colour are fixed in the constructor and shared by the crop size, the ring radius and the disk
 * cache key. Because of that, images with different borders are cached separately.
 */
package com.telnono.nutrition.views;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 自定义可以加边框的Transformation
 */
public class GlideCircleTransform extends BitmapTransformation {
    /**
     * Stroke paint for the ring; its colour is also read back when building the cache key.
     */
    private Paint mBorderPaint;
    private float mBorderWidth;
    
    /**
     * The width is kept as a float, so halving it for the crop and the ring keeps fractions such
     * as 1.5.
     */
    public GlideCircleTransform(int borderWidth, int borderColor) {
        super();
        mBorderWidth = borderWidth;
        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }
    
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The requested output size is ignored; the result's side comes only from the source's
        // shorter edge.
        return circleCrop(pool, toTransform);
    }
    
    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        
        // 裁剪后正方形的边长
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (mBorderWidth / 2));
        // The side is the shorter edge minus half the border width. For a 200x300 source with a 4
        // px border, size is 198, x is 1 and y is 51, which centres the square.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        
        // Reuses a pooled ARGB_8888 bitmap of the exact size when one is available, and creates a
        // new one otherwise.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888); // 获取池子里对象
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // 把图片切成圆的，先切成方的，然后再用头像的填充
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);// 先绘圆
        if (mBorderPaint != null) {
            // 再用边框画笔画一圈圆，半径为半径减去边框宽度的一半
            canvas.drawCircle(radius, radius, radius - mBorderWidth / 2, mBorderPaint);
        }
        return result;
    }
    
    /**
     * The key has the form class name, then width, then colour, separated by colons. Two instances
     * with equal border settings therefore share cached results.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // 类名和边框参数共同组成缓存键
        messageDigest.update((GlideCircleTransform.class.getName() + ":" + mBorderWidth + ":" + mBorderPaint.getColor()).getBytes(Key.CHARSET));
    }
}
