package trade.cleanup.matrices.main.ui.city.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One place of a city search suggestion answer.
 */
public class Results implements Parcelable {
    public String name;
    public String city;
    public String uid;
    public String address;
    public Location location;

    public Results() {
    }

    protected Results(Parcel in) {
        name = in.readString();
        city = in.readString();
        uid = in.readString();
        address = in.readString();
        location = in.readParcelable(Location.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getUid() {
        return uid;
    }

    public String getAddress() {
        return address;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(city);
        dest.writeString(uid);
        dest.writeString(address);
        dest.writeParcelable(location, flags);
    }

    public static final Creator<Results> CREATOR = new Creator<Results>() {
        @Override
        public Results createFromParcel(Parcel in) {
            return new Results(in);
        }

        @Override
        public Results[] newArray(int size) {
            return new Results[size];
        }
    };

    /**
     * Coordinates of a place.
     */
    public static class Location implements Parcelable {
        public double lat;
        public double lng;

        public Location() {
        }

        protected Location(Parcel in) {
            lat = in.readDouble();
            lng = in.readDouble();
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(lat);
            dest.writeDouble(lng);
        }

        public static final Creator<Location> CREATOR = new Creator<Location>() {
            @Override
            public Location createFromParcel(Parcel in) {
                return new Location(in);
            }

            @Override
            public Location[] newArray(int size) {
                return new Location[size];
            }
        };
    }
}
