/*
 * Receives the web view's page callbacks for one WebPageFragment and turns them into
 * loading-overlay changes, error-screen wiring and analytics events. onPageStarted resets
 * pageFinished and stamps startTime, and onPageFinished and onProgressChanged measure elapsed time
 * from that stamp. The instance flags pageFinished and errorHandled gate the error path and the
 * success path. The fragment's static flags firstLoad, pageFinished and errorOccurred are shared
 * with WebPageFragment and with every other instance. errorHandled is set only in onReceivedError,
 * so after one handled error the progress path no longer calls reportLoadDuration.
 */
package jaltano.CymeVo.etttW.base;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.shell.web.analytics.Analytics;
import app.shell.web.analytics.PageEvent;
import app.client.main.databinding.LottieListBinding;
import app.browser.core.web.WebViewCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.module.core.support.StringDecoder;

public final class WebEventListener implements WebViewCallbacks {
    /**
     * Set when onReceivedError has shown the error layout. While true, onPageFinished and
     * onProgressChanged skip setting errorOccurred and reporting load duration.
     */
    public boolean errorHandled;
    /**
     * Instance flag, false from onPageStarted or a retry until onPageFinished. While it is true,
     * onReceivedError ignores errors. It is distinct from the static WebPageFragment.pageFinished
     * used in onProgressChanged.
     */
    public boolean pageFinished;
    /**
     * Wall-clock milliseconds of the last onPageStarted. Both duration calculations subtract it
     * from the current time.
     */
    public long startTime;
    public final WebPageFragment fragment;

    public WebEventListener(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(String url, WebView view) {
        pageFinished = false;
        startTime = System.currentTimeMillis();
        // showLoading acts only when isLoadingHidden returns true.
        fragment.showLoading();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
    }

    @Override
    public void onPageFinished(String url) {
        Analytics.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + url + "\n " + fragment.pageUrl,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        pageFinished = true;
        fragment.hideLoading();
        // Example: a start at 10000 ms and a finish at 12500 ms give a duration of 2500.
        long duration = System.currentTimeMillis() - startTime;
        Analytics.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + duration,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clears the shared static flag, so any later reportLoadDuration sends "false" as its
        // footer.
        WebPageFragment.firstLoad = false;
        // errorOccurred is set true here only for a listener that has not handled an error.
        if (!errorHandled) {
            WebPageFragment.errorOccurred = true;
        }
    }

    @Override
    public void onReceivedError(int code, String description, String failingUrl) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + description
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + failingUrl;
        // Errors that arrive after the page finished, and WebViewClient.ERROR_UNKNOWN, fall
        // through with no UI change and no events.
        if (!pageFinished && code != WebViewClient.ERROR_UNKNOWN) {
            // Set before the events below, so the state event carries false.
            WebPageFragment.errorOccurred = false;
            errorHandled = true;
            fragment.hideLoading();
            // loadingView holds the error layout that setupViews chose: the binding's
            // frameContainer, or an inflated layout.
            View loading = fragment.loadingView;
            if (loading != null) {
                loading.setVisibility(View.VISIBLE);
            }

            View content = fragment.contentView;
            if (content != null) {
                // getOnClose is read at tap time, so a close callback set after the error still
                // runs.
                content.setOnClickListener(v -> {
                    Function0<Unit> callback = fragment.getOnClose();
                    if (callback != null) {
                        callback.invoke();
                    }
                });
            }

            // Retry reloads the page
            View retry = fragment.retryView;
            if (retry != null) {
                // Retry clears this listener's pageFinished so errors during the reload are
                // handled again, reloads pageUrl, shows the overlay and hides the error layout.
                // errorHandled stays true.
                retry.setOnClickListener(v -> {
                    pageFinished = false;
                    fragment.webView.loadUrl(fragment.pageUrl);
                    fragment.showLoading();
                    View loadingLayout = fragment.loadingView;
                    if (loadingLayout != null) {
                        loadingLayout.setVisibility(View.GONE);
                    }
                });
            }

            LottieListBinding b = fragment.binding;
            if (b != null) {
                ImageView closeButton = b.avatar;
                if (closeButton != null) {
                    // The binding's avatar image acts as a close button. It runs onClose and also
                    // hides frameContainer.
                    closeButton.setOnClickListener(v -> {
                        Function0<Unit> callback = fragment.getOnClose();
                        if (callback != null) {
                            callback.invoke();
                        }
                        LottieListBinding current = fragment.binding;
                        FrameLayout frame = current != null ? current.frameContainer : null;
                        if (frame != null) {
                            frame.setVisibility(View.GONE);
                        }
                    });
                }
            }

            // The error event carries the failing URL, with the code and the description joined
            // with nothing between them.
            PageEvent errorEvent = new PageEvent();
            errorEvent.setHeader(StringDecoder.decode(new byte[]{}, new byte[]{}));
            errorEvent.setBody(StringDecoder.decode(new byte[]{}, new byte[]{}));
            errorEvent.setDetail(failingUrl);
            errorEvent.setExtra(StringDecoder.decode(new byte[]{}, new byte[]{}) + code + "" + description);
            errorEvent.build().send();

            // The state event is keyed by pageId and reports errorOccurred, which is false at this
            // point.
            PageEvent stateEvent = new PageEvent();
            stateEvent.setHeader(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stateEvent.setUrl(fragment.pageId);
            stateEvent.setBody(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stateEvent.setExtra(StringDecoder.decode(new byte[]{}, new byte[]{}) + WebPageFragment.errorOccurred);
            stateEvent.build().send();
        }
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        // Returning false leaves every URL for the web view to load itself.
        return false;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        Analytics.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + progress,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The check uses the static WebPageFragment.pageFinished, which onPause and onDestroy
        // reset. The block therefore runs once at 100% progress until the next reset, even if
        // progress reports 100 repeatedly.
        if (progress >= 100 && !WebPageFragment.pageFinished) {
            long usedTime = System.currentTimeMillis() - startTime;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + usedTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            WebPageFragment.pageFinished = true;
            if (!errorHandled) {
                // Only a load without a handled error reports its duration. That call also hides
                // the overlay and posts navigation.
                fragment.reportLoadDuration(usedTime);
                WebPageFragment.errorOccurred = true;
            }
        }
    }
}
