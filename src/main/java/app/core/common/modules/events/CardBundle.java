package app.core.common.modules.events;

import android.os.Bundle;

import com.google.common.base.Strings;

import app.module.core.support.StringDecoder;

public class CardBundle
        extends TaskFactory {
    @Override
    public String getTaskName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String detail;

    public CardBundle setDetail(String s) {
        detail = s;
        return this;
    }

    public String label;

    public CardBundle setLabel(String s) {
        label = s;
        return this;
    }

    public String caption;

    public CardBundle setCaption(String s) {
        caption = s;
        return this;
    }

    public String summary;

    public CardBundle setSummary(String s) {
        summary = s;
        return this;
    }

    public String icon;

    public CardBundle setIcon(String s) {
        icon = s;
        return this;
    }

    public String header;

    public CardBundle setHeader(String s) {
        header = s;
        return this;
    }

    public String prefix;

    public String footer;

    public CardBundle setFooter(String s) {
        footer = s;
        return this;
    }

    public String title;

    public String subtitle;

    public CardBundle setSubtitle(String s) {
        subtitle = s;
        return this;
    }

    public String description;

    public CardBundle setDescription(String s) {
        description = s;
        return this;
    }

    public String tag;

    public String message;

    public CardBundle setMessage(String s) {
        message = s;
        return this;
    }

    public String note;

    public CardBundle setNote(String s) {
        note = s;
        return this;
    }

    public CardBundle setTitle(String s) {
        title = s;
        return this;
    }

    @Override
    public int getType() {
        return 67244405;
    }

    public Integer priority;

    public Integer duration;

    public Integer position;

    public Integer limit;

    public Integer level;

    public String action;

    @Override
    public Bundle buildBundle() {
        Bundle b = new Bundle();
        if (!Strings.isNullOrEmpty(label)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
        }
        if (!Strings.isNullOrEmpty(header)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), header);
        }
        if (!Strings.isNullOrEmpty(description)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
        }
        if (!Strings.isNullOrEmpty(caption)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), caption);
        }
        if (limit != null) {
            b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), limit);
        }
        if (level != null) {
            b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
        }
        if (!Strings.isNullOrEmpty(detail)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
        }
        if (position != null) {
            b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        }
        if (!Strings.isNullOrEmpty(title)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        }
        if (!Strings.isNullOrEmpty(summary)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), summary);
        }
        if (!Strings.isNullOrEmpty(prefix)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), prefix);
        }
        if (!Strings.isNullOrEmpty(subtitle)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), subtitle);
        }
        if (!Strings.isNullOrEmpty(tag)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        }
        if (!Strings.isNullOrEmpty(action)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        }
        if (priority != null) {
            b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), priority);
        }
        if (duration != null) {
            b.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
        }
        if (!Strings.isNullOrEmpty(footer)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), footer);
        }
        if (!Strings.isNullOrEmpty(icon)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), icon);
        }
        if (!Strings.isNullOrEmpty(note)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), note);
        }
        if (!Strings.isNullOrEmpty(message)) {
            b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        }
        return b;
    }
}
