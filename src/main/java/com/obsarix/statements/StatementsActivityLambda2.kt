package com.obsarix.statements

import android.view.MotionEvent
import android.view.View

/**
 * Passes each touch on a view, together with its MotionEvent, to the two-argument
 * StatementsActivity.onTouchEvent. The Boolean that method returns is given back to Android as
 * this listener's answer to whether the touch was consumed.
 */
class StatementsActivityLambda2(val owner: StatementsActivity) : View.OnTouchListener {
    companion object {
        private var featureCounter = 1
        private var valueOfCounter = 0
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val parity = 2 % 2
        // valueOfCounter is only read and stays 0, so featureCounter is set to 55 here and to 15
        // after the owner call.
        val step1 = valueOfCounter + 55
        featureCounter = step1 % 128
        if (step1 % 2 == 0) {
            owner.onTouchEvent(view, event)
            throw NullPointerException()
        }
        // Whatever the activity decides becomes the result of onTouch; true stops the event from
        // reaching the view's own handling.
        val result = owner.onTouchEvent(view, event)
        val step2 = valueOfCounter + 15
        featureCounter = step2 % 128
        val step3 = step2 % 2
        return result
    }
}
