package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import kotlinx.parcelize.Parcelize

open class PayWithMpesaViewModel(
    private val fastLoginDelegate: TransactionFastLoginDelegate
) : ViewModel(),
    NavigableViewModel,
    IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    EnterNumberFragment.EnterNumberContainer,
    IOfflineModeDelegate,
    IOfflineModeRequest,
    PayWithMpesaPopularDataProvider,
    ITransactionReport,
    ITransactionFastLoginDelegate {

    abstract class PayWithMpesaTransactionScreen private constructor(override val tag: String = "") :
        TransactionScreen(tag), Parcelable {

        @Parcelize
        open class SearchPopularBusiness(
            override val tag: String = "",
            open val popularBusinessParameters: ContactPickerPopularBusinessFragment.PopularBusinessParameters
        ) : PayWithMpesaTransactionScreen(tag)

        @Parcelize
        data class PopularBusinessGroup(
            override val tag: String = "",
            override val popularBusinessParameters: ContactPickerPopularBusinessFragment.PopularBusinessParameters,
            val searchData: String = ""
        ) : SearchPopularBusiness(tag, popularBusinessParameters)
    }
}
