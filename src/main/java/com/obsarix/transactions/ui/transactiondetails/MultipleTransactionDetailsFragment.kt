package com.obsarix.transactions.ui.transactiondetails

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieComposition
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.SafeClickListener
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.ui.transactiondetails.viewmodels.MultipleTransactionDetailsViewModel
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentMultipleTransactionDetailsBinding
import com.dortatra.mpesa.commons.Status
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
    private val detailsData: DetailsData by lazy { container.getDetailsData() }

    private val viewModel: MultipleTransactionDetailsViewModel by stateViewModel(
        parameters = { parametersOf(requireArguments()) }
    )
    private val sharedSectionViewModel: MultipleTransactionDetailsViewModel by viewModel()
    private val download: MultipleTransactionDetailsViewModel by viewModel()

    private val safeClickDownloadReceipt = SafeClickListener {
        viewModel.onDownloadReceiptClick()
    }

    private val binding by viewBinding(FragmentMultipleTransactionDetailsBinding::bind)

}
