/*
 * Small TextView helpers: null-safe text setting, single-line ellipsizing, and a watcher that
 * keeps an EditText to a decimal number with a capped count of digits after the point. The watcher
 * rewrites the field from inside onTextChanged and uses a flag to tell its own rewrites apart from
 * user pastes.
 */
package com.telnono.nutrition.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * 替换显示下字符串
     *
     * @param textView 文本控件
     * @param text     文本
     */
    public static void setText(TextView textView, String text) {
        text = text == null ? "" : text;
        // Removes every "null" substring, including one inside a longer word.
        textView.setText(text.replace("null", ""));
    }

    /**
     * 设置字符串省略形式
     *
     * @param textView    文本控件
     * @param ellipsAtEnd 显示方式 start-头部省略 center-中间省略 end-尾部省略
     */
    public static void setTextOverStyle(TextView textView, TextUtils.TruncateAt ellipsAtEnd) {
        textView.setEllipsize(ellipsAtEnd);
        textView.setSingleLine(true);
        textView.setSelected(true);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
    }

    /**
     * 注册输入框监听，限制小数位数【OnTextChange时机中使用（其他时机需要删减监听函数）】
     */
    public static void setInputDecimals(EditText editText, final int numberProcessing) {
        editText.addTextChangedListener(new TextWatcher() {
            // temp holds the text seen after the last one-character insert at position 0. isCopy
            // is set before each setText here, so the nested change event that setText raises is
            // not treated as a paste.
            String temp = "";
            boolean isCopy = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (1 == count) {//插入
                    if (start == 0) {//.在前面
                        temp = s.toString();
                        // A leading "." becomes "0." with the cursor at the end.
                        if (".".equals(temp)) {
                            temp = "0";
                            isCopy = true;
                            editText.setText("0.");
                            editText.setSelection("0.".length());
                            s = "0.";
                        }
                    } else if (1 == start) {//只能在第一个位置输入 小数点
                        char mChar = s.charAt(1);
                        // After a leading "0", any second character other than "." gets a point
                        // inserted, so typing 5 gives "0.5".
                        if ("0".equals(temp) && !('.' == mChar)) {
                            s = temp + "." + mChar;
                            isCopy = true;
                            editText.setText(s);
                            editText.setSelection(s.length());
                        }
                    }
                    if (s.toString().contains(".")) {
                        // With numberProcessing 2, "3.141" has 5 - 1 = 4 characters from the
                        // point, which is more than 3. It is cut to the first 1 + 2 + 1 = 4
                        // characters, giving "3.14".
                        if ((s.length() - s.toString().indexOf(".")) > (numberProcessing + 1)) {
                            CharSequence mSubSequence = s.toString().subSequence(0, s.toString().indexOf(".") + numberProcessing + 1);
                            isCopy = true;
                            editText.setText(mSubSequence);
                            editText.setSelection(mSubSequence.length());
                        }
                    }
                } else if (count > 1) {
                    if (isCopy) {
                        isCopy = false;
                    } else {
                        // A multi-character change not made by this watcher, such as a paste,
                        // clears the field.
                        editText.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
