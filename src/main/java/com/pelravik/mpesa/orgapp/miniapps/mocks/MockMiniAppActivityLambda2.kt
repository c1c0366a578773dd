/*
 * Passes a clicked view to MockMiniAppActivity.handleViewClick along with the activity captured at
 * construction.
 */
package com.pelravik.mpesa.orgapp.miniapps.mocks

import android.view.View

class MockMiniAppActivityLambda2(
    private val activity: MockMiniAppActivity
) : Function1<View, Unit> {

    companion object {
        
        private var callCounter : Int = 1
        
        private var checkCounter : Int = 0
    }

    override fun invoke(view: View): Unit {
        val first = callCounter + 61
        checkCounter = first % 128
        MockMiniAppActivity.handleViewClick(activity, view)
        // callCounter is never written in this class and stays 1, so checkCounter ends each call
        // at 58.
        val second = callCounter + 57
        checkCounter = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }
}
