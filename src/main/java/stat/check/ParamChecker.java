/*
 * Checks one parameter key and value for event or status reporting and normalises them inside a
 * Bundle. checkEvent and checkStatusBundle first run checkKey, then a suffix check that may move
 * the value to a shortened key with a typed put. After that, a string over the length limit is
 * replaced by its first 50 characters plus a marker and the original length. For status, list
 * values are copied entry by entry into a JSON string. Rejections are reported through
 * EventReporter with a reason code and return false, but an over-long key throws
 * ParamCheckException instead.
 */
package stat.check;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import sdk.analytics.core.tracking.EventReporter;
import sdk.stats.core.util.BundleUtils;
import stat.error.ParamCheckException;

@SuppressLint({"LongLogTag"})
public class ParamChecker {
  // Both steps must pass, and && skips the suffix check when checkKey rejects the key.
  public static boolean checkStatusBundle(String eventId, String key, Object value, Bundle srcBundle, Bundle paramsCache) {
    return (checkKey(eventId, key, value, "status") && 
      checkStatusParam(eventId, key, value, srcBundle, paramsCache));
  }
  
  // Null entries are reported and rejected. Entries over 1024 characters are replaced in the list
  // at index and still accepted; for example, a 2000-character entry becomes its first 50
  // characters plus "_overlong_value_2000".
  public static boolean checkArrayValue(String eventId, String key, int index, String array_value, List<String> array) {
    if (array_value == null) {
      EventReporter.sendFiveStringEvent(eventId, key, "empty_value", "Array value is NULL.", "status");
      return false;
    } 
    int length = array_value.length();
    if (length > 1024) {
      EventReporter.sendFiveStringEvent(eventId, key, "overlong_value", "Greater than 1024.", "status");
      array.set(index, array_value.substring(0, 50) + "_overlong_value_" + length);
    } 
    return true;
  }
  
  // Same two-step shape as checkStatusBundle, reported under the "event" category.
  public static boolean checkEvent(String eventId, int eventNum, String key, Object value, Bundle srcbundle, boolean specialEvent) {
    return (checkKey(eventId, key, value, "event") && 
      checkEventParam(eventId, eventNum, key, value, srcbundle, specialEvent));
  }
  
  // Either returns true after moving the value, or reports suffix_key with the reason set by the
  // branch that was reached.
  public static boolean checkEventSuffix(String eventId, int eventNum, String key, Object value, Bundle bundle) {
    String info = "";
    if (key.startsWith("")) {
      return true;
    } else if (key.endsWith("")) {
      if (BundleUtils.isString(value)) {
        // The old entry is removed before the put, so the bundle does not hold the value under
        // both keys.
        bundle.remove(key);
        // Dropping the last two characters assumes the key is at least two characters long.
        String str = key.substring(0, key.length() - 2);
        String str1 = (String)value;
        bundle.putString(str, str1);
        return true;
      } 
      if (value == null) {
        bundle.remove(key);
        String str = key.substring(0, key.length() - 2);
        bundle.putString(str, null);
        return true;
      } 
      info = "Invalid parameter type. Expect String.";
    } else if (key.endsWith("")) {
      if (BundleUtils.isIntegral(value)) {
        bundle.remove(key);
        if (value instanceof Integer) {
          String str = key.substring(0, key.length() - 2);
          int str1 = ((Integer)value).intValue();
          bundle.putInt(str, str1);
        } else if (value instanceof Long) {
          String str = key.substring(0, key.length() - 2);
          long str1 = ((Long)value).longValue();
          bundle.putLong(str, str1);
        } 
        return true;
      } 
      info = "Invalid parameter type. Expect Integer.";
    } else if (key.endsWith("")) {
      if (BundleUtils.isFloating(value)) {
        bundle.remove(key);
        if (value instanceof Double) {
          String str = key.substring(0, key.length() - 2);
          double str1 = ((Double)value).doubleValue();
          bundle.putDouble(str, str1);
        } else if (value instanceof Float) {
          String str = key.substring(0, key.length() - 2);
          float str1 = ((Float)value).floatValue();
          bundle.putFloat(str, str1);
        } 
        return true;
      } 
      info = "Invalid parameter type. Expect Decimal.";
    } else {
      if (key.endsWith("")) {
        if (BundleUtils.isBoolean(value)) {
          bundle.remove(key);
          String str = key.substring(0, key.length() - 2);
          boolean str1 = ((Boolean)value).booleanValue();
          bundle.putBoolean(str, str1);
          return true;
        } 
        info = "Invalid parameter type. Expect Boolean.";
      } 
      // Keeps a type-specific reason if one was set; otherwise the key matched none of the
      // suffixes.
      if (TextUtils.isEmpty(info))
        info = "Invalid parameter key. Not Expect Key Type."; 
    } 
    EventReporter.sendFiveStringEvent(eventId, key, "suffix_key", info, "event");
    return false;
  }
  
