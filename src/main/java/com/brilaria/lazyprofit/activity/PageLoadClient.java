/*
 * Shows a loading overlay on the page binding's emptyView while a page loads and takes it down
 * shortly after the page finishes. onPageStarted shows the view with a text taken from the
 * activity's resources, and onPageFinished posts the hide 600 ms later.
 */
package com.brilaria.lazyprofit.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import app.client.main.StringIds;
import app.feature.main.about.databinding.WebPageBinding;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

public final class PageLoadClient extends QMUIWebViewClient {
    public final WebPageBinding binding;
    public final WebActivity activity;

    public PageLoadClient(WebPageBinding binding, WebActivity activity) {
        super(true, true);
        this.binding = binding;
        this.activity = activity;
    }

    public static final void hideLoading(final WebPageBinding activityWebBinding) {
        activityWebBinding.emptyView.hide();
    }

    @Override
    public void onPageFinished(final WebView view, String url) {
        super.onPageFinished(view, url);
        final WebPageBinding activityWebBinding = binding;
        // The hide is posted to the view's queue rather than run at once, so the overlay stays up
        // 600 ms after the finish callback; the posted hide is not cancelled if another page
        // starts before it runs.
        activityWebBinding.emptyView.postDelayed(() -> hideLoading(activityWebBinding), 600L);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        String string = activity.getString(StringIds.stringThird);
        binding.emptyView.show(true, string, null, null, null);
    }
}
