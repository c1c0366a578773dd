/*
 * Three no-argument callbacks, one each for the opt-in, terms and cancel actions.
 */
package com.obsarix.termloans.ui.listeners

interface ITermLoanOptInBottomSheetListener {
    fun onOptInClicked()
    fun onTermsAndConditionsClicked()
    fun onCancelClicked()
}
