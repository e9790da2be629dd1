/*
 * Colours the status bar of an activity or window with an alpha-scaled colour, choosing the method
 * by API level. On 21 and above it sets the window's status bar colour and lets content lay out
 * behind the bar. On 19 and 20 it makes the bar translucent and paints a view added to the decor
 * view. applyStatusBarDefaults fills omitted arguments from a bit mask, and withAlpha computes the
 * colour both paths use.
 */
package StringDecoder.core.common.base.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarHelper {

	public static final StatusBarHelper INSTANCE = new StatusBarHelper();

	public static void applyStatusBarDefaults(android.app.Activity activity, int barColor, float barAlpha, int mask, java.lang.Object obj) {
		/*
		 * Defaults for parameters not passed:
		 * barColor = 0
		 * barAlpha = 0f */
		if (((mask & 2) != 0)) {
			// Bit 2 of mask marks barColor as omitted, so it becomes 0.
			barColor = 0;
		}
		if (((mask & 4) != 0)) {
			// Bit 4 of mask marks barAlpha as omitted, so it becomes 0.
			barAlpha = ((float)(0));
		}
		StatusBarHelper.applyStatusBar(activity, barColor, barAlpha);
	}

	/**
	 * 设置状态栏颜色
	 */
	public static final void applyStatusBar(Window window, int barColor, float barAlpha) {
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt >= 21) {
			// Translucent status has to be cleared and system bar backgrounds enabled, or the
			// colour set next is not drawn.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(INSTANCE.withAlpha(barColor, barAlpha));
			// OR-ing keeps the existing flags and adds layout flags that let content draw under
			// the status bar.
			int visibility = window.getDecorView().getSystemUiVisibility()
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			window.getDecorView().setSystemUiVisibility(visibility);
		} else if (sdkInt >= 19) {
			// Levels 19 and 20 have no status bar colour call, so the bar is made translucent and
			// a tinted view is placed under it.
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			INSTANCE.tintStatusBarView((ViewGroup) window.getDecorView(), barColor, barAlpha);
		}
	}

	/**
	 * 设置状态栏颜色
	 */
	public static final void applyStatusBar(android.app.Activity activity, int barColor, float barAlpha) {
		StatusBarHelper.applyStatusBar(activity.getWindow(), barColor, barAlpha);
	}

	/**
	 * 设置状态栏颜色
	 */
	public static final void applyStatusBarColor(android.app.Activity activity, int barColor) {
		StatusBarHelper.applyStatusBarDefaults(activity, barColor, 0.0F, 4, null);
	}

	// 按 alpha 缩放颜色的透明度，原透明度为 0 时按 255 计算
	public final int withAlpha(int color, float alpha) {
		// The unsigned shift keeps the base in 0..255 even when the top bit of color is set.
		int alphaBase = (((~ 0xffffff) & color) == 0) ? 255 : color >>> 24;
		// Example: 0x80FF0000 with alpha 0.5 gives 128 * 0.5 = 64, so 0x40FF0000; 0x00FF0000 uses
		// base 255, giving 127, so 0x7FFF0000.
		return color & 0xffffff | ((int)(alphaBase * alpha)) << 24;
	}

	public final void tintStatusBarView(android.view.ViewGroup group, int barColor, float alpha) {
		if (android.os.Build.VERSION.SDK_INT >= 19) {
			int color = withAlpha(barColor, alpha);
			// The id android.R.id.custom tags the tint view, so later calls find and reuse it
			// instead of adding another.
			android.view.View statusBarView = group.findViewById(android.R.id.custom);
			// A view is created only for a non-zero colour; a zero colour with no existing view
			// leaves the decor untouched.
			if (((statusBarView == null) && (color != 0))) {
				statusBarView = new android.view.View(group.getContext());
				statusBarView.setId(android.R.id.custom);
				// The height comes from DimensionUtils.statusBarHeight, which is 0 if the resource
				// is missing.
				group.addView(statusBarView, new android.view.ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.statusBarHeight(group.getContext())));
			}
			if (statusBarView != null) {
				statusBarView.setBackgroundColor(color);
			}
		}
	}
}
