package app.weather.sdk.core.outline;

import app.feature.main.weather.ResourceConstants;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

/**
 * 处理 View 圆角轮廓相关属性的辅助类
 */
public final class OutlineHelper {

    public static final OutlineHelper INSTANCE = new OutlineHelper();

    public final void applyAttributes(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, ResourceConstants.LAYOUT_ATTRS, defStyleAttr, defStyleRes);
        int radius = a.getDimensionPixelSize(ResourceConstants.RADIUS_ONE, 0);
        int mode = a.getInt(ResourceConstants.MODE_ONE, 0);
        a.recycle();

        applyOutline(view, radius, mode);
    }

    public final void applyOutline(View view, int radius, int mode) {
        //This sets the [ViewOutlineProvider] for the [View].
        view.setOutlineProvider(new RoundOutlineProvider(mode, radius));

        // This sets the clipToOutline property for the View to limit painting to the outline.
        view.setClipToOutline(radius > 0);
        view.invalidate();
    }
}
