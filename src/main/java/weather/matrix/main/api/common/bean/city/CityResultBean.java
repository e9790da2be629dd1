/*
 * Holds one list of places returned for a language. The count is stored as given, not taken from
 * the list's size.
 */
package weather.matrix.main.api.common.bean.city;

import java.util.List;

public class CityResultBean {

    public int count;
    public String lang;
    public List<CityInfo> place;

    public int getCount() {
        return count;
    }

    public String getLang() {
        return lang;
    }

    public List<CityInfo> getPlace() {
        return place;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPlace(List<CityInfo> place) {
        this.place = place;
    }

    @Override
    public String toString() {
        // Prints place through each CityInfo's toString, so the output grows with the length of
        // the list.
        return "CityResultBean{" +
                "lang='" + lang + '\'' +
                ", count=" + count +
                ", place=" + place +
                '}';
    }
}
