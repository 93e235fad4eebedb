// Stand-in for TagView's Tag (com.github.Cutta:TagView, not served): one tag's text and looks.
// radius is in px, tagTextSize in sp.
package com.cunoraz.tagview;

import android.graphics.Color;

public class Tag {

    private final String text;
    public float radius = 0f;
    public float tagTextSize = 14f;
    public int layoutColor = Color.LTGRAY;
    public int layoutColorPress = Color.GRAY;
    public int tagTextColor = Color.BLACK;

    public Tag(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
