/*
 * A RecyclerView whose touch handling changes only while lockEnabled is set; otherwise both touch
 * methods defer to RecyclerView. When it is locked and not intercepting, it takes events away from
 * its children and tells taps from drags by horizontal movement. A tap sets intercepting, after
 * which the next interception check defers to the normal RecyclerView logic.
 */
package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class LockableRecyclerView extends RecyclerView {
    public boolean lockEnabled;    //锁定控制
    public boolean intercepting;   //拦截事件
    public boolean moved;          //滑动事件
    public float downX;
    public float currentX;
    public float deltaX;

    public LockableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lockEnabled = false;
        intercepting = false;
        moved = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (intercepting && lockEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // Locked and not intercepting: returning true routes the gesture to this view's
        // onTouchEvent instead of the children.
        return !lockEnabled ? super.onInterceptTouchEvent(ev) : lockEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!lockEnabled) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                intercepting = false;
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                currentX = ev.getX();
                deltaX = currentX - downX;
                if (!moved) {
                    // A drag is declared once the finger moves more than 10 px from downX in
                    // either direction.
                    if (Math.abs(deltaX) > 10) {
                        moved = true;
                    }
                }
                if (!moved) {

                } else {

                }
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    intercepting = false;
                } else {
                    // A release with no drag counts as a tap and sets intercepting; moved is
                    // cleared for the next gesture.
                    intercepting = true;
                }
                moved = false;
                break;
        }
        // While intercepting, events are consumed without reaching RecyclerView's scroll handling.
        return !intercepting ? super.onTouchEvent(ev) : true;
    }
}
