/*
 * Forwards a bottom-sheet option choice to MockMiniAppActivity.handleOptionAction with the
 * captured activity and binding.
 */
package com.pelravik.mpesa.orgapp.miniapps.mocks

import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.pelravik.mpesa.orgapp.databinding.ActivityMockMiniAppBinding

class MockMiniAppActivityLambda1(
    private val activity: MockMiniAppActivity,
    private val binding: ActivityMockMiniAppBinding
) : Function2<Int, BottomSheetDialog.BottomSheetOption, Unit> {

    companion object {
        
        private var checkCounter : Int = 0
        
        private var callCounter : Int = 1
    }

    override fun invoke(
        index: Int,
        option: BottomSheetDialog.BottomSheetOption
    ): Unit {
        // Only checkCounter is written in this class, so callCounter keeps its initial 1, first is
        // always 4 and checkCounter is left at 4.
        val first = callCounter + 3
        checkCounter = first % 128
        if (first % 2 != 0) {
            MockMiniAppActivity.handleOptionAction(activity, binding, index, option)
            throw NullPointerException()
        }
        // The returned value is Unit, as the Function2 type requires.
        return MockMiniAppActivity.handleOptionAction(activity, binding, index, option)
    }
}
