package app.sdk.core.net;

import app.module.core.support.StringDecoder;

import okhttp3.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public class DnsResolver implements Dns {
	static {
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	// Delegates to the default resolver and reports any failure as UnknownHostException
	@Override
	public List<InetAddress> lookup(String host) throws UnknownHostException {
		try {
			return Dns.SYSTEM.lookup(host);
		} catch (Exception e) {
			throw new UnknownHostException(e.getMessage());
		}
	}

}
