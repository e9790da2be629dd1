package defPackage;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.app.context.AppContext;

// The A-Z bar of the add-city list: a touch picks the letter under the finger (clamped to the first and last),
// tells the listener once per new letter and shows the tip while the finger is down.
@RunWith(RobolectricTestRunner.class)
public class LetterIndexViewTest {

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 5f, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void touchSelectsTheLetterUnderTheFingerOncePerLetter() {
        if (AppContext.getContext() == null) {
            AppContext.setApplication(RuntimeEnvironment.getApplication());
        }
        LetterIndexView view = new LetterIndexView(RuntimeEnvironment.getApplication(), null);
        TextView tip = new TextView(RuntimeEnvironment.getApplication());
        List<Integer> picked = new ArrayList<>();
        view.setTipView(tip);
        view.setLetterSelectListener((letter, index) -> picked.add(index));
        int rows = LetterIndexView.indexLetters.length;
        view.layout(0, 0, 20, rows * 10);

        touch(view, MotionEvent.ACTION_DOWN, 55f);
        touch(view, MotionEvent.ACTION_MOVE, 58f);
        touch(view, MotionEvent.ACTION_MOVE, rows * 10 + 100f);
        touch(view, MotionEvent.ACTION_MOVE, -30f);

        assertEquals(List.of(5, rows - 1, 0), picked);
        assertEquals(View.VISIBLE, tip.getVisibility());
        touch(view, MotionEvent.ACTION_UP, -30f);
        assertEquals(View.GONE, tip.getVisibility());
    }
}
