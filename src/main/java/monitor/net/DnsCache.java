package monitor.net;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The last addresses each host name resolved to, for lookups that fail later (turW.turW.ApiCall.DnsResolver).
public final class DnsCache {

    public static final Map<String, List<InetAddress>> addresses = new ConcurrentHashMap<>();

    // Keeps the addresses under the key and returns them.
    public static List<InetAddress> store(String key, String host, List<InetAddress> resolved) {
        if (resolved != null && !resolved.isEmpty()) {
            addresses.put(key, new ArrayList<>(resolved));
        }
        return resolved;
    }

    public static List<InetAddress> get(String key) {
        return addresses.get(key);
    }
}
