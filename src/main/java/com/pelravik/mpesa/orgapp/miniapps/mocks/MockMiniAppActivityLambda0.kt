/*
 * Forwards a bottom-sheet choice, an index plus the chosen option, to
 * MockMiniAppActivity.handleOptionSelected with the activity, binding and text input layout
 * captured at construction.
 */
package com.pelravik.mpesa.orgapp.miniapps.mocks

import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.CustomTextInputLayout
import com.pelravik.mpesa.orgapp.databinding.ActivityMockMiniAppBinding

class MockMiniAppActivityLambda0(
    private val activity: MockMiniAppActivity,
    private val binding: ActivityMockMiniAppBinding,
    private val layout: CustomTextInputLayout
) : Function2<Int, BottomSheetDialog.BottomSheetOption, Unit> {

    /**
     * These counters belong to the companion, so every instance advances the same pair.
     */
    companion object {
        
        private var callCounter : Int = 1
        
        private var checkCounter : Int = 0
    }

    override fun invoke(
        index: Int,
        option: BottomSheetDialog.BottomSheetOption
    ): Unit {
        val first = callCounter + 25
        checkCounter = first % 128
        // From callCounter 1, the first call sets checkCounter to 26 and then callCounter to 113.
        MockMiniAppActivity.handleOptionSelected(activity, binding, layout, index, option)
        val second = checkCounter + 87
        callCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }
}
