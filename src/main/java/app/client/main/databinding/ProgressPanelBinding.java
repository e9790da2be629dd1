/*
 * Binds layoutProgress, a RelativeLayout holding a custom progress bar, a message, a title bar, a
 * web container and a nested icon block, to final fields. bind checks the ids in order and stops
 * at the first missing one. The icon block is handed to IconBinding.bind, which checks its own
 * children before the remaining ids here are looked up.
 */
package app.client.main.databinding;

import app.module.core.support.StringDecoder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.lazyprofit.view.WhiteProgressBar;

import app.client.main.R;

public final class ProgressPanelBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * WhiteProgressBar is a custom view found under id progressBar.
     */
    @NonNull
    public final WhiteProgressBar progressBar;

    /**
     * Holds the TEXT_MESSAGE view, passed to the constructor as messageText.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final RelativeLayout titleBar;

    // The holder the refund page puts its WebView in.
    @NonNull
    public final RelativeLayout webContainer;

    public ProgressPanelBinding(@NonNull RelativeLayout rootView, @NonNull WhiteProgressBar progressBar,
            @NonNull IconBinding iconImageLayout, @NonNull TextView messageText,
            @NonNull RelativeLayout titleBar, @NonNull RelativeLayout webContainer) {
        this.webContainer = webContainer;
        this.root = rootView;
        this.progressBar = progressBar;
        this.textView = messageText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProgressPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params for the root; attaching is left to addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layoutProgress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressPanelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.progressBar;
            WhiteProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.iconImageLayout;
            // Looked up as a plain View, since only IconBinding.bind needs its type and casts it
            // to RelativeLayout.
            View iconImageLayout = rootView.findViewById(id);
            if (iconImageLayout == null) {
                break missingId;
            }
            // If imageView or TEXT_LOGO is missing inside the icon block, IconBinding.bind throws
            // its own NullPointerException naming that child, so the handler below never runs for
            // it.
            IconBinding binding = IconBinding.bind(iconImageLayout);

            id = R.id.TEXT_MESSAGE;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.webContainer;
            RelativeLayout webContainer = rootView.findViewById(id);
            if (webContainer == null) {
                break missingId;
            }

            return new ProgressPanelBinding((RelativeLayout) rootView, progressBar,
                    binding, messageText, titleBar, webContainer);
        }
        // The failed id is converted to its resource name and appended to a decoded prefix to form
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