  // Runs the suffix check first, then caps strings over 1024 characters under the original key.
  // This happens even if the suffix check already stored the value under a shortened key.
  public static boolean checkStatusParam(String eventId, String key, Object value, Bundle dstBundle, Bundle srcBundle) {
    if (!checkStatusSuffix(eventId, key, value, dstBundle, srcBundle))
      return false; 
    if (value instanceof String) {
      String set_value = (String)value;
      int length = set_value.length();
      if (length > 1024) {
        String set_value1 = "overlong_value";
        String info = "Greater than 1024.";
        String category = "status";
        EventReporter.sendFiveStringEvent(eventId, key, set_value1, info, category);
        // Example: a 1500-character value becomes its first 50 characters followed by
        // "_overlong_value_1500".
        dstBundle.putString(key, set_value.substring(0, 50) + "_" + "overlong_value" + "_" + length);
      } 
    } 
    return true;
  }
  
  // Mirrors checkEventSuffix but writes into dstBundle, and adds a list branch that reads the list
  // from srcBundle.
  public static boolean checkStatusSuffix(String eventId, String key, Object value, Bundle dstBundle, Bundle srcBundle) {
    String info = "";
    if (key.startsWith("")) {
      return true;
    } else if (key.endsWith("")) {
      if (BundleUtils.isString(value)) {
        dstBundle.remove(key);
        String str = key.substring(0, key.length() - 2);
        String str1 = (String)value;
        dstBundle.putString(str, str1);
        return true;
      } 
      if (value == null) {
        dstBundle.remove(key);
        String str = key.substring(0, key.length() - 2);
        dstBundle.putString(str, null);
        return true;
      } 
      info = "Invalid parameter type. Expect String.";
    } else if (key.endsWith("")) {
      if (BundleUtils.isIntegral(value)) {
        dstBundle.remove(key);
        if (value instanceof Integer) {
          String str = key.substring(0, key.length() - 2);
          int str1 = ((Integer)value).intValue();
          dstBundle.putInt(str, str1);
        } else if (value instanceof Long) {
          String str = key.substring(0, key.length() - 2);
          long str1 = ((Long)value).longValue();
          dstBundle.putLong(str, str1);
        } 
        return true;
      } 
      info = "Invalid parameter type. Expect Integer.";
    } else if (key.endsWith("")) {
      if (BundleUtils.isFloating(value)) {
        dstBundle.remove(key);
        if (value instanceof Double) {
          String str = key.substring(0, key.length() - 2);
          double str1 = ((Double)value).doubleValue();
          dstBundle.putDouble(str, str1);
        } else if (value instanceof Float) {
          String str = key.substring(0, key.length() - 2);
          float str1 = ((Float)value).floatValue();
          dstBundle.putFloat(str, str1);
        } 
        return true;
      } 
      info = "Invalid parameter type. Expect Decimal.";
    } else {
      if (key.endsWith("")) {
        if (BundleUtils.isBoolean(value)) {
          dstBundle.remove(key);
          String str = key.substring(0, key.length() - 2);
          boolean str1 = ((Boolean)value).booleanValue();
          dstBundle.putBoolean(str, str1);
          return true;
        } 
        info = "Invalid parameter type. Expect Boolean.";
      } else if (key.endsWith("")) {
        // The list is read from srcBundle, not from value. A missing list stores null under the
        // key minus its last three characters.
        ArrayList<String> array = srcBundle.getStringArrayList(key);
        JSONArray dst_json = new JSONArray();
        if (array == null) {
          dstBundle.remove(key);
          dstBundle.putString(key.substring(0, key.length() - 3), null);
          return true;
        } 
        int length = array.size();
        // Null entries are reported and left out of the JSON array. Other entries are added after
        // any shortening by checkArrayValue.
        for (int i = 0; i < length; i++) {
          String stringArray = (String)array.get(i);
          String set_value = stringArray;
          // the check may shorten the list entry, so the entry is read again
          if (checkArrayValue(eventId, key, i, set_value, array))
            dst_json.put(array.get(i)); 
        } 
        // The JSON string is stored only when value itself is a list, and a null value stores
        // null. Any other value is rejected even though the entries were already checked.
        if (BundleUtils.isList(value)) {
          dstBundle.remove(key);
          dstBundle.putString(key.substring(0, key.length() - 3), dst_json.toString());
          return true;
        } 
        if (value == null) {
          dstBundle.remove(key);
          dstBundle.putString(key.substring(0, key.length() - 3), null);
          return true;
        } 
        info = "Invalid parameter type. Expect ArrayList<String>.";
      } 
      if (TextUtils.isEmpty(info))
        info = "Invalid parameter key. Not Expect Key Type."; 
    } 
    EventReporter.sendFiveStringEvent(eventId, key, "suffix_key", info, "status");
    return false;
  }
  
