/*
 * Pairs an event name with a payload of any type; EventManager.post wraps each key and its data in
 * one of these before publishing it on RxBus.
 */
package app.weather.sdk.core.event;

import app.module.core.support.StringDecoder;

/**
 * 事件名称与数据的封装
 */
public class Event {
    public String key;
    public Object data;

    public Event() {
    }

    public Event(String key, Object data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + key + "'" + StringDecoder.decode(new byte[]{}, new byte[]{}) + data + "}";
    }
}
