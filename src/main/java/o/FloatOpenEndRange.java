/*
 * A half-open float range, with the start inclusive and the end exclusive, implementing Kotlin's
 * OpenEndRange with boxed Float bounds.
 */
package o;

import kotlin.ranges.OpenEndRange;

public final class FloatOpenEndRange implements OpenEndRange {

    private final float endExclusive;

    private final float start;

    public Comparable getEndExclusive() {
        return Float.valueOf(this.endExclusive);
    }

    public Comparable getStart() {
        return Float.valueOf(this.start);
    }

    /**
     * The range 1f..<2f contains 1.0 but not 2.0. A non-Number argument throws ClassCastException.
     */
    public boolean contains(Comparable comparable) {
        return ((Number) comparable).floatValue() >= this.start && ((Number) comparable).floatValue() < this.endExclusive;
    }

    public boolean isEmpty() {
        // Written as a negated less-than so that a NaN bound also makes the range empty.
        return !(this.start < this.endExclusive);
    }

    public boolean equals(Object obj) {
        if (obj instanceof FloatOpenEndRange) {
            // Any two empty ranges are equal whatever their bounds, so 3f..<1f equals 5f..<5f.
            return (isEmpty() && ((OpenEndRange) obj).isEmpty()) || (this.start == ((FloatOpenEndRange) obj).start && this.endExclusive == ((FloatOpenEndRange) obj).endExclusive);
        } else {
            return false;
        }
    }

    public int hashCode() {
        if (!isEmpty()) {
            return (Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.endExclusive);
        } else {
            // One constant for every empty range keeps hashCode consistent with equals.
            return -1;
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb.append(this.start);
        StringBuilder append2 = append.append("..<");
        StringBuilder append3 = append2.append(this.endExclusive);
        String str = append3.toString();
        return str;
    }

    public FloatOpenEndRange(float start, float endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }
}
