/*
 * Hides the empty-search container once an animation ends, routing the change through
 * LifecycleRunnable with the fragment's lifecycle instead of touching the view directly.
 */
package com.obsarix.search.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.obsarix.viewbinding.LifecycleRunnable

class EmptyContainerDisappearanceListener(private val fragment: SearchTransactionFragment) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        LifecycleRunnable(
            fragment.lifecycle,
            runnableCallback = {
                fragment.binding.emptySearchContainer.visibility = View.GONE
            },
        ).run()
    }
}
