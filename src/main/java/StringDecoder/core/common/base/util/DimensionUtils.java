/*
 * Converts dp and sp values to pixels from the context's display metrics, and looks up the status
 * bar height through a resource identifier.
 */
package StringDecoder.core.common.base.util;

import app.module.core.support.StringDecoder;
import android.content.Context;

public final class DimensionUtils {

	/**
	 * 通过dp获取pix
	 */
	public static final int dpToPx(Context context, float dp) {
		// Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
		// density 2.75 gives 27.5 + 0.5 = 28.
		return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	/**
	 * 通过sp获取pix
	 */
	public static final int spToPx(Context context, float sp) {
		// Uses scaledDensity, so the result follows the user's font-size setting.
		return (int)(sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
	}

	/**
	 * 获取状态栏高度
	 */
	public static final int statusBarHeight(Context context) {
		int statusBarHeight;
		int resourceId = context.getResources().getIdentifier(
				StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}));
		// getIdentifier returns 0 when nothing matches, so the height falls back to 0.
		if ((resourceId > 0x0)) {
			statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
		} else {
			statusBarHeight = 0x0;
		}
		return statusBarHeight;
	}
}
