/*
 * Shows a management screen for the user's saved favorites of one transaction type, where
 * favorites can be added, renamed, removed one at a time or removed all at once. onViewCreated
 * reads the transaction type from the arguments and then subscribes to the Koin-built
 * FavoritesViewModel. The view model's streams drive the screen: display options build the
 * adapter, the favorites list fills it or shows the empty state, and event streams open the add
 * screen or show toasts. Taps reach onItemClick, which calls the view model, opens a bottom sheet
 * for a single favorite, or asks for confirmation in a dialog. The add screen's result returns
 * through an activity-result launcher to the view model.
 */
package com.obsarix.favorites.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obsarix.commons.TextResource
import com.obsarix.favorites.viewModel.FavoritesViewModel
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.fadeIn
import com.obsarix.shared.extensions.fadeOut
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.safeShow
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentManageFavoriteCategoryBinding
import com.dortatra.mpesa.commons.model.ITransactionType
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ManageFavoriteCategoryFragment : Fragment(R.layout.fragment_manage_favorite_category) {

    companion object {

        /**
         * The argument keys must match the ones read by searchHintArg and onViewCreated, or the
         * screen closes itself for lack of a transaction type.
         */
        fun newInstance(transactionType: ITransactionType, @StringRes searchHint: Int) =
            ManageFavoriteCategoryFragment().setArguments {
                putParcelable("PARAM_TRANSACTION_TYPE", transactionType)
                putInt("PARAM_SEARCH_HINT", searchHint)
            }

        /**
         * The companion builds these rows once, and every instance and every list update reuses
         * the same objects; this one is the header that sits between the add action and the
         * favorites.
         */
        private val addFavoriteItem =
            FavoritesViewModel.FavoriteItem.Section(
                title = TextResource(R.string.common_favorites),
            )
        /**
         * Its id is the one onItemClick matches to start the add-favorite flow.
         */
        private val addFavoriteAction =
            FavoritesViewModel.FavoriteItem.Action(
                QuickAction(
                    id = R.id.transaction_action_add_to_favorites_id,
                    title = R.string.common_addFavorites,
                    icon = R.attr.addFavoriteIcon.getAttributeId(),
                    color = R.attr.addFavoriteColor.getAttributeId(),
                    textAppearance = R.style.Body2SemiBoldLeftBlue,
                )
            )
        /**
         * Its id, R.id.deleteAction, is what onItemClick matches to open the delete-all
         * confirmation.
         */
        private val deleteAllItem =
            FavoritesViewModel.FavoriteItem.Action(
                QuickAction(
                    id = R.id.deleteAction,
                    title = R.string.manageFavorites_deleteAll,
                    icon = R.attr.deleteFavoriteIcon.getAttributeId(),
                    color = R.attr.deleteFavoriteColor.getAttributeId(),
                    textAppearance = R.style.Body2SemiBoldLeftDarkGrey,
                )
            )
    }

    /**
     * It is read lazily, so only when the add screen is launched; getInt gives 0 if the key is
     * absent.
     */
    private val searchHintArg by lazy {
        requireArguments().getInt("PARAM_SEARCH_HINT")
    }

    /**
     * The parameter lambda reads the lateinit transactionType, so nothing may touch the view model
     * before onViewCreated assigns the type; an earlier access throws.
     */
    private val favoriteViewModel: FavoritesViewModel by viewModel {
        parametersOf(transactionType, InitiationType.ACCOUNT)
    }

    private val binding by viewBinding(FragmentManageFavoriteCategoryBinding::bind)
    /**
     * It is assigned in onViewCreated only after the null check passes.
     */
    private lateinit var transactionType: ITransactionType
    /**
     * It is created when the first display option arrives; the favorites observer writes to it, so
     * a display option must be emitted before the first favorites list.
     */
    private lateinit var adapter: FavoritesAdapter
    /**
     * It keeps only the most recently opened bottom sheet, so onPause can dismiss it.
     */
    private var actionDialog: ManageFavoriteBottomSheetDialogFragment? = null

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires;
     * results go to onAddFavoriteActivityResult.
     */
    private val addFavoriteLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onAddFavoriteActivityResult)

    /**
     * Passes the result code to the view model, or null when no result object arrives, and leaves
     * the view model to decide what follows, such as emitting showSuccessToast.
     */
    private fun onAddFavoriteActivityResult(result: ActivityResult?) {
        favoriteViewModel.onAddFavoriteResult(result?.resultCode)
    }

    /**
     * It runs when the view model emits launchAddFavorite. It copies the transaction and KYC types
     * from the emitted data into the model-package AddFavouriteData, adds the hint from the
     * arguments and the length limit from resources, opens the screen with a slide-up animation,
     * and logs the click afterwards.
     */
    @Suppress("DEPRECATION")
    private fun launchAddFavorite(data: FavoritesViewModel.AddFavouriteData) =
        run {
            addFavoriteLauncher.launch(
                AddFavoriteActivity.createIntent(
                    context = requireContext(),
                    addFavouriteData = com.obsarix.favorites.model.AddFavouriteData(
                        searchHint = searchHintArg,
                        transactionType = data.transactionType,
                        initiationType = InitiationType.ACCOUNT,
                        favouritesMaxLength = resources.getInteger(R.integer.favorites_max_chars),
                        kycTransactionType = data.kycTransactionType,
                    )
                ),
                ActivityOptionsCompat.makeCustomAnimation(
                    requireContext(),
                    R.anim.slide_up,
                    R.anim.no_anim
                )
            )

            requireContext().sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEvent(
                    feature = AnalyticsScreen.ManageFavorite.featureName,
                    screenName = AnalyticsScreen.ManageFavorite.screenName,
                    buttonName = "Add favorite",
                )
            )
        }

    /**
     * Action rows are dispatched by their QuickAction id, favorite rows open the edit bottom
     * sheet, and sections and any other kinds are ignored.
     */
    private fun onItemClick(item: FavoritesViewModel.FavoriteItem) {
        L.v("onItemClick $item")
        when (item) {
            is FavoritesViewModel.FavoriteItem.Action -> when (item.action.id) {
                // This does not open the screen directly; the view model emits launchAddFavorite,
                // and the observer in onViewCreated sends it back to launchAddFavorite(data).
                R.id.transaction_action_add_to_favorites_id -> favoriteViewModel.launchAddFavorite()
                R.id.deleteAction -> showDeleteAllDialog()
            }

            is FavoritesViewModel.FavoriteItem.Item -> {
                // Each click creates a new sheet and replaces the stored reference.
                actionDialog = ManageFavoriteBottomSheetDialogFragment.createDialog(
                    item.favorite.displayName,
                    isFavorite = true
                )
                actionDialog?.setListener(object : ManageFavoriteBottomSheetDialogFragment.AddFavoriteClickListener {
                    override fun onDoneClicked(wasAdded: Boolean, newName: String?) {
                        // The comparison ignores case, so renaming "Home" to "home" sends no
                        // report and no update. A null newName never equals the name, so orEmpty
                        // saves it as an empty string.
                        if (!item.favorite.displayName.equals(newName, ignoreCase = true)) {
                            // The report is sent before the update: Add when the sheet says the
                            // favorite was added, Edit otherwise.
                            favoriteViewModel.sendFavoriteReport(if (wasAdded) OperationType.Favorite.Add else OperationType.Favorite.Edit)
                            favoriteViewModel.updateFavorite(
                                item.favorite, newName.orEmpty()
                            )
                        }
                    }

                    override fun onDeleteClicked() {
                        // Deleting from the sheet still goes through the confirmation dialog.
                        showDeleteDialog(item)
                    }
                })
                actionDialog?.show(childFragmentManager, tag);

            }

            else -> {}
        }
    }

    /**
     * Confirming sends the RemoveAll report, deletes, shows a 2-second success toast and logs the
     * click; cancelling only logs. The toast appears right after the delete call, without waiting
     * for any result.
     */
    private fun showDeleteAllDialog() {
        val alertDialog = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
            .setTitle(R.string.manageFavorites_deleteAll_dialogTitle)
            .setMessage(R.string.manageFavorites_deleteAll_dialogBody)
            .setPositiveButton(R.string.manageFavorites_deleteAll_dialogPositiveButton) { _, _ ->

                favoriteViewModel.sendFavoriteReport(OperationType.Favorite.RemoveAll)

                favoriteViewModel.deleteAllFavorites()

                binding.actionToast.show(
                    type = ToastView.Type.Success(
                        message = TextResource(R.string.manageFavorites_deleteAll_successMessage),
                    ),
                    2000L
                )

                requireContext().sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        feature = AnalyticsScreen.ManageFavorite.featureName,
                        screenName = AnalyticsScreen.ManageFavorite.screenName,
                        buttonName = "Accept remove all favorite",
                    )
                )
            }
            .setNegativeButton(R.string.manageFavorites_deleteAll_dialogNegativeButton) { _, _ ->
                requireContext().sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        feature = AnalyticsScreen.ManageFavorite.featureName,
                        screenName = AnalyticsScreen.ManageFavorite.screenName,
                        buttonName = "Cancel remove all favorite",
                    )
                )
            }

        alertDialog.safeShow()
    }

    /**
     * This follows the delete-all flow, but for the single favorite that was tapped, with a Remove
     * report.
     */
    private fun showDeleteDialog(item: FavoritesViewModel.FavoriteItem.Item) {
        val alertDialog = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)

            .setTitle(R.string.common_removeFavoriteDialog_title)
            .setMessage(R.string.common_removeFavoriteDialog_body)

            .setPositiveButton(R.string.common_removeFavoriteDialog_positiveButton) { _, _ ->

                favoriteViewModel.sendFavoriteReport(OperationType.Favorite.Remove)

                favoriteViewModel.deleteFavorite(item)

                binding.actionToast.show(
                    ToastView.Type.Success(
                        message = TextResource(R.string.common_removeFavorite_successMessage),
                    ),
                    2000L
                )

                requireContext().sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        feature = AnalyticsScreen.ManageFavorite.featureName,
                        screenName = AnalyticsScreen.ManageFavorite.screenName,
                        buttonName = "Accept remove favorite",
                    )
                )
            }
            .setNegativeButton(R.string.common_removeFavoriteDialog_negativeButton) { _, _ ->
                requireContext().sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        feature = AnalyticsScreen.ManageFavorite.featureName,
                        screenName = AnalyticsScreen.ManageFavorite.screenName,
                        buttonName = "Cancel remove favorite",
                        )
                )
            }


        alertDialog.safeShow()
    }

    /**
     * The deprecations are the pre-API-33 getParcelable and onBackPressed.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val type = requireArguments().let {
            // API 33 and later use the class-typed getParcelable overload; older versions fall
            // back to the deprecated generic one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("PARAM_TRANSACTION_TYPE", ITransactionType::class.java)
            } else {
                it.getParcelable<ITransactionType>("PARAM_TRANSACTION_TYPE")
            }
        }

        // Without a type the screen backs out and returns before assigning transactionType or
        // touching the view model, so the view model is never created.
        if (type == null) {
            L.w("transactionType was null. Not proceeding")
            activity?.onBackPressed()
            return
        }
        transactionType = type

        L.v("Created with transaction type $transactionType")

        // The empty-state button uses the same view-model round trip as the add action row.
        binding.emptyAction.setSingleClickListener {
            favoriteViewModel.launchAddFavorite()
        }

        favoriteViewModel.apply {
            // Each display-option emission builds a new horizontal adapter and swaps it into the
            // list. Long clicks do nothing, and earlier data is not copied into the new adapter.
            this@ManageFavoriteCategoryFragment.nonNullObserve(onFavoritesDisplayOption) { displayOption ->
                adapter = FavoritesAdapter(
                    clickListener = ::onItemClick,
                    longClickListener = {},
                    orientation = FavoritesOrientation.HORIZONTAL,
                    displayOptions = displayOption,
                ).apply {
                    binding.favoriteList.adapter = this
                }
            }

            favorites.observe(viewLifecycleOwner) { list ->
                L.v("Favorites updated for $transactionType, size=${list.size}")
                // A list with exactly one entry of any kind, or with none, shows the empty state.
                // With two or more entries, only the Item entries are kept.
                if (list.size > 1) {
                    binding.emptyContainer.fadeOut()
                    binding.favoriteList.fadeIn()
                    // The row order is add action, section header, favorites, then delete-all; for
                    // example, three favorites make six rows.
                    adapter.data = ArrayList<FavoritesViewModel.FavoriteItem>().apply {
                        addAll(listOf(addFavoriteAction, addFavoriteItem))
                        addAll(list.filterIsInstance<FavoritesViewModel.FavoriteItem.Item>())
                        add(deleteAllItem)
                    }
                } else {
                    binding.emptyContainer.fadeIn()
                    // The adapter is cleared only in the fade-out callback, so the old rows stay
                    // visible while the list fades.
                    binding.favoriteList.fadeOut { adapter.data = emptyList() }
                }
            }

            // This completes the round trip started by the add action row and the empty-state
            // button.
            this@ManageFavoriteCategoryFragment.nonNullObserve(launchAddFavorite, this@ManageFavoriteCategoryFragment::launchAddFavorite)
            // The offline toast's action opens the offline dashboard on its about-information page
            // with the same slide-up animation used for adding.
            this@ManageFavoriteCategoryFragment.nonNullObserve(showOfflineToast, {
                binding.actionToast.show(
                    ToastView.Type.Information(
                        message = TextResource(R.string.offlineMode_toast_unavailableFeature),
                        text = TextResource(R.string.offlineMode_toast_actionText),
                        action = {
                            startActivity(OfflineModeDashboardActivity.newIntent(requireContext(), OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION))
                            activity?.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                        },
                    ),
                    2000L
                )
            })
            // It confirms a successful add, after the view model handles the launcher result.
            this@ManageFavoriteCategoryFragment.nonNullObserve(showSuccessToast) {
                binding.actionToast.show(
                    ToastView.Type.Success(
                        message = TextResource(R.string.manageFavorites_addFavorite_successMessage),
                    ),
                    2000L
                )
            }
        }
    }

    /**
     * Any open bottom sheet is dismissed before the fragment pauses, so it is not left showing;
     * the safe call does nothing when no sheet was opened.
     */
    override fun onPause() {
        actionDialog?.dismiss()
        super.onPause()
    }
}
