/*
 * Stand-in for DanmakuView (master.flame.danmaku, a bullet-comment renderer, not rebuilt), which no
 * registry here serves: a plain vertical list of text lines showing the items added to it. Items
 * added while paused wait and appear on resume; after release nothing more is shown.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DanmakuView extends LinearLayout {

    /** Lines kept on screen; the oldest goes first. */
    public static final int MAX_LINES = 20;

    private final List<CharSequence> pending = new ArrayList<>();
    private boolean paused;
    private boolean released;

    public DanmakuView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Shows the text as a new line (or holds it while paused). */
    public void addItem(CharSequence text) {
        if (released || text == null) {
            return;
        }
        if (paused) {
            pending.add(text);
        } else {
            appendLine(text);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        if (released) {
            return;
        }
        paused = false;
        for (CharSequence text : pending) {
            appendLine(text);
        }
        pending.clear();
    }

    /** Removes every line and anything held while paused. */
    public void clear() {
        pending.clear();
        removeAllViews();
    }

    /** Clears the view for good: later items are ignored and isPrepared() answers false. */
    public void release() {
        clear();
        released = true;
    }

    /**
     * True from construction until release here, while the library answers true only once
     * prepare() has finished.
     */
    public boolean isPrepared() {
        return !released;
    }

    private void appendLine(CharSequence text) {
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setSingleLine(true);
        line.setEllipsize(TextUtils.TruncateAt.END);
        addView(line, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        while (getChildCount() > MAX_LINES) {
            removeViewAt(0);
        }
    }
}
