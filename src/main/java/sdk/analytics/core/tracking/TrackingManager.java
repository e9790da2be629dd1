/*
 * Builds detailed network-call reports and starts the tracking engine. startTracking registers a
 * CallMetricsListener that turns each call's records into summed timings and a split URL, then
 * passes them to EventReporter.sendDetailedEvent. It then sends events queued in pendingEvents to
 * the Engine and configures the Engine with the service class name. Activity lifecycle tracking is
 * registered only if that configuration succeeds. initialize runs its one-time setup under the
 * class lock, stores the service class, starts tracking and schedules one delayed retry on
 * failure.
 */
package sdk.analytics.core.tracking;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import engine.runtime.Engine;
import engine.runtime.EngineExecutors;

import sdk.analytics.core.tracking.event.builder.EventBuilder;
import sdk.analytics.core.AnalyticsModule;
import sdk.analytics.core.model.PendingEvent;
import sdk.host.runtime.bridge.EventBridge;
import turW.turW.ApiCall;
import turW.turW.CallMetrics;
import turW.turW.CallMetricsListener;

import app.module.core.support.StringDecoder;

import bolts.Task;
import bolts.Continuation;

public class TrackingManager {

    public static Class<? extends AnalyticsModule> serviceClass;
    public static boolean                 initialized;
    /**
     * Events queued before tracking starts; startTracking sends them to the Engine and empties the
     * list.
     */
    public static List<PendingEvent>  pendingEvents   = new ArrayList<>();

    public static boolean startTracking(Application app, Class<? extends AnalyticsModule> serviceClass) {
        ApiCall.track(new CallMetricsListener() {
            @Override
            public void onMetrics(CallMetrics metrics) {
                String status = String.valueOf(metrics.seed);
                String domain;
                String url;
                // A missing URL falls back to a decoded default, so the string work below never
                // sees null.
                if (metrics.url == null) {
                    domain = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    domain = metrics.url.toString();
                }
                if (metrics.responseUrl == null) {
                    url = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    url = metrics.responseUrl.toString();
                }
                // When this check matches, the domain is cut at its first '?', which drops any
                // query string.
                if (domain.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    domain = domain.substring(0, domain.indexOf('?'));
                }
                String query;
                String path;
                if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    path = url.substring(0, url.indexOf('?'));
                    // The query is the text after '?' only when something follows it: for
                    // "a/b?x=1" the path is "a/b", 7 - 3 = 4 > 1 and the query is "x=1"; for
                    // "a/b?" the difference is 1, so the decoded default is used.
                    query = url.length() - path.length() > 1 ? url.substring(url.indexOf('?') + 1, url.length())
                            : StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    path = url;
                    query = "";
                }
                String status_return;
                if (metrics.succeeded) {
                    status_return = StringDecoder.decode(new byte[]{-98}, new byte[]{});
                } else {
                    status_return = StringDecoder.decode(new byte[]{-14}, new byte[]{});
                }
                String connection = metrics.error == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : metrics.error.getMessage();
                // The count sent is the number of call records in the metrics.
                int redirect_count = metrics.callRecords.size();
                long response_body_size = metrics.elapsed;
                JSONArray ipaddress = new JSONArray();
                String statusCode = String.valueOf(metrics.statusCode);
                long dnsEnd = 0;
                long connectEnd = 0;
                long routeEnd = 0;
                long connectStart = 0;
                long secureStart = 0;
                long dnsStart = 0;
                long requestBodyStart = 0;
                long firstByteEnd = 0;
                long secureEnd = 0;
                // Ends as the tag of the last call record, and stays -100 when there are no
                // records.
                byte code_attempt = -100;
                // Each total adds up values across every call record and every nested DNS or
                // timing entry, not just the first one.
                for (CallMetrics.CallRecord call : metrics.callRecords) {
                    code_attempt = call.tag;
                    routeEnd += call.duration;
                    for (CallMetrics.DnsRecord route : call.dnsRecords) {
                        dnsEnd += route.dnsDuration;
                        connectEnd += route.connectDuration;
                        // Entries without a resolved address are skipped, so only host-address
                        // strings go into the array.
                        if (route.address != null && route.address.getAddress() != null) {
                            ipaddress.put(route.address.getAddress().getHostAddress());
                        }
                    }
                    for (CallMetrics.Timings firstAttempt : call.timings) {
                        dnsStart += firstAttempt.startedAt;
                        connectStart += firstAttempt.connectDuration;
                        secureStart += firstAttempt.requestDuration;
                        secureEnd += firstAttempt.sendDuration;
                        requestBodyStart += firstAttempt.responseDuration;
                        // Adds each timing's span from read start to response end; for timings
                        // (10, 25) and (5, 12) this gives 15 + 7 = 22.
                        firstByteEnd += firstAttempt.responseEnd - firstAttempt.readStart;
                    }
                }
                EventReporter.sendDetailedEvent(status, domain, code_attempt, redirect_count, dnsEnd, connectEnd,
                        routeEnd, response_body_size, status_return, connection, connectStart, secureStart,
                        dnsStart, requestBodyStart, firstByteEnd, secureEnd, statusCode, query, path);
            }
        });

