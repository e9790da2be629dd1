/*
 * Receives an asynchronous call's outcome: the parsed ApiResponse, or the exception that ended it.
 */
package turW.turW;

public interface ResponseCallback<T>
{
    void onFailure(Exception e);

    void onResponse(ApiResponse<T> result);
}
