package shared.util.misc;

public final class MathUtil {
    /**
     * The remainder of a divided by a positive b, always in 0..b-1.
     */
    public static int mod(int a, int b) {
        int remainder = a % b;
        return remainder >= 0 ? remainder : remainder + b;
    }
}
