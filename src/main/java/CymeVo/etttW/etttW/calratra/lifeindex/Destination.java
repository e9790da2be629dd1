package CymeVo.etttW.etttW.calratra.lifeindex;

import app.module.core.support.StringDecoder;

/**
 * The life index kinds; a screen is opened with one's ordinal.
 */
public enum Destination {
    ULTRAVIOLET(StringDecoder.decode(new byte[]{}, new byte[]{})),
    COLD(StringDecoder.decode(new byte[]{}, new byte[]{})),
    CAR_WASH(StringDecoder.decode(new byte[]{}, new byte[]{})),
    COMFORT(StringDecoder.decode(new byte[]{}, new byte[]{}));

    private final String title;

    Destination(String title) {
        this.title = title;
    }

    public final String getName() {
        return title;
    }

    public final String getTitle() {
        return title;
    }
}
