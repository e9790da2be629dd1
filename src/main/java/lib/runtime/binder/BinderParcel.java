package lib.runtime.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderParcel implements Parcelable {
	public final IBinder binder;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeStrongBinder(binder);
	}

	public static final Parcelable.Creator<BinderParcel> CREATOR = new Parcelable.Creator<BinderParcel>() {

		@Override
		public final BinderParcel createFromParcel(Parcel source) {
			return new BinderParcel(source);
		}

		@Override
		public final BinderParcel[] newArray(int size) {
			return new BinderParcel[size];
		}
	};

	public BinderParcel(Parcel p) {
		binder = p.readStrongBinder();
	}

	public BinderParcel(IBinder binder) {
		this.binder = binder;
	}
}
