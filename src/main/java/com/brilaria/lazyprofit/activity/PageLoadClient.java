package com.brilaria.lazyprofit.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import app.client.main.StringIds;
import app.client.main.databinding.ActivityWebBinding;

import jaltano.aWtuhi.etttW.eiiWu.jaltano.etttW;

public final class PageLoadClient extends etttW {
    public final ActivityWebBinding binding;
    public final WebActivity activity;

    public PageLoadClient(ActivityWebBinding binding, WebActivity activity) {
        super(true, true);
        this.binding = binding;
        this.activity = activity;
    }

    public static final void hideLoading(final ActivityWebBinding activityWebBinding) {
        activityWebBinding.loadingView.hide();
    }

    @Override
    public void onPageFinished(final WebView view, String url) {
        super.onPageFinished(view, url);
        final ActivityWebBinding activityWebBinding = binding;
        activityWebBinding.loadingView.postDelayed(() -> hideLoading(activityWebBinding), 600L);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        String string = activity.getString(StringIds.stringThird);
        binding.loadingView.show(true, string, null, null, null);
    }
}
