// Stand-in for AndroidPicker's DialogColor (not served): the colour of the pickers' OK button.
package com.github.gzuliyujiang.dialog;

import android.graphics.Color;

public class DialogColor {

    private int okTextColor = Color.BLACK;

    public DialogColor okTextColor(int color) {
        okTextColor = color;
        return this;
    }

    public int okTextColor() {
        return okTextColor;
    }
}
