/*
 * Decides whether a page scroll offset came from animated layout changes rather than from normal
 * paging. hasBlockingLayout first measures each child of the LinearLayoutManager along its
 * orientation, margins included, sorts those spans and checks that they tile without gaps from the
 * start and cover at least one child's length. Only when that check fails, or there are at most
 * one child, does it walk each child's view tree looking for a ViewGroup whose LayoutTransition is
 * currently changing layout.
 */
package o;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Array;
import java.util.Arrays;

final class ChildViewLayoutHelper {

    /**
     * Zero-margin fallback used for children whose layout params carry no margins, so every child
     * is measured the same way; the -1 sizes are never read.
     */
    private static final ViewGroup.MarginLayoutParams DEFAULT_MARGINS =
            new ViewGroup.MarginLayoutParams(-1, -1);

    static {
        DEFAULT_MARGINS.setMargins(0, 0, 0, 0);
    }

    private LinearLayoutManager layoutManager;

    ChildViewLayoutHelper(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Returns true only if the children are not laid out as a gap-free strip (or there is at most
     * one child) and some child subtree has a changing LayoutTransition; with zero children the
     * first check passes and the scan over no children returns false.
     */
    final boolean hasBlockingLayout() {
        boolean laidOutContiguously = true;
        int childCount = this.layoutManager.getChildCount();
        if (childCount != 0) {
            LinearLayoutManager layoutManager = this.layoutManager;
            int orientation = layoutManager.getOrientation();
            // LinearLayoutManager orientation 0 is horizontal, so spans use left/right edges;
            // otherwise top/bottom.
            boolean isWideOrientation = (orientation == 0);

            // One {start, end} row per child, filled in layout-manager order and then sorted by
            // start.
            int[][] childBounds = (int[][]) Array.newInstance(int.class, new int[] { childCount, 2 });

            for (int i = 0; i < childCount; i++) {
                View child = this.layoutManager.getChildAt(i);
                if (child == null) {
                    throw new IllegalStateException("null view contained in the view hierarchy");
                }

                ViewGroup.MarginLayoutParams margins;
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    margins = (ViewGroup.MarginLayoutParams) params;
                } else {
                    margins = DEFAULT_MARGINS;
                }

                int[] coords = childBounds[i];
                // Start edge is pushed outward by the leading margin so adjacent pages with
                // margins still meet, e.g. left 100 and leftMargin 10 give 90.
                int topLeft = isWideOrientation
                        ? child.getLeft() - margins.leftMargin
                        : child.getTop() - margins.topMargin;
                coords[0] = topLeft;

                int[] coords1 = childBounds[i];
                int bottomRight = isWideOrientation
                        ? child.getRight() + margins.rightMargin
                        : child.getBottom() + margins.bottomMargin;
                coords1[1] = bottomRight;
            }

            // Children can be reported out of on-screen order, so spans are sorted before
            // comparing neighbours.
            Arrays.sort(childBounds, new ChildBoundsComparator(this));

            // Each child has to start exactly where the previous one ends
            for (int i = 1; i < childCount; i++) {
                if (childBounds[i - 1][1] != childBounds[i][0]) {
                    laidOutContiguously = false;
                    break;
                }
            }

            // The children together have to cover at least one full page
            if (laidOutContiguously) {
                // Example: spans [0,100] and [100,200] give firstStart 0 and pageSize 100; the
                // last end 200 is at least 100, so the layout counts as contiguous and the method
                // returns false.
                int firstStart = childBounds[0][0];
                int pageSize = childBounds[0][1] - firstStart;
                // A first start past 0, or a strip shorter than the first child's length, means
                // the pages do not fill the viewport as paging expects.
                if (firstStart > 0 || childBounds[childCount - 1][1] < pageSize) {
                    laidOutContiguously = false;
                }
            }
        }

        if (!laidOutContiguously || this.layoutManager.getChildCount() <= 1) {
            int count = this.layoutManager.getChildCount();
            for (int currPos = 0; currPos < count; currPos++) {
                final View child1 = this.layoutManager.getChildAt(currPos);
                if (hasChangingLayoutTransition(child1)) {
                    return true;
                }
            }

            return false;
        }

        return false;
    }

    /**
     * Depth-first search that stops at the first ViewGroup whose transition reports a changing
     * layout; plain Views and childless groups yield false.
     */
    private static boolean hasChangingLayoutTransition(View child) {
        boolean result = false;
        if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            LayoutTransition transition = group.getLayoutTransition();
            if (transition != null && transition.isChangingLayout()) {
                result = true;
            } else {
                int count = group.getChildCount();
                int currPos = 0;
                while (currPos < count) {
                    View childAt = group.getChildAt(currPos);
                    if (hasChangingLayoutTransition(childAt)) {
                        result = true;
                        break;
                    }
                    currPos++;
                }
            }
        }

        return result;
    }
}
