/*
 * Shows the details screen for several transactions and reacts to states emitted by its view
 * models. A receipt-download state opens a bottom sheet, and any other receipt state shows an
 * information toast. A share state launches a share intent, and a reversal-reason activity result
 * is passed to the reversal view model. Many lookups and handlers pack their arguments into an
 * Array<Any?> for dispatch, together with two fixed numbers and either the clock or the fragment's
 * identity hash, and cast the returned object. Many methods also step the shared companion
 * counters, which are kept in 0..127 by modulo 128.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieComposition
import com.dynatrace.android.callback.Callback
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.transactions.models.ShareTransactionDetailsState
import com.obsarix.transactions.reversal.TransactionReversalViewModel
import com.obsarix.transactions.ui.transactiondetails.viewmodels.MultipleTransactionDetailsViewModel
import com.obsarix.transactions.ui.transactiondetails.viewmodels.model.DownloadReceiptState
import com.obsarix.utils.ClipboardUtils
import com.obsarix.viewbinding.FragmentViewBindingDelegate
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentMultipleTransactionDetailsBinding
import com.dortatra.mpesa.commons.Status
import kotlin.reflect.KProperty

/**
 * The tracking, delay, code and details values are created lazily, so nothing is computed until
 * first use.
 */
class MultipleTransactionDetailsFragment : Fragment(), IFragmentBackPressHandler {

