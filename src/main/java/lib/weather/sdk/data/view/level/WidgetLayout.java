/*
 * Plain mutable holder for a widget's size, padding, text fields, origin and bounds, with no
 * behavior.
 */
package lib.weather.sdk.data.view.level;

import android.graphics.Point;
import android.graphics.Rect;

public class WidgetLayout {

     public int width, height;
     public Rect padding;
     public String tag;
     public String text;
     public String label;
     public String subtitle;
     public Point origin;
     public Rect bounds;
}
