/*
 * Stand-in for com.daimajia.swipe.interfaces.SwipeAdapterInterface (AndroidSwipeLayout 1.2.0, not
 * served by the registry): an adapter whose rows hold a SwipeLayout under the id it reports.
 */
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {

    /** The id of the SwipeLayout inside the row at the position (0: the row has none). */
    int getSwipeLayoutResourceId(int position);
}
