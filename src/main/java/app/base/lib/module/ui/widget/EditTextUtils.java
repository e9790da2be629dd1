/*
 * Attaches a text watcher that truncates an EditText to a maximum length and calls back whenever
 * it had to truncate.
 */
package app.base.lib.module.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditTextUtils {
    // Cuts the text back to maxLength and reports each time it was exceeded.
    public static final void limitLength(EditText editText, int maxLength, Function0<Unit> onExceeded) {
        editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable != null && editable.length() > maxLength) {
                        // For example, with maxLength 5, pasting "abcdefg" keeps "abcde". A
                        // negative maxLength makes substring throw on the first edit.
                        String substring = editable.toString().substring(0, maxLength);
                        // setText re-enters afterTextChanged with exactly maxLength characters.
                        // That fails the length check, so the re-entry stops after one pass.
                        editText.setText(substring);
                        // This places the cursor after the last kept character.
                        editText.setSelection(maxLength);
                        // The callback runs after setText, so the shortened text is already in the
                        // field.
                        onExceeded.invoke();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
            });
    }
}
