/*
 * ViewPager whose touch interception cannot throw. Any Throwable from the normal interception is
 * printed and swallowed, and the pager then claims the gesture.
 */
package cz.alrenex.nevdama.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that intercepts the touch event when the default interception throws.
 */
public class TouchFixViewPager extends ViewPager {

    public static final String touchFixViewPagerClassName = "cz.alrenex.nevdama.ui.view.TouchFixViewPager";

    public TouchFixViewPager(Context context) {
        super(context);
    }

    public TouchFixViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true after a failure means the pager takes over the gesture, so its children get
     * no further events for it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

}
