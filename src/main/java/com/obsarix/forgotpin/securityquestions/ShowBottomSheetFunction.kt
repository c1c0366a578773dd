/*
 * Exposes SecurityQuestionsActivity.showBottomSheet as a function taking DiscardBottomSheetData,
 * bound to the given activity instance.
 */
package com.obsarix.forgotpin.securityquestions

import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsViewModel

private class ShowBottomSheetFunction(
    private val receiver: SecurityQuestionsActivity
) : (SecurityQuestionsViewModel.DiscardBottomSheetData) -> Unit by receiver::showBottomSheet
