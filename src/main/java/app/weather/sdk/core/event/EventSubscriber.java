package app.weather.sdk.core.event;

/**
 * 在EventManager中使用的订阅接口
 *
 */
public interface EventSubscriber {
    /**
     * 当接收到消息事件时调用回调函数
     *
     * @param key 事件名称
     * @param data 附带数据
     */
    void onEvent(String key, Object data);
}
