/*
 * A singleton function that binds an already inflated view to BottomSheetAppRatingBinding using
 * the generated bind method.
 */
package com.obsarix.shared.bottomsheet

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.BottomSheetAppRatingBinding

private object AppRatingBinder : ((View) -> BottomSheetAppRatingBinding) {
    override fun invoke(view: View): BottomSheetAppRatingBinding = BottomSheetAppRatingBinding.bind(view)
}
