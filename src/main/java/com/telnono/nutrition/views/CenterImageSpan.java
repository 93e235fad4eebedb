/*
 * Draws an image span vertically centred on the text line rather than sitting on the baseline, by
 * moving the canvas to the middle of the font's ascent-to-descent band before drawing the
 * drawable.
 */
package com.telnono.nutrition.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // With baseline y=100, ascent -40 and descent 10, the band's middle is 85. A drawable
        // whose bounds bottom is 30 (its height when the top is 0) is then drawn from 70 to 100.
        int transY = ((y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2); // 计算y方向的位移
        canvas.save();
        canvas.translate(x, transY);  //绘制图片位置
        drawable.draw(canvas);
        canvas.restore();
    }

}
