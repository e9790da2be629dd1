/*
 * Supplies a view outline that is a rectangle rounded by radius, where mode selects one edge to
 * push outward by radius so that only the opposite corners appear rounded.
 */
package app.weather.sdk.core.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final int radius;

    public RoundOutlineProvider(int mode, int radius) {
        this.mode = mode;
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        int w = view.getWidth();
        int h = view.getHeight();
        // A zero width or height leaves the outline untouched.
        if (w != 0 && h != 0) {
            int left = 0;
            int top = 0;
            int right = w;
            int bottom = h;
            switch (this.mode) {
                // Mode 0 rounds all four corners, or gives a plain rectangle when radius is zero
                // or less.
                case 0:
                    if (this.radius <= 0) {
                        outline.setRect(left, top, right, bottom);
                    } else {
                        outline.setRoundRect(left, top, right, bottom, (float) this.radius);
                    }
                    return;
                case 1:
                    // For example, with w=100 and radius=16 the right edge becomes 116, so the
                    // right corners fall outside the view and only the left corners appear
                    // rounded.
                    right = w + this.radius;
                    break;
                case 2:
                    bottom = h + this.radius;
                    break;
                case 3:
                    left -= this.radius;
                    break;
                case 4:
                    top -= this.radius;
            }

            // Any mode not listed keeps the full bounds and is rounded like mode 0.
            outline.setRoundRect(left, top, right, bottom, (float) this.radius);
        }
    }
}
