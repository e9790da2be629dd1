/*
 * Builds and sends one analytics event per call, carrying a fixed type, the timestamp, the screen
 * name and a message that joins the event name and content. logEventWithDefaults blanks arguments
 * selected by a bit mask and then delegates to logEvent.
 */
package app.client.common.util;

import app.analytics.core.events.EventBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.module.core.support.StringDecoder;

public final class EventLogger {

    public static final String SKIP_SCREEN_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Bit 4 of the mask replaces eventName, bit 8 replaces content with an empty string.
    public static void logEventWithDefaults(long timestamp, String screenName, String eventName, String content, int defaultsMask, Object unused) {
        // Only bits 4 and 8 are tested, and the trailing Object is ignored. A mask of 12 sends
        // both the name and the content as empty strings.
        logEvent(timestamp, screenName, (defaultsMask & 4) != 0 ? "" : eventName, (defaultsMask & 8) != 0 ? "" : content);
    }

    public static final void logEvent(long timestamp, String screenName, String eventName, String content) {
        Intrinsics.checkNotNullParameter(screenName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(eventName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // content is not null-checked, so a null value is concatenated as the text "null".
        String details = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventName + StringDecoder.decode(new byte[]{}, new byte[]{}) + content;
        EventBuilder builder = new EventBuilder();
        builder.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setTimestamp(timestamp);
        // A screen name equal to SKIP_SCREEN_NAME sends an empty message, but that screen name is
        // still set on the event.
        builder.setMessage(Intrinsics.areEqual(screenName, SKIP_SCREEN_NAME) ? "" : details);
        builder.setScreenName(screenName);
        builder.build().send();
    }

}
