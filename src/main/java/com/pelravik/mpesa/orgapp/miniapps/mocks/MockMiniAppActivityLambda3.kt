/*
 * Runs MockMiniAppActivity.onLayoutReady with the captured activity, binding and text input layout
 * when invoked without arguments.
 */
package com.pelravik.mpesa.orgapp.miniapps.mocks

import com.obsarix.shared.customviews.CustomTextInputLayout
import com.pelravik.mpesa.orgapp.databinding.ActivityMockMiniAppBinding

class MockMiniAppActivityLambda3(
    private val activity: MockMiniAppActivity,
    private val binding: ActivityMockMiniAppBinding,
    private val layout: CustomTextInputLayout
) : Function0<Unit> {

    companion object {
        
        private var checkCounter : Int = 0
        
        private var callCounter : Int = 1
    }

    override fun invoke(): Unit {
        // From callCounter 1, first is 100, so checkCounter becomes 100 and the else branch runs.
        val first = callCounter + 99
        checkCounter = first % 128
        if (first % 2 != 0) {
            MockMiniAppActivity.onLayoutReady(activity, binding, layout)
            14 / 0
        } else {
            MockMiniAppActivity.onLayoutReady(activity, binding, layout)
        }
        // callCounter then becomes 113; each call moves it by an even amount, so it stays odd and
        // first stays even.
        val second = checkCounter + 13
        callCounter = second % 128
    }
}
