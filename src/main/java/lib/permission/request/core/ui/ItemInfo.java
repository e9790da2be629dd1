/*
 * Describes one permission item: subclasses supply its title, subtitle, summary and ItemHandler,
 * while the base keeps a key that must be non-empty when constructed. getHint returns null unless
 * a subclass overrides it.
 */
package lib.permission.request.core.ui;

import app.module.core.support.StringDecoder;
import android.text.TextUtils;

public abstract class ItemInfo {
    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getSummary();

    public String getHint() {
        return null;
    }

    public ItemInfo(String key) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public abstract ItemHandler getItem();

    public String key;

}
