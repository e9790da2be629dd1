/*
 * Runs a retrying Baidu location lookup behind a lazily created singleton, keeps the last fix in
 * memory and in SecurePrefs, and announces results through EventManager and an optional
 * LocationCallback. requestLocation uses the cached coordinates and the freshness of the weather
 * file to decide whether a lookup is needed, then restarts the shared static LocationClient with
 * LocationReceiver registered. LocationReceiver accepts a GPS fix that has an address and queues
 * the next lookup ten minutes later; any other result uses up one of retryCount's tries through
 * handleRetryTimeout. All rescheduling goes through Handler messages with what 0, and
 * handleMessage turns each one into a forced lookup. Static EventLogger flags make the
 * first-locate and diagnostic reports fire once.
 */
package app.base.base.module.location.service;

import app.module.core.support.StringDecoder;
import app.weather.sdk.core.event.EventManager;
import StringDecoder.core.main.weather.util.WeatherFileStore;
import StringDecoder.core.main.weather.util.EventLogger;
import app.base.base.module.util.LocationStats;
import StringDecoder.core.main.weather.util.SecurePrefs;
import sdk.core.lib.monitor.network.ping.LatencyReporter;
import StringDecoder.core.main.weather.util.PermissionUtil;
import runtime.app.context.AppContext;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import defPackage.SearchActivity;

import java.util.List;

/**
 * Acts as its own Handler.Callback, so every queued message with what 0 ends up in
 * requestLocation(true).
 */
public class LocationHelper implements Handler.Callback {
  public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final Boolean debugEnabled = Boolean.FALSE;
  /**
   * Static and shared by every instance; initLocationClient creates it once, and each lookup
   * restarts this client rather than building a new one.
   */
  public static LocationClient locationClient = null;
  /**
   * requestLocation registers it on each start and stopLocationClient unregisters it, so it only
   * receives results while the client is running.
   */
  public static LocationReceiver locationListener;
  public LocationManager locationManager;
  public LocationCallback callback;
  /**
   * Tries left in the current round. handleRetryTimeout decrements it, and it is reset to 5 by a
   * GPS fix with an address or by requestLocation when it starts the client after the count
   * reached 0. For example, five failed or network-only fixes in a row take it from 5 to 0 and
   * trigger the give-up path.
   */
  public static int retryCount = 5;
  /**
   * Set when the client starts and cleared by reportLocation, so latency is reported at most once
   * per start; a value of 0 means no report is pending.
   */
  public static long requestStartTime = 0;

  /**
   * Declared volatile so the double-checked locking in getInstance never hands another thread a
   * partly built instance.
   */
  public static volatile LocationHelper instance;

  /**
   * Holds a plain value. Fields start at 0 or the empty string. onReceiveLocation fills every
   * field except locationDesc and townCode, which only loadLastLocation reads back from storage.
   */
  public class LocationInfo {
    public double longitude = 0;
    public double latitude = 0;
    public String countryCode = "";
    public String province = "";
    public String locationDesc = "";
    public String city = "";
    public String cityCode = "";
    public String district = "";
    public String townCode = "";
    public String addrStr = "";
    public String streetNumber = "";
    public String buildingId = "";
    public String street = "";
    public String town = "";
    public String adCode = "";
  }

  /**
   * Null until loadLastLocation or a fix fills it; nothing in this class sets it back to null.
   */
  public static LocationInfo cachedLocation = null;
  public Handler handler = null;
  /**
   * When true, getLocation returns prefLocation instead of the latest fix. It is saved and loaded
   * with the cached fields and is not otherwise changed here.
   */
  public boolean preferCachedLocation = false;
  public LocationInfo prefLocation = new LocationInfo();
  /**
   * Set to true by a GPS fix with an address and never cleared in this class.
   */
  public boolean hasRecentLocation;

  public static interface LocationCallback {
    void onSuccess();
    void onFailure();
  }

  /**
   * Uses double-checked locking: the unsynchronized first check avoids taking the lock once the
   * instance exists, and the second check inside the lock stops two threads from both constructing
   * one.
   */
  public static LocationHelper getInstance() {
    if (instance == null) {
      synchronized (LocationHelper.class) {
        if (instance == null) {
          instance = new LocationHelper();
        }
      }
    }
    return instance;
  }

  public void setCallback(LocationCallback callback) {
    this.callback = callback;
  }

  /**
   * Loads the persisted fix on first use. The result is prefLocation whenever preferCachedLocation
   * is set, even if a newer fix has arrived.
   */
  public LocationInfo getLocation() {
    if (cachedLocation == null) {
      loadLastLocation();
    }
    return preferCachedLocation ? prefLocation : cachedLocation;
  }

