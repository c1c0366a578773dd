/*
 * Turns taps, swipes and presses on the story screen into StoriesViewModel and fragment calls. A
 * click picks its action by which bound view was hit. A downward swipe goes back like the back
 * button. Pressing down pauses the current story and lifting resumes it.
 */
package com.obsarix.announcements.stories.ui

import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.obsarix.announcements.stories.listeners.OnSwipeTouchListener
import com.obsarix.shared.extensions.isAvailable

/**
 * The activity must not be null, or construction throws.
 */
class StoryFragmentTouchListener(
    private val fragment: StoryFragment,
    activity: FragmentActivity?
) : OnSwipeTouchListener(activity!!) {

    override fun onClick(view: View) {
        // While assets are loading, every click except close is ignored, so the user can still
        // leave.
        if (view != fragment.binding.storyTopContainer.close && fragment.loadingAssets) return
        when (view) {
            fragment.binding.next -> {
                fragment.storiesViewModel.next()
            }
            fragment.binding.previous -> {
                fragment.storiesViewModel.previous()
            }
            fragment.binding.errorContainer.retryButton -> {
                fragment.sendAnalyticsEvent(
                    "button_name",
                    "Retry"
                )
                fragment.storiesViewModel.resume()
            }
            fragment.binding.action -> fragment.context?.apply {
                fragment.sendAnalyticsEvent(
                    "button_name",
                    "Call To Action"
                )
                fragment.storiesViewModel.startAction(this)
            }
            // The view model is told about the close first, and then the screen goes back only if
            // the activity is still available.
            fragment.binding.storyTopContainer.close -> {
                fragment.storiesViewModel.onClose()
                fragment.activity?.takeIf { it.isAvailable() }?.onBackPressed()
            }
        }
    }

    override fun onSwipeBottom() {
        fragment.activity?.takeIf { it.isAvailable() }?.onBackPressed()
    }

    override fun onSwipeTop() {

    }

    override fun onLongClick() {

    }

    override fun onTouchView(view: View, event: MotionEvent): Boolean {
        super.onTouchView(view, event)
        // Each branch returns false, so the touch is never reported as consumed.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                fragment.pauseCurrentStory()
                false
            }
            MotionEvent.ACTION_UP -> {
                fragment.resumeCurrentStory()
                false
            }
            else -> false
        }
    }
}
