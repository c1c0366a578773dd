/*
 * Stand-in for com.daimajia.swipe.adapters.RecyclerSwipeAdapter (AndroidSwipeLayout 1.2.0, not served
 * by the registry): a RecyclerView adapter that carries the item manager of its rows' SwipeLayouts
 * (the field keeps the library's name, mItemManger).
 */
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements SwipeAdapterInterface {

    public SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    /** Closes every shown swipe row. */
    public void closeAllItems() {
        mItemManger.closeAllItems();
    }
}
