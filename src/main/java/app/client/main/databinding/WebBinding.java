/*
 * Binds layoutMain, a LinearLayout holding a QMUI empty view, top bar and web view, to final
 * fields. It follows the same inflate-then-bind path as the other bindings here and throws with
 * the resource name of the first id that is not found.
 */
package app.client.main.databinding;

import app.module.core.support.StringDecoder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import app.client.main.R;

public final class WebBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final QMUIEmptyView emptyView;

    @NonNull
    public final QMUITopBar topBar;

    @NonNull
    public final QMUIWebView webView;

    public WebBinding(@NonNull LinearLayout rootView, @NonNull QMUIEmptyView emptyView,
            @NonNull QMUITopBar topBar, @NonNull QMUIWebView webView) {
        this.root = rootView;
        this.emptyView = emptyView;
        this.topBar = topBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; attaching is left to addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layoutMain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookups go emptyView, then iconBackView, then welcomeMessageView; after a break, id
        // holds whichever was not found.
        missingId: {
            id = R.id.emptyView;
            QMUIEmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            // The id iconBackView is read as a QMUITopBar and stored in topBar, so the layout must
            // give that id to the top bar.
            id = R.id.iconBackView;
            QMUITopBar topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            // The id welcomeMessageView must be on the QMUIWebView stored as webView; a different
            // view type there throws ClassCastException.
            id = R.id.welcomeMessageView;
            QMUIWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three lookups succeed.
            return new WebBinding((LinearLayout) rootView, emptyView, topBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(app.module.core.support.StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
