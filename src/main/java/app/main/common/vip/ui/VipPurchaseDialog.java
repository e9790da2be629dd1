/*
 * Shows a purchase confirmation dialog for one VipGoods item. onCreate looks up the views, fills
 * in the price and original price, wires the confirm and close buttons, optionally starts a
 * countdown, and finally loads the purchase page into the embedded WebView. Confirm and close each
 * run their caller callback and then dismiss. When VipConfig enables the countdown, its finish
 * callback clicks the confirm button in code, which follows the same path as a user's tap, and
 * dismiss cancels any running countdown before closing.
 */
package app.main.common.vip.ui;

import app.core.module.vip.TextProvider;
import StringDecoder.base.common.ui.dialog.ContentDialog;
import app.module.core.support.StringDecoder;
import base.module.vip.impl.LayoutIds;
import base.module.vip.impl.ViewIds;
import cn.app.core.vip.config.VipConfig;
import StringDecoder.core.lib.sdk.util.TickTimer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import trade.cleanup.matrices.paidguide.api.VipGoods;

import app.sdk.core.util.ActivityLauncher;

/**
 * VIP购买确认弹窗组件
 * 
 * 主要功能包括：
 * 1. 展示VIP商品的价格和原价
 * 2. 通过WebView加载页面
 * 3. 确认购买按钮（可带倒计时自动确认功能）
 * 4. 关闭按钮（触发取消回调）
 */
public final class VipPurchaseDialog extends ContentDialog {
    /**
     * These view fields stay null until onCreate assigns them from the layout.
     */
    public TextView confirmButton;
    public ImageView closeButton;

    public TextView priceView;
    public TextView originalPriceView;
    public final VipGoods goods;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;
    public WebView webView;
    /**
     * Set only when startCountDown runs, so it stays null when VipConfig disables the countdown;
     * dismiss checks for that.
     */
    public TickTimer countDownTimer;

