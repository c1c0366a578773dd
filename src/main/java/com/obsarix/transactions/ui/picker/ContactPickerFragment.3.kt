/*
 * Sets up a contact picker screen. On view creation it looks up an activity-scoped view model
 * under the argument key and takes it as the container, and also as the popular data source when
 * it implements that. It then observes action changes, builds the lists, loads contacts and asks
 * for contact permissions on first creation. A permission result always goes to the picker view
 * model, and goes to the container only when every permission is granted.
 */
package com.obsarix.transactions.ui.picker

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.favorites.ui.FavoritesAdapter
import com.obsarix.favorites.viewModel.FavoritesViewModel
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.extensions.checkSelfPermissions
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.pelravik.mpesa.analytics.applyScreenAnalytics

// Part 3 of 9 of the ContactPickerFragment class. This part holds the view creation,
// the permission result, the setup of the favorites list and the action item update.
// Members used here, declared in other parts:
//   fun dispatchCall(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any?
//   private fun setupContactList()
//   private fun setupListeners()
//   private fun setupPopular()
//   private fun loadContacts()
//   private fun onFavoriteSelected(item: FavoritesViewModel.FavoriteItem)
class ContactPickerFragment : Fragment(), IFragmentBackPressHandler {

    private val pickerViewModel by viewModels<ContactPickerViewModel>()
    private val favoritesViewModel by navViewModels<FavoritesViewModel>()

    /**
     * Falls back to an empty string when arguments or the key are absent; the same value selects
     * the contact data and keys the ViewModelProvider lookup.
     */
    private val viewKey: String get() = arguments?.getString(PickerConstants.ScreenArguments.toKey).orEmpty()
    /**
     * Throws NullPointerException if data, items or a matching id is missing; the result is cached
     * after first access, so later pickerData changes are not seen.
     */
    private val contactData by lazy { pickerViewModel.pickerData.data?.items?.find { it.id == this.viewKey }!! }
    private var popularProvider: PopularDataProvider? = null

    private lateinit var container: IContactPickerContainer
    private lateinit var favoritesAdapter: FavoritesAdapter
    private var favoritesRecycler: RecyclerView? = null
    private var emptyView: View? = null
    private var contactAdapter: ContactPickerAdapter? = null
    private var popularAdapter: ContactPickerAdapter? = null

    private fun setupFavorites() {
        // Returning here leaves the lateinit favoritesAdapter unassigned and favoritesRecycler
        // null.
        if (!contactData.showFavorites) return

        favoritesAdapter = FavoritesAdapter(
            onItemClick = ::onFavoriteSelected,
            onItemLongClick = { item ->
                container.onFavoriteLongClick(item)
            },
        )

        favoritesRecycler = RecyclerView(requireContext()).apply {
            adapter = favoritesAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        favoritesViewModel.favorites.observe(viewLifecycleOwner) { favoritesAdapter.setData(it) }
    }

    private fun updateActions(actions: List<QuickAction>) {
        pickerViewModel.updateActionItems(actions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // First read of contactData, so a missing item fails before the container is resolved.
        applyScreenAnalytics(this, contactData.screen)

        // Returns the activity's view model stored under viewKey; if none exists, a plain
        // ViewModel is created, which fails the check below.
        val model = ViewModelProvider(
            requireActivity(),
        )[viewKey, ViewModel::class.java]
        // Both interfaces are required, and container must be set before the observer and setup
        // calls below use it.
        if (model !is NavigableViewModel || model !is IContactPickerContainer) {
            throw RuntimeException("This fragment must be contained in a activity that implements ContactPickerContainer")
        }
        container = model

        // Optional role; popularProvider stays null otherwise.
        if (model is PopularDataProvider) {
            popularProvider = model
        }

        nonNullObserve(pickerViewModel.contactLoading) { isLoading ->
        }

        nonNullObserve(container.onActionChanged, ::updateActions)

        setupContactList()

        setupFavorites()

        setupListeners()

        setupPopular()

        // Receives this fragment and its identity hash code, after every setup step and before
        // contacts load.
        dispatchCall(arrayOf<Any?>(this), -1425147174, 1425147180, System.identityHashCode(this))

        loadContacts()

        // Only on first creation, so a recreated fragment does not prompt again; request code 1
        // matches the check in onRequestPermissionsResult.
        if (savedInstanceState == null && pickerViewModel.needPermissions()) {
            val isDenied =
                requireActivity().checkSelfPermissions(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
                ) != PackageManager.PERMISSION_GRANTED

            if (isDenied) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS,
                    ),
                    1,
                )
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (1 == requestCode) {
            // all() is true for an empty array, so a result with no entries counts as not granted.
            val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            // Example: grants [GRANTED, DENIED] give false, so the view model gets false and the
            // container is not notified.
            pickerViewModel.onPermissionResult(allGranted)
            if (!allGranted) {
                return
            }
            container.onPermissionsGranted()
        }
    }
}
