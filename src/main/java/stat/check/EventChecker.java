/*
 * Validates analytics events and their parameters before they are reported. checkEventBundle gates
 * an event by the configured event mode and by EventParams, then requires an odd, positive ID and
 * at most 60 keys. It then passes each parameter to ParamChecker.checkEvent, which may rewrite the
 * bundle in place. Rejections are sent through EventReporter as five-string events and return
 * false. checkUrls and isUrlEmpty compare the device ID and app key of a ReportContext.
 */
package stat.check;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

import sdk.analytics.core.tracking.EventReporter;
import base.analytics.internal.report.ReportContext;
import base.config.runtime.mode.ReportSettings;
import engine.event.EventParams;

public class EventChecker {
  static {
    new SparseArray<>();
  }
  
  /**
   * Returns true when either value is empty. If both are real values (not the text "null" in any
   * case) and equal, it throws; otherwise it returns false.
   */
  public static boolean checkUrls(ReportContext env) {
    if (isUrlEmpty(env)) {
      return true;
    } 
    String productUrl = env.getDeviceId();
    String advUrl = env.getAppKey();
    boolean notAvailAurl1 = (TextUtils.isEmpty(productUrl) || productUrl.equalsIgnoreCase("null"));
    boolean notAvailAurl2 = (TextUtils.isEmpty(advUrl) || advUrl.equalsIgnoreCase("null"));
    if (!notAvailAurl1 && !notAvailAurl2 && (
      productUrl.equals(advUrl)))
      throw new IllegalArgumentException("ProductUrl cannot be equal AdvUrl"); 
    return false;
  }
  
  public static boolean checkStatus(String eventId, Object eventName, Bundle dstBundle, Bundle paramsCache) {
    // Status checks use event ID -1, so "-1" is passed as the ID string. The eventId argument
    // becomes the parameter key and eventName its value.
    return ParamChecker.checkStatusBundle(toEventIdString(-1), eventId, eventName, dstBundle, paramsCache);
  }
  
  public static boolean checkEventParam(int eventId, String key, Object value, Bundle dstBundle, boolean specialEvent) {
    String eventIdStr = toEventIdString(eventId);
    return ParamChecker.checkEvent(eventIdStr, eventId, key, value, dstBundle, specialEvent);
  }
  
  public static boolean checkEventBundle(int eventId, Bundle params) {
    String eventIdString;
    String eventTagName;
    String key;
    String description;
    if (!isEventAllowed(eventId))
      return false; 
    if (!EventParams.isAllowed(eventId, params))
      return false; 
    // Example: IDs 0, -3 and 4 are reported as undefined_event and rejected, while 3 passes.
    if (eventId <= 0 || eventId % 2 == 0) {
      eventIdString = toEventIdString(eventId);
      key = "undefined_event";
      description = "Event ID must >0 and odd";
      EventReporter.sendFiveStringEvent(eventIdString, "undistributed", key, description, "event");
      return false;
    } 
    if (params == null)
      return true; 
    // copy of the keys, since the checks rewrite the bundle
    Set<String> keys = new HashSet<String>(params.keySet());
    int paramCount = keys.size();
    // 60 keys pass; 61 are reported as count_key and rejected.
    if (paramCount > 60) {
      eventTagName = toEventIdString(eventId);
      key = "count_key";
      description = "Greater than 60.";
      EventReporter.sendFiveStringEvent(eventTagName, "undistributed", key, description, "event");
      return false;
    } 
    boolean specialEvent = isSpecialEventId(eventId);
    for (String key1 : keys) {
      Object value = params.get(key1);
      // Stops at the first failing parameter, and parameters checked before it may already have
      // been rewritten in params.
      if (!checkEventParam(eventId, key1, value, params, specialEvent))
        return false; 
    } 
    return true;
  }
  
  public static boolean isEventAllowed(int eventId) {
    // Mode 0 and any unlisted mode allow every event, mode 1 allows only the IDs below, and mode 2
    // allows none.
    int flag = ReportSettings.getEventMode();
    switch (flag) {
      case 0:
        return true;
      case 1:
        // only the listed event IDs pass in this mode
        switch (eventId) {
          case 67301493:
          case 67301749:
          case 67297141:
          case 84040821:
          case 84019829:
          case 84072309:
            return true;
        } 
        return false;
      case 2:
        return false;
    } 
    return true;
  }
  
  /**
   * Only this ID is special, which raises its string value limit from 1024 to 10240 characters in
   * ParamChecker.
   */
  public static boolean isSpecialEventId(int eventId) {
    switch (eventId) {
      case 84047221:
        return true;
    } 
    return false;
  }
  
  public static String toEventIdString(int eventId) {
    return String.valueOf(eventId);
  }
  
  /**
   * True if either the device ID or the app key is null or empty.
   */
  public static boolean isUrlEmpty(ReportContext env) {
    String productUrl = env.getDeviceId();
    String advUrl = env.getAppKey();
    boolean pNull = TextUtils.isEmpty(productUrl);
    boolean vNull = TextUtils.isEmpty(advUrl);
    if (pNull) {
      return true;
    } 
    if (vNull) {
      return true;
    } 
    return false;
  }
}
