package app.shell.web.analytics;

import android.os.Bundle;

import app.analytics.core.events.EventBuilder;

/**
 * The web page's event (load time, load error, purchase check): the app's event (EventBuilder) with the page's
 * header, body, extra and footer; url, detail and timestamp are the event's own.
 */
public final class PageEvent extends EventBuilder {
    public String header;
    public String body;
    public String footer;

    public PageEvent setHeader(String header) { this.header = header; return this; }

    public PageEvent setBody(String body) { this.body = body; return this; }

    public PageEvent setExtra(String extra) { this.extra = extra; return this; }

    public PageEvent setFooter(String footer) { this.footer = footer; return this; }

    public PageEvent setUrl(String url) { this.url = url; return this; }

    public PageEvent setDetail(String detail) { this.detail = detail; return this; }

    @Override public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        if (header != null) bundle.putString("header", header);
        if (body != null) bundle.putString("body", body);
        if (footer != null) bundle.putString("footer", footer);
        return bundle;
    }
}
