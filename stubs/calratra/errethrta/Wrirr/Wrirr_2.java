// Stands for androidx.fragment.app.DialogFragment (renamed): We = dismiss, eWthra = dismissAllowingStateLoss,
// surea = onCreateDialog, WtarWre = getDialog, rW = show(FragmentManager, String), su = setCancelable.
package calratra.errethrta.Wrirr;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class Wrirr_2 extends DialogFragment {
    @Override
    public void dismiss() {
        We();
    }

    public void We() {
        super.dismiss();
    }

    public void eWthra() {
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return surea(savedInstanceState);
    }

    public Dialog surea(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public Dialog WtarWre() {
        return getDialog();
    }

    public void rW(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void su(boolean cancelable) {
        setCancelable(cancelable);
    }
}
