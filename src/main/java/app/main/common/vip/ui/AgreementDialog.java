/*
 * Shows a consent dialog that cannot be cancelled, with a subtitle that holds two tappable links,
 * a decline button and an accept button. onCreate builds the styled subtitle with SpanUtils and
 * wires both buttons. Both links go through the static click helpers to openAgreement, which
 * starts WebActivity on the URL from TextProvider.provider. The accept button reaches the caller's
 * onConfirm through getOnConfirm, while the decline button only dismisses.
 */
package app.main.common.vip.ui;

import StringDecoder.base.common.ui.dialog.ContentDialog;
import app.module.core.support.StringDecoder;
import base.module.vip.impl.ColorIds;
import base.module.vip.impl.LayoutIds;
import app.core.module.vip.TextProvider;
import base.module.vip.impl.ViewIds;
import app.core.common.modules.events.ButtonBundle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import common.ui.view.click.ViewClicks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.app.context.AppContext;

import com.brilaria.lazyprofit.activity.WebActivity;

/**
 * 协议确认弹窗组件
 * 
 * 主要功能包括：
 * 1. 展示带有两个可点击链接的说明文字，点击链接打开同一个页面
 * 2. 提供"不同意"按钮，关闭对话框
 * 3. 提供"同意"按钮，关闭对话框并触发确认回调
 */
public final class AgreementDialog extends ContentDialog {


    /**
     * Set once in the constructor and run only from the accept handler, after the dialog has
     * already been dismissed.
     */
    public final Function0<Unit> onConfirm;

    /**
     * 协议对话框构造函数
     * 
     * @param context 应用上下文，用于创建UI组件和访问资源
     * @param onConfirm 确认回调函数，当用户点击"同意"时触发
     */
    public AgreementDialog(Context context, Function0<Unit> onConfirm) {
        // 调用父类ContentDialog的构造函数
        super(context, LayoutInflater.from(context).inflate(LayoutIds.layoutItem, new FrameLayout(context)), -1, -1, 0, 0f, 48, null);
        
        // 初始化确认回调函数
        this.onConfirm = onConfirm;
    }

    /**
     * Static accessor that the accept button's anonymous handler uses to reach onConfirm; it
     * returns the reference the constructor stored.
     */
    public static final Function0 getOnConfirm(AgreementDialog dialog) {
        return dialog.onConfirm;
    }

    /**
     * 打开协议内容
     * 
     * 取得页面文本并通过WebActivity2打开。
     */
    public final void openAgreement() {
        // The string from getAgreementUrl is passed unchanged to WebActivity as the page to open.
        String title = TextProvider.provider.getAgreementUrl();
        // Started with the context from AppContext.getContext2() instead of this dialog's own
        // getContext().
        WebActivity.Companion.start(AppContext.getContext2(), title);
    }


    /**
     * 对话框创建回调
     * 
     * 设置对话框不可取消，构建带可点击链接的说明文字，
     * 并为"不同意"和"同意"按钮设置点击事件。
     * 
     * @param savedInstanceState 保存的实例状态，包含对话框的恢复信息
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A ButtonBundle with a heading from StringDecoder is built and shown each time onCreate
        // runs, before the rest of the setup.
        ButtonBundle progressWaitBar = new ButtonBundle();
        progressWaitBar.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressWaitBar.build().show();

        // Together with setCancelable(false), neither an outside tap nor the back key closes the
        // dialog, so only the two button handlers below can dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // The subtitle is built from four appended segments, and each setter that follows styles
        // only the segment appended last: colored text, first link, colored text, second link,
        // each at size 16 in dp.
        SpanUtils spanUtils = SpanUtils.with((TextView) findViewById(ViewIds.viewSubtitle));
        spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        spanUtils.setForegroundColor(ContextCompat.getColor(this.getContext(), ColorIds.colorPrimary));
        spanUtils.setFontSize(16, true);
        spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The click span colors the link with colorSecondary, adds no underline, and forwards the
        // tap to onFirstLinkClick.
        spanUtils.setClickSpan(ContextCompat.getColor(this.getContext(), ColorIds.colorSecondary), false, v -> onFirstLinkClick(this, v));
        spanUtils.setFontSize(16, true);
        spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        spanUtils.setForegroundColor(ContextCompat.getColor(this.getContext(), ColorIds.colorPrimary));
        spanUtils.setFontSize(16, true);
        spanUtils.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        spanUtils.setClickSpan(ContextCompat.getColor(this.getContext(), ColorIds.colorSecondary), false, v -> onSecondLinkClick(this, v));
        spanUtils.setFontSize(16, true);
        // The TextView shows nothing of this until create() applies the built spans.
        spanUtils.create();
        // 不同意按钮点击事件   同意按钮
        ViewClicks.setOnThrottledClick(findViewById(ViewIds.viewCancel), 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Decline closes the dialog without calling onConfirm.
                AgreementDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);
        ViewClicks.setOnThrottledClick(findViewById(ViewIds.viewStatus), 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                AgreementDialog.this.dismiss();
                // onConfirm runs after dismiss, so the callback finds the dialog already closed.
                getOnConfirm(AgreementDialog.this).invoke();
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    /**
     * 处理第一个链接点击事件
     */
    public static final void onFirstLinkClick(AgreementDialog dialog, View view) {
        // Ignores the tapped view and opens the same page as onSecondLinkClick.
        dialog.openAgreement();
    }

    /**
     * 处理第二个链接点击事件
     */
    public static final void onSecondLinkClick(AgreementDialog dialog, View view) {
        dialog.openAgreement();
    }

}
