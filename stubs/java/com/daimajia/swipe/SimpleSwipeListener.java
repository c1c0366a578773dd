/*
 * Stand-in for com.daimajia.swipe.SimpleSwipeListener (AndroidSwipeLayout 1.2.0, not served by the
 * registry): a SwipeListener whose callbacks do nothing, for subclasses that override a few.
 */
package com.daimajia.swipe;

public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

    @Override
    public void onStartOpen(SwipeLayout layout) {
    }

    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onStartClose(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
