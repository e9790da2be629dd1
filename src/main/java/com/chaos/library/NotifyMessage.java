package com.chaos.library;

import org.json.JSONArray;

// A native event for the page: its type and data.
public class NotifyMessage {
    public final String type;
    public final String data;

    public NotifyMessage(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public void encodeToJs(StringBuilder buffer) {
        buffer.append(new JSONArray().put(type).put(data));
    }
}
