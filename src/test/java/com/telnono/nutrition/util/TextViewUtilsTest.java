/*
 * Robolectric tests of TextViewUtils: decimal limits applied as keys are typed, and null text
 * shown as empty.
 */
package com.telnono.nutrition.util;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextViewUtilsTest {

    /**
     * Appends one character at a time, so whatever setInputDecimals installs sees each keystroke
     * as in typing.
     */
    private static void type(EditText editText, String keys) {
        for (char key : keys.toCharArray()) {
            editText.getText().append(key);
        }
    }

    @Test
    public void decimalInputIsCutToTheGivenPlacesAndALeadingDotGetsAZero() {
        EditText weight = new EditText(RuntimeEnvironment.getApplication());
        TextViewUtils.setInputDecimals(weight, 2);
        type(weight, "1.234");
        // With 2 places, the "4" typed after "1.23" is dropped.
        assertEquals("1.23", weight.getText().toString());

        EditText leadingDot = new EditText(RuntimeEnvironment.getApplication());
        TextViewUtils.setInputDecimals(leadingDot, 1);
        type(leadingDot, ".5");
        // A dot typed first gets a leading zero, so ".5" ends as "0.5".
        assertEquals("0.5", leadingDot.getText().toString());
    }

    @Test
    public void nullTextShowsNothing() {
        TextView name = new TextView(RuntimeEnvironment.getApplication());
        TextViewUtils.setText(name, null);
        assertEquals("", name.getText().toString());
    }
}
