/*
 * Paints its text in the given colour int without an underline. It forwards each click to the
 * listener together with the span itself, so one listener can tell several spans apart.
 */
package com.telnono.nutrition.views;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A clickable span in the given colour, without the underline of a link.
 */
public class ClickableSpanNoUnderline extends ClickableSpan {
    private final int color;
    private final OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(View view, ClickableSpanNoUnderline clickableSpan);
    }

    public ClickableSpanNoUnderline(int color, OnClickListener onClickListener) {
        this.color = color;
        this.onClickListener = onClickListener;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // A null listener makes the span clickable to the touch but silent.
        if (onClickListener != null) {
            onClickListener.onClick(widget, this);
        }
    }
}
