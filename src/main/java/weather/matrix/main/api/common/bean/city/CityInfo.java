/*
 * Describes one place, with its id, name, type, country, state, town, county, coordinates and
 * flags. Instances are compared by cityId alone, so lists and hashed collections treat records
 * with the same id as one place. placeType starts as "7", which is the value isCity checks, and
 * parse builds a new instance from a coordinate pair.
 */
package weather.matrix.main.api.common.bean.city;

public class CityInfo {

    public String cityId;///ID
    public String name;//位置名称
    /**
     * Starts as "7", so instances count as cities until setPlaceType changes it.
     */
    public String placeType = "7";
    public String code;
    // "country": "中国",
    public String country;
    //  "state": "广东",
    public String state;
    //"town": "广州",
    public String town;
    // "county": null,
    public Object county;
    public double lat;//纬度
    public double lon;//经度
    // "isLocalData": true,
    public boolean isLocalData;
    public String acid;
    public long ctcode;

    public CityInfo(String id, String name) {
        this.cityId = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        CityInfo obj1 = (CityInfo) obj;

        // Compares only cityId. Two records with the same id are equal even if their names or
        // coordinates differ, and two null ids are also equal.
        return this.cityId == null ? obj1.cityId == null : this.cityId.equals(obj1.cityId);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the same cityId gives the same hash, and a null id hashes to 0.
        return cityId == null ? 0 : cityId.hashCode();
    }

    public CityInfo() {
    }

    public String getAcid() {
        return acid;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public Object getCounty() {
        return county;
    }

    public long getCtcode() {
        return ctcode;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public String getPlaceType() {
        return placeType;
    }

    public String getState() {
        return state;
    }

    public String getTown() {
        return town;
    }

    public boolean isCity() {
        return placeType.equals("7");
    }

    public boolean isLocalData() {
        return isLocalData;
    }

    /**
     * Ignores the receiver's fields and returns a new instance holding only lon and lat. The new
     * instance has a null cityId and placeType "7".
     */
    public CityInfo parse(double lon, double lat) {
        CityInfo cityEntry = new CityInfo();
        cityEntry.setLon(lon);
        cityEntry.setLat(lat);

        return cityEntry;
    }

    public void setAcid(String acid) {
        this.acid = acid;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCounty(Object county) {
        this.county = county;
    }

    public void setCtcode(long ctcode) {
        this.ctcode = ctcode;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLocalData(boolean localData) {
        isLocalData = localData;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTown(String town) {
        this.town = town;
    }

    @Override
    public String toString() {
        return "CityInfo{" +
                "cityId=" + cityId +
                ", name='" + name + '\'' +
                ", placeType='" + placeType + '\'' +
                ", code='" + code + '\'' +
                ", country='" + country + '\'' +
                ", state='" + state + '\'' +
                ", town='" + town + '\'' +
                ", county=" + county +
                ", lat=" + lat +
                ", lon=" + lon +
                ", isLocalData=" + isLocalData +
                ", acid=" + acid +
                ", ctcode=" + ctcode +
                '}';
    }
}
