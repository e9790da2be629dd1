// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location; no registry here serves the Baidu SDK):
// one location fix with its type code, coordinates and address parts.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    public int locType = TypeCriteriaException;
    public double latitude;
    public double longitude;
    public String time = "";
    public String countryCode = "";
    public String province = "";
    public String city = "";
    public String cityCode = "";
    public String district = "";
    public String town = "";
    public String street = "";
    public String streetNumber = "";
    public String buildingId = "";
    public String adCode = "";
    public String addrStr = "";

    public int getLocType() { return locType; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getTime() { return time; }
    public String getCountryCode() { return countryCode; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getTown() { return town; }
    public String getStreet() { return street; }
    public String getStreetNumber() { return streetNumber; }
    public String getBuildingID() { return buildingId; }
    public String getAdCode() { return adCode; }
    public String getAddrStr() { return addrStr; }

    public Address getAddress() {
        Address address = new Address();
        address.address = addrStr;
        return address;
    }

    public static class Address {
        public String address;
    }
}
