/*
 * Holds one StatementsActivity and overrides only the cancel and end callbacks, leaving start and
 * repeat as the adapter's empty defaults.
 */
package com.obsarix.statements

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Clears the activity's chips animation once it finishes or is cancelled. */
class StatementsActivityChipsStateListener internal constructor(
   private val activity: StatementsActivity
) : AnimatorListenerAdapter() {

   override fun onAnimationCancel(animation: Animator) {
      super.onAnimationCancel(animation)
      activity.chipsAnimation = null
   }

   override fun onAnimationEnd(animation: Animator) {
      super.onAnimationEnd(animation)
      // A cancelled animator also reports end afterwards, so the field is cleared twice, which is
      // harmless.
      activity.chipsAnimation = null
   }
}
