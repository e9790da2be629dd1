/*
 * Drives page loading for a WebView. Page start and finish are reported first to an LpWebView
 * host, when the view is one, and then to the optional WebViewCallbacks listener. Network, HTTP
 * and SSL errors each send an analytics event, and all but SSL errors are also passed to the
 * listener. Navigation is handed to the listener's shouldOverrideUrl, and SSL errors always cancel
 * the load. Resource requests whose URL does not match a decoded pattern may be served by
 * WebCacheManager; otherwise the WebView loads them itself.
 */
package app.browser.core.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilaria.lazyprofit.web.LpWebView;

import app.analytics.core.events.EventBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.module.core.support.StringDecoder;

import java.util.regex.Pattern;

public final class CustomWebViewClient extends WebViewClient {
    /**
     * Assigned once in the constructor from a decoded string.
     */
    public final String prefix;
    /**
     * Optional listener; every method null-checks it before calling it.
     */
    public final WebViewCallbacks webViewCallbacks;

    /**
     * The pattern is compiled on each call, and find() succeeds on a match anywhere in the URL,
     * not only on the whole string. A match makes shouldInterceptRequest skip the cache.
     */
    public final boolean matchesPattern(String url) {
        return Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(url).find();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The base handler runs first; the LpWebView host is then told before the listener.
        super.onPageFinished(webView, url);
        // Exceptions from the host or the listener are caught and printed here, so they do not
        // propagate out of the WebView callback.
        try {
            if (webView instanceof LpWebView) {
                ((LpWebView) webView).onLoadFinished();
            }
            WebViewCallbacks webViewCallbacks = this.webViewCallbacks;
            if (webViewCallbacks != null) {
                webViewCallbacks.onPageFinished(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String error = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same order as page finish: base handler, then the LpWebView host, then the listener.
        super.onPageStarted(webView, url, bitmap);
        // Failures from onLoadStarted or the listener are caught and printed rather than thrown.
        try {
            if (webView instanceof LpWebView) {
                ((LpWebView) webView).onLoadStarted();
            }
            WebViewCallbacks webViewCallbacks = this.webViewCallbacks;
            if (webViewCallbacks != null) {
                webViewCallbacks.onPageStarted(url, webView);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String error = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
    }

    /**
     * Handles the older error callback that takes a numeric code. It sends an analytics event
     * built from that code and description, then forwards the code, a prefixed description and the
     * failing URL unchanged to the listener.
     */
    @Override
    public void onReceivedError(WebView webView, int i, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(description, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(failingUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onReceivedError(webView, i, description, failingUrl);
        String LogMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + description;
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        eventBuilder.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        eventBuilder.setError(StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + description);
        eventBuilder.build().send();
        WebViewCallbacks webViewCallbacks = this.webViewCallbacks;
        if (webViewCallbacks != null) {
            webViewCallbacks.onReceivedError(i, StringDecoder.decode(new byte[]{}, new byte[]{}) + description, failingUrl);
        }
    }

    /**
     * Returns true, so the WebView does not load the URL, only when a listener exists and its
     * shouldOverrideUrl accepts the URL. With no listener the result is false and the WebView
     * loads it as usual.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(webResourceRequest, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String LogMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + webResourceRequest.getUrl();
        boolean redirect = false;
        WebViewCallbacks webViewCallbacks = this.webViewCallbacks;
        if (webViewCallbacks != null) {
            String url = webResourceRequest.getUrl().toString();
            // Throws if the URL text is null, so the listener never receives null.
            Intrinsics.checkNotNullExpressionValue(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (webViewCallbacks.shouldOverrideUrl(url)) {
                redirect = true;
            }
        }
        if (redirect) {
            return true;
        }
        return false;
    }

    /**
     * Only the error is null-checked; the view and request may be null, which the listener call
     * below allows for.
     */
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Intrinsics.checkNotNullParameter(webResourceError, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        eventBuilder.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        eventBuilder.setError(StringDecoder.decode(new byte[]{}, new byte[]{}) + webResourceError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + webResourceError.getDescription());
        eventBuilder.build().send();
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + webResourceError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + webResourceError.getDescription();
        WebViewCallbacks webViewCallbacks = this.webViewCallbacks;
        if (webViewCallbacks != null) {
            // A null request gives the failing URL as the text "null" through String.valueOf, not
            // a null reference.
            webViewCallbacks.onReceivedError(webResourceError.getErrorCode(), StringDecoder.decode(new byte[]{}, new byte[]{}) + webResourceError.getDescription(), String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null));
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        Intrinsics.checkNotNullParameter(webResourceResponse, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        eventBuilder.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The analytics event carries only the reason phrase. The listener receives the HTTP
        // status as its error code, so a 404 response arrives as onReceivedError(404, ...).
        eventBuilder.setError(webResourceResponse.getReasonPhrase());
        eventBuilder.build().send();
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + webResourceResponse.getStatusCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + webResourceResponse.getReasonPhrase();
        WebViewCallbacks webViewCallbacks = this.webViewCallbacks;
        if (webViewCallbacks != null) {
            webViewCallbacks.onReceivedError(webResourceResponse.getStatusCode(), StringDecoder.decode(new byte[]{}, new byte[]{}) + webResourceResponse.getReasonPhrase(), String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null));
        }
    }

    /**
     * Every SSL error is logged as an analytics event and then cancelled, so the load never
     * proceeds past a certificate problem. The listener is not told.
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        String LogMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + sslError;
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        eventBuilder.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        eventBuilder.setError(String.valueOf(sslError));
        eventBuilder.build().send();
        // The handler is null-checked because the parameter is not checked above.
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // URLs matching the pattern bypass the cache and take the default path.
        if (matchesPattern(url)) {
            return super.shouldInterceptRequest(webView, request);
        }
        WebResourceResponse webResourceResponse = null;
        // Only requests that WebCacheManager reports as cacheable reach its interceptRequest,
        // which uses the view's context.
        if (WebCacheManager.INSTANCE.isCacheable(request)) {
            WebCacheManager webCacheManager = WebCacheManager.INSTANCE;
            Context context = webView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            webResourceResponse = webCacheManager.interceptRequest(context, request);
        }
        // A null from the cache manager falls back to the base handler, whose null result lets the
        // WebView fetch the resource normally.
        return webResourceResponse == null ? super.shouldInterceptRequest(webView, request) : webResourceResponse;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // The older string-based overload adds nothing and defers to the base class.
        return super.shouldInterceptRequest(webView, url);
    }

    public CustomWebViewClient(WebViewCallbacks webViewCallbacks) {
        this.webViewCallbacks = webViewCallbacks;
        this.prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Default-argument constructor: bit 0 of the mask selects a null callback.
    public CustomWebViewClient(WebViewCallbacks webViewCallbacks, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : webViewCallbacks);
    }

    /**
     * Handles the older string-based overload. A URL with no scheme, such as the relative text
     * page.html, returns false at once without asking the listener. Any URL with a scheme is
     * passed to shouldOverrideUrl as in the request-based version.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String scheme = Uri.parse(url).getScheme();
        boolean redirect = false;
        if (scheme == null) {
            return false;
        }
        WebViewCallbacks webViewCallbacks = this.webViewCallbacks;
        if (webViewCallbacks != null && webViewCallbacks.shouldOverrideUrl(url)) {
            redirect = true;
        }
        if (redirect) {
            return true;
        }
        return false;
    }
}
