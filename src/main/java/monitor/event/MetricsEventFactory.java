package monitor.event;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import turW.turW.CallMetrics;

// Records the timings of each call of the signed API client (turW.turW.ApiCall) in a CallMetrics: one CallRecord per
// request sent (a redirect adds one), a DnsRecord per lookup and connect, Timings per connection used; when the call
// ends or fails the metrics go to MetricsHub's listeners. Times are SystemClock.elapsedRealtime().
public class MetricsEventFactory implements EventListener.Factory {

    public final boolean enabled;

    public MetricsEventFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public EventListener create(Call call) {
        return new Recorder(new CallMetrics(enabled));
    }

    public static class Recorder extends EventListener {
        public final CallMetrics metrics;
        public CallMetrics.CallRecord record;
        public CallMetrics.DnsRecord dns;
        public CallMetrics.Timings timings;
        public long headersEnd;
        public boolean answered;

        public Recorder(CallMetrics metrics) {
            this.metrics = metrics;
        }

        static long now() {
            return SystemClock.elapsedRealtime();
        }

        void newRecord(long now) {
            record = metrics.newCallRecord();
            record.setStartTime(now);
            dns = null;
            timings = null;
            answered = false;
        }

        // After a response, the next event of the call belongs to its follow-up (a redirect): a new record.
        void followUp() {
            if (answered) {
                newRecord(now());
            }
        }

        void newTimings(long now) {
            timings = record.newTimings();
            timings.setStartedAt(now - metrics.startTime);
            timings.setConnectStart(now);
        }

        @Override
        public void callStart(Call call) {
            long now = now();
            metrics.onStart(call, now);
            newRecord(now);
        }

        @Override
        public void dnsStart(Call call, String domainName) {
            followUp();
            long now = now();
            dns = record.newDnsRecord();
            dns.setLookupStart(now);
            dns.setDnsStart(now);
        }

        @Override
        public void dnsEnd(Call call, String domainName, List<InetAddress> addresses) {
            dns.setDnsDuration(now());
        }

        @Override
        public void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
            followUp();
            if (dns == null || dns.address != null) {
                dns = record.newDnsRecord();
            }
            dns.recordConnect(now(), address, proxy);
        }

        @Override
        public void connectEnd(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol) {
            dns.setConnectEnd(now());
        }

        @Override
        public void connectFailed(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException e) {
            dns.setConnectEnd(now());
        }

        @Override
        public void connectionAcquired(Call call, Connection connection) {
            followUp();
            newTimings(now());
        }

        @Override
        public void requestHeadersStart(Call call) {
            followUp();
            if (timings == null) {
                // the follow-up goes out on the connection already held
                newTimings(now());
            }
            timings.setRequestStart(now());
        }

        @Override
        public void requestHeadersEnd(Call call, Request request) {
            timings.recordRequestSent(now(), request);
        }

        @Override
        public void requestBodyEnd(Call call, long byteCount) {
            timings.recordRequestSent(now(), call.request());
        }

        @Override
        public void responseHeadersStart(Call call) {
            long now = now();
            timings.setReadStart(now);
            timings.recordConnect(now, now);
        }

        @Override
        public void responseHeadersEnd(Call call, Response response) {
            headersEnd = now();
            timings.recordResponse(response, headersEnd);
            metrics.readStatus(response);
            metrics.responseUrl = response.request().url();
            record.setDuration(headersEnd);
            answered = true;
        }

        @Override
        public void responseBodyStart(Call call) {
            timings.setResponseWaitStart(now());
        }

        @Override
        public void responseBodyEnd(Call call, long byteCount) {
            long now = now();
            timings.recordResponseEnd(headersEnd, now);
            record.setDuration(now);
        }

        @Override
        public void connectionReleased(Call call, Connection connection) {
            if (timings != null) {
                timings.recordEnd(now());
            }
        }

        @Override
        public void callEnd(Call call) {
            metrics.onSuccess(call, now());
            MetricsHub.dispatch(metrics);
        }

        @Override
        public void callFailed(Call call, IOException ioe) {
            long now = now();
            record.setDuration(now);
            metrics.onFailure(ioe, call, now);
            MetricsHub.dispatch(metrics);
        }
    }
}
