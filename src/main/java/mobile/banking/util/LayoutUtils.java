/*
 * Sets fonts and measures views: setupLayout loads the regular and bold fonts once and hands them
 * to applyFont. applyFont walks the view tree recursively and gives each TextView one of the two
 * fonts, by whether its current typeface is bold. hasValue and convertDpToPixel stand apart from
 * this walk.
 */
package mobile.banking.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mob.banking.lib.Config;

public class LayoutUtils {

    /** Gives every text of the layout the app's font, bold texts its bold font. */
    public static void setupLayout(ViewGroup layout) {
        if (layout == null) {
            return;
        }
        // Both fonts are loaded here once rather than once per text view during the walk.
        Typeface regular = Typeface.createFromAsset(layout.getContext().getAssets(), Config.DEFAULT_FONT);
        Typeface bold = Typeface.createFromAsset(layout.getContext().getAssets(), Config.BOLD_FONT);
        applyFont(layout, regular, bold);
    }

    public static boolean hasValue(String text) {
        // Whitespace-only text such as "  " counts as having no value.
        return text != null && !text.trim().isEmpty();
    }

    public static float convertDpToPixel(int dp, Context context) {
        // For example, 8 dp at density 2.0 gives 16.0 px, and the result is not rounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    private static void applyFont(View view, Typeface regular, Typeface bold) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A TextView with no typeface yet gets the regular font, and subclasses such as
            // EditText and Button are matched as TextViews too.
            text.setTypeface(text.getTypeface() != null && text.getTypeface().isBold() ? bold : regular);
        } else if (view instanceof ViewGroup) {
            // Nested groups recurse, so every view below the layout is reached.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                applyFont(((ViewGroup) view).getChildAt(i), regular, bold);
            }
        }
    }
}
