/*
 * Shows a centered sheet with a confirm button and a skip button, and turns a confirm tap into a
 * permission request. onCreateView inflates the layout, wires both buttons to onClick and submits
 * a ButtonBundle event. Each tap on either button first submits a QueryParams event. On confirm,
 * if the activity lacks any entry in permissions, the request goes through surea and its result
 * handler decides whether the Callback runs; if all are already held, the Callback runs at once.
 * Callers set the Callback before show, as ActivityLauncher.createSheet does.
 */
package CymeVo.etttW.etttW.Wrirr.eWthra.Wu;

import app.module.core.support.StringDecoder;
import app.main.module.weather.LayoutIds;
import app.main.module.weather.ViewIds;
import StringDecoder.core.main.weather.util.PermissionUtil;
import app.core.common.modules.events.ButtonBundle;
import app.track.event.report.builder.QueryParams;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jaltano.ttt.etttW.surea;

import java.util.List;

/**
 * this class is show the permission sheet dialog
 *
 */
public class PermissionSheet extends SheetDialog implements View.OnClickListener {

    /**
     * Null is allowed; every call site checks it before calling onDone.
     */
    public Callback callback;

    /**
     * The permissions to check and request. It starts empty and nothing in this class fills it, so
     * a caller assigns it directly before the confirm tap.
     */
    public String[] permissions = new String[]{};

    public interface Callback {
        void onDone();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.confirmButton) {
            QueryParams params = new QueryParams();
            params.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.build().submit();

            // A request is started only when at least one permission is missing; otherwise the
            // Callback runs right away without a request.
            if (!PermissionUtil.Permissions.hasAllPermissions(getActivity(), permissions)) {
                try {
                    surea permission = surea.eheae(this);
                    permission.Wrirr(permissions);
                    permission.WaWuihit(new jaltano.ttt.etttW.eheae_2() {
                        @Override
                        public void aiiete(List<String> permissions, boolean all) {
                            if (callback != null) {
                                callback.onDone();
                            }
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void etttW(List<String> permissions, boolean never) {
                            if (getActivity() != null) {
                                if (never) {
                                    surea.calratra(getActivity());
                                }
                            }
                            dismissAllowingStateLoss();
                        }
                    });
                } catch (Throwable th) {
                }
            } else if (callback != null) {
                callback.onDone();
            }
        } else if (v.getId() == ViewIds.skipButton) {
            QueryParams params = new QueryParams();
            params.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.build().submit();
        } else {
            return;
        }
        // Reached after both confirm and skip, so the sheet closes right after a request is
        // started, without waiting for its result. Ids other than the two buttons return above and
        // leave the sheet open.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // This is a ratio, not pixels. SheetDialog.onResume turns it into 0.8 × screen width, e.g.
        // 864 px on a 1080 px wide display.
        setWidthRatio(0.8);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before inflateLayout, because it stores the inflater and container that
        // inflateLayout uses.
        super.onCreateView(inflater, container, savedInstanceState);
        inflateLayout(LayoutIds.permissionSheet);
        setGravity(Gravity.CENTER);
        bindClickListeners();
        setCanceledOnTouchOutside(false);
        // With the line above, this blocks back presses and outside touches, leaving the two
        // buttons as the only way to close the sheet.
        setCancelable(false);
        ButtonBundle buttonBundle = new ButtonBundle();
        buttonBundle.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buttonBundle.setFootnote(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buttonBundle.build().submit();
        return getRootView();
    }

    /**
     * Needs rootView, so it works only after inflateLayout has run.
     */
    public final void bindClickListeners() {
        findView(ViewIds.confirmButton).setOnClickListener(this);
        findView(ViewIds.skipButton).setOnClickListener(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public static Callback getCallback(PermissionSheet t) {
        return t.callback;
    }
}
