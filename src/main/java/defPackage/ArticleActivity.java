/*
 * Shows an article screen whose action button, once tapped, is swapped for a success animation,
 * and tapping that animation hands the article on and closes this screen. initView reads the
 * article id from the launching intent and wires both listeners, each sending a tracking event
 * before changing the UI. openArticle routes the id to the in-app article reader or, when the
 * reader is disabled, to GoodsPickActivity.
 */
package defPackage;

import app.main.feature.article.Colors;
import app.main.feature.article.databinding.ArticleBinding;
import app.main.feature.article.reader.sdk.ArticleReader;
import app.module.core.support.StringDecoder;
import app.main.feature.common.PopupManager;
import StringDecoder.core.common.base.util.StatusBarHelper;
import app.core.common.modules.events.ButtonBundle;
import app.track.event.report.builder.QueryParams;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import jaltano.CymeVo.etttW.eiiWu.BaseBindingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArticleActivity extends BaseBindingActivity<ArticleBinding> {
    /**
     * Article id from the launching intent, 0 when the extra is absent, passed on unchanged by
     * openArticle.
     */
    public int articleId;

    public ArticleActivity() {
    }

    @Override
    public ArticleBinding inflateViewBinding(LayoutInflater inflater) {
        return ArticleBinding.inflate(inflater);
    }

    @Override
    public void initView(ArticleBinding binding, Bundle savedInstanceState) {
        StatusBarHelper.applyStatusBarDefaults(this, Colors.colorAccent, 0f, 4, null);
        articleId = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        ButtonBundle viewBundle = new ButtonBundle();
        viewBundle.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewBundle.build().send();

        binding.successAnimation.setOnClickListener(v -> {
            QueryParams queryParams = new QueryParams();
            queryParams.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            queryParams.build().send();

            openArticle();
        });
        binding.actionButton.setOnClickListener(v -> {
            QueryParams queryParams = new QueryParams();
            queryParams.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            queryParams.build().send();
            // Hiding the button stops a second tap from repeating this event, and the revealed
            // animation's own listener leads on to openArticle.
            binding.actionButton.setVisibility(View.GONE);
            binding.successAnimation.setVisibility(View.VISIBLE);
            ButtonBundle buttonBundle = new ButtonBundle();
            buttonBundle.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
            buttonBundle.build().send();
        });
    }

    public final void openArticle() {
        if (ArticleReader.isEnabled()) {
            // The reader takes the id as text, so 42 is passed as "42".
            ArticleReader.open(this, String.valueOf(articleId));
            // Registered after open, so that when the reader closes, the shared PopupManager
            // instance shows its default popup over this activity.
            ArticleReader.setOnCloseListener(new Function0() {
                @Override
                public Object invoke() {
                    PopupManager.Defaults.show(PopupManager.Companion.getInstance(), ArticleActivity.this, null, 2, null);
                    return Unit.INSTANCE;
                }
            });
        } else {
            Intent intent = new Intent(this, GoodsPickActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), articleId);
            startActivity(intent);
        }
        // Runs on both branches, so this screen is not left behind the reader or the goods picker.
        androidx.core.app.ActivityCompat.finishAfterTransition(this);
    }
}
