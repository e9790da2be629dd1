/*
 * Hosts a web page fragment whose URL, title, headers, background and optional statistics come
 * from the launching intent's extras. initTheme reads a height and a theme id first, and picks a
 * transparent, animated theme when only a height is given. initView then resizes the container,
 * records cache resource info on the shared WebCacheManager singleton, builds the fragment once
 * and swaps it into the container. Back presses go to the fragment, and each resume schedules a
 * delayed background colour on the content frame. The fragment's close callback dismisses the
 * router and finishes the activity, guarded by payHandled so repeated callbacks act only once
 * while the flag stays set.
 */
package com.brilaria.lazyprofit.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.feature.main.AppStore;
import app.feature.sync.AttrIds;
import app.feature.sync.StatsSource;
import app.feature.main.ThemeIds;
import app.feature.sync.ViewIds;
import jaltano.CymeVo.etttW.base.WebPageFragment;
import app.browser.core.web.WebCacheManager;
import app.client.main.databinding.FragmentBinding;
import app.feature.main.router.PluginRouter;
import app.client.core.flow.MainThread;
import jaltano.CymeVo.etttW.eiiWu.BaseBindingActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.module.core.support.StringDecoder;

import androidx.fragment.app.FragmentTransaction;

import java.io.Serializable;
import java.util.HashMap;

public final class VipBuyActivity extends BaseBindingActivity<FragmentBinding> {
    /**
     * Created once in initView and reused afterwards, so a second initView on the same instance
     * only re-attaches it.
     */
    public WebPageFragment contentFragment;
    /**
     * Container height, truncated to whole pixels in initView; it is 0 when there are no extras,
     * which keeps the layout's own height.
     */
    public float fixedHeight;
    /**
     * Theme resource from extras; a value of 0 or less falls back to the transparent or the
     * default theme.
     */
    public int themeId;
    /**
     * Set by the close handler before finishing; while true, further close callbacks do nothing.
     */
    public boolean payHandled;
    public FrameLayout containerView;

    @Override
    public void initTheme(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        fixedHeight = bundle != null ? bundle.getFloat(StringDecoder.decode(new byte[0], new byte[0])) : 0f;
        Bundle bundle2 = getIntent().getExtras();
        themeId = bundle2 != null ? bundle2.getInt(StringDecoder.decode(new byte[0], new byte[0])) : 0;
        // Example: height 600 with theme 0 gives the transparent theme plus the enter/exit
        // animation, while height 600 with theme 5 uses theme 5 with no animation override.
        if (fixedHeight > 0 && themeId <= 0) {
            setTheme(ThemeIds.TRANSPARENT);
            overridePendingTransition(AttrIds.enterAnim, AttrIds.exitAnim);
        } else {
            int layoutId = themeId > 0 ? themeId : ThemeIds.DEFAULT;
            setTheme(layoutId);
        }
    }

