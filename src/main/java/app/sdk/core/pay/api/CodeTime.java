/*
 * An immutable value pairing an int code with a long time, giving equality, hashing and a text
 * form over both fields.
 */
package app.sdk.core.pay.api;

import app.module.core.support.StringDecoder;

public final class CodeTime {
	public final int code;
	public final long time;

	public CodeTime(int code, long time) {
		this.code = code;
		this.time = time;
	}

	public final int getCode() {
		return code;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof CodeTime)) return false;
		CodeTime other = (CodeTime) obj;

		if (code != other.code) return false;
		if (time != other.time) return false;

		return true;
	}

	public final long getTime() {
		return time;
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals; for example code 2 and time 5 give 31 * 2 + 5 = 67.
		return 31 * code + Long.hashCode(time);
	}

	@Override
	public String toString() {
		return StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + time + ")";
	}
}