  /**
   * Returns true when a new lookup is needed and records the reason in EventLogger.locateState: 0
   * with no cached coordinates, 2 when the weather file is stale, and 1 when it is fresh. A
   * coordinate of exactly 0 counts as missing, so a point on the equator or the prime meridian
   * always asks for a lookup.
   */
  public boolean isNetworkAvailable() {
    LocationInfo loc = getLocation();
    if (loc.longitude != 0 && loc.latitude != 0) {
      boolean isValid = !WeatherFileStore.isFresh(StringDecoder.decode(new byte[]{}, new byte[]{}));

      if (isValid) {
        EventLogger.locateState = 2;
      } else {
        EventLogger.locateState = 1;
      }

      return isValid;
    }
    // No cached coordinates yet: a location request is always needed
    EventLogger.locateState = 0;
    return true;
  }

  public static Boolean isDebugEnabled() {
    return debugEnabled;
  }

  /**
   * Receives every result and diagnostic from the shared client and decides whether to accept the
   * fix, retry or give up.
   */
  public class LocationReceiver extends BDAbstractLocationListener {
    public LocationReceiver() {
    }

    public LocationReceiver(LocationListenerAdapter adapter) {
      this();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
      try {
        if (LocationHelper.debugEnabled) {
          Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + location.getLocType());
        }

        LocationStats.recordReceive();

        if (location == null) {
          return;
        }

        if (LocationHelper.debugEnabled) {
          describeLocation(location);
        }

        int errorCode = location.getLocType();
        // Anything other than a GPS or network fix counts as a failed attempt
        if (errorCode != BDLocation.TypeGpsLocation && errorCode != BDLocation.TypeNetWorkLocation) {
          // Only while the first attempt is still pending does a failure set state 3 and send the
          // latency report. Later failures call onLocationResult once, for as long as
          // EventLogger.storageOk stays true.
          if (EventLogger.firstLocatePending) {
            EventLogger.locateState = 3;
            reportLocation(StringDecoder.decode(new byte[]{}, new byte[]{}), location, EventLogger.locateState);
          }
          if (!EventLogger.firstLocatePending && EventLogger.storageOk) {
            EventLogger.storageOk = false;
            onLocationResult(StringDecoder.decode(new byte[]{}, new byte[]{}), location, EventLogger.locateState);
          }

          // Listeners of this event receive a null payload on failure; the success path below
          // posts a LocationInfo.
          EventManager.getInstance().post(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

          if (callback != null) {
            callback.onFailure();
          }

          // Counts down, and while tries remain it queues the next lookup with no delay.
          handleRetryTimeout();
        } else {
          // A network fix is still cached and announced below, but it leaves the client running
          // and uses up a try.
          if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
            handleRetryTimeout();
          } else {
            // A GPS fix without an address is dropped: it uses up a try, and nothing is cached or
            // announced.
            if (TextUtils.isEmpty(location.getAddress().address)) {
              handleRetryTimeout();
              return;
            }
            // Stopping the client and queueing the ten-minute message ends the current round of
            // tries.
            hasRecentLocation = true;
            stopLocationClient();
            scheduleLongRetry();
            if (debugEnabled) {
              Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // only a GPS fix ends the tries; network fixes count down to the long retry
            retryCount = 5;
          }

          // A new object is built for each fix, so code still holding the previous LocationInfo
          // does not see it change.
          LocationInfo loc = new LocationInfo();
          loc.longitude = location.getLongitude();
          loc.latitude = location.getLatitude();
          loc.countryCode = location.getCountryCode();
          loc.province = location.getProvince();
          loc.city = location.getCity();
          loc.cityCode = location.getCityCode();
          loc.district = location.getDistrict();
          loc.addrStr = location.getAddrStr();
          loc.streetNumber = location.getStreetNumber();
          loc.buildingId = location.getBuildingID();
          loc.street = location.getStreet();
          loc.town = location.getTown();
          loc.adCode = location.getAdCode();

          // Replaces the cache and writes it to SecurePrefs before the callback and the event
          // fire, so listeners that call getLocation see this fix unless preferCachedLocation is
          // set.
          updateCachedLocation(loc);

          if (debugEnabled) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
          }

          if (callback != null) {
            callback.onSuccess();
          }
          EventLogger.lastUpdate = System.currentTimeMillis();
          EventManager.getInstance().post(StringDecoder.decode(new byte[]{}, new byte[]{}), loc);

          // Only the first successful fix while firstLocatePending is set sends these two reports;
          // clearing the flag here stops them from repeating.
          if (EventLogger.firstLocatePending) {
            EventLogger.firstLocatePending = false;
            EventLogger.firstLocateReported = true;
            reportLocation(StringDecoder.decode(new byte[]{}, new byte[]{}), location, EventLogger.locateState);
            onLocationResult(StringDecoder.decode(new byte[]{}, new byte[]{}), location, EventLogger.locateState);
          }
        }
      } catch (Throwable e) {
        if (callback != null) {
          callback.onFailure();
        }
        if (LocationHelper.debugEnabled) {
          Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }
      }
    }

