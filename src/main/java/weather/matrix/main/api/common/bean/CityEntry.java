/*
 * Holds one administrative region record and passes it between Android components as a Parcelable.
 * The record has names, pinyin, codes and coordinates kept as text, plus the province, city and
 * county codes and names. The Parcel constructor and writeToParcel must handle the same fields in
 * the same order with the same types, and CREATOR connects them for the framework. getSection
 * turns pinyin into an index letter, and reset blanks the record in place.
 */
package weather.matrix.main.api.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.regex.Pattern;

import androidx.annotation.Keep;

/**
 * Marks the class to be kept under code shrinking, so the class and its field names survive as
 * written.
 */
@Keep
public class CityEntry implements Parcelable {
    public String id;
    public int pid;
    public String shortname;
    public String name;
    public String merger_name;
    public int level;
    public String pinyin;
    public String code;
    public String zip_code;
    public String first;
    public String lng;
    public String lat;
    public long mapinfo_id;
    public long code_prov;
    public String name_prov;
    public long code_city;
    public String name_city;
    public long code_coun;
    public String name_coun;

    public CityEntry() {
    }


    /**
     * Reads fields in exactly the order and types that writeToParcel writes them. Reordering or
     * adding a field on one side only shifts every later read and yields wrong values.
     */
    public CityEntry(Parcel in) {
        id = in.readString();
        pid = in.readInt();
        shortname = in.readString();
        name = in.readString();
        merger_name = in.readString();
        level = in.readInt();
        pinyin = in.readString();
        code = in.readString();
        zip_code = in.readString();
        first = in.readString();
        lng = in.readString();
        lat = in.readString();
        mapinfo_id = in.readLong();
        code_prov = in.readLong();
        name_prov = in.readString();
        code_city = in.readLong();
        name_city = in.readString();
        code_coun = in.readLong();
        name_coun = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here, because Parcel records them and readString gives null
        // back.
        dest.writeString(id);
        dest.writeInt(pid);
        dest.writeString(shortname);
        dest.writeString(name);
        dest.writeString(merger_name);
        dest.writeInt(level);
        dest.writeString(pinyin);
        dest.writeString(code);
        dest.writeString(zip_code);
        dest.writeString(first);
        dest.writeString(lng);
        dest.writeString(lat);
        dest.writeLong(mapinfo_id);
        dest.writeLong(code_prov);
        dest.writeString(name_prov);
        dest.writeLong(code_city);
        dest.writeString(name_city);
        dest.writeLong(code_coun);
        dest.writeString(name_coun);
    }

    /**
     * The framework finds this static field by the name CREATOR and uses it to rebuild instances
     * and arrays from a Parcel.
     */
    public static final Creator<CityEntry> CREATOR = new Creator<CityEntry>() {
        @Override
        public CityEntry createFromParcel(Parcel in) {
            return new CityEntry(in);
        }

        @Override
        public CityEntry[] newArray(int size) {
            return new CityEntry[size];
        }
    };

    public String getCode() {
        return code;
    }

    public long getCode_city() {
        return code_city;
    }

    public long getCode_coun() {
        return code_coun;
    }

    public long getCode_prov() {
        return code_prov;
    }

    public String getFirst() {
        return first;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public int getLevel() {
        return level;
    }

    public String getLng() {
        return lng;
    }

    public long getMapinfo_id() {
        return mapinfo_id;
    }

    public String getMerger_name() {
        return merger_name;
    }

    public String getName() {
        return name;
    }

    public String getName_city() {
        return name_city;
    }

    public String getName_coun() {
        return name_coun;
    }

    public String getName_prov() {
        return name_prov;
    }

    public int getPid() {
        return pid;
    }

    public String getPinyin() {
        return pinyin;
    }

    /**
     * Returns the uppercase first pinyin letter. It returns "#" when pinyin is null or empty, or
     * when it starts with anything other than an ASCII letter. For example, "guangzhou" gives "G"
     * and "1abc" gives "#".
     */
    public String getSection() {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        // This local hides the field and holds only the first character, so the single-character
        // pattern can match the whole string.
        String pinyin = this.pinyin.substring(0, 1);
        Pattern pattern = Pattern.compile("[a-zA-Z]");
        if (pattern.matcher(pinyin).matches()) {
            return pinyin.toUpperCase();
        } else {
            return "#";
        }
    }

    public String getShortname() {
        return shortname;
    }

    public String getZip_code() {
        return zip_code;
    }

    /**
     * Leaves id unchanged. Text fields become empty rather than null and numbers become 0, so the
     * other text getters return non-null values afterwards.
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setCode_city(long code_city) {
        this.code_city = code_city;
    }

    public void setCode_coun(long code_coun) {
        this.code_coun = code_coun;
    }

    public void setCode_prov(long code_prov) {
        this.code_prov = code_prov;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMapinfo_id(long mapinfo_id) {
        this.mapinfo_id = mapinfo_id;
    }

    public void setMerger_name(String merger_name) {
        this.merger_name = merger_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_city(String name_city) {
        this.name_city = name_city;
    }

    public void setName_coun(String name_coun) {
        this.name_coun = name_coun;
    }

    public void setName_prov(String name_prov) {
        this.name_prov = name_prov;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }
}
