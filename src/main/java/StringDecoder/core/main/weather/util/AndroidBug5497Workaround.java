/*
 * Resizes the activity's first content child to follow the window's visible area, which shrinks
 * when a soft keyboard covers it. The constructor reads an extra height from a resource, takes the
 * child and its FrameLayout params, and registers a global-layout listener. On each layout pass
 * the listener records the child's original height once, then calls resizeChildOfContent. That
 * method compares the visible height with the last one seen, then either shrinks the params or
 * restores the recorded height and requests layout.
 */
package StringDecoder.core.main.weather.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.module.core.support.StringDecoder;

/**
 * 按窗口可见区域调整内容视图的高度
 */
public class AndroidBug5497Workaround {

    public FrameLayout.LayoutParams contentParams;
    public int extraHeight;
    public View contentView;

    public static void assistActivity(Activity activity) {
        // The instance needs no stored reference: the listener it registers on the view tree keeps
        // it reachable.
        new AndroidBug5497Workaround(activity);
    }

    public AndroidBug5497Workaround(Activity activity) {
        extraHeight = getExtraHeight(activity);
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // True only on the first layout pass. It records the child's unresized height so
                // that resizeChildOfContent has a value to restore when the keyboard hides.
                if (AndroidBug5497Workaround.this.layoutPending) {
                    AndroidBug5497Workaround.this.fullHeight = getContentView(AndroidBug5497Workaround.this).getHeight();
                    AndroidBug5497Workaround.this.layoutPending = false;
                }
                resizeOnLayout(AndroidBug5497Workaround.this);
            }
        });
        // The params are read after the listener is attached. The listener only fires on a later
        // layout pass, so they are set before resizeChildOfContent uses them.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static View getContentView(AndroidBug5497Workaround AndroidBug5497Workaround) {
        return AndroidBug5497Workaround.contentView;
    }

    public static void resizeOnLayout(AndroidBug5497Workaround AndroidBug5497Workaround) {
        AndroidBug5497Workaround.resizeChildOfContent();
    }

    public static int setFullHeight(AndroidBug5497Workaround workaround, int height) {
        workaround.fullHeight = height;
        return height;
    }

    public static boolean setLayoutPending(AndroidBug5497Workaround workaround, boolean pending) {
        workaround.layoutPending = pending;
        return pending;
    }

    public static boolean isLayoutPending(AndroidBug5497Workaround workaround) {
        return workaround.layoutPending;
    }

    public final void resizeChildOfContent() {
        int heightDifference;
        int usableHeightNow = computeVisibleHeight();
        // usableHeightPrevious starts at 0, so the first pass always resizes. Later passes do
        // nothing unless the visible height has changed.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightScreen = contentView.getRootView().getHeight();
            heightDifference = usableHeightScreen - usableHeightNow;
            // Example: a root of 2000 px and a visible height of 1200 px give a difference of 800,
            // which is above 500. The height becomes 1200 plus extraHeight on SDK 19+. A
            // difference of 300 restores fullHeight instead.
            if (heightDifference > (usableHeightScreen / 4)) {
                // keyboard probably just became visible
                if (Build.VERSION.SDK_INT >= 19) {
                    // 4.4+
                    contentParams.height = usableHeightScreen - heightDifference + extraHeight;
                } else {
                    contentParams.height = usableHeightScreen - heightDifference;
                }
            } else {
                contentParams.height = fullHeight;
            }


            contentView.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    public final int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Pixel height of the part of the window that is not covered, such as by a soft keyboard.
        return r.bottom - r.top;
    }

    public boolean layoutPending = true;
    public int usableHeightPrevious;
    public int fullHeight;


    public static int getExtraHeight(Activity activity) {
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when no resource matches. getDimensionPixelSize then throws
        // Resources.NotFoundException, which escapes the constructor.
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return resources.getDimensionPixelSize(resourceId);
    }

}
