package app.common.analytics.event.builder;

import android.os.Bundle;

import app.core.common.modules.events.TaskFactory;

// An event about an item shown or picked (summary, item, channel, keyword, message), sent like the app's other
// event bundles (app.core.common.modules.events.TaskFactory: build().send() hands the bundle to the event logger).
public class ExposureEvent extends TaskFactory {
    public String summary;
    public String itemId;
    public String channel;
    public String keyword;
    public String message;

    public ExposureEvent setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public ExposureEvent setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public ExposureEvent setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public ExposureEvent setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public ExposureEvent setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public Bundle buildBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("summary", summary);
        bundle.putString("itemId", itemId);
        bundle.putString("channel", channel);
        bundle.putString("keyword", keyword);
        bundle.putString("message", message);
        return bundle;
    }

    // no event id of the app is known for this event
    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String getTaskName() {
        return getClass().getSimpleName();
    }
}
