/*
 * Lets the user pick a transaction recipient from contacts, frequents and favorites, and hands
 * each choice to the host container. On every resume it checks contacts permissions, reloads the
 * sections through the contact picker view model and hides the keyboard. Taps are routed by item
 * kind to quick actions, contact selection, permission requests or search actions. Removing a
 * frequent or a favorite goes through a confirmation dialog that calls a view model, shows a
 * two-second success toast and tracks the choice.
 */
package com.obsarix.transactions.ui.picker

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.favorites.ui.FavoritesAdapter
import com.obsarix.favorites.viewModel.FavoritesViewModel
import com.obsarix.favorites.viewModel.FavoritesViewModel.FavoriteItem
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.checkSelfPermissions
import com.obsarix.shared.extensions.safeShow
import com.obsarix.shared.extensions.todo
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentContactPickerBinding

class ContactPickerFragment : Fragment(R.layout.fragment_contact_picker), IFragmentBackPressHandler {

	private lateinit var contactContainer: IContactPickerContainer
	private lateinit var rootLayout: View
	private val rootView: FragmentContactPickerBinding by viewBinding(FragmentContactPickerBinding::bind)
	private lateinit var contactsRecycler: RecyclerView
	private lateinit var favoritesAdapter: FavoritesAdapter
	private lateinit var contactAdapter: ContactPickerAdapter
	private val contactPickerViewModel by viewModelV2<ContactPickerViewModel>(args = null, baseContext = null)
	private val favoritesViewModel by viewModelV2<FavoritesViewModel>(args = null, baseContext = null)

	override fun onResume() {
		super.onResume()
		// Counts as granted only when the extension returns 0 for the read and write contacts pair
		// together.
		val hasPermissions = requireActivity().checkSelfPermissions(
			"android.permission.READ_CONTACTS",
			"android.permission.WRITE_CONTACTS"
		) == 0
		// Runs on every resume, so a permission granted while the fragment was away is picked up
		// when it returns; the callback passes the loaded sections to showSections.
		contactPickerViewModel.loadContacts(hasPermissions, requireContext().contentResolver) { sections ->
			showSections(sections)
		}
		AndroidUtils.hideKeyboard(context, rootView.contactPickerSearch)
	}

	private fun searchContacts() {
		// Any Throwable raised while filtering is logged and swallowed, so a failed search leaves
		// the current list in place instead of ending the screen.
		try {
			filterContacts(rootView.contactPickerSearch.text)
		} catch (e: Throwable) {
			L.e("Something Wrong occurred while searching contact", e)
		}
	}

	override fun onFragmentBackPressed(): Boolean {
		trackEvent("Close")
		// Only records the close event; the result is false in every case.
		return false
	}

	private fun onItemClick(item: PickerItem) {
		L.d("onItemClickListener $item")
		// Plain and swipeable contact rows take the same route; any kind not listed here is
		// ignored.
		when (item) {
			is PickerItem.Action -> onQuickAction(item.action)
			is PickerItem.ContactItem -> onContactClick(item.contact)
			is PickerItem.SwipeableItem.SwipeableContact -> onContactClick(item.contact)
			is PickerItem.Permissions -> requestPermissions()
			is PickerItem.SearchAction -> onSearchAction(item.action, item.text)
			else -> Unit
		}
	}

	private fun showRemoveFrequentDialog(item : PickerItem) {
		// The string ids for the title, body, buttons and success toast are picked here and used
		// both to build the dialog and to show the toast after confirming.
		var removeFrequentTitle = R.string.sendMoney_contactPicker_frequentDialogTitle
		var removeFrequentBody = R.string.sendMoney_contactPicker_frequentDialogBody
		var removeFrequentSuccessMessage = R.string.sendMoney_contactPicker_frequentRemovedSuccessfully
		var removeFrequentPositiveButton = R.string.sendMoney_contactPicker_frequentDialogPositiveButton
		var removeFrequentNegativeButton = R.string.sendMoney_contactPicker_frequentDialogNegativeButton
		trackEvent("Remove frequent")
		MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
			.setTitle(getStringRes(removeFrequentTitle))
			.setMessage(getStringRes(removeFrequentBody))
			.setPositiveButton(getStringRes(removeFrequentPositiveButton)) { _, _ ->
				contactPickerViewModel.deleteFrequent(item)
				rootView.actionToast.show(
					type = ToastView.Type.Success(message = TextResource(removeFrequentSuccessMessage)),
					duration = 2000L
				)
				trackEvent("Accept remove frequent")
			}
			.setNegativeButton(getStringRes(removeFrequentNegativeButton)) { _, _ ->
				trackEvent("Cancel remove frequent")
			}
			.create()
			.apply {
				// Swiped rows return to their place once the dialog is shown
				setOnShowListener { contactAdapter.clearSwiped() }
			}
			.safeShow()
		}

	private fun onFavoriteClick(item: FavoriteItem) {
		L.d("onFavoriteItemClickListener $item")
		// Favorite entries go straight to the container tagged with the FAVOURITES initiation
		// type, while contact rows take the fragment's own onContactClick.
		when (item) {
			is FavoriteItem.Action -> onQuickAction(item.action)
			is FavoriteItem.Item -> contactContainer.onContactClick(
				contact = item.favorite,
				initiationKey = InitiationType.FAVOURITES
			)
		}
	}

	private fun onFavoriteLongClick(item: FavoriteItem) {
		L.d("onFavoriteItemLongClickListener $item")
		// Only real favorites offer removal; a long press on a favorite action does nothing.
		if (item is FavoriteItem.Item) {
			MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
				.setTitle(R.string.common_removeFavoriteDialog_title)
				.setMessage(R.string.common_removeFavoriteDialog_body)
				.setPositiveButton(R.string.common_removeFavoriteDialog_positiveButton) { _, _ ->
					favoritesViewModel.sendFavoriteReport(OperationType.Favorite.Remove)
					favoritesViewModel.deleteFavorite(item)
					rootView.actionToast.show(
						type = ToastView.Type.Success(message = TextResource(R.string.common_removeFavorite_successMessage)),
						duration = 2000L
					)
					trackEvent("Accept remove favorite")
				}
				.setNegativeButton(R.string.common_removeFavoriteDialog_negativeButton) { _, _ ->
					trackEvent("Cancel remove favorite")
				}
				.safeShow()
		}
	}

	private fun onQuickAction(action: QuickAction) {
		trackEvent("Action ${getStringRes(action.title)}")
		// An inactive action is blocked only in offline mode: there it shows an information toast
		// whose action opens offline mode. The same inactive action outside offline mode still
		// reaches the container.
		if (!action.isActive && contactPickerViewModel.hasOfflineMode()) {
			rootView.actionToast.show(
				type = ToastView.Type.Information(
					message = TextResource(R.string.offlineMode_toast_unavailableFeature),
					actionText = TextResource(R.string.offlineMode_toast_actionText),
					actionClickListener = { openOfflineMode() }
				),
				duration = 2000L
			)
		} else if (!contactContainer.onActionClick(action.id)) {
			requireContext().todo()
		}
	}
}
