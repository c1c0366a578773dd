/*
 * Shows a bottom sheet that runs a file download through DownloadFileViewModel and switches
 * between loading, success and failure screens. The flow starts in newInstance, which stores the
 * payload in the arguments; the view model is built from that payload. onViewCreated wires the
 * buttons and observes downloadedFile, and each emitted Resource is passed to onDownloadEvent,
 * which sets the text, styles, buttons and Lottie animation for that state. On success, the
 * hosting activity is told through IDownloadFileResults after one second. If the activity does not
 * implement that interface, the callbacks are skipped without error.
 */
package com.obsarix.shared.bottomsheet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.exportstatements.file.DownloadFileType
import com.obsarix.shared.bottomsheet.viewmodels.DownloadFileViewModel
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.BottomSheetDownloadBinding
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.organization.ChildStore
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DownloadFileBottomSheetDialog : BaseBottomSheetDialogFragment() {

    companion object {

        const val EXPORT_SUCCESS_DELAY_SECONDS = 2L

        /**
         * The payload is stored under "param_data", the same key the viewModel delegate reads, so
         * both places must change together.
         */
        fun newInstance(data: DownloadFileBottomSheetData): DownloadFileBottomSheetDialog {
            return DownloadFileBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("param_data", data)
                }
            }
        }

    }

    /**
     * These three compositions are filled asynchronously by the listeners in onCreate and stay
     * null until parsing finishes, so onDownloadEvent falls back to loading by resource id.
     */
    private var successComposition: LottieComposition? = null

    private var loadingComposition: LottieComposition? = null

    private var errorComposition: LottieComposition? = null

    /**
     * Each resource id is resolved lazily from a theme attribute, which needs a context; the first
     * access happens in onCreate.
     */
    private val successLottieRes by lazy { getAttributeId(R.attr.loadingSuccessLottie) }

    private val loadingLottieRes by lazy { getAttributeId(R.attr.loadingLoopLottie) }

    private val errorLottieRes by lazy { getAttributeId(R.attr.loadingErrorLottie) }

    /**
     * The view model is created lazily with the payload taken from the arguments; requireArguments
     * throws if the dialog was not built through newInstance.
     */
    private val viewModel: DownloadFileViewModel by viewModel {
        parametersOf(requireArguments().getParcelable("param_data"))
    }
    private val binding by viewBinding(BottomSheetDownloadBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is applied in onCreate so it is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)

        // All three animations are preloaded here so that later state changes can usually show an
        // already parsed composition.
        LottieCompositionFactory.fromRawRes(requireContext(), successLottieRes).addListener {
            successComposition = it
        }
        LottieCompositionFactory.fromRawRes(requireContext(), loadingLottieRes).addListener {
            loadingComposition = it
        }
        LottieCompositionFactory.fromRawRes(requireContext(), errorLottieRes).addListener {
            errorComposition = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_download, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // expand bottom sheet
        dialog?.setOnShowListener { dialog ->
            dialog as BottomSheetDialog
            // The sheet opens fully expanded as soon as it is shown, not in its peek height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Every non-null download state from the view model drives the UI through onDownloadEvent.
        nonNullObserve(viewModel.downloadedFile, ::onDownloadEvent)

        with(binding) {
            tvTitle.setText(TextResource(viewModel.getTitleResource()))
            btnNegative.setText(TextResource(R.string.generalReceipt_close))

            // In the failure state this same button reads Close; in both cases it only reaches the
            // host if the activity implements IDownloadFileResults.
            btnNegative.setSingleClickListener {
                (activity as? IDownloadFileResults)?.onCancel(this@DownloadFileBottomSheetDialog)
            }

            btnPositive.setSingleClickListener {
                // This starts the first download and, after a failure relabels the button as
                // Retry, starts every retry.
                viewModel.downloadFile()
            }

        }
    }

    /**
     * The dismiss is posted to the main looper after delayInMillis. If the fragment is resumed at
     * that moment, it dismisses and runs onDismiss; otherwise it dismisses with state loss and
     * onDismiss is never called. For example, dismissWithDelay(2000, cb) while the app is in the
     * background drops cb.
     */
    fun dismissWithDelay(delayInMillis: Long, onDismiss: (() -> Unit)? = null) {
        Handler(Looper.getMainLooper()).postDelayed(
            LifecycleRunnable(lifecycle) {
                if (this@DownloadFileBottomSheetDialog.isResumed) {
                    dismiss()
                    if (onDismiss != null) {
                        onDismiss()
                    }
                } else {
                    // It's unsafe to perform commit after onSaveInstanceState has been called
                    dismissAllowingStateLoss() // Allow to dismiss.
                }
            },
            delayInMillis
        )
    }

    /**
     * Only three outcomes exist: loading, success with non-null data, and everything else. A
     * success with null data therefore shows the failure screen.
     */
    private fun onDownloadEvent(resource: Resource<String>): Unit = with(binding) {
        val data = resource.data
        if (resource.isLoading) {
            // todo move textResource to vm
            tvStatusInformation.setText(TextResource(viewModel.getStatusInformationOnLoadingResource()))
            TextViewCompat.setTextAppearance(tvStatusInformation, R.style.Heading2SemiboldCenterGrey_NoCaps)
            btnNegative.setText(TextResource(viewModel.getCancelingButtonTextResource()))
            btnNegative.isEnabled = true
            btnPositive.visibility = View.GONE
            // The loading animation loops until a later state sets repeatCount back to 0.
            lavAnimation.repeatCount = LottieDrawable.INFINITE
            // If the preloaded composition is not ready yet, the animation is loaded directly from
            // the raw resource id.
            if (loadingComposition != null) {
                lavAnimation.setComposition(loadingComposition!!)
            } else {
                lavAnimation.setAnimation(loadingLottieRes)
            }
            lavAnimation.playAnimation()
        } else if (resource.isSuccess && data != null) {
            tvStatusInformation.setText(TextResource(viewModel.getStatusInformationOnSuccessResource()))
            TextViewCompat.setTextAppearance(tvStatusInformation, R.style.Heading2SemiBoldCenterGreen_NoCaps)
            btnNegative.setText(TextResource(R.string.generalReceipt_cancel_download))
            // The negative button is disabled during the one-second hand-off to the host, so the
            // user cannot cancel after the file has been received.
            btnNegative.isEnabled = false
            btnPositive.visibility = View.GONE
            lavAnimation.repeatCount = 0
            if (successComposition != null) {
                lavAnimation.setComposition(successComposition!!)
            } else {
                lavAnimation.setAnimation(successLottieRes)
            }
            lavAnimation.playAnimation()

            // On success the BI event is sent with no error type, unlike in the failure branch.
            viewModel.reportBIEvent()
            viewModel.reportAnalyticsEvent(context, "Export Statements Success")
            // The host receives the downloaded path (resource.data) together with the view model's
            // filename and file type, 1000 ms after the success animation starts.
            Handler(Looper.getMainLooper()).postDelayed(
                LifecycleRunnable(lifecycle) {
                    (activity as? IDownloadFileResults)?.onSuccess(
                        this@DownloadFileBottomSheetDialog,
                        data,
                        viewModel.filename,
                        viewModel.downloadFileType
                    )
                },
                1000L
            )

        } else {
            // This branch covers real errors and also successes that came with null data.
            tvStatusInformation.setText(TextResource(viewModel.getStatusInformationOnFailedResource()))
            TextViewCompat.setTextAppearance(tvStatusInformation, R.style.Heading2SemiboldCenterRed_NoCaps)
            btnNegative.setText(TextResource(R.string.generalReceipt_close))
            // The positive button comes back as Retry, which was hidden by the loading and success
            // states.
            btnPositive.setText(TextResource(R.string.generalReceipt_retry))
            btnPositive.visibility = View.VISIBLE
            lavAnimation.repeatCount = 0
            if (errorComposition != null) {
                lavAnimation.setComposition(errorComposition!!)
            } else {
                lavAnimation.setAnimation(errorLottieRes)
            }
            lavAnimation.playAnimation()

            // The resource's errorType is passed along so failures are reported with their cause.
            viewModel.reportBIEvent(resource.errorType)
            viewModel.reportAnalyticsEvent(context, "Export Statements Error")
        }
    }

    /**
     * This is the parcelable payload that chooses what the view model downloads. DownloadReceipt
     * requires a transactionType, while ExportStatements allows it to be null; both pass it to the
     * base constructor.
     */
    sealed class DownloadFileBottomSheetData(open val transactionType: String?) : Parcelable {

        abstract val correlationData: CorrelationData?

        @Parcelize
        data class DownloadReceipt(
            val transactionId: String?,
            val initializationType: InitiationType,
            override val transactionType: String,
            override val correlationData: CorrelationData? = null,
            val accountNumber: String? = null,
        ) : DownloadFileBottomSheetData(transactionType)

        @Parcelize
        data class ExportStatements(
            val startDate: String,
            val endDate: String,
            val transactionTypes: List<String>,
            val accountTypes: List<String>? = null,
            val customStore: ChildStore? = null,
            val monthsDifferenceBetween: Int,
            val fileType: DownloadFileType?,
            override val transactionType: String?,
            override val correlationData: CorrelationData? = null,
        ) : DownloadFileBottomSheetData(transactionType)
    }

    /**
     * The hosting activity implements this interface to receive results. onSuccess gets the path
     * string from the successful Resource, and onCancel is triggered by the negative button.
     */
    interface IDownloadFileResults {
        fun onSuccess(
            downloadFileBottomSheetDialog: DownloadFileBottomSheetDialog,
            path: String,
            filename: TextResource,
            downloadFileType: DownloadFileType?
        )

        fun onCancel(downloadFileBottomSheetDialog: DownloadFileBottomSheetDialog)
    }
}
