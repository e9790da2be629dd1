/*
 * Serializable result that wraps a WeatherBean with its location list, area code, almanac data,
 * server time and ids. Equality and hashing use only id. Two results with the same id therefore
 * count as the same entry in sets and maps, whatever their weather content.
 */
package trade.cleanup.matrices.base.bean.weather;

import java.io.Serializable;
import java.util.List;

public class WeatherResultBean implements Serializable {
    public String adCode;
    public AlmanacSite almanacSite;
    public List<String> location;
    public long id;
    public long server_time;
    //天气id
    public long weatherid;
    public WeatherBean weather;

    public long getId() {
        return id;
    }

    public long getServer_time() {
        return server_time;
    }

    public long getWeatherid() {
        return weatherid;
    }

    public WeatherBean getWeather() {
        return weather;
    }

    public AlmanacSite getAlmanacSite() {
        return almanacSite;
    }

    public void setAlmanacSite(AlmanacSite almanacSite) {
        this.almanacSite = almanacSite;
    }

    public void setWeather(WeatherBean weather) {
        this.weather = weather;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public void setWeatherid(long weatherid) {
        this.weatherid = weatherid;
    }

    public List<String> getLocation() {
        return location;
    }

    public void setLocation(List<String> location) {
        this.location = location;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof gives false for null and for other types. weatherid, server_time and weather
        // are not compared.
        if (!(o instanceof WeatherResultBean)) return false;
        WeatherResultBean bean = (WeatherResultBean) o;
        return this.id == bean.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves, which stays
        // consistent with equals. Example: id 4294967301 has high half 1 and low half 5, so it
        // hashes to 5 ^ 1 = 4.
        return (int) (id ^ (id >>> 32));
    }

}
