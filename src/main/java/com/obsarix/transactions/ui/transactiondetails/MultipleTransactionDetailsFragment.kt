package com.obsarix.transactions.ui.transactiondetails

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.airbnb.lottie.LottieComposition
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.SafeClickListener
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.obsarix.transactions.ui.transactiondetails.viewmodels.MultipleTransactionDetailsViewModel
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentMultipleTransactionDetailsBinding
import com.dortatra.mpesa.commons.Status
import com.dortatra.mpesa.commons.model.TransactionType
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MultipleTransactionDetailsFragment : Fragment(R.layout.fragment_multiple_transaction_details),
    IFragmentBackPressHandler {

    private lateinit var transactionReversalLauncher: ActivityResultLauncher<Intent>
    private lateinit var transactionReversalReasonLauncher: ActivityResultLauncher<Intent>

    private var status: Status? = null

    private var downloadPromotionalReceipt: QuickAction? = null
    private var shareTransactionAction: QuickAction? = null

    private lateinit var completedAnimationComposition: LottieComposition
    private lateinit var errorAnimationComposition: LottieComposition
    private lateinit var loadingAnimationComposition: LottieComposition

    // Lottie animation resources resolved from the current theme attributes
    private val loadingLoopAnimRes: Int by lazy { getAttributeId(R.attr.loadingLoopLottie) }
    private val loadingSuccessAnimRes: Int by lazy { getAttributeId(R.attr.loadingSuccessLottie) }
    private val loadingErrorAnimRes: Int by lazy { getAttributeId(R.attr.loadingErrorLottie) }

    private val container: MultipleTransactionDetailsFragmentContainer by lazy {
        requireActivity() as MultipleTransactionDetailsFragmentContainer
    }
    // The details come in the arguments set by newInstance.
    private val detailsData: DetailsData by lazy {
        requireArguments().getParcelable<Parcelable>(ARG_DETAILS_DATA) as DetailsData
    }

    private val viewModel: MultipleTransactionDetailsViewModel by stateViewModel(
        parameters = { parametersOf(detailsData) }
    )
    private val sharedSectionViewModel: MultipleTransactionDetailsViewModel by viewModel()
    private val download: MultipleTransactionDetailsViewModel by viewModel()

    private val safeClickDownloadReceipt = SafeClickListener {
        viewModel.onDownloadReceiptClick()
    }

    private val binding by viewBinding(FragmentMultipleTransactionDetailsBinding::bind)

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

    companion object {
        private const val ARG_DETAILS_DATA = "details_data"

        fun newInstance(detailsData: DetailsData) = MultipleTransactionDetailsFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_DETAILS_DATA, detailsData) }
        }
    }
}
