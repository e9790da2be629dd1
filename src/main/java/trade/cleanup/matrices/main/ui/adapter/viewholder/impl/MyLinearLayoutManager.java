/*
 * A LinearLayoutManager whose vertical scrolling can be turned off at runtime through a public
 * flag, while horizontal scrolling is left entirely to the base class.
 */
package trade.cleanup.matrices.main.ui.adapter.viewholder.impl;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 自定义的布局管理器，可以控制是否允许列表滚动
 */
public class MyLinearLayoutManager extends LinearLayoutManager {
    public boolean scrollEnabled = true;

    public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so clearing scrollEnabled blocks vertical scrolling, but
        // setting it true cannot make a horizontal layout scroll vertically.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return super.canScrollHorizontally();
    }
}