        // Queued events go to the Engine in list order. The list is then cleared so a later call
        // does not enqueue them again.
        for (PendingEvent event : pendingEvents) {
            Engine.getInstance().enqueue(event);
        }
        pendingEvents.clear();

        boolean success = true;
        // Any exception here makes the result false. This includes the NullPointerException that
        // getName throws when serviceClass is null.
        try {
            Engine.getInstance().setServiceClass(serviceClass.getName());
            Bundle extras = new Bundle();
            extras.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            Engine.getInstance().configure(extras);
        } catch (Exception e) {
            success = false;
        }

        if (success) {
            // Lifecycle tracking is hooked up only after the Engine has accepted its service class
            // and configuration.
            ActivityLifecycleTracker.register(app);
        }

        return success;
    }

    /**
     * Takes a raw Class and passes it on unchanged to startTracking.
     */
    public static boolean startTrackingFallback(Application application, Class serviceClass) {
        return startTracking(application, serviceClass);
    }

    /**
     * Only reports whether the static serviceClass field is null; initialize is the shown code
     * that sets it.
     */
    public static boolean isServiceClassNull(String method) {
        if (serviceClass == null) {
            return true;
        } else {
            return false;
        }
    }

    public static void initialize(final Application app, Class<? extends AnalyticsModule> serviceClass) {
        synchronized (TrackingManager.class) {
            // A repeat call returns here, so it neither replaces serviceClass nor starts tracking
            // again.
            if (initialized) return;

            // Every bridged event is logged through a new EventBuilder tagged with className.
            // forTag rejects an empty className with IllegalArgumentException.
            EventBridge.setListener(new EventBridge.Listener() {
                @Override
                public void onEvent(String className, int eventCode, Bundle params) {
                    EventBuilder.forTag(className).logWithExtras(eventCode, params);
                }
            });

            if (serviceClass != null) {
                try {
                    // Loads and instantiates the class by reflection, which needs an accessible
                    // no-argument constructor. Any failure becomes a RuntimeException before
                    // initialized is set, so a later call can try again.
                    Class<?> refClass = Class.forName(serviceClass.getName());
                    refClass.newInstance();
                } catch (Exception ex) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            initialized = true;
        }
        // This runs outside the lock, after the guard has let the call through.
        TrackingManager.serviceClass = serviceClass;

        boolean success = startTracking(app, serviceClass);
        if (!success) {
            // Retry once after a short delay.
            Task.delay(2000L).continueWith(new Continuation() {
                public Void retry(Task<Void> task) {
                    startTrackingFallback(app, serviceClass);
                    return null;
                }

                @Override
                public Object then(Task task) {
                    return retry(task);
                }
            }, EngineExecutors.BACKGROUND);
        }
    }
}
