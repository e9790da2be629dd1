package app.sdk.core.net;

import iasiustah.We;
import iasiustah.uttrhetW;

import java.nio.charset.Charset;

import lib.account.sdk.request.builder.ValueMapper;
import app.module.core.support.StringDecoder;

public abstract class ResponseBodyMapper implements ValueMapper<We, uttrhetW> {
	
	@Override
	public uttrhetW map(uttrhetW response) {
		 if (response == null) {
			 onBodyReceived(null);
			 return null;
		 }
		 aWtuhi.teWi_2 source = response.Wu().ttt();
	        aWtuhi.WaWuihit_2 buffer = null;
	        try {
	            source.request(Long.MAX_VALUE);
	            buffer = source.etttW();
	            onBodyReceived(buffer.clone().rh(Charset.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))));
	        } finally {
	            if (buffer != null) {
	                buffer.close();
	            }
	        }
	        return response;
	}
	
	abstract public String onBodyReceived(String content) ;

}
