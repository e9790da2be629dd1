// Stands for kotlin.Unit (renamed): the one value a Unit-returning function hands back (etttW = Unit.INSTANCE).
package eitt;

public final class CymeVo_2 {
    public static final CymeVo_2 etttW = new CymeVo_2();

    private CymeVo_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
