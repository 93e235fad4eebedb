// Stand-in for TagView's TagView (com.github.Cutta:TagView, not served): the tags as rounded
// TextViews in a wrapping row (a FlexboxLayout); tapping one reports it and its position.
package com.cunoraz.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Shows each added tag as a padded TextView with rounded pressed and normal backgrounds, in rows
 * that wrap. Each tag's position is the child count when it was added, and taps reach whichever
 * listener is set at that moment.
 */
public class TagView extends FlexboxLayout {

    private OnTagClickListener onTagClickListener;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void addTag(Tag tag) {
        int position = getChildCount();
        float density = getResources().getDisplayMetrics().density;
        TextView view = new TextView(getContext());
        view.setText(tag.getText());
        view.setTextSize(tag.tagTextSize);
        view.setTextColor(tag.tagTextColor);
        view.setPadding((int) (10 * density), (int) (4 * density), (int) (10 * density), (int) (4 * density));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, shape(tag.layoutColorPress, tag.radius));
        background.addState(new int[]{}, shape(tag.layoutColor, tag.radius));
        view.setBackground(background);
        view.setOnClickListener(v -> {
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(tag, position);
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = (int) (4 * density);
        params.setMargins(margin, margin, margin, margin);
        addView(view, params);
    }

    private static GradientDrawable shape(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public void removeAll() {
        removeAllViews();
    }

    public interface OnTagClickListener {

        void onTagClick(Tag tag, int position);
    }
}
