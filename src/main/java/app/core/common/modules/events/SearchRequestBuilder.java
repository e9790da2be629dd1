/*
 * Gathers optional search-related string and Integer fields, only some of which have setters, and
 * turns them into an event Bundle that TaskFactory.build wraps in a task reported under type
 * 67262581. Strings are added only when neither null nor empty, and integers only when non-null,
 * so unset fields leave no key at all. It follows the same builder pattern as RequestBuilder but
 * keeps its own field set and type.
 */
package app.core.common.modules.events;

import android.os.Bundle;

import com.google.common.base.Strings;

import app.module.core.support.StringDecoder;

public class SearchRequestBuilder extends TaskFactory {

    /**
     * These are boxed Integer rather than int so that null can mean not set; buildBundle skips
     * null and unboxes the rest with intValue, so 0 is still written.
     */
    public Integer offset;
    public Integer pageSize;
    public Integer retryCount;
    public String keyword;
    public String title;
    public String userName;
    public String name;
    public String author;
    public String genre;
    public String city;
    public String country;
    public String tag;
    public String source;
    public String keywords;
    public String status;
    public String locale;
    public String sortOrder;
    public String category;
    public String filter;
    public String region;
    public String label;

    /**
     * Setters return this for chaining, and the last call for a field wins. Public fields without
     * a setter stay null unless a caller assigns them directly.
     */
    public SearchRequestBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public SearchRequestBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public SearchRequestBuilder setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SearchRequestBuilder setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public SearchRequestBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    /**
     * Puts happen in a fixed order, each under a key from StringDecoder.decode. For example,
     * offset 0, pageSize 20 and keyword "x" with all else null give a Bundle of three entries: two
     * ints and one string.
     */
    @Override
    public Bundle buildBundle() {
        Bundle eventBundle = new Bundle();
        if (!Strings.isNullOrEmpty(this.userName)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.userName);
        }
        if (!Strings.isNullOrEmpty(this.title)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.title);
        }
        // retryCount is written with putInt, so a reader must fetch this key with getInt, not
        // getString.
        if (this.retryCount != null) {
            eventBundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.retryCount.intValue());
        }
        if (!Strings.isNullOrEmpty(this.name)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.name);
        }
        if (!Strings.isNullOrEmpty(this.author)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.author);
        }
        if (!Strings.isNullOrEmpty(this.genre)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.genre);
        }
        if (!Strings.isNullOrEmpty(this.city)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.city);
        }
        if (!Strings.isNullOrEmpty(this.country)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.country);
        }
        if (this.offset != null) {
            eventBundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.offset.intValue());
        }
        if (this.pageSize != null) {
            eventBundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.pageSize.intValue());
        }
        if (!Strings.isNullOrEmpty(this.tag)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.tag);
        }
        if (!Strings.isNullOrEmpty(this.keywords)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.keywords);
        }
        if (!Strings.isNullOrEmpty(this.status)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.status);
        }
        if (!Strings.isNullOrEmpty(this.label)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.label);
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
        if (!Strings.isNullOrEmpty(this.region)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.region);
        }
        // category is filled here by setCategory, whereas in RequestBuilder the same field is
        // filled by setEventName.
        if (!Strings.isNullOrEmpty(this.category)) {
            eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.category);
        }
        return eventBundle;
    }

    /**
     * This is the type that reaches EventLogger.logEvent through the task built by
     * TaskFactory.build.
     */
    @Override
    public int getType() {
        return 67262581;
    }

    /**
     * Becomes the value returned by getKind on the built task.
     */
    @Override
    public String getTaskName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
