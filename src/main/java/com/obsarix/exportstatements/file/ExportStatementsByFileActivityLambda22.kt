/*
 * Relays a bottom sheet selection, its position and option, to the activity's onBottomSheetOption
 * and returns that call's result.
 */
package com.obsarix.exportstatements.file

import com.obsarix.shared.bottomsheet.BottomSheetDialog

class ExportStatementsByFileActivityLambda22(private val activity: ExportStatementsByFileActivity) :
    Function2<Int, BottomSheetDialog.BottomSheetOption, Any?> {
    override fun invoke(position: Int, option: BottomSheetDialog.BottomSheetOption): Any? = activity.onBottomSheetOption(position, option)
}
