/*
 * Represents a half-open interval of doubles, with the start included and the end excluded, for
 * Kotlin's OpenEndRange interface; the bounds are boxed as Double whenever they are read.
 */
package o;

import kotlin.ranges.OpenEndRange;

public final class DoubleOpenEndRange implements OpenEndRange {
    private final double endExclusive;
    private final double start;

    public DoubleOpenEndRange(double start2, double endExclusive2) {
        this.start = start2;
        this.endExclusive = endExclusive2;
    }

    /**
     * The argument is widened through Number, so 1.0..<2.0 contains 1 and 1.5 but not 2.0, and a
     * NaN argument fails both comparisons and is never contained.
     */
    public final boolean contains(Comparable comparable) {
        double doubleValue = ((Number) comparable).doubleValue();
        return doubleValue >= this.start && doubleValue < this.endExclusive;
    }

    public final Comparable getEndExclusive() {
        return Double.valueOf(this.endExclusive);
    }

    public final Comparable getStart() {
        return Double.valueOf(this.start);
    }

    /**
     * Negating a less-than, rather than testing start >= endExclusive, makes a range with a NaN
     * bound count as empty too.
     */
    public final boolean isEmpty() {
        return !(this.start < this.endExclusive);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DoubleOpenEndRange)) {
            return false;
        }
        // Any two empty ranges are equal whatever their bounds, so 5.0..<1.0 equals 3.0..<3.0;
        // only when at least one is non-empty are both bounds compared.
        if (!isEmpty() || !((DoubleOpenEndRange) obj).isEmpty()) {
            if (this.start != ((DoubleOpenEndRange) obj).start || this.endExclusive != ((DoubleOpenEndRange) obj).endExclusive) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals treating all
        // empty ranges as equal.
        if (isEmpty()) {
            return -1;
        }
        return (Double.hashCode(this.start) * 31) + Double.hashCode(this.endExclusive);
    }

    public final String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
