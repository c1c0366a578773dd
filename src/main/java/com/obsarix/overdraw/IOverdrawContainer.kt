/*
 * Declares what a transaction flow needs to handle overdraw. This covers deciding whether overdraw
 * or opt-in is needed and holding the user's acceptance. It also covers exposing LiveData for
 * confirm-screen changes and toast types, and saving and restoring state through a Bundle.
 * Finally, it supplies texts and report data for the confirmation and result screens.
 */
package com.obsarix.overdraw

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.shared.customviews.ToastView
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.pelravik.mpesa.bireporting.OverdrawReportData
import com.dortatra.mpesa.commons.model.overdraw.OverdrawData

interface IOverdrawContainer {

    fun handleOverdrawDescriptionWarning(
        shouldShowWarning: Boolean,
        action: (TextResource?) -> Unit
    )

    fun saveState(bundle: Bundle)

    fun restoreState(bundle: Bundle)

    /**
     * This returns MutableLiveData rather than LiveData, so callers can post values as well as
     * observe them.
     */
    fun getOverdrawChanges(): MutableLiveData<OverdrawConfirmInfo?>

    fun getOverdrawReportData(): OverdrawReportData?

    fun handleOverdrawDescriptionToast()

    fun isDescriptionEnabledForOverdraw(): Boolean

    /**
     * The message title ids are nullable, so callers must handle the case where no title is
     * returned.
     */
    fun getOverdrawAsyncFailedMessageTitle(): Int?

    fun getOverdrawAsyncSuccessfulMessageTitle(): Int?

    fun getOverdrawAsyncSuccessfulMessageDescription(): TextResource?

    fun userGotOptInError(): Boolean

    fun showTransactionIdForOverdraw(): Boolean

    fun getShowOverdrawToast(): MutableLiveData<ToastView.Type>

    fun handleIfOverdrawNeeded(overdrawData: OverdrawData?, needsOverdraw: Boolean)

    fun handleIfOverdrawOptInNeeded()

    fun setUserAcceptedOverdraw(userAccepted: Boolean)

    fun getUserAcceptedOverdraw(): Boolean

    fun hasUserOptedIn(): Boolean

    fun checkIfNeedsOverdraw(): Boolean

    fun clearOverdrawValues()

    fun getOverdrawAccessFee(): Double?

    fun MutableList<ConfirmInfoItem>.applyOverdrawExtraInfo(
        amount: Double,
        amountFee: Double,
        amountItem: ConfirmInfoItem.Content
    )
}
