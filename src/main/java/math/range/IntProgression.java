/*
 * Arithmetic progression of ints from first toward last by a nonzero step. The constructor moves
 * last onto the final value that can really be reached from first, which lets the iterator stop by
 * checking for equality.
 */
package math.range;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        // Rejected because negating it, as the negative-step branch does, would overflow.
        if (step == Integer.MIN_VALUE) throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");

        this.first = first;
        if (step > 0) {
            // Example: first 1, last 10, step 4 gives floorMod(10,4)=2 and floorMod(1,4)=1, so
            // last becomes 10-1=9 and the values are 1, 5, 9.
            this.last = first < last
                    ? last - Math.floorMod(Math.floorMod(last, step) - Math.floorMod(first, step), step)
                    : last;
        } else if (step < 0) {
            // Example: first 10, last 1, step -4 gives floorMod(10,4)=2 and floorMod(1,4)=1, so
            // last becomes 1+1=2 and the values are 10, 6, 2.
            this.last = first > last
                    ? last + Math.floorMod(Math.floorMod(first, -step) - Math.floorMod(last, -step), -step)
                    : last;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
