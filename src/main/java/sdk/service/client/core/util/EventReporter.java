/*
 * Builds analytics bundles of string key/value pairs and sends them to a lazily created
 * EventLogger. Each report method fills a fresh Bundle, names the event through getEventName and
 * hands the bundle to reportBundle. reportBundle reads a level from SystemConfig, falls back to 1
 * when that value is not numeric, and logs only if ReportSwitch allows that level. The logger is
 * cached in a static field shared by all callers, and its creation is synchronized.
 */
package sdk.service.client.core.util;

import android.os.Bundle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sdk.common.util.SystemConfig;
import sdk.common.util.tools.ReportSwitch;
import tracking.client.core.EventLoggerFactory;
import tracking.client.core.event.logging.api.EventLogger;
import sdk.service.client.core.model.ClientInfo;
import app.module.core.support.StringDecoder;

public final class EventReporter {

    /**
     * Public and static, so a logger set here before the first report is used as is;
     * getEventLogger only creates one while this is null.
     */
    public static EventLogger eventLogger;

    /**
     * Shared instance the report methods use for event-name lookup.
     */
    public static final EventReporter INSTANCE = new EventReporter();

    /**
     * Stores the error code as its decimal string, so errorCode 404 becomes "404", along with the
     * free-text detail, which may be null.
     */
    public final void reportEvent(int type, int errorCode, String detail) {
        Bundle bundle = new Bundle();

        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String stringsourceName = INSTANCE.getEventName(type);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), stringsourceName);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        String stringCode = String.valueOf(errorCode);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), stringCode);

        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);

        reportBundle(bundle);
    }

    /**
     * Reads config.version directly, so config must not be null.
     */
    public final void reportInfoEvent(int type, ClientInfo config) {
        Bundle bundle = new Bundle();

        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String stringsourceName = INSTANCE.getEventName(type);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), stringsourceName);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        String version = config.version;
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), version);

        reportBundle(bundle);
    }


    /**
     * Sends only the fixed entries and the event name, with no payload.
     */
    public final void reportEventId(int type) {
        Bundle bundle = new Bundle();

        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String stringsourceName = INSTANCE.getEventName(type);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), stringsourceName);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        reportBundle(bundle);
    }

    public final void reportBundle(Bundle bundle) {
        String logLevel = SystemConfig.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Default level used whenever the configured value fails isNumeric; a value such as "abc"
        // leaves it at 1.
        int switcher = 1;
        if (isNumeric(logLevel)) {
            switcher = Integer.parseInt(logLevel);
        }

        // Nothing is logged when the switch rejects the level or no logger can be obtained.
        if (ReportSwitch.isEnabled(SystemConfig.getAppContext(),
                switcher)) {
            EventLogger eventLogger = getEventLogger();
            if (eventLogger != null) {
                eventLogger.logEvent(84058229, bundle);
            }
        }
    }

    /**
     * matches() requires the whole string to fit the pattern, not just a substring of it.
     */
    public final boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Types 8 and 9 get their own names; every other type shares the default name.
     */
    public final String getEventName(int type) {
        switch (type) {
            case 8:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 9:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
        }
    }

    /**
     * Synchronized so that two threads reporting at once do not both build a logger; if the
     * factory returns null, the next call tries again.
     */
    public final synchronized EventLogger getEventLogger() {
        if (eventLogger == null) {
            eventLogger =
                    EventLoggerFactory.getLogger(SystemConfig.getAppContext());
        }
        return eventLogger;
    }
}
