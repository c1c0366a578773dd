package com.obsarix.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Activity extension used to obtain the main application layout
 */
fun Activity.getRootView(): ViewGroup {
    return findViewById<View>(android.R.id.content)
            as ViewGroup
}

/**
 * Extension used to determine when the keyboard is open in any activity
 * The device keyboard open screen must be handled by the main application layout
 *
 * @return Boolean
 */
fun Activity.isKeyboardOpen(): Boolean {
    val rootViewGroup = getRootView()
    // This needs the content view to have a child. Otherwise getChildAt returns null and the next
    // call throws.
    val rootView = rootViewGroup.getChildAt(0)
    val visibleBounds = Rect()

    rootView.getWindowVisibleDisplayFrame(visibleBounds)
    val location = IntArray(2)
    rootViewGroup.getLocationOnScreen(location)
    val screenHeight =
        rootViewGroup.getRootView().height
    // Screen height minus the visible frame and the top offset gives the hidden height. A 2000px
    // screen, 1100px frame and 100px offset give 800px.
    val heightDifference = screenHeight - visibleBounds.height() - location[1]
    // 800px is above 300px (15% of 2000), so this counts as open.
    val isKeyboardShowing = heightDifference > screenHeight * 0.15 // 0.15 ratio is perhaps enough to determine keypad height.

    return isKeyboardShowing
}
