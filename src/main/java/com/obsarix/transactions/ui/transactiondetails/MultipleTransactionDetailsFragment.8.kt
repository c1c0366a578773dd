package com.obsarix.transactions.ui.transactiondetails

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.model.TransactionType
import kotlinx.parcelize.Parcelize

class MultipleTransactionDetailsFragment : Fragment(),
    IFragmentBackPressHandler {

    private var quickAction: QuickAction? = null

    interface MultipleTransactionDetailsFragmentContainer {
        fun showFullLoading(state: Boolean)
        fun onDetailsBackClick()
        fun updateReversalState(state: Boolean, phoneNumber: String)
        fun getSelectedEntries(): LiveData<List<MultiplePickerItem>>
    }

    @Parcelize
    data class DetailsData(
        var selectedEntryPhoneNumber: String?,
        var actionsList: ArrayList<String>?,
        var screen: AnalyticsScreen?,
        val showCategoryPicker: Boolean,
        val currency: String?,
        val amount: Double,
        val senderName: String?,
        val transactionType: TransactionType?,
        val correlationData: CorrelationData?
    ) : Parcelable
}
