/*
 * Base DialogFragment that builds its Dialog with a fixed theme and then sizes and places the
 * window from fields that subclasses set. The calls run in this order: onCreateDialog stores
 * dialog, onCreateView stores the inflater and container for inflateLayout, and onResume applies
 * animations, size, gravity and dim to the window on every resume. Size comes from fixedWidth and
 * fixedHeight when fixedSize is true, and otherwise from width and height ratios of the display.
 * Cancel and dismiss events go to optional listeners before the framework handles them, and both
 * show and dismiss allow state loss.
 */
package CymeVo.etttW.etttW.Wrirr.eWthra.Wu;

import app.module.core.support.StringDecoder;
import app.feature.main.weather.ThemeResourceIds;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

public class SheetDialog extends DialogFragment implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
    /**
     * {@code Log} {@code tag}
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * debug for print log or not
     */
    public static final Boolean DEBUG = false;
    /**
     * layout view
     */
    public LayoutInflater inflater;
    public ViewGroup container;
    public View rootView;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * -1 keeps the theme's dim; any other value replaces it in onResume.
     */
    public float dimAmount = -1;
    public Dialog dialog;
    /**
     * dialog's params
     */
    public boolean canceledOnTouchOutside = true;
    /**
     * When true, onResume uses fixedWidth and fixedHeight as given and ignores both ratios.
     */
    public boolean fixedSize = false;
    /**
     * 0 leaves the window's gravity unchanged.
     */
    public int gravity;
    /**
     * A value above 0 is a fraction of the display width. The default 0 gives WRAP_CONTENT.
     */
    public double widthRatio;
    public double heightRatio;
    /**
     * Style resource id, applied only when it is above 0.
     */
    public int windowAnimations;
    /**
     * In pixels. computeWidth and computeHeight overwrite these fields whenever a ratio is used.
     */
    public int fixedWidth;
    public int fixedHeight;

    @Override
    public void dismiss() {
        // Sends every dismiss through dismissAllowingStateLoss, so closing after
        // onSaveInstanceState does not throw.
        dismissAllowingStateLoss();
    }

    public View findView(int viewId) {
        // Valid only after inflateLayout has set rootView.
        return rootView.findViewById(viewId);
    }

    public void setWidthRatio(double widthRatio) {
        this.widthRatio = widthRatio;
    }

    public final void computeHeight(double d) {
        // The cast truncates toward zero, e.g. 0.5 × 1917 px gives 958.
        fixedHeight = (int) (getDisplayMetrics().heightPixels * d);
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public final void computeWidth(double d) {
        fixedWidth = (int) (getDisplayMetrics().widthPixels * d);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
        // The listener runs first, then the framework's own cancel handling.
        super.onCancel(dialogInterface);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        dialog = getDialog();
        // Copies the field to the Dialog only here, at view creation. Later calls to
        // setCanceledOnTouchOutside change the field but do not reach the Dialog.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // This is DialogFragment's own result. Subclasses build their view with inflateLayout and
        // return getRootView instead.
        View viewCreate = super.onCreateView(inflater, container, savedInstanceState);
        return viewCreate;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onResume() {
        super.onResume();

        // set window params
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // window animations
        if (windowAnimations > 0) {
            window.setWindowAnimations(windowAnimations);
        }

        // width height
        if (fixedSize) {
            params.width = fixedWidth;
            params.height = fixedHeight;
        } else {
            if (widthRatio > 0) {
                // Compute and set width
                computeWidth(widthRatio);
                params.width = fixedWidth;
            } else if (widthRatio == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            if (heightRatio > 0) {
                computeHeight(heightRatio);
                params.height = fixedHeight;
            } else if (heightRatio == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }

        // gravity
        if (gravity != 0) {
            params.gravity = gravity;
        }

        // dim amount behind the dialog
        if (dimAmount != -1f) {
            params.dimAmount = dimAmount;
        }
        // The changed params take effect only once they are written back here.
        window.setAttributes(params);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public final DisplayMetrics getDisplayMetrics() {
        // Needs the fragment attached to an activity. The sizes are the default display's, in
        // pixels.
        WindowManager wm = getActivity().getWindow().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }

    public View getRootView() {
        return rootView;
    }

    public View inflateLayout(int layout) {
        rootView = inflater.inflate(layout, container, false);
        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), ThemeResourceIds.dialogTheme);
        return dialog;
    }

    public void show(FragmentActivity manager) {
        try {
            // Adding a fragment that is already added would throw, so a second show while attached
            // does nothing beyond the debug log.
            if (!isAdded()) {
                FragmentTransaction mTransaction = manager.getSupportFragmentManager().beginTransaction();
                // The tag is the activity's toString, so every sheet shown on the same activity
                // uses the same tag.
                mTransaction.add(this, manager.toString());
                // Commits even after the activity has saved its state. The add runs
                // asynchronously, not before show returns.
                mTransaction.commitAllowingStateLoss();
                if (DEBUG) {
                    Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getClass().getSimpleName());
                }
            } else {
                if (DEBUG) {
                    Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Exception e) {
            // Any failure while adding is printed here, so show never throws to its caller.
            e.printStackTrace();
        }
    }
}
