/*
 * Supplies the WebChromeClient that VipPurchaseDialog installs on its WebView, so file inputs on
 * that page reach this override.
 */
package app.main.common.vip.ui;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class FileChooserClient extends WebChromeClient {

    // 返回 true 但不调用回调，文件选择器不会打开
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return true;
    }

}
