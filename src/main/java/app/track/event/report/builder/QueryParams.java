package app.track.event.report.builder;

import android.os.Bundle;

import app.core.common.modules.events.TaskFactory;

// A tracking event of a name, a title, a tag and a source.
public class QueryParams extends TaskFactory {
    public String name;
    public String title;
    public String tag;
    public String source;

    public QueryParams setName(String name) {
        this.name = name;
        return this;
    }

    public QueryParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public QueryParams setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public QueryParams setSource(String source) {
        this.source = source;
        return this;
    }

    @Override
    public Bundle buildBundle() {
        Bundle b = new Bundle();
        b.putString("name", name);
        b.putString("title", title);
        b.putString("tag", tag);
        b.putString("source", source);
        return b;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String getTaskName() {
        return getClass().getSimpleName();
    }
}
