/*
 * Forwards a view click to MockMiniAppActivity.handleClick with the captured activity.
 */
package com.pelravik.mpesa.orgapp.miniapps.mocks

import android.view.View

class MockMiniAppActivityLambda5(
    private val activity: MockMiniAppActivity
) : Function1<View, Unit> {

    companion object {
        
        private var callCounter : Int = 0
        
        private var checkCounter : Int = 1
    }

    override fun invoke(v: View): Unit {
        val first = callCounter + 105
        checkCounter = first % 128
        MockMiniAppActivity.handleClick(activity, v)
        // callCounter stays 0, so checkCounter is 105 and then 7 on every call.
        val second = callCounter + 7
        checkCounter = second % 128
    }
}