    companion object {
        /**
         * initConstants fills these four fields together and sets both flags to true only after
         * the array and key have been assigned.
         */
        private var encodingInitialized = false
        private var encodingKey = 0
        private var encodedChars: CharArray? = null
        private var encodingEnabled = false

        // Counters advanced on every path; their parity selects the taken branches.
        @JvmField
        internal var branchCounter = 0

        /**
         * Each update is a sum taken modulo 128, so for non-negative inputs the value stays in
         * 0..127. For example, branchCounter 125 plus 7 gives 132 % 128 = 4.
         */
        @JvmField
        internal var branchState = 0

        /**
         * As a lateinit property, reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var delegatedProperties: Array<KProperty<Any?>>

        @JvmStatic
        private fun showDownloadReceiptDialog(os: Array<Any?>): Any? {
            // Argument order is fixed: the fragment first, then the receipt. A different order or
            // type fails here with ClassCastException.
            val fragment = os[0] as MultipleTransactionDetailsFragment
            val receipt = os[1] as DownloadFileBottomSheetDialog.DownloadFileBottomSheetData.DownloadReceipt
            val next = branchCounter + 7
            branchState = next % 128
            // setFinishOnTouchOutside is applied only when the new dialog already reports a host
            // activity. Otherwise that call and its counter step are skipped.
            val dialog = DownloadFileBottomSheetDialog.newInstance(receipt)
            val activity = dialog.activity
            if (activity != null) {
                val entered = branchCounter + 39
                branchState = entered % 128
                activity.setFinishOnTouchOutside(false)
                val left = branchState + 7
                branchCounter = left % 128
            }
            // The dialog goes on the child fragment manager, which ties it to this fragment's
            // lifecycle. The tag allows it to be looked up later.
            dialog.show(fragment.childFragmentManager, "downloadReceipt")
            return null
        }

        @JvmStatic
        private fun openOfflineModeDashboard(os: Array<Any?>): Any? {
            val fragment = os[0] as MultipleTransactionDetailsFragment
            val activity = fragment.activity
            if (activity != null) {
                val next = branchState + 11
                branchCounter = next % 128
                // The parity of the new counter picks the newIntent overload. For example,
                // branchState 4 gives 15, which is odd, so the call with the extra true argument
                // is used.
                if (next % 2 != 0) {
                    fragment.startActivity(
                        OfflineModeDashboardActivity.newIntent(
                            activity,
                            OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION,
                            true
                        )
                    )
                } else {
                    fragment.startActivity(
                        OfflineModeDashboardActivity.newIntent(
                            activity,
                            OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION
                        )
                    )
                }
                // This runs right after startActivity, so the slide-up animation replaces the
                // default transition of the activity just launched.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                val after = branchState + 105
                branchCounter = after % 128
            }
            return Unit
        }

        @JvmStatic
        internal fun initConstants() {
            encodedChars = charArrayOf(
                '\u41be', '\u41b3', '\u41bf', '\u41b7', '\u41a1', '\u41a2', '\u41b4', '\u41bb', '\u41bc'
            )
            encodingKey = -1831845424
            encodingEnabled = true
            encodingInitialized = true
        }

        @JvmStatic
        private fun readCode(): Int {
            // The millisecond clock is narrowed with toInt, which keeps only its low 32 bits. If
            // dispatch returns anything other than an Int, the cast throws.
            return dispatch(arrayOf<Any?>(), -1878262230, 1878262241, System.currentTimeMillis().toInt()) as Int
        }

        @JvmStatic
        private fun onOfflineModeActionClicked(fragment: MultipleTransactionDetailsFragment): Unit {
            // This is used as the action of the unavailable-feature toast shown by
            // showUnavailableToast.
            return dispatch(arrayOf<Any?>(fragment), 182193151, -182193151, System.currentTimeMillis().toInt()) as Unit
        }

        @JvmStatic
        private fun onViewClicked(fragment: MultipleTransactionDetailsFragment, view: View): Unit {
            return dispatch(arrayOf<Any?>(fragment, view), -919463587, 919463594, System.currentTimeMillis().toInt()) as Unit
        }

        @JvmStatic
        private fun onCompositionLoaded(fragment: MultipleTransactionDetailsFragment, composition: LottieComposition) {
            dispatch(arrayOf<Any?>(fragment, composition), -853338700, 853338705, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun onCopyValueClicked(fragment: MultipleTransactionDetailsFragment, value: String, view: View): Unit {
            return dispatch(arrayOf<Any?>(fragment, value, view), 1592672189, -1592672183, System.currentTimeMillis().toInt()) as Unit
        }

        @JvmStatic
        private fun onListChanged(fragment: MultipleTransactionDetailsFragment, list: List<*>): Unit {
            return dispatch(arrayOf<Any?>(fragment, list), 1006636833, -1006636831, System.currentTimeMillis().toInt()) as Unit
        }

        @JvmStatic
        private fun activityProviderOf(lazy: Lazy<ActivityProvider>): ActivityProvider {
            return dispatch(arrayOf<Any?>(lazy), 1089615524, -1089615512, System.currentTimeMillis().toInt()) as ActivityProvider
        }

        @JvmStatic
        private fun getDelay(): Int = dispatch(arrayOf<Any?>(), 71091463, -71091462, System.currentTimeMillis().toInt()) as Int

        // Wraps the click handling in Dynatrace's click tracking.
        @JvmStatic
        private fun onClickWithTracking(fragment: MultipleTransactionDetailsFragment, view: View) {
            val next = branchCounter + 5
            branchState = next % 128
            Callback.onClick_enter(view)
            try {
                onActionClicked(fragment)
                Callback.onClick_exit()
            } catch (e: Throwable) {
                Callback.onClick_exit()
                throw e
            }
            val after = branchState + 97
            branchCounter = after % 128
        }
    }

    /**
     * Both stay null until a composition is assigned; nothing shown here assigns them.
     */
    private var primaryComposition: LottieComposition? = null
    private var secondaryComposition: LottieComposition? = null
    private var quickAction: QuickAction? = null
    /**
     * Kotlin's default lazy is synchronized, so each value is computed once on first access and
     * then reused.
     */
    private val delayLazy: Lazy<Int> = lazy { getDelay() }
    private val codeLazy: Lazy<Int> = lazy { readCode() }
    private val detailsDataLazy: Lazy<DetailsData> = lazy { detailsDataOf(this) }
    private val reversalViewModelLazy: Lazy<TransactionReversalViewModel>
    private val viewModelLazy: Lazy<MultipleTransactionDetailsViewModel>
    private val bindingDelegate: FragmentViewBindingDelegate<FragmentMultipleTransactionDetailsBinding>

    private fun showDownloadReceipt(state: DownloadReceiptState) {
        // Only the bottom-sheet state opens the receipt dialog. Every other DownloadReceiptState
        // falls through to the unavailable-feature toast.
        if (state is DownloadReceiptState.ShowDownloadReceiptBottomSheet) {
            val next = branchState + 99
            branchCounter = next % 128
            // It uses the same number pair as onDownloadReceipt and passes the fragment's identity
            // hash instead of the clock.
            dispatch(
                arrayOf<Any?>(this, state.downloadFileBottomSheetData),
                -313802575,
                313802585,
                System.identityHashCode(this)
            )
            return
        }
        showUnavailableToast()
        val next = branchState + 33
        branchCounter = next % 128
    }

    private fun shareTransactionDetails(state: ShareTransactionDetailsState) {
        val next = branchCounter + 87
        branchState = next % 128
        // States other than ShareDetailsData are ignored, apart from the counter step above.
        if (state is ShareTransactionDetailsState.ShareDetailsData) {
            // The TextResource is resolved to a String before it is handed to the share intent.
            IntentUtils.launchShareDetails(requireContext(), getStringRes(state.textResource))
            val after = branchCounter + 105
            branchState = after % 128
        }
    }

    private fun onReversalReasonResult(result: ActivityResult) {
        val next = branchState + 93
        branchCounter = next % 128
        // A missing result intent or a missing extra both count as false, so the view model always
        // receives a non-null Boolean.
        reversalViewModel().onTransactionReversalReasonActivityResult(
            result.data?.getBooleanExtra("ACTIVITY_REVERT_REASON_DATA", false) ?: false
        )
        val after = branchCounter + 117
        branchState = after % 128
    }

    private fun showUnavailableToast() {
        // The toast stays for 2000 milliseconds. Its action runs onOfflineModeActionClicked, which
        // opens the offline-mode dashboard when an activity is attached.
        binding().actionToast.show(
            ToastView.Type.Information(
                TextResource(R.string.offlineMode_toast_unavailableFeature),
                TextResource(R.string.offlineMode_toast_actionText),
                { onOfflineModeActionClicked(this) }
            ),
            2000L
        )
        val next = branchCounter + 1
        branchState = next % 128
    }

    private fun copyToClipboard(value: String) {
        val next = branchCounter + 77
        branchState = next % 128
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must only run while it is attached.
        ClipboardUtils.setPrimaryClip(requireActivity(), value)
        val after = branchCounter + 53
        branchState = after % 128
    }

    private fun onDownloadReceipt(receipt: DownloadFileBottomSheetDialog.DownloadFileBottomSheetData.DownloadReceipt) {
        // This is routed exactly like the bottom-sheet branch of showDownloadReceipt.
        dispatch(arrayOf<Any?>(this, receipt), -313802575, 313802585, System.identityHashCode(this))
    }

    private fun onStatus(status: Status) {
        // The Status is passed with the fragment, and nothing is returned to the caller.
        dispatch(arrayOf<Any?>(this, status), -1847789980, 1847789989, System.identityHashCode(this))
    }

    private fun detailsViewModel(): MultipleTransactionDetailsViewModel {
        // The cast fails with ClassCastException if dispatch returns another type for this number
        // pair.
        return dispatch(arrayOf<Any?>(this), -1008739008, 1008739012, System.identityHashCode(this)) as MultipleTransactionDetailsViewModel
    }

    private fun resolvedCode(): Int {
        // This reads through dispatch on every call. Unlike codeLazy, the result is not cached
        // here.
        return dispatch(arrayOf<Any?>(this), 2044419928, -2044419925, System.identityHashCode(this)) as Int
    }

    private fun binding(): FragmentMultipleTransactionDetailsBinding {
        // showUnavailableToast depends on this lookup for actionToast, so it fails whenever no
        // binding can be returned.
        return dispatch(arrayOf<Any?>(this), -1200534832, 1200534840, System.identityHashCode(this)) as FragmentMultipleTransactionDetailsBinding
    }
}
