package base.module.vip.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import StringDecoder.base.common.service.ActivityService;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.brilaria.lazyprofit.activity.VipBuyActivity;
import defPackage.ArticleActivity;
import defPackage.GoodsPickActivity;

// The VIP module registers its navigator as the app's ActivityService, not VIP with no rights synced; the VIP
// sdk is ready (its page helper has the bridge the app installed at attach), so the prompt opens the sdk's buy page,
// and the article page leads on to the paywall once its button and then its animation are tapped. (SyncManagerTest:
// the rights synced by the start decide the VIP state.)
@RunWith(RobolectricTestRunner.class)
public class ActivityNavigatorTest {

    @Test
    public void registeredServiceOpensTheSdkBuyPageAndArticle() {
        ActivityService service = ActivityService.Companion.INSTANCE.get();
        assertSame(ActivityNavigator.INSTANCE, service);
        assertFalse(service.isEnabled());

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        service.showNotification(caller, 3);
        assertEquals(VipBuyActivity.class.getName(),
                shadowOf(caller).getNextStartedActivity().getComponent().getClassName());

        service.stop(caller);
        Intent article = shadowOf(caller).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());

        ArticleActivity screen = Robolectric.buildActivity(ArticleActivity.class, article).setup().get();
        View action = screen.requireViewBinding().actionButton;
        View animation = screen.requireViewBinding().successAnimation;
        assertEquals(View.GONE, animation.getVisibility());
        action.performClick();
        assertEquals(View.GONE, action.getVisibility());
        assertEquals(View.VISIBLE, animation.getVisibility());
        animation.performClick();
        assertEquals(GoodsPickActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
