/*
 * Computes the scrollbar offset, extent and range that a RecyclerView LayoutManager reports, from
 * the first and last visible children passed in. Each method returns 0 when there are no children
 * or no items, or when either child is null. With smooth scrollbars on, the values are pixel
 * estimates based on the average decorated size of the visible items; with them off, the values
 * are counts of items. For a given smoothScrollbarEnabled setting the three results share units,
 * which lets the scrollbar size and place its thumb in proportion.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollCalculator {

    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper orientation,
                                          View startChild, View endChild, RecyclerView.LayoutManager layoutManager,
                                          boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 ||
                startChild == null || endChild == null) {
            return 0;
        }
        // Using min and max makes the result independent of which visible child is passed as start
        // and which as end.
        final int minPosition = Math.min(layoutManager.getPosition(startChild),
                layoutManager.getPosition(endChild));
        final int maxPosition = Math.max(layoutManager.getPosition(startChild),
                layoutManager.getPosition(endChild));
        // In a reverse layout the items beyond the highest visible position count as before it;
        // e.g. 100 items with max position 59 give 40, while a normal layout with min position 20
        // gives 20.
        final int itemsBefore = reverseLayout
                ? Math.max(0, state.getItemCount() - maxPosition - 1)
                : Math.max(0, minPosition);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        final int laidOutArea = Math.abs(orientation.getDecoratedEnd(endChild) -
                orientation.getDecoratedStart(startChild));
        final int itemRange = Math.abs(layoutManager.getPosition(startChild) -
                layoutManager.getPosition(endChild)) + 1;
        // Worked example: children at positions 20 to 29 spanning 500 px give 50 px per item, and
        // a first child starting 15 px above the start padding then gives 20*50 + 15 = 1015.
        final float avgSizePerRow = (float) laidOutArea / itemRange;

        return Math.round(itemsBefore * avgSizePerRow + (orientation.getStartAfterPadding() -
                orientation.getDecoratedStart(startChild)));
    }

    public static int computeScrollExtent(RecyclerView.State state, OrientationHelper orientation,
                                          View startChild, View endChild, RecyclerView.LayoutManager layoutManager,
                                          boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 ||
                startChild == null || endChild == null) {
            return 0;
        }
        if (smoothScrollbarEnabled) {
            final int extend = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
            // Capped at the total space so a partly visible end child cannot make the extent
            // larger than the viewport.
            final int measuredSize = Math.min(orientation.getTotalSpace(), extend);
            return measuredSize;
        } else {
            // Without smooth scrolling the extent is the number of visible items, e.g. positions
            // 20 and 29 give 10.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        }
    }

    public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientation,
                                         View startChild, View endChild, RecyclerView.LayoutManager layoutManager,
                                         boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 ||
                startChild == null || endChild == null) {
            return 0;
        }
        if (smoothScrollbarEnabled) {
            final int laidOutArea = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
            final int itemRange = Math.abs(layoutManager.getPosition(startChild) -
                    layoutManager.getPosition(endChild)) + 1;
            final float avgSizePerRow = (float) laidOutArea / itemRange;
            // Estimates the full content size from the visible average, e.g. 100 items at 50 px
            // give 5000; the cast drops any fraction.
            final int result = (int) ((state.getItemCount() * avgSizePerRow));
            return result;
        } else {
            return state.getItemCount();
        }
    }
}
