/*
 * Closed range of doubles for Kotlin's ClosedFloatingPointRange: values arrive as Comparable, are
 * cast to Number, and are compared as primitive doubles.
 */
package o;

import kotlin.ranges.ClosedFloatingPointRange;

public final class DoubleClosedRange implements ClosedFloatingPointRange {
    private final double start;
    private final double endInclusive;

    public DoubleClosedRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean contains(Comparable comparable) {
        // Both bounds are inclusive, so 1.0..2.0 contains 2.0; a NaN value fails both comparisons
        // and is never contained.
        double value = ((Number) comparable).doubleValue();
        return value >= this.start && value <= this.endInclusive;
    }

    public Comparable getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }

    public Comparable getStart() {
        return Double.valueOf(this.start);
    }

    public boolean lessThanOrEquals(Comparable comparable, Comparable comparable1) {
        double first = ((Number) comparable).doubleValue();
        double second = ((Number) comparable1).doubleValue();
        return first <= second;
    }

    public boolean isEmpty() {
        // The comparison is negated rather than written as start > endInclusive, so a NaN bound
        // also makes the range empty, since NaN <= x is false.
        return !(this.start <= this.endInclusive);
    }

    public boolean equals(Object other) {
        if (other instanceof DoubleClosedRange) {
            // Two empty ranges are equal whatever their bounds; otherwise both start and end must
            // match exactly.
            if (!this.isEmpty() || !((DoubleClosedRange) other).isEmpty()) {
                DoubleClosedRange range = (DoubleClosedRange) other;
                double otherStart = range.start;
                boolean result = false;
                if (this.start != otherStart || this.endInclusive != ((DoubleClosedRange) other).endInclusive) {
                    return result;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals treating all
        // empty ranges as equal.
        return this.isEmpty() ? -1 : Double.hashCode(this.start) * 31 + Double.hashCode(this.endInclusive);
    }

    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
