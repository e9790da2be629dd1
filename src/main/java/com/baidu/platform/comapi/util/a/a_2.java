package com.baidu.platform.comapi.util.a;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.baidu.vi.VIContext;

public class a_2 {
	public float c = -1.0F;
	public int d = -1;
	public int b = -1;
	public int a = -1;

	public a_2() {
	}

	public float a() {
		if (this.c == -1.0F) {
			this.a(VIContext.getContext());
		}

		return this.c;
	}

	public int b() {
		if (this.d == -1) {
			this.a(VIContext.getContext());
		}

		return this.d;
	}

	public int c() {
		if (this.b == -1) {
			this.a(VIContext.getContext());
		}

		return this.b;
	}

	public int d() {
		if (this.a == -1) {
			this.a(VIContext.getContext());
		}

		return this.a;
	}

	public void a(Context context) {
		DisplayMetrics resourceMetrics = context.getResources().getDisplayMetrics();
		DisplayMetrics metrics = resourceMetrics;
		int widthPx = resourceMetrics.widthPixels;
		this.a = widthPx;
		int metric = resourceMetrics.heightPixels;
		this.b = metric;
		if (widthPx <= 0 || metric <= 0) {
			Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			metrics = new DisplayMetrics();
			display.getMetrics(metrics);
			this.a = metrics.widthPixels;
			this.b = metrics.heightPixels;
		}

		this.c = metrics.density;
		float xdpi = metrics.xdpi;
		float ydpi = metrics.ydpi;
		if (Build.VERSION.SDK_INT > 3) {
			metric = metrics.densityDpi;
			this.d = metric;
			if (metric < 240) {
				this.d = metric;
			}
		} else {
			this.d = 160;
		}

		metric = this.d;
		if (metric == 0) {
			this.d = 160;
		}

	}
}
