/*
 * ConstraintLayout that, after normal construction, passes its attribute set and default style
 * values to OutlineHelper.applyAttributes.
 */
package defPackage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.weather.sdk.core.outline.OutlineHelper;

public final class RootConstraintLayout extends ConstraintLayout {
	public RootConstraintLayout(Context context, AttributeSet attrs) {
		// Mask 12 sets bits 4 and 8, so defStyleAttr and defStyleRes fall back to 0, while attrs,
		// with bit 2 clear, passes through unchanged.
		this(context, attrs, 0, 0, 12, null);
	}

	public RootConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr);

		OutlineHelper.INSTANCE.applyAttributes(this, attrs, defStyleAttr, defStyleRes);
	}

	// Bits of mask select the default value for attrs (2), defStyleAttr (4) and defStyleRes (8).
	public RootConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
	}
}
