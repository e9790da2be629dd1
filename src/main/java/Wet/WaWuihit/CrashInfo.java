/*
 * Carries one crash's report fields between components as a Parcelable, so it can ride in fragment
 * arguments and saved-state bundles. writeToParcel and the Parcel constructor use the same field
 * order, and the two must stay aligned or the fields shift on read.
 */
package Wet.WaWuihit;

import sdk.crash.core.CrashReport;
import crash.text.StringTransformer;

import android.os.Parcel;
import android.os.Parcelable;

public final class CrashInfo implements Parcelable {
  public String reportId;
  public String packageName;
  public String stackTrace;
  public String deviceId;
  public String appVersion;
  public String osVersion;
  public String sessionId;
  /**
   * transient only affects Java serialization. The field is still written and read in the parcel,
   * as the last field.
   */
  public transient CrashReport playbackState;
  public static final Creator<CrashInfo> CREATOR = new Creator<CrashInfo>() {
    @Override
    public CrashInfo createFromParcel(Parcel in) {
      return new CrashInfo(in);
    }

    @Override
    public CrashInfo[] newArray(int size) {
      return new CrashInfo[size];
    }
  };

  public CrashInfo() {
  }

  public CrashInfo(Parcel in) {
    this.reportId = in.readString();
    this.packageName = in.readString();
    this.stackTrace = in.readString();
    this.deviceId = in.readString();
    this.appVersion = in.readString();
    this.osVersion = in.readString();
    this.sessionId = in.readString();
    this.playbackState = in.readParcelable(CrashReport.class.getClassLoader());
  }

  /**
   * Copies every field by reference except stackTrace, which is passed through StringTransformer
   * with the given key.
   */
  public CrashInfo(CrashInfo info, StringTransformer.Key key) {
    this.reportId = info.reportId;
    this.packageName = info.packageName;
    this.stackTrace = StringTransformer.transform(info.stackTrace, key);
    this.deviceId = info.deviceId;
    this.appVersion = info.appVersion;
    this.osVersion = info.osVersion;
    this.sessionId = info.sessionId;
    this.playbackState = info.playbackState;
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcelled contents hold no file descriptors.
    return 0;
  }

  @Override
  public String toString() {
    return "";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.reportId);
    dest.writeString(this.packageName);
    dest.writeString(this.stackTrace);
    dest.writeString(this.deviceId);
    dest.writeString(this.appVersion);
    dest.writeString(this.osVersion);
    dest.writeString(this.sessionId);
    dest.writeParcelable(this.playbackState, flags);
  }
}
