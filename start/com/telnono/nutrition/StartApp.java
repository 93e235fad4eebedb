/*
 * Runs the splash screen with native drawing and advances the main looper two seconds. It then
 * paints the activity window and any open dialog-fragment windows into one bitmap, with each
 * dialog centred over a dim layer, and gathers their texts in that same order.
 */
package com.telnono.nutrition;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telnono.nutrition.ui.ActivitySplash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, as the phone would do it: the replacement server runs, the app's launcher activity starts
 * and its looper runs; the screen it reaches is left in target/start (screen.png, texts.txt).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        FragmentActivity activity = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Advances the paused main looper's clock two seconds and runs what falls due; work
        // delayed longer stays pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        // Only DialogFragments with a created dialog add a window; a Dialog shown without a
        // fragment does not appear in the picture or the texts.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                windows.add(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
            }
        }
        View screen = windows.get(0);
        // Bitmap.createBitmap throws for a width or height of 0, so the decor view must have been
        // laid out by setup.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        StringBuilder texts = new StringBuilder();
        for (View window : windows) {
            canvas.save();
            // Centres each window: a 1080-wide screen and an 800-wide dialog give a shift of (1080
            // - 800) / 2 = 140 px, and the activity itself shifts by 0; restore drops the shift
            // before the next window.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            if (window != screen) {
                canvas.drawColor(Color.argb(96, 0, 0, 0));
            }
            window.draw(canvas);
            canvas.restore();
            collectTexts(window, texts);
        }
        File out = new File("target/start");
        out.mkdirs();
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        Files.write(new File(out, "texts.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("screen of " + activity.getClass().getSimpleName() + ":\n" + texts);
    }

    /**
     * Walks depth-first in child order; a view that is not VISIBLE is skipped with all its
     * children, and a TextView (EditText and Button included) adds its text only when non-empty.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
