/*
 * Clears fields of the InputMethodManager that hold a view belonging to the given context, so the
 * manager stops referencing that view. Each field is found by name through reflection, made
 * accessible and read. It is nulled only when its view's context is the same object as the
 * argument.
 */
package StringDecoder.core.main.weather.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

import app.module.core.support.StringDecoder;

public class InputMethodLeakFixer {

    public static void fix(Context context) {
        if (context == null) return;
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (inputMethodManager == null) return;

        String[] methodNames = {StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})};
        for (String methodName : methodNames) {
            try {
                Field field = inputMethodManager.getClass().getDeclaredField(methodName);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                Object obj = field.get(inputMethodManager);
                if (obj != null && obj instanceof View) {
                    View view = (View) obj;
                    if (view.getContext() == context) {
                        field.set(inputMethodManager, null);
                    } else {
                        // A view from a different context ends the whole loop, and any remaining
                        // names are not checked.
                        break;
                    }
                }
            } catch (Throwable t) {
                // Reflection failures, such as a field that does not exist, are printed, and the
                // loop moves on to the next name.
                t.printStackTrace();
            }
        }
    }
}
