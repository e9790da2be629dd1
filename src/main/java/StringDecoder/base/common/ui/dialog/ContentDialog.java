/*
 * Provides a dialog that shows a given view with a chosen window width, height, theme and
 * background dim, and shows itself only when attached to a live Activity. The constructor stores
 * its arguments and installs the content view immediately. show applies a transparent background,
 * the dim and the size to the window before displaying it. A second constructor fills in defaults
 * from a bit mask. dismiss does nothing while the dialog is hidden and discards exceptions from
 * the underlying dismissal.
 */
package StringDecoder.base.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 自定义 dialog
 * 可选内容:
 * 1.宽度 2.高度 3.主题 4.背景遮罩透明度0 - 1
 */
public class ContentDialog extends Dialog {

    /**
     * Context passed at construction; show displays the dialog only if this is an Activity that is
     * neither finishing nor destroyed.
     */
    public final Context ownerContext;

    public final View contentView;

    public final float dimAmount;

    /**
     * Window width in pixels or a LayoutParams constant such as WRAP_CONTENT. It is applied only
     * in show, so a change takes effect on the next show.
     */
    public int width;

    public int height;

    /**
     * 自定义 dialog
     *
     * @param context    context
     * @param contentView 内容视图
     * @param width      宽度
     * @param height     高度
     * @param theme      主题
     * @param dimAmount  背景遮罩透明度(0-1)
     */
    public ContentDialog(final Context context, final View contentView, int width, int height, int theme, float dimAmount) {
        super(context, theme);

        this.ownerContext = context;
        this.contentView = contentView;
        this.width = width;
        this.height = height;
        this.dimAmount = dimAmount;
        // Fields are assigned before this call because initView reads contentView.
        initView();
    }

    /**
     * 带默认参数的构造方法, defaultsMask 中置位的参数使用默认值
     */
    public ContentDialog(Context context, View contentView, int width, int height, int theme, float dimAmount,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 4, 8, 0x10 and 0x20 select defaults for width, height, theme and dimAmount:
        // WRAP_CONTENT, WRAP_CONTENT, theme 0 and dim 0.7. For example, mask 24 (8 plus 16) keeps
        // the given width but uses a WRAP_CONTENT height and theme 0. No bits are checked for the
        // context or the view.
        this(context, contentView, (defaultsMask & 4) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width,
                (defaultsMask & 8) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height,
                (defaultsMask & 0x10) != 0 ? 0 : theme, (defaultsMask & 0x20) != 0 ? 0.7F : dimAmount);
    }

    @Override
    public void dismiss() {
        // Calls the framework dismissal only while showing, and discards any exception it throws,
        // so a dismissal request never propagates an error to the caller.
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (final Exception ignored) {
        }
    }

    /**
     * 加载视图
     */
    public final void initView() {
        // Android requires window features to be requested before content is set, which is why
        // this line must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        setCanceledOnTouchOutside(true);
        setContentView(contentView);
    }

    @Override
    public void show() {
        final Context context = this.ownerContext;
        final Activity contextActivity = context instanceof Activity ? ((Activity) context) : null;
        // Without a live Activity the call returns silently and the dialog stays hidden.
        if (contextActivity == null)
            return;
        if (contextActivity.isFinishing() || contextActivity.isDestroyed())
            return;
        // 检测窗口状态
        if (isShowing()) {
            dismiss();// 消失
        }
        final Window window = getWindow();// 获取窗口
        if (window == null)
            return;
        // A transparent window background lets the content view's own background show, while
        // dimAmount alone darkens what lies behind the dialog.
        window.setBackgroundDrawableResource(android.R.color.transparent);// 设置窗口背景为透明色
        final WindowManager.LayoutParams params = window.getAttributes();// 获得窗口属性
        params.dimAmount = dimAmount;// 设置窗口背景遮罩透明度
        params.width = width;// 宽度
        params.height = height;// 高度
        window.setAttributes(params);// 设置窗口属性
        super.show();
    }

}