  // Any Number, String or Boolean counts as scalar, but null does not.
  public static boolean isScalarValue(Object value) {
    if (value instanceof Number)
      return true; 
    if (value instanceof String)
      return true; 
    if (value instanceof Boolean)
      return true; 
    return false;
  }
  
  // Null or empty keys are reported as empty_key and rejected. Keys over 60 characters throw
  // rather than being reported, so 60 passes and 61 throws.
  public static boolean checkKey(String eventId, String key, Object value, String category) {
    if (TextUtils.isEmpty(key)) {
      String value1 = "empty_key";
      String info = "Empty parameter key.";
      EventReporter.sendFiveStringEvent(eventId, key, value1, info, category);
      return false;
    } 
    int length = key.length();
    if (length > 60)
      throw new ParamCheckException(eventId + " parameter key \"" + key + "\" length can not greater than 60,  current is " + length); 
    return true;
  }
  
  // Null and scalar values go through the suffix check and a length cap. Any other value, such as
  // a list, returns false without a report.
  public static boolean checkEventParam(String eventId, int eventNum, String key, Object value, Bundle dstBundle, boolean specialEvent) {
    if (value == null || isScalarValue(value)) {
      if (!checkEventSuffix(eventId, eventNum, key, value, dstBundle))
        return false; 
      if (value instanceof String) {
        String set_value = (String)value;
        int length = set_value.length();
        // Special events allow up to 10240 characters and others 1024. The shortened value is
        // stored under the key minus its last two characters.
        if (specialEvent) {
          if (length > 10240) {
            String set_key = "overlong_value";
            String info = "Greater than 10240.";
            String category = "event";
            EventReporter.sendFiveStringEvent(eventId, key, set_key, info, category);
            dstBundle.putString(key.substring(0, key.length() - 2), set_value.substring(0, 50) + "_" + "overlong_value" + "_" + length);
          } 
        } else if (length > 1024) {
          String set_key = "overlong_value";
          String info = "Greater than 1024.";
          String category = "event";
          EventReporter.sendFiveStringEvent(eventId, key, set_key, info, category);
          dstBundle.putString(key.substring(0, key.length() - 2), set_value.substring(0, 50) + "_" + "overlong_value" + "_" + length);
        } 
      } 
      return true;
    } 
    return false;
  }
}
