package com.obsarix.shared.extensions

import com.daimajia.swipe.SwipeLayout

/**
 * Helper method that prevents registering SwipeListeners twice by first removing
 * the SwipeListener to prevent duplicates.
 */
fun SwipeLayout.setSwipeListener(swipeListener: SwipeLayout.SwipeListener) {
    // Removing first means repeated calls leave only one registration.
    removeSwipeListener(swipeListener)
    addSwipeListener(swipeListener)
}
