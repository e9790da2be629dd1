package app.core.common.modules.events;

import android.os.Bundle;

import com.google.common.base.Strings;

import app.module.core.support.StringDecoder;

public class ButtonBundle
        extends TaskFactory {
    public String description;

    public ButtonBundle setDescription(String s) {
        description = s;
        return this;
    }

    public Integer order;

    public ButtonBundle setOrder(Integer n) {
        order = n;
        return this;
    }

    @Override
    public int getType() {
        return 67240565;
    }

    public String subtitle;

    public ButtonBundle setSubtitle(String s) {
        subtitle = s;
        return this;
    }

    public String footnote;

    public ButtonBundle setFootnote(String s) {
        footnote = s;
        return this;
    }

    public String heading;

    public ButtonBundle setHeading(String s) {
        heading = s;
        return this;
    }

    public String icon;

    public String badge;

    public Integer priority;

    public ButtonBundle setPriority(Integer n) {
        priority = n;
        return this;
    }

    @Override
    public String getTaskName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String title;

    public String detail;

    @Override
    public Bundle buildBundle() {
        Bundle b = new Bundle();
        if (!Strings.isNullOrEmpty(title)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        }
        if (!Strings.isNullOrEmpty(subtitle)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), subtitle);
        }
        if (!Strings.isNullOrEmpty(description)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
        }
        if (!Strings.isNullOrEmpty(footnote)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), footnote);
        }
        if (!Strings.isNullOrEmpty(heading)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), heading);
        }
        if (!Strings.isNullOrEmpty(icon)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), icon);
        }
        if (!Strings.isNullOrEmpty(detail)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
        }
        if (!Strings.isNullOrEmpty(badge)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), badge);
        }
        if (priority != null) {
            b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), priority);
        }
        if (order != null) {
            b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), order);
        }
        return b;
    }
}
