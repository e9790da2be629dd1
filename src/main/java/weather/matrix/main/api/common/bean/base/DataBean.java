/*
 * Wraps one response: a status code, a message, a log id and a payload whose type T is chosen by
 * the caller.
 */
package weather.matrix.main.api.common.bean.base;

/**
 * 数据类
 */
public class DataBean<T> {
    public long logId;
    public String msg;

    public T result;

    public int status;

    public long getLogId() {
        return logId;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * result is printed through its own toString, so nested beans appear in full.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                ", logId=" + logId +
                '}';
    }
}
