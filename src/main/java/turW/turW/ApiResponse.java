package turW.turW;

public class ApiResponse<T>
{
    public T body;

    // -1: the call failed with an exception, -2: the server answered with an error status
    public int code = 0;
    public int statusCode = 200;

    public Throwable error;

    public ApiResponse(int code)
    {
        this.code = code;
    }

    public ApiResponse(int code, int statusCode)
    {
        this(code, statusCode, null);
    }

    public ApiResponse(T body)
    {
        this.body = body;
    }

    public ApiResponse(int code, int statusCode, Throwable error)
    {
        this.code = code;
        this.statusCode = statusCode;
        this.error = error;
    }

    public String toString() {
        return "";
    }
}
