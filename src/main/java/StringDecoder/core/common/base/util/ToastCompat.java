/*
 * Shows toasts; on API 25 it posts a ToastRunnable to the main thread that reuses one shared
 * Toast. That runnable swaps the Toast's internal Handler for a SafeHandler that swallows
 * exceptions. Other API levels call Toast.makeText directly. The hook looks up two private fields
 * by names from StringDecoder, caches them in static fields, then replaces the handler on each
 * toast it is given; reflection failures are ignored, so the toast still shows without the hook.
 */
package StringDecoder.core.common.base.util;

import app.module.core.support.StringDecoder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import java.lang.reflect.Field;

@SuppressLint(value = "ShowToast")
public class ToastCompat {
  static {
    StringDecoder.decode(new byte[] {}, new byte[] {});
  }

  /**
   * One Toast shared by every ToastRunnable run, so later messages update it instead of creating a
   * new toast each time.
   */
  public static Toast currentToast = null;

  /**
   * Rounds positive values to the nearest pixel: 64dp at density 3 gives 192.5, which becomes 192.
   */
  public static int dpToPx(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  public static int convertDpToPx(Context context, float dpValue) {
    return dpToPx(context, dpValue);
  }

  public static class ToastRunnable implements Runnable {
    public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    public int xOffset = 0;
    public int yOffset = 0;
    public Context context;
    public CharSequence message;
    public int duration;

    /**
     * Defaults to bottom-centre placement, 64dp above the edge, converted with this context's
     * density.
     */
    public ToastRunnable(Context context, CharSequence message, int duration) {
      this(
        context,
        message,
        duration,
        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
        0,
        convertDpToPx(context, 64.0F)
      );
    }

    public ToastRunnable(
      Context context,
      CharSequence message,
      int duration,
      int gravity,
      int xOffset,
      int yOffset
    ) {
      this.context = context;
      this.message = message;
      this.duration = duration;
      this.gravity = gravity;
      this.xOffset = xOffset;
      this.yOffset = yOffset;
    }

    @Override
    public void run() {
      // Exceptions are printed and dropped, so a failure never escapes into the main-thread
      // looper.
      try {
        // The first run creates the shared toast with its context; later runs only change text and
        // duration, so their context is not used.
        if (getCurrentToast() == null) {
          setCurrentToast(
            Toast.makeText(context, message, duration)
          );
        } else {
          getCurrentToast().setText(message);
          getCurrentToast().setDuration(duration);
        }
        // The hook runs before show, so the replacement handler is in place before the toast's
        // messages are dispatched.
        hook(getCurrentToast());
        getCurrentToast().setGravity(gravity, xOffset, yOffset);
        getCurrentToast().show();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public static Toast getCurrentToast() {
    return currentToast;
  }

  public static Toast setCurrentToast(Toast currentToast) {
    ToastCompat.currentToast = currentToast;
    return currentToast;
  }

  public static void showToast(
    Context context,
    CharSequence message,
    int duration
  ) {
    // Only API 25 takes the posted, hooked path; every other level shows a new toast directly.
    if (
      Build.VERSION.SDK_INT == 25
    ) {
      Runnable toastRunnable = new ToastRunnable(context, message, duration);
      if (context instanceof Activity) {
        Activity activity = (Activity) context;

        // Toasts for a finishing or destroyed Activity are dropped silently.
        if (
          null != activity &&
          !activity.isFinishing() &&
          !activity.isDestroyed()
        ) {
          activity.runOnUiThread(toastRunnable);
        }
      } else {
        // Other contexts post to a Handler on the context's main looper, so on this path the call
        // may come from a background thread.
        Handler handler = new Handler(context.getMainLooper());
        handler.post(toastRunnable);
      }
    } else {
      // A fresh Toast for each call here, with no reuse and no hook.
      Toast.makeText(context, message, duration).show();
    }
  }

  public static void showToastResId(Context context, int resId, int duration) {
    // The string is resolved first, so an unknown resId throws Resources.NotFoundException before
    // anything is shown.
    showToast(context, context.getResources().getString(resId), duration);
  }

  public static void hook(Toast mToast) {
    hookToast(mToast);
  }

  public static Field innerField = null;
  public static Field handlerField = null;
  /**
   * Set only after both fields resolve; later calls skip the reflective lookup and use the cached
   * fields.
   */
  public static boolean hooked = false;
  public static final String innerFieldName = StringDecoder.decode(
    new byte[] {},
    new byte[] {}
  );
  public static final String handlerFieldName = StringDecoder.decode(
    new byte[] {},
    new byte[] {}
  );

  /**
   * Only levels 24 and 25 are hooked; hookToast returns early on every other level.
   */
  public static boolean isHookSupported() {
    return (
      android.os.Build.VERSION.SDK_INT == 25 ||
      android.os.Build.VERSION.SDK_INT == 24
    );
  }

  // 将 Toast 内部的 Handler 替换为捕获异常的 SafeHandler
  public static void hookToast(Toast mToast) {
    if (!isHookSupported()) {
      return;
    }
    try {
      if (!hooked) {
        // Looks up the inner field on Toast, then the handler field on that field's declared type;
        // if either lookup throws, hooked stays false and the next call tries again.
        innerField = Toast.class.getDeclaredField(innerFieldName);
        innerField.setAccessible(true);
        handlerField = innerField.getType().getDeclaredField(handlerFieldName);
        handlerField.setAccessible(true);
        hooked = true;
      }
      Object inner = innerField.get(mToast);
      Handler originHandler = (Handler) handlerField.get(inner);
      // Wraps the existing handler instead of discarding it, so messages are still forwarded to
      // the original.
      handlerField.set(inner, new SafeHandler(originHandler));
    } catch (Exception ignored) {}
  }

  /**
   * Uses the no-argument Handler constructor, so it binds to the looper of the thread that creates
   * it, which is the main thread when reached through ToastRunnable.
   */
  public static class SafeHandler extends Handler {

    public Handler target;

    public SafeHandler(Handler target) {
      this.target = target;
    }

    @Override
    public void dispatchMessage(Message msg) {
      try {
        // For messages without a callback, super.dispatchMessage calls handleMessage below;
        // anything it throws is discarded without logging.
        super.dispatchMessage(msg);
      } catch (Exception e) {}
    }

    @Override
    public void handleMessage(Message msg) {
      try {
        if (target != null) {
          // Calls the original handler's handleMessage directly on this handler's thread; errors
          // are printed and dropped.
          target.handleMessage(msg);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
