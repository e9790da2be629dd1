package app.ui.widget.notice.builder;

import app.core.common.modules.events.ButtonBundle;

/**
 * The event bundle the weather loader reports a notice with: ButtonBundle's heading, its subtitle as the subheading.
 */
public class NoticeBuilder extends ButtonBundle {

    public NoticeBuilder setSubheading(String s) {
        setSubtitle(s);
        return this;
    }
}
