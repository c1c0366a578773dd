/*
 * Holds the state a confirmation screen reads through ConfirmTransactionFragmentContainer: the
 * fee, the transaction id, the info rows, and LiveData for errors, warnings, notes, action status
 * and overdraw changes. The fee, id and info list survive recreation through
 * saveInstanceConfirmTransaction and restoreInstanceConfirmTransaction, which share three bundle
 * keys.
 */
package com.obsarix.transactions.ui.confirm

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R

/**
 * When no background is passed, getAttributeId resolves R.attr.buttonMainBackground again for each
 * new instance.
 */
class ConfirmTransactionContainerImpl(

    @StringRes
    override val confirmActionButtonText: Int,
    val enableOverdrawFeature: Boolean = false,

    @StringRes
    override val confirmTransactionFooterMessage: Int? = null,

    override val addListPaddingBottom: Boolean = true,
    @DrawableRes
    override val confirmContinueButtonBackground: Int = getAttributeId(R.attr.buttonMainBackground),
) : ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    override var fee: Double = Double.NaN

    override var transactionId: String = ""

    override val confirmInfo = MutableLiveData<ArrayList<ConfirmInfoItem>>()

    override val screenVerificationError = MutableLiveData<String>()

    override val confirmActionStatus = MutableLiveData<Boolean>()

    override val overdrawConfirmChanges = MutableLiveData<OverdrawConfirmInfo>()

    override val showConfirmWarning: MutableLiveData<TextResource> = MutableLiveData()

    override val showConfirmNote: MutableLiveData<TextResource> = MutableLiveData()

    override val isOverdrawEnabledInConfirmation: Boolean
        get() = enableOverdrawFeature

    override val analyticsFeature: String
        get() = ""

    override fun saveInstanceConfirmTransaction(bundle: Bundle) {
        bundle.putDouble(FEE_KEY, fee)
        bundle.putString(TRANSACTION_ID_KEY, transactionId)
        // The list is stored as it is, so if confirmInfo was never set, null is written under
        // CONFIRM_DATA.
        bundle.putParcelableArrayList(CONFIRM_DATA, confirmInfo.value)
    }

    override fun restoreInstanceConfirmTransaction(bundle: Bundle) {
        // Bundle.getDouble returns 0.0 for a missing key, so a bundle without FEE restores 0.0,
        // not NaN.
        fee = bundle.getDouble(FEE_KEY)
        transactionId = bundle.getString(TRANSACTION_ID_KEY) ?: ""
        // Setting value must happen on the main thread, and a missing key pushes null to
        // observers.
        confirmInfo.value = bundle.getParcelableArrayList(CONFIRM_DATA)
    }

    override fun onOverdrawConfirmContinueClicked() {
    }

    override fun onOverdrawConfirmCancelClicked() {
    }

    override fun onDescriptionClicked() {
    }

    override fun onDescriptionChanged(input: String?) {
    }

    override fun onConfirmButtonClick() {
    }

    override fun onConfirmBackClick() {
    }

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
    }

    /**
     * Save and restore must use the same keys, so renaming one makes older bundles unreadable.
     */
    companion object {
        private const val FEE_KEY = "FEE"
        private const val TRANSACTION_ID_KEY = "TRANSACTION_ID"
        private const val CONFIRM_DATA = "CONFIRM_DATA"
    }
}
