/*
 * Holds one row of city data: identifiers, names, a pinyin spelling, coordinates, and the _prov,
 * _city and _coun code/name pairs. It is plain mutable state with public fields and matching
 * accessors. getSection derives an upper-case index letter from pinyin. reset blanks the data, and
 * copy moves it into a separate CityEntry object. A field added here must also be handled in reset
 * and copy, or it will survive a reset or be dropped by a copy.
 */
package trade.cleanup.matrices.main.bean;

import app.module.core.support.StringDecoder;

import android.text.TextUtils;

import java.util.regex.Pattern;

import androidx.annotation.Keep;

import weather.matrix.main.api.common.bean.CityEntry;

@Keep
public class City  {

    /**
     * Returns a fallback label when pinyin is null or empty. Otherwise it takes the first
     * character and upper-cases it if the pattern accepts it, or returns a second fallback. For
     * pinyin "beijing" the candidate is "b", returned as "B" when accepted. The pattern is
     * compiled again on every call.
     */
    public String getSection() {
        if (TextUtils.isEmpty(pinyin)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Taking one character cannot go out of range here, because the isEmpty check has already
        // ruled out an empty string.
        String section = pinyin.substring(0, 1);
        if (Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(section).matches()) {
            return section.toUpperCase();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String id;
    public String name;
    public int level;
    public String shortname;
    public String first;
    /**
     * code is text, while the three level codes below are longs.
     */
    public String code;
    public String pinyin;
    public String merger_name;
    /**
     * Coordinates are kept as strings, and nothing here parses or checks them.
     */
    public String lng;
    public String lat;
    public String zip_code;
    public int pid;
    public long mapinfo_id;
    public long code_prov;
    public String name_prov;
    public long code_city;
    public String name_city;
    public long code_coun;
    public String name_coun;

    /**
     * Accessors read and write the public fields directly, without checks, so null values pass
     * through unchanged.
     */
    public String getId() {
        return this.id;
    }

    public int getPid() {
        return this.pid;
    }

    public String getShortname() {
        return this.shortname;
    }

    public String getName() {
        return this.name;
    }

    public String getMerger_name() {
        return this.merger_name;
    }

    public int getLevel() {
        return this.level;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public String getCode() {
        return this.code;
    }

    public String getZip_code() {
        return this.zip_code;
    }

    public String getFirst() {
        return this.first;
    }

    public String getLng() {
        return this.lng;
    }

    public String getLat() {
        return this.lat;
    }

    public long getMapinfo_id() {
        return this.mapinfo_id;
    }

    public long getCode_prov() {
        return this.code_prov;
    }

    public String getName_prov() {
        return this.name_prov;
    }

    public long getCode_city() {
        return this.code_city;
    }

    public String getName_city() {
        return this.name_city;
    }

    public long getCode_coun() {
        return this.code_coun;
    }

    public String getName_coun() {
        return this.name_coun;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMerger_name(String merger_name) {
        this.merger_name = merger_name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setMapinfo_id(long mapinfo_id) {
        this.mapinfo_id = mapinfo_id;
    }

    public void setCode_prov(long code_prov) {
        this.code_prov = code_prov;
    }

    public void setName_prov(String name_prov) {
        this.name_prov = name_prov;
    }

    public void setCode_city(long code_city) {
        this.code_city = code_city;
    }

    public void setName_city(String name_city) {
        this.name_city = name_city;
    }

    public void setCode_coun(long code_coun) {
        this.code_coun = code_coun;
    }

    public void setName_coun(String name_coun) {
        this.name_coun = name_coun;
    }


    /**
     * Clears every field except id. Numbers become 0 and strings become "" rather than null, so
     * getters afterwards return empty text. getSection then falls back, because TextUtils.isEmpty
     * treats "" as empty.
     */
    public void reset() {
        this.pid = 0;
        this.shortname = "";
        this.name = "";
        this.merger_name = "";
        this.level = 0;
        this.pinyin = "";
        this.code = "";
        this.zip_code = "";
        this.first = "";
        this.lng = "";
        this.lat = "";
        this.mapinfo_id = 0;
        this.code_prov = 0;
        this.name_prov = "";
        this.code_city = 0;
        this.name_city = "";
        this.code_coun = 0;
        this.name_coun = "";
    }

    @Keep
    public CityEntry copy() {
        CityEntry entry = new CityEntry();
        entry.setId(this.id);
        entry.setPid(this.pid);
        entry.setShortname(this.shortname);
        entry.setName(this.name);
        entry.setMerger_name(this.merger_name);
        entry.setLevel(this.level);
        entry.setPinyin(this.pinyin);
        entry.setCode(this.code);
        entry.setZip_code(this.zip_code);
        entry.setFirst(this.first);
        entry.setLng(this.lng);
        entry.setLat(this.lat);
        entry.setMapinfo_id(this.mapinfo_id);
        entry.setCode_prov(this.code_prov);
        entry.setName_prov(this.name_prov);
        entry.setCode_city(this.code_city);
        entry.setName_city(this.name_city);
        entry.setCode_coun(this.code_coun);
        entry.setName_coun(this.name_coun);
        // Callers receive an independent CityEntry, so resetting this City afterwards leaves the
        // returned entry's values in place.
        return entry;
    }

}
