// Stands for androidx.appcompat.widget.AppCompatTextView (renamed): the project's views extend it.
package calratra.Wu.iasiustah;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class rh extends AppCompatTextView {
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
