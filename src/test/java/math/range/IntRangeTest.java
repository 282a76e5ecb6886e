/*
 * Checks the integer progression and range types: where a progression stops for rising and falling
 * steps, which values iteration yields, which steps are refused, and how ranges compare, hash and
 * print. A helper drains any Iterable into a list so that whole sequences can be compared in
 * order.
 */
package math.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class IntRangeTest {
    /**
     * The for-each loop unboxes each Integer the iterator yields, so the list holds the values in
     * iteration order.
     */
    private static List<Integer> list(Iterable<Integer> progression) {
        List<Integer> values = new ArrayList<>();
        for (int value : progression) {
            values.add(value);
        }
        return values;
    }

    @Test
    public void iteratesUpAndDownToTheLastElementAlignedToTheStep() {
        // 0 + 3k stays within 10 up to k = 3, so the last value is 9 rather than the bound 10.
        IntProgression up = new IntProgression(0, 10, 3);
        assertEquals(9, up.last);
        assertEquals(Arrays.asList(0, 3, 6, 9), list(up));

        // 10 − 3k stays at or above 0 up to k = 3, so the last value is 1.
        IntProgression down = new IntProgression(10, 0, -3);
        assertEquals(1, down.last);
        assertEquals(Arrays.asList(10, 7, 4, 1), list(down));

        // From −7, steps of 4 give −3, 1 and then 5, which equals the bound and so is included.
        IntProgression negativeStart = new IntProgression(-7, 5, 4);
        assertEquals(5, negativeStart.last);
        assertEquals(Arrays.asList(-7, -3, 1, 5), list(negativeStart));

        assertEquals(Arrays.asList(3, 4, 5), list(new IntRange(3, 5)));
        // A start above the end with the implied step of 1 yields nothing.
        assertEquals(Arrays.asList(), list(new IntRange(5, 3)));
        Iterator<Integer> single = new IntRange(4, 4).iterator();
        assertEquals(4, (int) single.next());
        assertThrows(NoSuchElementException.class, single::next);
    }

    @Test
    public void refusesAZeroOrMinimumStep() {
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(0, 5, 0));
        // A step of Integer.MIN_VALUE is expected to be refused just as 0 is.
        assertThrows(IllegalArgumentException.class, () -> new IntProgression(0, 5, Integer.MIN_VALUE));
    }

    @Test
    public void emptyRangesAreEqualWithHashMinusOne() {
        // All empty ranges count as equal whatever their bounds, and all of them hash to −1.
        assertEquals(new IntRange(1, 0), new IntRange(9, 2));
        assertEquals(-1, new IntRange(9, 2).hashCode());
        assertEquals(new IntRange(2, 4), new IntRange(2, 4));
        // A non-empty range hashes to 31 × first + last, here 31 × 2 + 4 = 66.
        assertEquals(31 * 2 + 4, new IntRange(2, 4).hashCode());
        assertNotEquals(new IntRange(2, 4), new IntRange(2, 5));
        assertEquals("2..4", new IntRange(2, 4).toString());
    }
}
