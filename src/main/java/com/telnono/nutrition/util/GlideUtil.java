/*
 * Loads images into ImageViews through Glide, either as they are or cropped with
 * GlideCircleTransform using white and a width given in dp. Each request is bound to its target
 * view, so it follows that view's lifecycle. Two variants screen the source first and replace
 * anything that is not an http string or an Integer resource id with a fallback drawable.
 */
package com.telnono.nutrition.util;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.telnono.nutrition.R;
import com.telnono.nutrition.views.GlideCircleTransform;

public class GlideUtil {


    /**
     * 加载图片
     *
     * @param source    加载源，图片地址url或者资源id、File文件等
     * @param imageView 展示图片容器
     */
    public static void loadImg(Object source, ImageView imageView) {
        Glide.with(imageView).load(source).into(imageView);
    }

    public static void loadCircleImg(Object source, ImageView imageView) {
        // Passes 0 dp where the bordered loaders pass 2 dp, giving the circular crop with no white
        // edge.
        Glide.with(imageView)
                .load(source)
                .transform(new GlideCircleTransform(ConvertUtils.dp2px(0), Color.WHITE))
                .into(imageView);
    }

    /**
     * 加载图片,App 带白边
     *
     * @param source    加载源，图片地址url或者资源id、File文件等
     * @param imageView 展示图片容器
     */
    public static void loadImgWhiteBorder(Object source, ImageView imageView) {
        // A String must start with "http" in any letter case, and any other non-null source must
        // be an Integer. A File or a local path string therefore falls back to the default user
        // drawable.
        if (source == null || (source instanceof String ? !((String) source).toLowerCase().startsWith("http") : !(source instanceof Integer))) {
            source = R.drawable.svg_default_user;
        }
        Glide.with(imageView)
                .load(source)
                .transform(new GlideCircleTransform(ConvertUtils.dp2px(2), Color.WHITE))
                .into(imageView);

    }

    /**
     * App 带白边
     */
    public static void loadAvator(Object source, ImageView imageView) {
        Glide.with(imageView)
                .load(source)
                .transform(new GlideCircleTransform(ConvertUtils.dp2px(2), Color.WHITE))
                .into(imageView);
    }


    /**
     * 加载图片
     *
     * @param source    加载源，图片地址url或者资源id、File文件等
     * @param imageView 展示图片容器
     */
    public static void loadImage(Object source, ImageView imageView) {
        Glide.with(imageView)
                .load(source).into(imageView);
    }

    /**
     * 加载图片资源id 或者url 到 ImageView，并设置失败图片
     *
     * @param source   加载源，图片地址url或者资源id、File文件等
     * @param img_view 展示图片容器
     * @param err_img  加载失败显示图片
     */
    public static void loadAvatar(Object source, ImageView img_view, @DrawableRes int err_img) {
        // err_img serves as both placeholder and error image, so it shows while loading and stays
        // if the load fails.
        Glide.with(img_view)
                .load(source)
                .transform(new GlideCircleTransform(ConvertUtils.dp2px(2), Color.WHITE))
                .error(err_img)
                .placeholder(err_img)
                .into(img_view);
    }


    /**
     * 加载图片,App 带白边
     *
     * @param source    加载源，图片地址url或者资源id、File文件等
     * @param imageView 展示图片容器
     */
    public static void loadImgWhiteBorderErr(Object source, ImageView imageView, @DrawableRes int err_img) {
        // Same screening as loadImgWhiteBorder, but the fallback is err_img. err_img is also set
        // as the error image, so it shows when a valid source fails to load.
        if (source == null || (source instanceof String ? !((String) source).toLowerCase().startsWith("http") : !(source instanceof Integer))) {
            source = err_img;
        }
        Glide.with(imageView)
                .load(source)
                .error(err_img)
                .transform(new GlideCircleTransform(ConvertUtils.dp2px(2), Color.WHITE))
                .into(imageView);

    }
}
