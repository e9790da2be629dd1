package lib.support.core.helper;

import android.content.Context;

import hostapp.core.base.helper.TextHelper;

/**
 * A text key to its text: the same lookup as TextHelper.resolve, which it hands on to.
 */
public final class MessageUtil {

    public static String showMessage(Context context, String key) {
        return TextHelper.resolve(context, key);
    }
}
