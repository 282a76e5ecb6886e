/*
 * Inclusive int range with step 1. An empty range has first greater than last, and every empty
 * range counts as equal to every other.
 */
package math.range;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression {
    // Empty range instance, created when the class loads
    static {
        new IntRange(1, 0);
    }

    public IntRange(int rangeStart, int rangeEnd) {
        // With step 1 every floorMod is 0, so last is kept exactly as given.
        super(rangeStart, rangeEnd, 1);
    }

    @Override
    public boolean equals(Object other) {
        // For example, 5..1 and 3..0 are equal because both are empty.
        return (other instanceof IntRange) && (isEmpty() && ((IntRange)other).isEmpty() ||
                first == ((IntRange)other).first && last == ((IntRange)other).last);
    }

    @Override
    public int hashCode() {
        // All empty ranges hash to -1, which keeps hashCode consistent with equals.
        return isEmpty() ? -1 : (31 * first + last);
    }

    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public String toString() {
        // An empty range prints as is, for example 1..0.
        return this.first + ".." + this.last;
    }
}
