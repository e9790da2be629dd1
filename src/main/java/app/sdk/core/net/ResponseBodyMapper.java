/*
 * Lets a subclass read a response body as text and still return the response unchanged. The text
 * goes to onBodyReceived, or null when the response is null or reading fails.
 */
package app.sdk.core.net;

import okhttp3.Request;
import okhttp3.Response;

import java.nio.charset.Charset;

import lib.account.sdk.request.builder.ValueMapper;
import app.module.core.support.StringDecoder;

public abstract class ResponseBodyMapper implements ValueMapper<Request, Response> {
	
	@Override
	public Response mapResponse(Response response) {
		 if (response == null) {
			 onBodyReceived(null);
			 return null;
		 }
		 okio.BufferedSource source = response.body().source();
	        okio.Buffer buffer = null;
	        try {
	            // request(Long.MAX_VALUE) buffers the whole body; reading a clone leaves the
	            // buffered bytes in place for later readers.
	            source.request(Long.MAX_VALUE);
	            buffer = source.buffer();
	            onBodyReceived(buffer.clone().readString(Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))));
	        } catch (java.io.IOException e) {
	            onBodyReceived(null);
	        } finally {
	            if (buffer != null) {
	                buffer.close();
	            }
	        }
	        return response;
	}
	
	abstract public String onBodyReceived(String content) ;

}
