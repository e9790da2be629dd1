package CymeVo.etttW.etttW.calratra.lifeindex;

import app.main.home.hub.DrawableIds;
import app.module.core.support.StringDecoder;

/**
 * Icon and explanation of each life index shown on the index screens.
 */
public enum IndexTextProvider {
    ULTRA(DrawableIds.outdoor, StringDecoder.decode(new byte[]{}, new byte[]{})),
    COLD(DrawableIds.health, StringDecoder.decode(new byte[]{}, new byte[]{})),
    CAR_WASH(DrawableIds.comfort, StringDecoder.decode(new byte[]{}, new byte[]{}));

    private final int iconId;
    private final String text;

    IndexTextProvider(int iconId, String text) {
        this.iconId = iconId;
        this.text = text;
    }

    public final int getIconId() {
        return iconId;
    }

    public final String getText() {
        return text;
    }

    public static final class Companion {
        // the comfort index's explanation
        public static String text() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
