/*
 * Walks an IntProgression one int at a time and ends when the value equals the already-adjusted
 * last element. Testing for equality instead of comparing past the end means it never relies on
 * overflow, even near Integer.MAX_VALUE.
 */
package math.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int finalElement;
    public boolean nextExists;
    public int next;

    @Override
    public boolean hasNext() {
        return nextExists;
    }

    /**
     * Returns next element in the progression.
     * throws NoSuchElementException if no more elements exists in the progression.
     */
    @Override
    public int nextInt() {
        int current = next;
        // Reaching finalElement clears nextExists; a further call lands here again and throws.
        if (current == finalElement) {
            if (!nextExists) throw new NoSuchElementException();
            nextExists = false;
        } else {
            next += step;
        }
        return current;
    }

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // The progression is empty when first is already past last in the step's direction.
        this.nextExists = step > 0 ? first <= last : first >= last;
        // When empty, next is set to last, so nextInt hits the finalElement branch and throws.
        this.next = this.nextExists ? first : last;
    }
}
