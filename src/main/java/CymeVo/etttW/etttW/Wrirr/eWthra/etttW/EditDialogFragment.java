package CymeVo.etttW.etttW.Wrirr.eWthra.etttW;

import StringDecoder.core.main.weather.util.SecurePrefs;
import app.base.main.res.databinding.FormBinding;
import app.module.core.support.StringDecoder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.DialogFragment;

// The dialog in which the weather chat's user edits the profile the weather question is asked with: three fields,
// kept in the app's prefs; on confirm the host activity gets the values (Callback.onRestoreState).
public final class EditDialogFragment extends DialogFragment {

    public static final Companion Companion = new Companion();

    public interface Callback {
        void onRestoreState(Bundle bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        FormBinding binding = FormBinding.inflate(getLayoutInflater(), null, false);
        String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String thirdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        binding.nameInput.setText(SecurePrefs.getStoredString(context, firstKey, ""));
        binding.emailInput.setText(SecurePrefs.getStoredString(context, secondKey, ""));
        binding.phoneInput.setText(SecurePrefs.getStoredString(context, thirdKey, ""));
        return new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Bundle values = new Bundle();
                    values.putString(firstKey, String.valueOf(binding.nameInput.getText()));
                    values.putString(secondKey, String.valueOf(binding.emailInput.getText()));
                    values.putString(thirdKey, String.valueOf(binding.phoneInput.getText()));
                    for (String key : values.keySet()) {
                        SecurePrefs.setStoredString(context, key, values.getString(key));
                    }
                    FragmentActivity host = getActivity();
                    if (host instanceof Callback) {
                        ((Callback) host).onRestoreState(values);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public static final class Companion {
        public final EditDialogFragment getInstance() {
            return new EditDialogFragment();
        }
    }
}
