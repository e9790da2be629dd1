/*
 * Tests whether a screen coordinate falls inside a view's on-screen rectangle.
 */
package StringDecoder.core.common.base.util;

import android.view.View;

/**
 * 命中测试
 */
public final class TouchHitTester {
    public static final TouchHitTester INSTANCE = new TouchHitTester();

    // 判断屏幕坐标 (x, y) 是否落在 view 的范围内
    public final boolean isPointInView(View view, int x, int y) {
        int[] location = new int[2];
        // The position is in screen coordinates, so x and y must be raw screen values, not
        // view-local ones.
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // Uses the measured size and counts both edges as inside: a view at left 100 with width 50
        // accepts x from 100 to 150.
        int right = view.getMeasuredWidth() + left;
        int bottom = view.getMeasuredHeight() + top;
        return top <= y && y <= bottom && x >= left && x <= right;
    }
}
