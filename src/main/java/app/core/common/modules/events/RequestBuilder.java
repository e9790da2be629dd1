/*
 * Collects optional string fields through chainable setters and turns them into an event Bundle,
 * which TaskFactory.build wraps in a task reported under type 67280245. A field gets a key only
 * when it is neither null nor empty, so an untouched builder yields an empty Bundle.
 */
package app.core.common.modules.events;

import android.os.Bundle;

import com.google.common.base.Strings;

import app.module.core.support.StringDecoder;

public class RequestBuilder extends TaskFactory {

    public String locale;
    public String source;
    public String extra;
    public String category;
    public String region;
    public String keyword;
    public String sortOrder;
    public String filter;

    /**
     * Each setter returns this so calls can be chained before build(), and setting a field twice
     * keeps the last value.
     */
    public RequestBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public RequestBuilder setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    // The name of the event reported (the key lookup's report names its event here).
    public RequestBuilder setEventName(String eventName) {
        this.category = eventName;
        return this;
    }

    public RequestBuilder setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public RequestBuilder setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public RequestBuilder setRegion(String region) {
        this.region = region;
        return this;
    }

    /**
     * Each field is checked with Strings.isNullOrEmpty before its put, and each key comes from a
     * fresh StringDecoder.decode call on every build. For example, with category set to "open" and
     * every other field null, the result holds a single string entry.
     */
    @Override
    public Bundle buildBundle() {
        Bundle eventBundle = new Bundle();
        if (!Strings.isNullOrEmpty(this.category)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.category);
        }
        if (!Strings.isNullOrEmpty(this.region)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.region);
        }
        if (!Strings.isNullOrEmpty(this.extra)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.extra);
        }
        if (!Strings.isNullOrEmpty(this.extra)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.extra);
        }
        if (!Strings.isNullOrEmpty(this.source)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.source);
        }
        if (!Strings.isNullOrEmpty(this.locale)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.locale);
        }
        if (!Strings.isNullOrEmpty(this.keyword)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.keyword);
        }
        if (!Strings.isNullOrEmpty(this.sortOrder)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sortOrder);
        }
        if (!Strings.isNullOrEmpty(this.filter)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.filter);
        }
        return eventBundle;
    }

    /**
     * TaskFactory.build hands this value on as the type argument of EventLogger.logEvent.
     */
    @Override
    public int getType() {
        return 67280245;
    }

    /**
     * Supplies the built task's getKind; BaseTask.send calls getKind but passes only the type and
     * Bundle to the logger.
     */
    @Override
    public String getTaskName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
