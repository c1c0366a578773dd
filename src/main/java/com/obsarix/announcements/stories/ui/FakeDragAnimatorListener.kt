/*
 * Cleans up after the animation that drives a fake drag on the details pager. On end or cancel it
 * drops the update listeners, ends any active fake drag and resets the previous drag position to
 * zero.
 */
package com.obsarix.announcements.stories.ui

import android.animation.Animator
import android.animation.ValueAnimator

class FakeDragAnimatorListener(
    private val animator: ValueAnimator,
    private val activity: AnnouncementDetailsActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        animator.removeAllUpdateListeners()
        // endFakeDrag throws when no fake drag is active, hence the check.
        if (activity.binding.fixedViewPager.isFakeDragging) {
            activity.binding.fixedViewPager.endFakeDrag()
        }
        activity.prevDragPosition = 0
    }

    override fun onAnimationCancel(animation: Animator) {
        animator.removeAllUpdateListeners()
        if (activity.binding.fixedViewPager.isFakeDragging) {
            activity.binding.fixedViewPager.endFakeDrag()
        }
        activity.prevDragPosition = 0
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
