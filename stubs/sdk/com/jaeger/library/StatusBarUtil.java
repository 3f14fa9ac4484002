/*
 * Stand-in for StatusBarUtil (com.jaeger.library), which no registry here serves: a small working
 * replacement of the one call the app makes.
 */
package com.jaeger.library;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class StatusBarUtil {

    /** Views already pushed below the status bar, so a second call does not push them again. */
    private static final Set<View> OFFSET_VIEWS = Collections.newSetFromMap(new WeakHashMap<>());

    private StatusBarUtil() {
    }

    /**
     * Lets the content draw under the status bar, which gets a black tint of the given alpha
     * (0..255), and pushes needOffsetView (when not null) down by the status bar's height, once.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int alpha = Math.max(0, Math.min(255, statusBarAlpha));
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        if (needOffsetView != null && OFFSET_VIEWS.add(needOffsetView)) {
            int statusBarHeight = statusBarHeight(activity.getResources());
            ViewGroup.LayoutParams lp = needOffsetView.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.topMargin += statusBarHeight;
                needOffsetView.setLayoutParams(mlp);
            } else {
                // Layout params without margins get extra top padding here, while the library
                // casts them to MarginLayoutParams and throws otherwise.
                needOffsetView.setPadding(needOffsetView.getPaddingLeft(),
                        needOffsetView.getPaddingTop() + statusBarHeight,
                        needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
            }
        }
    }

    private static int statusBarHeight(Resources res) {
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id != 0) {
            int height = res.getDimensionPixelSize(id);
            if (height > 0) {
                return height;
            }
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, res.getDisplayMetrics()));
    }
}
