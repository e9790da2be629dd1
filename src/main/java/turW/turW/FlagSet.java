/*
 * A mutable set of bit flags kept in a long. addFlag ORs bits in and returns the same instance.
 * hasFlag is true only when every bit of its argument is already set.
 */
package turW.turW;

public class FlagSet {
    public static final FlagSet EMPTY = createEmpty();
    public long bits;

    public FlagSet(long bits) {
        this.bits = bits;
    }

    public static FlagSet createEmpty() {
        return zero();
    }

    public static FlagSet zero() {
        return new FlagSet(0);
    }

    // True when every bit of the flag is already set
    public boolean hasFlag(int flag) {
        return this.bits == (this.bits | flag);
    }

    public FlagSet addFlag(int flag) {
        this.bits |= flag;
        return this;
    }
}
