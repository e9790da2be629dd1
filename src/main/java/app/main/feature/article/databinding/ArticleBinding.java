package app.main.feature.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvilia.sprojects.R;

import androidx.viewbinding.ViewBinding;

// View binding of the article screen (layout article_page): the action button, and the success animation that
// takes its place once it is tapped.
public final class ArticleBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final View actionButton;
    public final View successAnimation;

    public ArticleBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.actionButton = rootView.findViewById(R.id.articleAction);
        this.successAnimation = rootView.findViewById(R.id.articleSuccess);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ArticleBinding inflate(LayoutInflater inflater) {
        return new ArticleBinding((FrameLayout) inflater.inflate(R.layout.article_page, (ViewGroup) null, false));
    }
}
