/*
 * Forwards each Long tick value unchanged to fragment.onTimerTick.
 */
package com.obsarix.shared.codeinput

class TimerTickListener(val fragment: CodeInputViewFragment) : (Long) -> Unit {

    override fun invoke(millis: Long) = fragment.onTimerTick(millis)
}