    @Override
    public void initView(FragmentBinding binding, Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // fixedHeight is only assigned in initTheme, so if that did not run first it is 0 and no
        // resize happens.
        if (fixedHeight > 0) {
            ViewGroup.LayoutParams layoutParams = binding.fragmentContainer.getLayoutParams();
            Intrinsics.checkNotNull(layoutParams, StringDecoder.decode(new byte[0], new byte[0]));
            // The cast assumes the container sits in a FrameLayout; params of any other parent
            // type throw ClassCastException.
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
            // Casting truncates, e.g. 812.7f becomes 812 pixels.
            frameLayoutParams.height = (int) fixedHeight;
            binding.fragmentContainer.setLayoutParams(frameLayoutParams);
        }
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so these Integers are null only when the
        // intent has no extras at all. A missing key gives 0, which fails the positive check
        // below.
        Integer paramStatsLimit = bundle != null ? bundle.getInt(StringDecoder.decode(new byte[0], new byte[0])) : null;
        Bundle bundle2 = getIntent().getExtras();
        Integer paramStatsRetryCount = bundle2 != null?bundle2.getInt(StringDecoder.decode(new byte[0], new byte[0])):null;
        Bundle bundle3 = getIntent().getExtras();
        Integer paramStatsInterval = bundle3!=null?bundle3.getInt(StringDecoder.decode(new byte[0], new byte[0])):null;
        Bundle bundle4 = getIntent().getExtras();
        String urlStr = bundle4!=null?bundle4.getString(StringDecoder.decode(new byte[0], new byte[0])):null;
        // A missing URL falls back to a fixed default instead of passing null to the fragment.
        if (urlStr == null) {
            urlStr = StringDecoder.decode(new byte[0], new byte[0]);
        }
        Bundle bundle5 = getIntent().getExtras();
        String title = bundle5!=null?bundle5.getString(StringDecoder.decode(new byte[0], new byte[0])):null;
        if (title == null) {
            title = "";
        }
        Bundle bundle6 = getIntent().getExtras();
        int background = bundle6!=null?bundle6.getInt(StringDecoder.decode(new byte[0], new byte[0])):0;
        Bundle bundle7 = getIntent().getExtras();
        Serializable headers = bundle7!=null?bundle7.getSerializable(StringDecoder.decode(new byte[0], new byte[0])):null;

        //用于缓存
        Bundle bundle8 = getIntent().getExtras();
        // -1 results only when there are no extras; with extras but no such key, getInt gives 0.
        int resourceId = bundle8!=null?bundle8.getInt(StringDecoder.decode(new byte[0], new byte[0])):-1;
        Bundle bundle9 = getIntent().getExtras();
        String newFileName = bundle9!=null?bundle9.getString(StringDecoder.decode(new byte[0], new byte[0])):null;
        if (newFileName == null) {
            newFileName = "";
        }
        StringBuilder cacheKey = new StringBuilder(StringDecoder.decode(new byte[0], new byte[0]));
        cacheKey.append(resourceId).append(StringDecoder.decode(new byte[0], new byte[0])).append(newFileName);
        WebCacheManager.INSTANCE.getFallback();
        // These calls write state on a shared singleton, so the last activity to run initView
        // decides what the cache manager sees.
        WebCacheManager.INSTANCE.setResourceId(resourceId);
        WebCacheManager.INSTANCE.setFilePath(newFileName);

        // Web fragment setup
        if (null == contentFragment) {
            contentFragment = new WebPageFragment();
            Bundle webArgs = new Bundle();
            webArgs.putString(StringDecoder.decode(new byte[0], new byte[0]), urlStr);
            webArgs.putString(StringDecoder.decode(new byte[0], new byte[0]),title);
            // Headers of any Serializable type other than HashMap are dropped rather than passed
            // on.
            if (null != headers && (headers instanceof HashMap<?, ?>)) {
                webArgs.putSerializable(StringDecoder.decode(new byte[0], new byte[0]), (HashMap<?, ?>)headers);
            }
            if (null != contentFragment) {
                contentFragment.setArguments(webArgs);
            }
            if (null != contentFragment) {
                contentFragment.setOnClose(new OnCloseHandler());
            }
            // Statistics are configured only when all three values are present and above zero;
            // e.g. limit 3, retry 2 and interval 0 skips this block.
            if (null != paramStatsLimit && null != paramStatsRetryCount
                    && null != paramStatsInterval &&
                    paramStatsLimit>0 && paramStatsRetryCount>0 && paramStatsInterval>0) {
                Intrinsics.checkNotNull(contentFragment);
                // The anonymous StatsSource captures the three boxed values and unboxes them on
                // each call; the check above keeps them non-null.
                contentFragment.setLayoutConfig(new StatsSource() {
                    @Override
                    public int getTotalCount() {
                        return paramStatsLimit;
                    }

                    @Override
                    public int getErrorCount() {
                        return paramStatsInterval;
                    }

                    @Override
                    public int getRetryCount() {
                        return paramStatsRetryCount;
                    }
                });
            }
            Intrinsics.checkNotNull(contentFragment);
            contentFragment.setBackgroundRes(background);
        }
        if (null != contentFragment) {
            FragmentTransaction fragmetTr = getSupportFragmentManager().beginTransaction();
            // Replace, tagged with this class's simple name, clears whatever the container holds
            // instead of stacking another copy.
            fragmetTr.replace(binding.fragmentContainer.getId(),contentFragment, Reflection.getOrCreateKotlinClass(VipBuyActivity.class).getSimpleName());
            // commitAllowingStateLoss commits even after state has been saved, so the change can
            // be lost if the activity is later restored.
            fragmetTr.commitAllowingStateLoss();
        }
        FrameLayout frameLayout = binding.contentFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder.decode(new byte[0], new byte[0]));
        // Kept for the delayed background change posted from onResume.
        containerView = frameLayout;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity stays open unless the fragment ends
        // it.
        if (null != contentFragment) {
            contentFragment.handleBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted 600 ms later on every resume, not just the first; the lambda holds this activity
        // until it runs.
        MainThread.instance.postDelayed(() -> VipBuyActivity.applyContainerBackground(this),600L);
    }

    /**
     * Static so the posted lambda can pass the activity in; it throws an uninitialized-property
     * error while containerView is still null.
     */
    public static final void applyContainerBackground(VipBuyActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(new byte[0], new byte[0]));
        FrameLayout frameLayout = this$0.containerView;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[0], new byte[0]));
            throw null;
        }
        frameLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
    }

    @Override
    public FragmentBinding inflateViewBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[0], new byte[0]));
        FragmentBinding binding = FragmentBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[0], new byte[0]));return binding;
    }

    /**
     * Static accessors used by OnCloseHandler to read and set the close guard.
     */
    public static final void setPayHandled(VipBuyActivity $this, boolean set) {
        $this.payHandled = set;
    }

    public static final boolean isPayHandled(VipBuyActivity $this) {
        return $this.payHandled;
    }

    /**
     * Zero-argument Kotlin function given to the fragment as its close callback; as an inner class
     * it reaches the activity through VipBuyActivity.this.
     */
    private final class OnCloseHandler extends Lambda implements Function0 {
        public OnCloseHandler() {
            super(0);
        }

        /**
         * Only a call made while payHandled is false acts. It sets the flag first, then dismisses
         * the router if there is one and finishes, so later calls return without effect.
         */
        public static final void close(VipBuyActivity this$0) {
            Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(new byte[0], new byte[0]));
            if(!isPayHandled(this$0)){
                setPayHandled(this$0,true);
                PluginRouter router = AppStore.Companion.getInstance().getHolder().getRouter();
                if (router != null) router.dismiss();
                this$0.finish();
            }
        }

        /**
         * Defers close to MainThread.instance instead of running it on the caller's thread.
         */
        public final void dispatchClose() {
            MainThread.instance.post(() -> {
                close(VipBuyActivity.this);
            });
        }

        /**
         * Returns Unit.INSTANCE, as a Kotlin Function0 returning Unit must.
         */
        @Override
        public Object invoke() {
            dispatchClose();
            return Unit.INSTANCE;
        }
    }

}
