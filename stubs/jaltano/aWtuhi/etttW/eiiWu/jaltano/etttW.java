// Stands for QMUI's QMUIWebViewClient (com.qmuiteam.qmui.widget.webview.QMUIWebViewClient) under the renamed
// name the code uses; hands on to the real client.
package jaltano.aWtuhi.etttW.eiiWu.jaltano;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

public class etttW extends QMUIWebViewClient {
    public etttW(boolean needDispatchSafeAreaInset, boolean isSafeAreaInsetChanged) {
        super(needDispatchSafeAreaInset, isSafeAreaInsetChanged);
    }
}
