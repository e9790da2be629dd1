/*
 * Holds timing records for HTTP calls: each CallMetrics keeps the call's start, elapsed time, URL,
 * status and error, plus CallRecords that each carry a network class tag and lists of DnsRecord
 * and Timings. Callers pass the current time into each setter, and each duration is that time
 * minus an earlier start field, so the matching start setter must run first or the duration is
 * measured from 0. newCallRecord, newTimings and newDnsRecord create records and add them to their
 * parent's list. toString gives only the class name and identity hash, not field values.
 */
package turW.turW;

import android.os.SystemClock;

import runtime.app.context.AppContext;
import sdk.common.core.net.ConnectivityUtil;
import okhttp3.Request;
import okhttp3.HttpUrl;
import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CallMetrics
{
    /**
     * Seeded from the clock once, when the class loads, and shared by all instances.
     */
    public static final Random RANDOM = new Random(System.currentTimeMillis());
    public final List<CallRecord> callRecords = new ArrayList<>();

    /**
     * A random value drawn once per instance from RANDOM.
     */
    public final long seed;

    public HttpUrl url;
    public HttpUrl responseUrl;
    public long startTime;
    public long elapsed;
    public IOException error;
    public boolean succeeded;
    public int statusCode;

    public CallMetrics(boolean enabled)
    {
        this.seed = RANDOM.nextLong();
    }

    // the class and identity of the value: the toString methods here call this, so it must not call them
    public static String describe(Object computedValue)
    {
        // Same form as Object.toString without an overridden hashCode, so it never reads the
        // fields.
        return computedValue.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(computedValue));
    }

    public void readStatus(Response response)
    {
        this.statusCode = response.code();
    }

    /**
     * elapsed is measured from startTime, so onStart must run first; succeeded stays false on the
     * failure path.
     */
    public void onSuccess(Call call, long now)
    {
        elapsed = now - startTime;
        succeeded = true;
    }

    /**
     * Records the error and leaves succeeded unchanged.
     */
    public void onFailure(IOException e, Call call, long now)
    {
        elapsed = now - startTime;
        error = e;
    }

    public CallRecord newCallRecord()
    {
        CallRecord result = new CallRecord();
        callRecords.add(result);
        return result;
    }

    public void onStart(Call call, long now)
    {
        startTime = now;
        url = call.request().url();
    }

    public String toString() {
        return describe(this);
    }

    /**
     * Phase timestamps for one attempt; startedAt defaults to SystemClock.elapsedRealtime,
     * milliseconds since boot, taken at creation.
     */
    public static class Timings {
        public long requestStart;
        public long connectStart;
        public long callStart;
        public long requestSent;
        public long readStart;
        public long responseWaitStart;
        public long responseHeadersStart;
        public long responseHeadersEnd;

        public long responseEnd;
        public long sendDuration;
        public long connectDuration;
        public long requestDuration;
        public long responseDuration;
        public long startedAt = SystemClock.elapsedRealtime();

        public void setStartedAt(long startedAt) {
            this.startedAt = startedAt;
        }

        public void recordEnd(long now) {
        }

        /**
         * requestDuration counts from readStart, so setReadStart must run first: readStart 100 and
         * now 180 give 80.
         */
        public void recordResponse(Response response, long now) {
            requestDuration = now - readStart;
            response.code();
        }

        /**
         * sendDuration is requestSent minus requestStart, for example 250 - 200 = 50.
         */
        public void recordRequestSent(long now, Request request) {
            requestSent = now;
            sendDuration = requestSent - requestStart;
        }

        /**
         * connectDuration ends at the given header start, not at now: connectStart 10 and
         * startOfHeaders 40 give 30.
         */
        public void recordConnect(long now, long startOfHeaders) {
            callStart = now;
            responseHeadersStart = startOfHeaders;
            connectDuration = responseHeadersStart - connectStart;
        }

        public void setReadStart(long now) {
            readStart = now;
            Math.max(responseEnd, requestSent);
        }

        public void setResponseWaitStart(long now) {
            responseWaitStart = now;
        }

        public void setRequestStart(long requestStart) {
            this.requestStart = requestStart;
        }

        public void setConnectStart(long connectStart) {
            this.connectStart = connectStart;
        }

        /**
         * responseDuration runs from responseWaitStart to the end of the body, not from the end of
         * the headers.
         */
        public void recordResponseEnd(long responseHeadersEnd, long responseBodyEnd) {
            this.responseHeadersEnd = responseHeadersEnd;
            this.responseEnd = responseBodyEnd;
            responseDuration = responseBodyEnd - responseWaitStart;
        }

        public String toString() {
            return describe(this);
        }
    }

    /**
     * DNS lookup and connect timing for one attempt.
     */
    public static class DnsRecord {
        public long lookupStart;
        public long connectStart;
        public long dnsStart;
        public InetSocketAddress address;
        public long dnsDuration;
        public long connectDuration;

        public void noteDnsStart(long now) {
        }

        public void setDnsStart(long now) {
            this.dnsStart = now;
        }

        /**
         * dnsDuration counts from lookupStart, not dnsStart, so setLookupStart must come first.
         */
        public void setDnsDuration(long now) {
            dnsDuration = now - lookupStart;
        }

        public void recordConnect(long now, InetSocketAddress address, Proxy proxy) {
            this.connectStart = now;
            this.address = address;
        }

        /**
         * Needs recordConnect first, since that sets connectStart.
         */
        public void setConnectEnd(long now) {
            connectDuration = now - connectStart;
        }

        public String toString() {
            return describe(this);
        }

        public void setLookupStart(long now) {
            lookupStart = now;
        }
    }

    /**
     * tag is the network class read when the record is created, so it reflects the network at that
     * moment.
     */
    public static class CallRecord {
        public final byte tag;
        public final List<DnsRecord> dnsRecords = new ArrayList<>();
        public final List<Timings> timings = new ArrayList<>();
        public long startTime;
        public long duration;

        public CallRecord() {
            this.tag = ConnectivityUtil.getNetworkClass(AppContext.getContext2());
        }

        /**
         * Needs setStartTime first; otherwise duration equals now.
         */
        public void setDuration(long now) {
            this.duration = now - startTime;
        }

        public Timings newTimings() {
            Timings result = new Timings();
            timings.add(result);
            return result;
        }

        public void setStartTime(long now) {
            this.startTime = now;
        }

        public DnsRecord newDnsRecord() {
            DnsRecord result = new DnsRecord();
            dnsRecords.add(result);
            return result;
        }

        public String toString() {
            return describe(this);
        }
    }
}
