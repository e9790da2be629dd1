/*
 * An immutable record of a name, an enabled flag, a timestamp and a value, with field-wise
 * equality, a matching hash and a text form.
 */
package app.sdk.core.pay.api;

import app.module.core.support.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedRecord {
	public final String name;
	public final boolean enabled;
	public final long timestamp;
	public final String value;

	public TaggedRecord(String name, boolean enabled, long timestamp, String value) {
		this.name = name;
		this.enabled = enabled;
		this.timestamp = timestamp;
		this.value = value;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof TaggedRecord)) return false;
		TaggedRecord other = (TaggedRecord) obj;

		// Intrinsics.areEqual accepts nulls, so two null names or two null values count as equal.
		if (!Intrinsics.areEqual(name, other.name)) return false;
		if (enabled != other.enabled) return false;
		if (timestamp != other.timestamp) return false;
		if (!Intrinsics.areEqual(value, other.value)) return false;

		return true;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	@Override
	public int hashCode() {
		// Unlike equals, hashCode calls hashCode on name and value directly, so both must be
		// non-null before the record is hashed.
		int result = name.hashCode();
		// Each field is folded in order with multiplier 31, and enabled contributes 1 or 0.
		result = result * 31 + (enabled ? 1 : 0);
		result = result * 31 + Long.hashCode(timestamp);
		result = result * 31 + value.hashCode();
		return result;
	}

	@Override
	public String toString() {

		return StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled + StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + ")";
	}
}
