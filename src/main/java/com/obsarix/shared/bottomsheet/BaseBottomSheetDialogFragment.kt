/*
 * Subclasses only extend this class. The dialog it builds is the Material bottom sheet dialog with
 * the fragment's theme, plus one extra step on every touch.
 */
package com.obsarix.shared.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.MotionEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets. Touches on a sheet don't go through its activity, so the sheet
 * tells the activity of them: they count as user interaction for the session's inactivity timer.
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), theme) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                // This is reported before the touch is handled, for every event including moves.
                // Once the fragment is detached, activity is null and nothing is reported.
                activity?.onUserInteraction()
                return super.dispatchTouchEvent(ev)
            }
        }
}
