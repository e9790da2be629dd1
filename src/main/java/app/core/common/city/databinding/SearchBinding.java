package app.core.common.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvilia.sprojects.R;

import androidx.viewbinding.ViewBinding;

// View binding of the add-city search screen (layout activity_city_search).
public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View contentLayout;
    public final ImageView searchButton;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final ProgressBar progressBar;
    public final FrameLayout container;
    public final View resultsView;
    public final View emptyView;

    public SearchBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.contentLayout = rootView.findViewById(R.id.contentLayout);
        this.searchButton = rootView.findViewById(R.id.backButtonId);
        this.searchInput = rootView.findViewById(R.id.searchInput);
        this.clearButton = rootView.findViewById(R.id.clearButtonId);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.container = rootView.findViewById(R.id.fragmentContainer);
        this.resultsView = rootView.findViewById(R.id.resultsView);
        this.emptyView = rootView.findViewById(R.id.emptyView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return new SearchBinding((ConstraintLayout) inflater.inflate(R.layout.activity_city_search, (ViewGroup) null, false));
    }
}
