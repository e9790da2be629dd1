package StringDecoder.core.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvilia.sprojects.R;

import androidx.viewbinding.ViewBinding;

// View binding of the about tab (layout about_tab): five link rows and the info line.
public final class AboutBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView sideText;
    public final TextView subtitleText;
    public final TextView linkText;
    public final TextView actionText;
    public final TextView optionText;
    public final TextView infoText;

    public AboutBinding(LinearLayout root, TextView sideText, TextView subtitleText, TextView linkText,
                        TextView actionText, TextView optionText, TextView infoText) {
        this.root = root;
        this.sideText = sideText;
        this.subtitleText = subtitleText;
        this.linkText = linkText;
        this.actionText = actionText;
        this.optionText = optionText;
        this.infoText = infoText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.about_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AboutBinding bind(View view) {
        int[] ids = {R.id.about_side, R.id.about_subtitle, R.id.about_link, R.id.about_action, R.id.about_option, R.id.about_info};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new AboutBinding((LinearLayout) view, views[0], views[1], views[2], views[3], views[4], views[5]);
    }
}
