package app.main.feature.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvilia.sprojects.R;

import androidx.viewbinding.ViewBinding;

// View binding of the weather warning screen (layout warning_screen): back button, alert list, and the empty state
// with its message.
public final class AlertBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View backButton;
    public final RecyclerView alertList;
    public final View emptyLayout;
    public final TextView messageText;

    public AlertBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.warningBack);
        this.alertList = rootView.findViewById(R.id.warningList);
        this.emptyLayout = rootView.findViewById(R.id.warningEmpty);
        this.messageText = rootView.findViewById(R.id.warningMessage);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AlertBinding inflate(LayoutInflater inflater) {
        return new AlertBinding((FrameLayout) inflater.inflate(R.layout.warning_screen, (ViewGroup) null, false));
    }
}
