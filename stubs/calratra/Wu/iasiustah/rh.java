// Stands for androidx.appcompat.widget.AppCompatSeekBar (renamed): the rain map's TimelineView extends it and moves its progress.
package calratra.Wu.iasiustah;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class rh extends AppCompatSeekBar {
    public rh(Context context) {
        super(context);
    }

    public rh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public rh(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
