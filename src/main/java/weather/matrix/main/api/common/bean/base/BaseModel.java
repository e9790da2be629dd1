package weather.matrix.main.api.common.bean.base;

/**
 * Envelope of a server answer; the payload is in data.
 */
public class BaseModel<T> {
    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
