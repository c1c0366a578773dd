/*
 * Stand-in for com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl (AndroidSwipeLayout 1.2.0,
 * not served by the registry; the package name is the library's). It follows the SwipeLayouts of a
 * RecyclerView adapter's rows by position; in Single mode opening one row closes the others.
 */
package com.daimajia.swipe.implments;

import android.view.View;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.util.Attributes;
import java.util.HashSet;
import java.util.Set;

public class SwipeItemRecyclerMangerImpl {

    private final SwipeAdapterInterface swipeAdapter;
    private final Set<Integer> openPositions = new HashSet<>();
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();
    private Attributes.Mode mode = Attributes.Mode.Multiple;

    public SwipeItemRecyclerMangerImpl(SwipeAdapterInterface swipeAdapter) {
        this.swipeAdapter = swipeAdapter;
    }

    public Attributes.Mode getMode() {
        return mode;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        openPositions.clear();
        shownLayouts.clear();
    }

    /** Follows the SwipeLayout of the row view bound at the position. */
    public void bindView(View view, int position) {
        int resId = swipeAdapter.getSwipeLayoutResourceId(position);
        View found = resId == 0 ? null : (view.getId() == resId ? view : view.findViewById(resId));
        if (!(found instanceof SwipeLayout)) {
            return;
        }
        SwipeLayout swipeLayout = (SwipeLayout) found;
        Object tag = swipeLayout.getTag(resId);
        RowListener listener;
        if (tag instanceof RowListener) {
            listener = (RowListener) tag;
        } else {
            listener = new RowListener();
            swipeLayout.addSwipeListener(listener);
            swipeLayout.setTag(resId, listener);
            shownLayouts.add(swipeLayout);
        }
        listener.position = position;
        if (!openPositions.contains(position)) {
            swipeLayout.close(false, false);
        }
    }

    /** Closes every shown row and forgets the open positions. */
    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout s : shownLayouts) {
            s.close(true);
        }
    }

    private void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout s : shownLayouts) {
            if (s != layout) {
                s.close(true);
            }
        }
    }

    private final class RowListener extends SimpleSwipeListener {
        int position;

        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Single) {
                closeAllExcept(layout);
            }
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Single) {
                openPositions.clear();
            }
            openPositions.add(position);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            openPositions.remove(position);
        }
    }
}