    /**
     * VipPurchaseDialog构造函数
     * 
     * 初始化VIP购买确认弹窗
     * 
     * @param context 应用上下文
     * @param goods VipGoods 商品数据实体，包含商品的完整信息
     * @param onConfirm Function0<Unit> 确认购买的回调函数
     * @param onCancel Function0<Unit> 取消购买的回调函数
     */
    public VipPurchaseDialog(Context context, VipGoods goods, Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        super(context, LayoutInflater.from(context).inflate(LayoutIds.layoutMain, new FrameLayout(context)), -1, -1, 0, 0f, 48, null);
        // 初始化回调函数
        this.goods = goods;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    /**
     * 处理确认按钮点击事件
     */
    public static final void onConfirmClick(VipPurchaseDialog dialog, View view) {
        // The callback runs before dismiss, the reverse of AgreementDialog's accept handler;
        // dismiss then also cancels the countdown.
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }

    /**
     * Lets the countdown's anonymous callbacks read the current confirmButton field.
     */
    public static final TextView getConfirmButton(VipPurchaseDialog dialog) {
        return dialog.confirmButton;
    }

    /**
     * 处理取消按钮点击事件
     */
    public static final void onCancelClick(VipPurchaseDialog dialog, View view) {
        dialog.onCancel.invoke();
        dialog.dismiss();
    }

    /**
     * 配置WebView设置
     */
    public final void configureWebSettings() {
        // webView is assigned only in onCreate; if it is still null here, checkNotNull throws, so
        // this must run after that lookup.
        WebSettings webSettings = webView != null ? webView.getSettings() : null;
        Intrinsics.checkNotNull(webSettings);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setGeolocationEnabled(false);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.supportMultipleWindows();
        webSettings.setAllowFileAccess(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowContentAccess(false);
        webSettings.setTextZoom(100);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(true);
        }

        // On Lollipop and later, compatibility mode lets the page load some HTTP content inside an
        // HTTPS page instead of blocking all of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * 设置WebView
     */
    public final void setupWebView() {
        // Settings and both clients are installed before loadUrl, so the first navigation already
        // passes through the overriding WebViewClient.
        configureWebSettings();
        if (webView != null) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                    // A URL containing either StringDecoder substring (case-sensitive, since
                    // ignoreCase is false) returns false and loads inside the WebView; any other
                    // URL is handed out as an Intent.
                    if (StringsKt.contains(str, StringDecoder.decode(new byte[]{}, new byte[]{}), false) || StringsKt.contains(str, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                        return false;
                    }
                    try {
                        // The Intent action comes from StringDecoder and its data is the requested
                        // URL; ActivityLauncher.startActivitySafely starts it from the dialog's
                        // context.
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(str));
                        ActivityLauncher.startActivitySafely(getContext(), intent);
                    } catch (Exception e) {
                        // A failure to build or start the Intent is only logged; the method still
                        // returns true, so the WebView does not navigate to that URL either.
                        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), e));
                    }
                    return true;
                }
            });
        }

        if (this.webView != null) {
            this.webView.setWebChromeClient(new FileChooserClient());
        }

        if (this.webView != null) {
            this.webView.loadUrl(TextProvider.provider.getPurchaseUrl());
        }

    }

    /**
     * 启动6秒倒计时，倒计时结束后自动触发确认购买
     */
    public final void startCountDown() {
        // TickTimer gets 6000 and 1000 with a tick callback and a finish callback; each tick sets
        // the confirm button's text to a StringDecoder prefix followed by the number it receives.
        countDownTimer = new TickTimer(6000, 1000, new Function1() {
            @Override
            public Object invoke(Object o) {
                long timeLeft = ((Number) o).longValue();
                TextView button = getConfirmButton(VipPurchaseDialog.this);
                if (button != null) {
                    button.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + timeLeft + "");
                }
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                try {
                    // The isShowing check stops a finish that arrives after the dialog has closed
                    // from confirming; performClick goes through the listener set in onCreate, so
                    // onConfirmClick runs onConfirm and then dismisses.
                    if (isShowing()) {
                        TextView button = getConfirmButton(VipPurchaseDialog.this);
                        if (button != null) {
                            button.performClick();
                        }
                    }
                } catch (Throwable e) {
                    // 异常被吞掉，不影响弹窗
                    ResultKt.createFailure(e);
                }
                return Unit.INSTANCE;
            }
        });
        // Reached from onCreate only after the confirm listener is attached, which performClick
        // relies on.
        countDownTimer.start();
    }

    /**
     * 取消弹窗显示
     */
    @Override
    public void dismiss() {
        // The countdown is cancelled before the dialog closes; with the countdown disabled the
        // field is null and only super.dismiss runs.
        TickTimer countDown = countDownTimer;
        if (countDown != null) {
            countDown.cancel();
        }
        super.dismiss();
    }

    /**
     * 弹窗创建回调
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up here, so the other methods that use these fields depend on onCreate
        // having run first.
        webView = findViewById(ViewIds.viewWebView);
        confirmButton =findViewById(ViewIds.viewStatus);
        closeButton = findViewById(ViewIds.viewSpinner);
        priceView = findViewById(ViewIds.viewFooter);
        originalPriceView = findViewById(ViewIds.viewSearch);

        // Duration type 2 shows price, text, days and text with days as given; any other type uses
        // days minus one, so days 8 shows 7 followed by a fixed character, and days 1 shows only
        // the price with a suffix.
        if (goods.getEquityDurationType() == 2) {
            if (priceView != null) {
                priceView.setText(goods.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (goods.getDays()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (goods.getDays() - 1 == 0) {
                if (priceView != null) {
                    priceView.setText(Intrinsics.stringPlus(goods.getPrice(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } else {
                if (priceView != null) {
                    priceView.setText(goods.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (goods.getDays() - 1) + ('\u5929'));
                }
            }
        }
        if (originalPriceView != null) {
            // The original price appears after a prefix from StringDecoder.
            originalPriceView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + goods.getOriPrice() + "");
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(v -> onConfirmClick(this, v));
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> onCancelClick(this, v));
        }
        // With the countdown on, the tick callback sets the button text; otherwise it gets one
        // fixed text from StringDecoder.
        if (VipConfig.INSTANCE.isCountDownEnabled()) {
            startCountDown();
        } else {
            if (confirmButton != null) {
                confirmButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Runs last, after webView is assigned, which configureWebSettings requires.
        setupWebView();
    }

}
