/*
 * Shows a purchase confirmation dialog for one VipGoods item and reports the user's choice back
 * through two callbacks. onCreate sends a tracking event, makes the dialog non-cancelable, fills
 * the price and name views, ticks the agreement box and wires each clickable view to a static
 * handler. The confirm handler lets the purchase through only while the agreement box is selected.
 * Confirm and cancel each send a PageEvent, run their callback and then dismiss. The terms view
 * opens the privacy policy page in WebActivity, and updateTitle applies the configured title text
 * and size.
 */
package app.main.common.vip.ui;

import StringDecoder.base.common.ui.dialog.ContentDialog;
import StringDecoder.core.common.base.util.ToastUtils;
import app.module.core.support.StringDecoder;
import base.module.vip.impl.LayoutIds;
import app.core.module.vip.config.ResourceKeys;
import app.core.module.vip.TextProvider;
import base.module.vip.impl.ViewIds;
import app.core.common.modules.events.ButtonBundle;
import app.common.analytics.event.builder.PageEvent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilaria.lazyprofit.activity.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trade.cleanup.matrices.paidguide.api.VipGoods;

public final class GoodsConfirmDialog extends ContentDialog {

    public final VipGoods goods;

    public final Function0<Unit> onConfirm;

    public final Function0<Unit> onCancel;

    public GoodsConfirmDialog(Context context, VipGoods vipGoods, Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        // Inflating with a non-null root attaches the layout to the new FrameLayout and returns
        // that FrameLayout, so the dialog's content is the layout wrapped in it.
        super(context, LayoutInflater.from(context).inflate(LayoutIds.layoutDialog, new FrameLayout(context)), -1, -1, 0, 0.0f, 48, null);
        this.goods = vipGoods;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    /**
     * The agreement box's selected state, set in onCreate and flipped by onAgreeToggle, is the
     * only gate here. When it is unticked, a toast is shown and the dialog stays open with no
     * event or callback.
     */
    public static final void onConfirmClick(GoodsConfirmDialog dialog, View view) {
        // the agreement box has to be ticked before confirming
        if (!((ImageView) dialog.findViewById(ViewIds.viewAgree)).isSelected()) {
            ToastUtils.showToastDefaults(dialog.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
            return;
        }
        // The event is sent first, then onConfirm runs while the dialog is still showing, and only
        // then is the dialog dismissed.
        PageEvent event = new PageEvent();
        event.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setPage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.track().send();
        // The callback is invoked without a null check, so callers must pass a non-null onConfirm.
        Function0<Unit> action = dialog.onConfirm;
        action.invoke();
        dialog.dismiss();
    }

    /**
     * Cancel has no agreement gate: it always tracks, runs onCancel and dismisses.
     */
    public static final void onCancelClick(GoodsConfirmDialog dialog, View view) {
        PageEvent event = new PageEvent();
        event.setName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setPage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.track().send();
        Function0<Unit> action = dialog.onCancel;
        action.invoke();
        dialog.dismiss();
    }

    public static final void onAgreeToggle(ImageView agreeView, View view) {
        // Flips the selected state that onConfirmClick reads, so each tap toggles whether confirm
        // is allowed.
        agreeView.setSelected(!agreeView.isSelected());
    }

    public static final void onTermsClick(GoodsConfirmDialog dialog, View view) {
        WebActivity.Companion.start(dialog.getContext(), TextProvider.provider.getPrivacyPolicyUrl());
    }

    public final void updateTitle() {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so both the title and terms views get the same
        // size in dp.
        int nativeSize = ResourceKeys.Text.getTextSize();
        ((TextView) findViewById(ViewIds.viewRoot)).setTextSize(1, nativeSize);
        ((TextView) findViewById(ViewIds.viewTerms)).setTextSize(1, nativeSize);
        ((TextView) findViewById(ViewIds.viewRoot)).setText(ResourceKeys.Text.getTitle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButtonBundle bundle = new ButtonBundle();
        bundle.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.track().send();
        // With both outside touches and back presses disabled, the cancel button is how the user
        // reaches onCancel.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ((TextView) findViewById(ViewIds.viewPriceLabel)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + goods.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((TextView) findViewById(ViewIds.viewTab)).setText(String.valueOf(goods.getPrice()));
        ((TextView) findViewById(ViewIds.viewGoodsName)).setText(String.valueOf(goods.getGoodsName()));
        final ImageView imageView = (ImageView) findViewById(ViewIds.viewAgree);
        // Preselected, so confirm passes the gate unless the user unticks the box first.
        imageView.setSelected(true);
        imageView.setOnClickListener(view -> onAgreeToggle(imageView, view));
        ((ImageView) findViewById(ViewIds.viewRow)).setOnClickListener(view -> onCancelClick(this, view));
        ((ImageView) findViewById(ViewIds.viewConfirm)).setOnClickListener(view -> onConfirmClick(this, view));
        ((TextView) findViewById(ViewIds.viewTerms)).setOnClickListener(view -> onTermsClick(this, view));
        // Runs after the views are bound, because it looks them up in the content view that
        // super.onCreate installs.
        updateTitle();
    }
}
