/*
 * Shows a message dialog built on ContentDialog from the message layout. It can display text, a
 * custom icon and an animated icon, and can close itself after 3000 ms. Construction only stores
 * values; views are bound in onCreate. show starts the icon animation and schedules dismissAction.
 * onDismiss passes that same action to runFromCancel, runs the caller's callback and clears the
 * animation. Touch-outside and back cancellation are both disabled, so the dialog closes only
 * through dismiss or the timer.
 */
package StringDecoder.base.common.ui.dialog;

import StringDecoder.base.common.ui.AnimIds;
import StringDecoder.base.common.ui.DrawableIds;
import StringDecoder.base.common.ui.LayoutIds;
import StringDecoder.base.common.ui.ViewIds;
import StringDecoder.core.common.base.util.MainThreadUtilsKt;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 对话框
 */
public final class MessageDialog extends ContentDialog implements DialogInterface.OnDismissListener {

    /**
     * When true, show posts dismissAction to run after 3000 ms.
     */
    public final boolean autoDismiss;

    /**
     * 自动关闭对话框
     */
    public final Function0<Unit> dismissAction = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            // 判断对话框是否存在
            if (isShowing()) {
                dismiss();// 关闭对话框
            }
            return Unit.INSTANCE;
        }
    };

    /**
     * Drawable for the title icon. The value DrawableIds.defaultDialogIcon leaves the layout's own
     * icon in place, because bindViews sets an image only for other values.
     */
    public final int iconResId;

    /**
     * 对话框回调事件
     */
    public final Function0<Unit> callback;

    /**
     * 对话框文字信息
     */
    public String message;

    /**
     * 图标
     */
    public ImageView iconView;

    /**
     * The two-argument inflate attaches the layout to a new FrameLayout and returns that
     * FrameLayout, which becomes the content view. Width is MATCH_PARENT, and mask 24 sets only
     * the height and theme bits, giving a WRAP_CONTENT height and theme 0. dimAmount keeps the
     * passed 0, so the background is not dimmed.
     */
    public MessageDialog(final Context context, String message, final Function0<Unit> callback, boolean autoDismiss, int iconResId) {
        // 24: 高度和主题使用默认值
        super(context, LayoutInflater.from(context).inflate(LayoutIds.messageDialog, new FrameLayout(context)), ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 0f, 24, null);
        this.message = message;
        this.callback = callback;
        this.autoDismiss = autoDismiss;
        this.iconResId = iconResId;
    }

    /**
     * 带默认参数的构造方法, defaultsMask 中置位的参数使用默认值
     */
    public MessageDialog(Context context, String message, Function0 callback, boolean autoDismiss, int iconResId,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 2, 4, 8 and 0x10 default the message to null, the callback to null, autoDismiss to
        // false and the icon to DrawableIds.defaultDialogIcon. For example, mask 0x18 gives no
        // auto-dismiss and the default icon.
        this(context, (defaultsMask & 2) != 0 ? null : message, (defaultsMask & 4) != 0 ? null : callback,
                (defaultsMask & 8) != 0 ? false : autoDismiss,
                (defaultsMask & 0x10) != 0 ? DrawableIds.defaultDialogIcon : iconResId);
    }

    /**
     * 绑定视图
     */
    public final void bindViews() {
        // iconView is null until this runs, and show and onDismiss check it for null before
        // touching the animation.
        iconView = findViewById(ViewIds.animatedIcon);
        // A null or empty message leaves the layout's title text unchanged.
        if (!TextUtils.isEmpty(message)) {
            final TextView titleTextView = findViewById(ViewIds.titleStyle);
            titleTextView.setText(message);
        }
        if (iconResId != DrawableIds.defaultDialogIcon) {
            final ImageView titleIconView = findViewById(ViewIds.titleIcon);
            titleIconView.setImageResource(iconResId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overrides the setCanceledOnTouchOutside(true) set earlier in ContentDialog.initView.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(this);
        bindViews();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // 取消延迟关闭
        MainThreadUtilsKt.runFromCancel(dismissAction);
        // 判断回调事件
        if (this.callback != null) {
            // Runs on every dismissal, whether the timer or an explicit dismiss triggered it.
            this.callback.invoke();
        }
        if (this.iconView != null) {
            this.iconView.clearAnimation();
        }
    }

    @Override
    public void show() {
        // A second show while the dialog is visible does nothing, so the timer and the animation
        // are not started twice.
        if (!isShowing()) {
            super.show();
            // 判断是否自动消失
            if (this.autoDismiss) {
                // 默认 3000毫秒 延迟自动隐藏对话框
                MainThreadUtilsKt.postDelayed(3000L, this.dismissAction);
            }
            // iconView is bound in onCreate, which the first super.show triggers, so the animation
            // can start right after that call.
            if (iconView != null) {
                iconView.startAnimation(AnimationUtils.loadAnimation(getContext(), AnimIds.iconAnimation));
            }
        }
    }

}
