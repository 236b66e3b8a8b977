// Stand-in for the SlidingLayer widget: a FrameLayout that is VISIBLE when opened and GONE when
// closed (no slide animation, no drag gesture); it starts closed.
package com.wunderlist.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlidingLayer extends FrameLayout {
    private boolean closed = true;

    public SlidingLayer(Context context) {
        this(context, null);
    }

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void openLayer(boolean smooth) {
        closed = false;
        setVisibility(VISIBLE);
    }

    public void closeLayer(boolean smooth) {
        closed = true;
        setVisibility(GONE);
    }

    public boolean isClosed() {
        return closed;
    }

    /** The layer has no drag gesture, so there is nothing to turn on or off. */
    public void setSlidingEnabled(boolean enabled) {
    }
}
