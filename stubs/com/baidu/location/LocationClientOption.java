// Stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location): the options a LocationClient is
// given; kept, not acted on.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    public String coorType = "";
    public boolean needAddress;
    public boolean autoNotify;

    public void setLocationMode(LocationMode mode) { locationMode = mode; }
    public LocationMode getLocationMode() { return locationMode; }
    public void setCoorType(String type) { coorType = type; }
    public void setIsNeedAddress(boolean need) { needAddress = need; }
    public void setOpenAutoNotifyMode() { autoNotify = true; }
}
