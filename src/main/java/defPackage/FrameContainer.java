/*
 * FrameLayout whose constructor passes its attributes and style arguments to
 * OutlineHelper.INSTANCE.applyAttributes right after the platform constructor. The two-argument
 * form passes zero for both style arguments, and the four-argument FrameLayout constructor
 * requires API 21.
 */
package defPackage;

import app.weather.sdk.core.outline.OutlineHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class FrameContainer extends FrameLayout {
    public FrameContainer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0);
    }

    public FrameContainer(Context context, AttributeSet attributeSet, int defaultStyleAttr, int defaultStyleRes) {
        super(context, attributeSet, defaultStyleAttr, defaultStyleRes);
        OutlineHelper.INSTANCE.applyAttributes(this, attributeSet, defaultStyleAttr, defaultStyleRes);
    }
}
