// Stand-in for AndroidPicker's DialogConfig (com.github.gzuliyujiang, not served): the shared
// colour settings every picker dialog reads when it is shown.
package com.github.gzuliyujiang.dialog;

public final class DialogConfig {

    private static final DialogColor dialogColor = new DialogColor();

    private DialogConfig() {
    }

    public static DialogColor getDialogColor() {
        return dialogColor;
    }
}