    @Override
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
      if (EventLogger.diagnosticPending) {
        EventLogger.diagnosticPending = false;
        EventLogger.logCountEvent(locType, diagnosticType, diagnosticMessage);
      }

      if (callback != null) {
        callback.onFailure();
      }
      super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
    }
  }

  /**
   * Stores the system LocationManager in locationManager and checks its provider list for two
   * providers in turn. Apart from a debug log when neither is listed, the outcome changes no
   * state.
   */
  public void checkProviders() {
    locationManager = (LocationManager) AppContext.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    List<String> providers = locationManager.getAllProviders();
    if (providers.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
    } else if (providers.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
    } else {
      if (debugEnabled) {
        Log.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Builds a one-line summary of the fix and logs it when debugging is on. The status part depends
   * on the location type, and codes of 501 and above are matched before the specific error types.
   */
  public final void describeLocation(BDLocation location) {
    StringBuffer buffer = new StringBuffer(256);
    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    buffer.append(location.getTime());
    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    buffer.append(location.getAdCode());
    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    buffer.append(location.getLocType());
    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    buffer.append(location.getLatitude());
    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    buffer.append(location.getLongitude());
    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    buffer.append(location.getProvince());
    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + location.getCity());
    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + location.getDistrict());
    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    buffer.append(location.getCountryCode());
    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    buffer.append(location.getCityCode());
    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    buffer.append(location.getStreetNumber());
    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    buffer.append(location.getBuildingID());
    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    buffer.append(location.getStreet());
    String status;
    if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
      buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      buffer.append(location.getAddrStr());
      buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      status = StringDecoder.decode(new byte[]{}, new byte[]{});
      buffer.append(status);
    } else if (location.getLocType() >= 501) {
      buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      status = StringDecoder.decode(new byte[]{}, new byte[]{});
      buffer.append(status);
    } else if (location.getLocType() == BDLocation.TypeServerError) {
      buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      status = StringDecoder.decode(new byte[]{}, new byte[]{});
      buffer.append(status);
    } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
      buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      status = StringDecoder.decode(new byte[]{}, new byte[]{});
      buffer.append(status);
    } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
      buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      status = StringDecoder.decode(new byte[]{}, new byte[]{});
      buffer.append(status);
    } else if (location.getLocType() == BDLocation.TypeGpsLocation) {
      buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      buffer.append(location.getAddrStr());
      buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      status = StringDecoder.decode(new byte[]{}, new byte[]{});
      buffer.append(status);
    }
    if (debugEnabled) {
      Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + buffer.toString());
    }
  }

  public final void onLocationResult(String logId, BDLocation location, int status) {
  }

  /**
   * Runs in the order handler, client, providers. If a step throws, the error is swallowed and the
   * later steps are skipped. Without a handler, every scheduling call becomes a no-op.
   */
  public LocationHelper() {
    try {
      initHandler();
      initLocationClient();
      checkProviders();
    } catch (Throwable e) {
      if (LocationHelper.debugEnabled) {
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
      }
    }
  }

  /**
   * Creates the client and the listener only when they are missing, so repeat calls are harmless.
   * If the client constructor fails, locationClient stays null and a later call tries again.
   */
  public final void initLocationClient() {
    if (locationClient == null) {
      try {
        locationClient = new LocationClient(AppContext.getContext());
        locationClient.setLocOption(createLocationOption());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (locationListener == null) {
      locationListener = new LocationReceiver(null);
    }
  }

  /**
   * High-accuracy mode lets the client use both GPS and network sources. Requesting the address
   * fills the address fields and the address that the receiver checks before it accepts a GPS fix.
   */
  public final LocationClientOption createLocationOption() {
    LocationClientOption locOption = new LocationClientOption();

    locOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

    LocationClientOption.LocationMode locationMode = locOption.getLocationMode();
    if (debugEnabled) {
      Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + locationMode.name()
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + locationMode.toString());
    }

    // The coordinate type string is passed as is, and the stored longitude and latitude use
    // whatever system it names.
    locOption.setCoorType(StringDecoder.decode(new byte[]{}, new byte[]{}));

    locOption.setIsNeedAddress(true);

    locOption.setOpenAutoNotifyMode();

    return locOption;
  }

  /**
   * Replaces any pending retry with a single one 1000 × 60 × 10 = 600,000 ms (ten minutes) later;
   * cancelling first leaves it as the only pending message at this point.
   */
  public final void scheduleLongRetry() {
    cancelRetryMessages();
    if (handler != null) {
      handler.sendEmptyMessageDelayed(0, 1000 * 60 * 10);
    }
  }

  /**
   * Does nothing if the client is missing or not started. The listener is unregistered here
   * because requestLocation registers it again on every start.
   */
  public final synchronized void stopLocationClient() {
    if (debugEnabled) {
      Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + locationClient);
      if (locationClient != null) {
        Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + locationClient.isStarted());
      }
    }
    if (locationClient != null && locationClient.isStarted()) {
      if (debugEnabled) {
        Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      locationClient.unRegisterLocationListener(locationListener);
      locationClient.stop();
    }
  }

  /**
   * Called once per failed or network-only result. Above 0 it only queues an immediate retry; at 0
   * or below it gives up for this round.
   */
  public final void handleRetryTimeout() {
    retryCount--;
    if (debugEnabled) {
      Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
    }
    if (retryCount <= 0) {
      try {
        EventManager.getInstance().post(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Opens SearchActivity only when no saved weather file exists for that id.
        // FLAG_ACTIVITY_NEW_TASK is needed because the context used here is not known to be an
        // Activity.
        if (!WeatherFileStore.weatherFile(StringDecoder.decode(new byte[]{}, new byte[]{})).exists()) {
          Intent intent = new Intent(AppContext.getContext(), SearchActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          AppContext.getContext().startActivity(intent);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      Toast.makeText(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
      // Clearing this flag makes later fixes skip the first-locate reports.
      EventLogger.firstLocatePending = false;

      // retryCount stays at 0 here; requestLocation restores it to 5 the next time it starts the
      // client.
      stopLocationClient();
      scheduleLongRetry();
    } else {
      // Zero delay queues the next try at once, behind any messages already waiting on the looper.
      sendDelayedMessage(0);
    }
  }

  /**
   * Reports only when a start time is pending, then clears it. A second result from the same start
   * therefore sends nothing.
   */
  public final void reportLocation(String type, BDLocation location, int status) {
    if (requestStartTime > 0) {
      long latencyMs = System.currentTimeMillis() - requestStartTime;
      requestStartTime = 0;
      EventLogger.logDetailedEvent(type, String.valueOf(location.getLocType()), latencyMs, String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), location.getCity(), status);
    }
  }

  /**
   * Synchronized with requestLocation on this instance, so the cache is not swapped in the middle
   * of a lookup decision.
   */
  public final synchronized void updateCachedLocation(LocationInfo cachedLocation2) {
    cachedLocation = cachedLocation2;
    saveLocationToPrefs();
  }

  /**
   * Writes every field as a string, plus the preferCachedLocation flag and prefLocation's
   * coordinates. An exception stops the remaining writes and is ignored, so storage can end up
   * partly updated.
   */
  public final void saveLocationToPrefs() {
    if (cachedLocation == null) {
      return;
    }
    try {
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(cachedLocation.longitude));
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(cachedLocation.latitude));
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), cachedLocation.countryCode);
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), cachedLocation.province);
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), cachedLocation.locationDesc);
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), cachedLocation.city);
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), cachedLocation.cityCode);
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), cachedLocation.district);
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), cachedLocation.townCode);
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), cachedLocation.addrStr);
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), cachedLocation.streetNumber);
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), cachedLocation.buildingId);
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), cachedLocation.street);
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), cachedLocation.town);
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), cachedLocation.adCode);
      SecurePrefs.setBoolean(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), preferCachedLocation);
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(prefLocation.latitude));
      SecurePrefs.setStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(prefLocation.longitude));
    } catch (Exception e) {
    }

  }

  /**
   * The object is created before reading, so even a failed read leaves a non-null cache and this
   * runs at most once per process. Coordinates go through Double.valueOf; a stored value that does
   * not parse throws, the catch ends reading, and the remaining fields keep their defaults.
   */
  public final void loadLastLocation() {
    if (cachedLocation != null) {
      return;
    }
    cachedLocation = new LocationInfo();
    try {
      cachedLocation.longitude = Double.valueOf(SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
      cachedLocation.latitude = Double.valueOf(SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
      cachedLocation.countryCode = SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      cachedLocation.province = SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      cachedLocation.locationDesc = SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      cachedLocation.city = SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      cachedLocation.cityCode = SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      cachedLocation.district = SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      cachedLocation.townCode = SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      cachedLocation.addrStr = SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      cachedLocation.streetNumber = SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      cachedLocation.buildingId = SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      cachedLocation.street = SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      cachedLocation.town = SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      cachedLocation.adCode = SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      preferCachedLocation = SecurePrefs.getBoolean(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
      prefLocation.longitude = Double.valueOf(SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
      prefLocation.latitude = Double.valueOf(SecurePrefs.getStoredString(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
    } catch (Exception e) {
    }
  }

  /**
   * Binds to the calling thread's looper if it has one, otherwise to the main looper, and queued
   * retries run on that thread.
   */
  public final void initHandler() {
    Looper looper = Looper.myLooper();
    if (looper != null) {
      handler = new Handler(looper, this);
    } else {
      looper = Looper.getMainLooper();
      if (looper != null) {
        handler = new Handler(looper, this);
      }
    }
  }

  /**
   * Only what 0 is used. Returning false lets the Handler go on to its own handleMessage.
   */
  @Override
  public boolean handleMessage(Message msg) {
    if (msg.what == 0) {
      requestLocation(true);
    }
    return false;
  }

  /**
   * Removes every pending what-0 message, whichever method queued it.
   */
  public final void cancelRetryMessages() {
    if (handler != null) {
      handler.removeMessages(0);
    }
  }

  /**
   * Cancels first, so a new delay replaces any earlier one instead of adding a second retry.
   */
  public final void scheduleRetryAfter(long delay) {
    cancelRetryMessages();
    if (handler != null) {
      handler.sendEmptyMessageDelayed(0, delay);
    }
  }

  /**
   * Unlike scheduleRetryAfter, this leaves earlier pending messages in place, so each call adds
   * one more.
   */
  public final void sendDelayedMessage(int delay) {
    if (handler != null) {
      handler.sendEmptyMessageDelayed(0, delay);
    }
  }

  /**
   * Passing true forces a lookup; passing false starts one only if isNetworkAvailable says it is
   * needed, and otherwise reschedules for when the cached data expires.
   */
  synchronized public void requestLocation(boolean newClient) {
    try {
      // Because of short-circuit evaluation, when newClient is true isNetworkAvailable is not
      // called and EventLogger.locateState keeps its old value.
      boolean needNewClient = newClient || isNetworkAvailable();

      if (needNewClient) {

        boolean hasPermission = PermissionUtil.hasAllPermissions(AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (hasPermission) {
          if (debugEnabled) {
            Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + locationClient);
            if (locationClient != null) {
              Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + locationClient.isStarted());
            }
          }
          // Stopping first turns this into a restart if a lookup is already running, so the client
          // starts with a single registered listener.
          stopLocationClient();
          if (locationClient != null && !locationClient.isStarted()) {
            if (debugEnabled) {
              Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (EventLogger.latencyPending) {
              EventLogger.latencyPending = false;
              LatencyReporter.measure();
            }

            // The client is non-null here, so this can only recreate a missing listener.
            // Registering is needed because stopLocationClient unregistered it.
            initLocationClient();
            locationClient.registerLocationListener(locationListener);

            // reportLocation reads this timestamp to work out the time to the first result.
            requestStartTime = System.currentTimeMillis();
            locationClient.start();
            // After a round that gave up and left retryCount at 0 or below, a new start gets five
            // fresh tries; otherwise the remaining count carries over.
            if (retryCount <= 0) {
              retryCount = 5;
            }
          }
          return;
        } else {
          if (debugEnabled) {
            Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          stopLocationClient();
        }
      } else {
        // Cached location is still fresh: wait for it to expire before locating again
        long lastUpdateMs = System.currentTimeMillis() - (WeatherFileStore.getSavedTimeById(0L) * 1000L);
        if (debugEnabled) {
          Log.d(logTag, lastUpdateMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (lastUpdateMs <= 0 ||
          lastUpdateMs >= WeatherFileStore.defaultMaxAgeSeconds * 1000L) {
          scheduleLongRetry();
        } else {
          scheduleRetryAfter(WeatherFileStore.defaultMaxAgeSeconds * 1000L - lastUpdateMs);
        }
      }
    } catch (Throwable e) {
      if (LocationHelper.debugEnabled) {
        Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
      }
    }
  }

  /**
   * Passes false, so a lookup starts only when one is needed; queued retries pass true instead.
   */
  synchronized public void refreshLocation() {
    requestLocation(false);
  }
}
