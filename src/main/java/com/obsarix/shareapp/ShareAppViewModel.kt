/*
 * Turns share-screen button presses into one analytics event each, plus LiveData signals that the
 * observing UI acts on. The share URL is read from the configuration repository on every access,
 * so a changed configuration takes effect on the next click. SHARE publishes the URL on
 * onShareClicked, and both copy actions post a toast pair and then the URL on onClipBoardCopy.
 * Values are set with setValue, so calls must come from the main thread.
 */
package com.obsarix.shareapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.customviews.ToastView
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.ixvoza.mpesa.sharedui.R
import kotlin.Pair

class ShareAppViewModel(private val configurationsRepository: ConfigurationRepository, private val biReporting: BIReporting) : ViewModel() {
    private val showActionToastData = MutableLiveData<Pair<ToastView.Type, Long>>()
    val showActionToast: LiveData<Pair<ToastView.Type, Long>> get() = showActionToastData
    private val clipBoardCopyData = MutableLiveData<String>()
    val onClipBoardCopy: LiveData<String> get() = clipBoardCopyData
    private val shareClickedData = MutableLiveData<String>()
    val onShareClicked: LiveData<String>
        get() = shareClickedData

    val shareAppUrl: String get() = configurationsRepository.shareAppUrl

    /**
     * Each branch reports its event before emitting, so the event is logged even when no observer
     * is attached.
     */
    fun onButtonClicked(action: ShareAppAction) {
        when (action) {
            ShareAppAction.SHARE -> {
                biReporting.reportNonTransactionBIEvent(ReportEvent.NonTransactionEvent.ShareApp(OperationType.ShareApp.Share))
                shareClickedData.value = shareAppUrl
            }

            ShareAppAction.COPY -> {
                biReporting.reportNonTransactionBIEvent(ReportEvent.NonTransactionEvent.ShareApp(OperationType.ShareApp.Copy))
                copyToClipboard()
            }

            ShareAppAction.COPY_SHORTCUT -> {
                // The shortcut copy differs from COPY only in the reported operation type.
                biReporting.reportNonTransactionBIEvent(ReportEvent.NonTransactionEvent.ShareApp(OperationType.ShareApp.CopyShortcut))
                copyToClipboard()
            }
        }
    }

    // Shows the "copied" toast for 2 seconds and publishes the URL for the clipboard.
    private fun copyToClipboard() {
        val urlToCopy = shareAppUrl
        // The toast is set before the URL, so observers receive the toast value first.
        showActionToastData.value =
            ToastView.Type.ClipboardCopy(TextResource.invoke(R.string.transaction_transactionId_copyToClipboard)) to 2000L
        clipBoardCopyData.value = urlToCopy
    }

    enum class ShareAppAction { SHARE, COPY, COPY_SHORTCUT }
}
