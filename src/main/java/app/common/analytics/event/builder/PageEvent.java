package app.common.analytics.event.builder;

import android.os.Bundle;

import app.core.common.modules.events.TaskFactory;

// An event about a page (which page, its name, a category), sent like the app's other event bundles
// (app.core.common.modules.events.TaskFactory: build().send() hands the bundle to the event logger).
public class PageEvent extends TaskFactory {
    public String pageId;
    public String pageName;
    public String category;

    public PageEvent setPageId(String pageId) {
        this.pageId = pageId;
        return this;
    }

    public PageEvent setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public PageEvent setName(String name) {
        return setPageName(name);
    }

    public PageEvent setPage(String page) {
        return setPageId(page);
    }

    public PageEvent setCategory(String category) {
        this.category = category;
        return this;
    }

    @Override
    public Bundle buildBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("pageId", pageId);
        bundle.putString("pageName", pageName);
        bundle.putString("category", category);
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
