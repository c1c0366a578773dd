/*
 * Asks the injected helper on an IO thread whether to show the rating bottom sheet for the given
 * origin screen. Back on the main thread it either shows the sheet and resets the helper's state,
 * or just runs the close callback.
 */
package com.obsarix.apprating

import androidx.fragment.app.FragmentManager
import com.obsarix.shared.bottomsheet.AppRatingBottomSheetDialog
import com.obsarix.transactions.models.TransactionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppRatingDelegate internal constructor(
    private val originScreen: AppRatingOriginScreen,
    private val fragmentManager: FragmentManager
) : KoinComponent {

    private val helper by inject<AbstractAppRatingHelper>()

    fun increaseCounter(
        transactionData: TransactionData? = null,
        showCallback: (() -> Unit)? = null,
        closeCallback: (() -> Unit)? = null,
    ) {
        // Each call starts its own IO-dispatcher scope, so the helper's check never runs on the
        // caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            val shouldShow = helper.shouldShowRating(originScreen, transactionData)
            if (shouldShow) {
                // The dialog and both callbacks need the main thread, so each branch switches back
                // before touching them.
                withContext(Dispatchers.Main) {
                    showRating(showCallback, closeCallback)
                }
            } else {
                withContext(Dispatchers.Main) {
                    // The close callback fires even when nothing is shown, so callers can continue
                    // the same way in both cases.
                    closeCallback?.invoke()
                }
            }
        }
    }

    fun resetTransactionsCounter() {
        helper.resetTransactionsCounter()
    }

    private fun showRating(
        showCallback: (() -> Unit)?,
        closeCallback: (() -> Unit)?
    ) {
        val dialog = AppRatingBottomSheetDialog.newInstance()
        dialog.setListener(object : AppRatingBottomSheetDialog.AppRatingDismissListener {
            override fun onShow() {
                showCallback?.invoke()
            }

            override fun onDismiss() {
                closeCallback?.invoke()
            }
        })
        dialog.show(fragmentManager, "app_rating_tag")
        // The last-shown date and counter reset are recorded as soon as show is requested, not
        // when the sheet is dismissed.
        helper.setAppRatingLastShownDate()
        helper.resetAllCounters()
    }

    companion object

}
