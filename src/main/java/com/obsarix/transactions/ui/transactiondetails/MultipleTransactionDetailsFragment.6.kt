/*
 * Drives a transaction details screen, connecting quick actions for favourites, manual
 * recategorisation and reversal to view models and bottom sheets. Clicks send analytics events and
 * forward to viewModel, categorizationViewModel or reversalViewModel, which answer through methods
 * such as onCategoryUpdateResult, showReversalBottomSheet and launchRevertTransaction.
 * Recategorisation takes two steps: updateCategory stores the picked QuickAction in
 * selectedCategory, and onCategoryUpdateResult later reads it to show the new label or clears it
 * on failure. Reversal screens report back through activity launchers into onReversalResult and on
 * to reversalViewModel.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieComposition
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.favorites.ui.FavoriteBottomSheetData
import com.obsarix.favorites.ui.ManageFavoriteBottomSheetDialogFragment
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.transactions.models.CategoryBottomSheetData
import com.obsarix.transactions.reversal.TransactionReversalHelper
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.obsarix.viewbinding.LifecycleRunnable
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.Status
import org.koin.android.ext.android.inject

class MultipleTransactionDetailsFragment : IFragmentBackPressHandler, Fragment(R.layout.fragment_multiple_transaction_details) {

    /**
     * Both launchers are lateinit, so they must be assigned before a reversal sheet opens or a
     * revert launch runs; reading them earlier throws UninitializedPropertyAccessException.
     * reversalLauncher is handed to the reversal bottom sheet, and revertLauncher starts the
     * revert screen.
     */
    private lateinit var reversalLauncher: ActivityResultLauncher<Intent>
    private lateinit var revertLauncher: ActivityResultLauncher<Intent>

    private var status: Status? = null

    /**
     * Set when the user picks a category and read only when the update result arrives, so it ties
     * a request to its outcome; a failed result resets it to null.
     */
    private var selectedCategory: QuickAction? = null

    private var lottieComposition: LottieComposition? = null

    /**
     * This variable holds the last successfully categorized/updated category for the transaction
     */
    private var updatedCategory: QuickAction? = null

    private fun setFullLoading(loading: Boolean) = container().showFullLoading(loading)

    /**
     * The action's active flag picks the dialog mode: an active action opens the sheet to edit the
     * existing favourite, an inactive one to add a new favourite, and both start from the current
     * favourite name or an empty string.
     */
    private fun onFavoriteClicked(section: QuickActionSection) {
        val dialog = if (section.action.isActive) {
            sendAnalyticEvent(requireContext(), AnalyticsEvent.ButtonClickEventFromScreen(screenName, "Edit Favourite"))
            ManageFavoriteBottomSheetDialogFragment.createDialog(viewModel.favouriteName.orEmpty(), true, true)
        } else {
            sendAnalyticEvent(requireContext(), AnalyticsEvent.ButtonClickEventFromScreen(screenName, "Add To Favourites"))
            ManageFavoriteBottomSheetDialogFragment.createDialog(viewModel.favouriteName.orEmpty(), false, true)
        }
        dialog.setListener(FavoriteClickListener(section, this))
        dialog.show(childFragmentManager, dialog.tag)
    }

    /* Category bs code - Start */
    private fun onCategoryClicked() {
        viewModel.onCategoryLabelClicked()
    }

    /**
     * Every pick goes to updateCategory with the same data captured when the sheet opened, so the
     * old category id and transaction id in the request come from that moment.
     */
    private fun showCategoryBottomSheet(data: CategoryBottomSheetData) {
        val bottomSheet = BottomSheetDialog.Builder()
            .setQuickOptions(categorizationViewModel.categories)
            .setQuickOptionsAction { selected ->
                updateCategory(data, selected)
            }
            .setInitialState(6)
            .setFadingEdges(true)
            .disableDialogRecreation()
            .build()

        bottomSheet.show(childFragmentManager, CHANGE_CATEGORY_BS_TAG)
    }

    private fun updateCategory(categoryData: CategoryBottomSheetData, selectedQuickAction: QuickAction) {
        // Remember the chosen category; its name is sent with the analytics event
        selectedCategory = categorizationViewModel.categories.find { it.id == selectedQuickAction.component1() }
        // The picked action's title resource, resolved to text for the analytics event below.
        val categoryName = getStringRes(this, selectedQuickAction.component2())

        val transactionType = details().transactionType
        // The name of the method invoked on the transaction type enum is decrypted at runtime
        val transactionTypeName = try {
            val decrypted = arrayOfNulls<Any>(1)
            decryptString(byteArrayOf(-124, -125, -126, -127), null, Drawable.resolveOpacity(0, 0) + 127, null, decrypted)
            Enum::class.java.getMethod(decrypted[0] as String).invoke(transactionType) as String
        } catch (e: Throwable) {
            // Reflection wraps errors thrown by the invoked method, so the catch rethrows the
            // underlying cause when there is one and callers see the original exception.
            throw e.cause ?: e
        }

        // The request carries both the new id and categoryData.oldCategoryId plus the correlation
        // data, with the initiation tagged as TRANSACTION_END.
        categorizationViewModel.updateCategory(
            selectedQuickAction.component1(),
            categoryData.oldCategoryId,
            categoryData.transactionId,
            transactionTypeName,
            InitiationType.TRANSACTION_END,
            categoryData.correlationData
        )

        sendAnalyticEvent(
            requireContext(),
            AnalyticsEvent.ButtonClickEventFromScreen(
                screenName,
                categoryName
            )
        )
    }

    private fun onCategoryUpdateResult(result: Boolean) {
        // Success needs both a true result and a remembered selection; a true result with no
        // selection takes the failure branch and shows the error toast.
        if (result && selectedCategory != null) {
            val categoryName = getStringRes(this, selectedCategory!!.title)
            L.v("Updated category: $categoryName")

            // Store the updated category
            updatedCategory = selectedCategory

            binding.actionToast.show(
                ToastView.Type.Success(message = TextResource(R.string.manuallyCategorization_success)),
                2000L
            )
            showCategoryLabel(selectedCategory!!.title, selectedCategory!!.color, selectedCategory!!.backgroundColor)
        } else {
            // Clearing both fields means a later true result without a fresh pick also lands here.
            updatedCategory = null
            selectedCategory = null
            showCategoryUpdateFailure()
        }
    }

    private fun showCategoryUpdateFailure() {
        L.v("Failed to update category")
        binding.actionToast.show(
            ToastView.Type.Error(message = TextResource(R.string.manuallyCategorization_failure)),
            2000L
        )
    }

    /* Category bs code - End */

    private fun onRevertTransaction(section: QuickActionSection, data: RevertTransactionData) {
        reversalViewModel.onRevertTransactionClicked(section, data)
    }

    private fun onReverseTransaction(section: QuickActionSection) {
        sendAnalyticEvent(requireContext(), AnalyticsEvent.ButtonClickEventFromScreen(screenName, "Reverse Transaction"))
        viewModel.onReverseTransactionClicked(section)
    }

    /**
     * true maps to LOADING and false to DEFAULT, for the given section only.
     */
    private fun setQuickActionLoading(section: QuickActionSection, loading: Boolean) =
        binding.quickActions.setQuickActionState(section, if (loading) QuickActionState.LOADING else QuickActionState.DEFAULT)

    private fun showReversalError() {
        binding.actionToast.show(
            ToastView.Type.Error(message = TextResource(R.string.transactionReversal_error)),
            2000L
        )
    }

    private fun updateReversalState() = container().updateReversalState(true, viewModel.identifier)

    /**
     * Only RESULT_OK and -2 are handled; any other code, including a cancelled screen, leaves the
     * reversal view model untouched.
     */
    private fun onReversalResult(result: ActivityResult)  {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                reversalViewModel.onRevertTransactionActivitySuccessResult()
            }

            // A failed reversal comes back as -2, with an optional failure code in the extras
            -2 -> {
                // With no result Intent the failure code is null; if the Intent lacks the extra,
                // getIntExtra yields -1.
                reversalViewModel.onRevertTransactionActivityFailureResult(
                    result.data?.getIntExtra("EXTRA_TRANSACTION_FAILURE", -1)
                )
            }
        }
    }

    /**
     * When the helper returns no dialog nothing is shown; the sheet receives reversalLauncher, so
     * its result returns through onReversalResult's path.
     */
    private fun showReversalBottomSheet(data: TransactionReversalHelper.TransactionReversalHelperData) {
        val reversalHelper = TransactionReversalHelper(data)
        val dialog = reversalHelper.getReversalBottomSheet(context, reversalLauncher)
        dialog?.show(childFragmentManager, TRANSACTION_REVERSAL_BOTTOM_SHEET_TAG)
    }

    private fun showToast(type: ToastView.Type, duration: Long) {
        binding.actionToast.show(type, duration)
    }

    /**
     * Unlike showToast this does not show at once: showSecondaryToast is queued on
     * secondaryToast's message queue, wrapped together with the fragment lifecycle.
     */
    private fun postToast(type: ToastView.Type, duration: Long) {
        binding.secondaryToast.post(LifecycleRunnable(lifecycle) { showSecondaryToast(type, duration) })
    }

    private fun showSecondaryToast(type: ToastView.Type, duration: Long) {
        binding.secondaryToast.show(type, duration)
    }

    private fun launchRevertTransaction(data: RevertTransactionData) {
        // The Koin delegate resolves the provider lazily, on first access when the intent is built
        // below.
        val activityProvider: ActivityProvider by inject()

        // The revert screen slides up while the current screen exits without animation.
        revertLauncher.launch(activityProvider.getRevertTransactionIntent(requireContext(), data), ActivityOptionsCompat.makeCustomAnimation(requireContext(), R.anim.slide_up, R.anim.no_anim))
    }

    /**
     * Re-reads section.action.isActive at confirm time, so it edits or adds to match the dialog
     * mode as long as the action's state has not changed since the dialog opened.
     */
    private class FavoriteClickListener(
        private val section: QuickActionSection,
        private val fragment: MultipleTransactionDetailsFragment
    ): ManageFavoriteBottomSheetDialogFragment.AddFavoriteClickListener {

        override fun onAdditionOrEditionConfirmed(
            name: String,
            favoriteData: FavoriteBottomSheetData
        ) {
            if (section.action.isActive) {
                fragment.viewModel.editFavorite(name)
            } else {
                fragment.viewModel.addToFavorites(name)
            }
        }

        /**
         * Deletion ignores favoriteData and removes the favourite through viewModel.
         */
        override fun onDeletionConfirmed(favoriteData: FavoriteBottomSheetData) {
            fragment.viewModel.removeFromFavorites()
        }

    }

}

/**
 * Tags passed to childFragmentManager when the category and reversal sheets are shown.
 */
private const val CHANGE_CATEGORY_BS_TAG = "change_category_tag"
private const val TRANSACTION_REVERSAL_BOTTOM_SHEET_TAG = "reversal_bottom_sheet_tag"
