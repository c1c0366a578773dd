package com.obsarix.transactions.ui.confirm

import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.ui.OverdrawBottomSheetDialogFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen

/** Handles the overdraw bottom sheet's continue/cancel clicks: sends the analytics event for the
 * confirmation screen or the opt-in alert, depending on whether an overdraw amount is present,
 * then forwards the click to the confirm container. Submitting also marks the overdraw as
 * accepted and dismisses the sheet. */
internal class OverdrawClickListener(
    private val info: OverdrawConfirmInfo,
    private val fragment: ConfirmTransactionFragment,
    private val dialog: OverdrawBottomSheetDialogFragment
) : OverdrawBottomSheetDialogFragment.OverdrawBottomClickListener {
    override fun onSubmitClicked() {
        // analytics
        info.confirmInfo?.overdrawAmount?.let {
            // A non-null overdrawAmount logs against the confirmation screen. A null confirmInfo
            // or a null amount logs against the opt-in alert.
            fragment.sendAnalyticEvent(AnalyticsScreen.Overdraw.OverdrawConfirmation.screenName, "Continue")
        } ?: fragment.sendAnalyticEvent(AnalyticsScreen.Overdraw.OverdrawOptInAlert.screenName, "Opt-In")

        // Acceptance is recorded before the container continues. It is skipped when
        // overdrawContainer is null.
        fragment.overdrawContainer?.setUserAcceptedOverdraw(true)
        fragment.confirmContainer.onOverdrawConfirmContinueClicked()
        dialog.dismiss()
    }

    /**
     * Unlike submit, cancel does not dismiss the dialog here.
     */
    override fun onCancelClicked() {
        // analytics
        val analyticsScreen = when {
            // Uses the same screen choice as submit: only a non-null amount maps to the
            // confirmation screen.
            info.confirmInfo == null -> AnalyticsScreen.Overdraw.OverdrawOptInAlert.screenName
            info.confirmInfo?.overdrawAmount != null -> AnalyticsScreen.Overdraw.OverdrawConfirmation.screenName
            else -> AnalyticsScreen.Overdraw.OverdrawOptInAlert.screenName
        }
        fragment.sendAnalyticEvent(analyticsScreen, "Cancel")

        fragment.confirmContainer.onOverdrawConfirmCancelClicked()
    }
}
