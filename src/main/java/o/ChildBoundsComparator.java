/*
 * Orders {start, end} bound pairs ascending by start coordinate, so contiguity can be checked
 * pairwise afterwards.
 */
package o;

import java.util.Comparator;

final class ChildBoundsComparator implements Comparator<int[]> {

    final ChildViewLayoutHelper helper;

    ChildBoundsComparator(ChildViewLayoutHelper context) {
        this.helper = context;
    }

    @Override
    public final int compare(int[] left, int[] right) {
        return left[0] - right[0];
    }
}
