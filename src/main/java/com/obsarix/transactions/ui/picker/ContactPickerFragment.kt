/*
 * Shows the receiver picker of a transaction and routes every choice to an activity-scoped
 * container view model. The class builds its view-model parameters lazily from the ContactData
 * supplied with the fragment. onViewCreated resolves the container, builds the optional chip and
 * favourites header rows, and wires the main list, the filtered search list and the observers.
 * Taps are turned into analytics events and then into container calls that carry an
 * InitiationType. The companion object builds instances and holds the reflective dispatch and
 * string-decoding helpers. EnumSwitchMappings fills an ordinal table for ContactLoadingState at
 * class initialisation.
 */
package com.obsarix.transactions.ui.picker

import android.Manifest
import android.content.DialogInterface
import android.graphics.Color
import android.content.pm.PackageManager
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.contacts.Contact
import com.obsarix.favorites.ui.FavoritesAdapter
import com.obsarix.favorites.ui.FavoritesOrientation
import com.obsarix.favorites.viewModel.FavoritesViewModel
import com.obsarix.favorites.viewModel.FavoritesViewModel.FavoriteItem
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.customviews.SearchView
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.checkSelfPermissions
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.safeShow
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.todo
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.ui.picker.model.ContactLoadingState
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentContactPickerBinding
import com.ixvoza.mpesa.sharedui.databinding.ViewChipsGroupBinding
import decoder.DecodeState
import decoder.ReflectionCache
import guard.RuntimeStandIn
import java.lang.reflect.Method
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.parameter.parametersOf
import runtime.DecoderState
import runtime.DynamicLoader

/**
 * Picker of the receiver of a transaction: favourites, frequents, the phone's contacts, popular
 * businesses and the actions of the flow, with a search over all of them. It reports the choice to
 * the activity's view model stored under the transaction tag, which must implement
 * [IContactPickerContainer] and [NavigableViewModel].
 */
class ContactPickerFragment : Fragment(R.layout.fragment_contact_picker), IFragmentBackPressHandler {
    /**
     * Adapter of the filtered search list. It is set only when search is shown, and updateSections
     * reaches it with ?. so it does nothing while it is null.
     */
    private var sectionAdapter: ContactPickerAdapter? = null
    private var parentViewModel: IContactPickerContainer? = null
    private var stateView: View? = null
    /**
     * Horizontal favourites row. It stays null when favourites are hidden, and listOfNotNull in
     * setupContactList then leaves it out of the headers.
     */
    private var recyclerView: RecyclerView? = null
    private var favoritesAdapter: FavoritesAdapter? = null
    private var popularDataProvider: PopularDataProvider? = null
    /**
     * Adapter of the main list. The remove-frequent dialog uses it to put swiped rows back.
     */
    private var contactPickerAdapter: ContactPickerAdapter? = null
    /**
     * Scroll view that wraps the category chips. It stays null when filters are off.
     */
    private var filterChipsView: View? = null
    /**
     * Resolved on first access through ContactDataLoader; every flag, text and count below is read
     * from it.
     */
    private val contactData: Lazy<ContactData>

    /**
     * Key of the activity view model that must act as container; onViewCreated passes it to
     * ViewModelProvider.
     */
    private val transactionTag: Lazy<String>
    private val contactPickerViewModel: Lazy<ContactPickerViewModel>
    private val favoritesViewModel: Lazy<FavoritesViewModel>

    /**
     * Only the lazy holders are created here, so nothing reads arguments or resolves a view model
     * while the fragment is being constructed.
     */
    init {
        val fragment: Fragment = this
        contactData = lazy(ContactDataLoader(fragment, true, this))
        transactionTag = lazy {
            // Bundle.getString with a default already covers a missing or null value, so the elvis
            // only takes effect when the fragment has no arguments at all.
            arguments?.getString(TRANSACTION_TAG_KEY, NavigableViewModel.NAVIGABLE_VIEW_MODEL_KEY)
                ?: NavigableViewModel.NAVIGABLE_VIEW_MODEL_KEY
        }
        // Runs once, when contactPickerViewModel is first read, so it captures popularDataProvider
        // as set at that moment. If the view model were first touched before onViewCreated assigns
        // it, it would receive null.
        val parametersLambda = {
            with(contactData.value) {
                parametersOf(
                    transactionType,
                    ContactPickerViewModel.ConfigurableParameters(
                        contactsEnabled = showContacts,
                        filtersEnabled = showFilters,
                        frequentsEnabled = showFrequents,
                        favoritesEnabled = showFavorites,
                        frequentCount = frequentCount.toLong(),
                        rawCallingCode = rawCallingCode,
                        customMsisdnRegex = contactsRegex,
                        emptyData = emptyData,
                        searchEmptyData = searchEmptyData,
                        popularBusinessState = popularBusinessState,
                        favoritesTransactionType = favoritesTransactionType,
                    ).apply {
                        // countryCode is only overwritten when ContactData has one; otherwise
                        // ConfigurableParameters keeps its own value.
                        this@with.countryCode?.let { this.countryCode = it }
                    },
                    quickActions,
                    headerQuickAction,
                    popularDataProvider,
                )
            }
        }
        // The owner producer is built from this fragment by hostFragmentProvider and decides which
        // store holds the picker's view model.
        val ownerProducer = hostFragmentProvider(fragment)
        // With LazyThreadSafetyMode.NONE there is no locking, so the first read must not race;
        // every read here runs on the main thread from lifecycle and UI callbacks.
        contactPickerViewModel = lazy(
            LazyThreadSafetyMode.NONE,
            contactPickerViewModel(ownerProducer = ownerProducer, parameters = parametersLambda)
        )
        // The favourites follow the type the picker saves favourites under, reported as coming
        // from the contacts list.
        val favoritesParametersLambda = {
            parametersOf(contactData.value.favoritesTransactionType, InitiationType.CONTACTS_LIST)
        }
        // The favourites view model gets its own producer instance, built the same way as the
        // picker's.
        val favoritesOwnerProducer = hostFragmentProvider(fragment)
        favoritesViewModel = lazy(
            LazyThreadSafetyMode.NONE,
            favoritesViewModel(ownerProducer = favoritesOwnerProducer, parameters = favoritesParametersLambda)
        )
    }

    /**
     * The bindingFactory() argument is evaluated while the fragment is constructed, so the
     * reflective lookup runs then and any failure in it stops construction.
     */
    private val binding: FragmentContactPickerBinding by viewBinding(bindingFactory())

    // The binding factory is looked up at runtime from a decoded class.
    @Suppress("UNCHECKED_CAST")
    private fun bindingFactory(): (View) -> FragmentContactPickerBinding {
        // Builds the three loadClass arguments from platform calls, then reads the public static
        // field ArtificialStackFrames of the loaded class with a null receiver and uses it as the
        // binding factory. The cast is unchecked, so a field of another type only fails when the
        // factory is used.
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        return (ReflectionCache.loadClass(
            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 27285).toChar(),
            61 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            View.getDefaultSize(0, 0) + 23188
        ) as Class<*>).getField("ArtificialStackFrames").get(null) as (View) -> FragmentContactPickerBinding
    }

    /**
     * Assigned in onViewCreated. Every click handler reads it, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contactContainer: IContactPickerContainer

    /**
     * The order below matters: the container first, then the header views, then the lists that
     * take them as headers, and contacts last so the observers are already in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the first read of contactData.value, so the loader resolves here.
        applyScreenAnalytics(contactData.value.screen)

        // Looks up the activity-scoped model stored under the transaction tag, so the container
        // outlives this fragment and is shared with the activity.
        val model = ViewModelProvider(
            requireActivity(),
        )[transactionTag.value, ViewModel::class.java]
        // Both interfaces are required, because the back button casts the container to
        // NavigableViewModel and every other handler calls it as IContactPickerContainer.
        if (model !is NavigableViewModel || model !is IContactPickerContainer) {
            throw RuntimeException("This fragment must be contained in a activity that implements ContactPickerContainer")
        }
        // contactContainer and parentViewModel hold the same instance.
        contactContainer = model
        parentViewModel = model

        // Optional: popularDataProvider stays null when the model does not supply popular data.
        // It is set before the picker's view model is first used, which receives it.
        if (model is PopularDataProvider) {
            popularDataProvider = model
        }

        // Drives the list animation from the loading state; nonNullObserve does the observing, so
        // this is also the first read that creates the picker's view model.
        nonNullObserve(contactPickerViewModel.value.contactLoading, ::applyLoadingState)

        // Actions published by the container are handed to the view model, which rebuilds the
        // action items of the list.
        nonNullObserve(contactContainer.onActionChanged, ::updateActions)

        // Sets the back icon, title and progress from ContactData.
        updateHeaderBar()

        // The chip row is a header of the list, so it must exist before the list is built.
        setupFilters()

        // Setup runs after container is assigned, since the favorites long-click forwards to it.
        // The favourites row is a header of the list too, so it is built first.
        setupFavorites()

        // Needs the chip row and favourites row built above, because it reads them as list
        // headers.
        setupContactList()

        setupSearch()

        loadContacts()

        // On recreation savedInstanceState is non-null, so the permission prompt is only offered
        // on the first creation and only when the view model asks for it.
        if (savedInstanceState == null && contactPickerViewModel.value.needPermissions()) {
            val isDenied =
                requireActivity().checkSelfPermissions(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
                ) != PackageManager.PERMISSION_GRANTED

            // One combined check covers both permissions; if it does not report
            // PERMISSION_GRANTED, both are requested again with request code 1.
            if (isDenied) {
                requestPermissions()
            }
        }
    }

    /**
     * onResume also follows onViewCreated on the first show, so contacts load twice then: once in
     * onViewCreated and once here.
     */
    override fun onResume() {
        super.onResume()
        // Contacts reload on every resume, so a permission granted outside the app takes effect
        // when the user returns.
        loadContacts()
        // Keeps the keyboard closed when the screen comes back, even if the search field still has
        // focus.
        AndroidUtils.hideKeyboard(context, binding.contactPickerSearch)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 is the only one requestPermissions uses; results for any other code are ignored
        // here.
        if (1 == requestCode) {
            // all() is true for an empty array, so a result with no entries counts as not granted.
            val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            // The view model hears the outcome before any reload, whether the request was granted
            // or refused.
            contactPickerViewModel.value.onPermissionResult(allGranted)
            if (!allGranted) {
                return
            }
            loadContacts()
            // The container is told only after contacts reload with the new permission, so it sees
            // the updated list state.
            contactContainer.onPermissionsGranted()
        }
    }

    /**
     * Only logs a Close click and always returns false.
     */
    override fun onFragmentBackPressed(): Boolean {
        onPickerClick("Close")
        return false
    }

    /**
     * Called from onViewCreated, onResume and after a grant; each call passes the current
     * permission state, so the view model sees a revoke as well as a grant.
     */
    private fun loadContacts() {
        // A result of 0 counts as both contact permissions granted.
        val hasPermissions = requireActivity().checkSelfPermissions(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        // The view model gets the ContentResolver and reads the contacts itself.
        contactPickerViewModel.value.loadContacts(hasPermissions, requireContext().contentResolver)
    }

    /**
     * Request code 1 ties this request to the branch in onRequestPermissionsResult.
     */
    private fun requestPermissions() {
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS,
            ),
            1,
        )
    }

    private fun updateHeaderBar() {
        with(binding) {
            backButton.setImageResource(contactData.value.backIcon)
            // The analytics click is sent before navigating back, while the screen data is still
            // in use.
            backButton.setOnClickListener {
                onPickerClick("Back")
                (contactContainer as NavigableViewModel).previousScreen()
            }
            // When ContactData has no title, the text set by the layout stays.
            contactData.value.title?.let { headerBarTitle.setText(it) }

            // The progress value is applied before the bar is made visible, so it never shows a
            // stale value.
            if (contactData.value.showProgressBar) {
                progressBar.progress = contactData.value.progress
                progressBar.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the bar's space, so the header does not change
                // height between screens.
                progressBar.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Builds the chip row only when filters are enabled; otherwise filterChipsView stays null and
     * no header row is made.
     */
    private fun setupFilters() {
        if (contactData.value.showFilters) {
            val filterChipsBinding = ViewChipsGroupBinding.inflate(layoutInflater)
            val chipGroup = filterChipsBinding.chipGroup
            // Collected in the view lifecycle's scope, so collection stops when the view is
            // destroyed. Each category in each emitted list is appended as a new chip.
            contactPickerViewModel.value.popularBillCategories
                .onEach { categories -> categories.forEach { addFilterChip(chipGroup, it) } }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Only the scroll view that wraps the chip group is kept, and it becomes the first
            // header of the main list.
            filterChipsView = filterChipsBinding.horizontalScrollView
        }
    }

    /**
     * Each chip is built in code from the category text and added to the group.
     */
    private fun addFilterChip(chipGroup: com.google.android.material.chip.ChipGroup, category: String) {
        val chip = com.google.android.material.chip.Chip(requireContext()).apply {
            text = category
            setOnClickListener {
                // The analytics name carries the category, for example "Filter Food" for the
                // category Food, before the container gets the same string.
                onPickerClick("Filter $category")
                contactContainer.onPopularBusinessCategoryClick(category)
            }
        }
        chipGroup.addView(chip)
    }

    private fun setupContactList() {
        // Order sets the header order: with both present the chips come first and favourites
        // second, and a missing view is dropped from the list.
        val sections = listOfNotNull(filterChipsView, recyclerView)

        // Country falls back to an empty string when the view model has none.
        val adapter = ContactPickerAdapter(
            headers = sections,
            country = contactPickerViewModel.value.getCountry().orEmpty(),
            onItemClick = ::onItemClick,
            onRevealedActionClick = ::showRemoveFrequentDialog
        )
        contactPickerAdapter = adapter
        binding.contactPickerList.adapter = adapter

        // Each non-null emission replaces the adapter's items.
        nonNullObserve(contactPickerViewModel.value.availableItems) { adapter.setData(it) }

        // Any scroll callback, whatever dx and dy are, closes rows left open by a swipe, so a
        // revealed remove action does not stay open under a moving list.
        binding.contactPickerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                adapter.clearSwiped()
            }
        })
    }

    /**
     * Builds the favourites row in code; setupContactList later uses it as a header of the main
     * list.
     */
    private fun setupFavorites() {
        // When favorites are hidden, there is no favourites row.
        if (!contactData.value.showFavorites) return

        val adapter = FavoritesAdapter(
            clickListener = ::onFavoriteClick,
            longClickListener = ::onFavoriteLongClick,
            orientation = FavoritesOrientation.HORIZONTAL,
        )
        favoritesAdapter = adapter

        // Created in code with a horizontal LinearLayoutManager and not reversed, so favourites
        // run from the start edge.
        recyclerView = RecyclerView(requireContext()).apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        // Observed with the view lifecycle, so updates stop when the view is destroyed.
        favoritesViewModel.value.favorites.observe(viewLifecycleOwner) {
            adapter.data = it
            // The whole row is redrawn on each emission, because the adapter gets no diff.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * With search off the field is hidden and sectionAdapter stays null, so filtered results have
     * nowhere to go.
     */
    private fun setupSearch() {
        if (contactData.value.showSearch) {
            binding.contactPickerSearch.run {
                setSearchHint(contactData.value.searchHint?.getValue(requireContext()))
                setListener(object : SearchView.Listener {
                    // Each text change searches again. The text is read back from the view rather
                    // than taken from the argument.
                    override fun onTextChanged(text: String) = searchContacts()

                    // Hides the keyboard and clears focus, then defers to the interface's default
                    // for the return value.
                    override fun onSearchActionClicked(text: String): Boolean = with(binding.contactPickerSearch) {
                        clearFocus()
                        AndroidUtils.hideKeyboard(this@ContactPickerFragment.context, this)
                        super.onSearchActionClicked(text)
                    }
                })
            }

            // The filtered list reports its taps like the main list.
            val filteredAdapter = ContactPickerAdapter(
                headers = emptyList(),
                country = contactPickerViewModel.value.getCountry().orEmpty(),
                onItemClick = ::onItemClick,
                onRevealedActionClick = ::showRemoveFrequentDialog
            )
            // Stored so updateSections can fill this adapter from outside setupSearch.
            sectionAdapter = filteredAdapter
            binding.filteredContactPickerList.adapter = filteredAdapter
            // Filtered results arrive through the view model, not from searchContact's return
            // value.
            nonNullObserve(contactPickerViewModel.value.filteredContacts, ::updateSections)

            // The field is shown only after its listener and adapter are ready.
            binding.contactPickerSearch.visibility = View.VISIBLE
        } else {
            binding.contactPickerSearch.visibility = View.GONE
        }
    }

    /**
     * Any Throwable raised while searching, including one from the view model, is logged and
     * dropped, so typing never crashes the screen.
     */
    private fun searchContacts() {
        try {
            searchContact(binding.contactPickerSearch.text)
        } catch (e: Throwable) {
            L.e("Something Wrong occurred while searching contact", e)
        }
    }

    /**
     * An empty query restores the full list directly and clears the filter. A non-empty query
     * leaves the switch of lists to updateSections.
     */
    private fun searchContact(query: String) {
        if (query.isEmpty()) {
            binding.contactPickerList.visibility = View.VISIBLE
            binding.filteredContactPickerList.visibility = View.GONE
            contactPickerViewModel.value.clearFilteredContacts()
        } else {
            // Only READ_CONTACTS is checked here, unlike loadContacts, which checks both contact
            // permissions.
            val canSubscribe = requireActivity().checkSelfPermissions(Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED
            contactPickerViewModel.value.searchContactsByInput(query, canSubscribe)
        }
    }

    /**
     * The sections go to the filtered adapter, if any, before visibility is switched, so the
     * filtered list never appears with old data.
     */
    private fun updateSections(sections: List<Section<PickerItem>>) {
        sectionAdapter?.setData(sections)
        // The full contact list is shown while there are no sections, the filtered list otherwise.
        binding.contactPickerList.isVisible = sections.isEmpty()
        binding.filteredContactPickerList.isVisible = sections.isNotEmpty()
    }

    /**
     * LOADING and SHOWN play the animation. Every other state resets it to frame 0 and then
     * cancels it, so it rests on its first frame.
     */
    private fun applyLoadingState(state: ContactLoadingState) {
        when (state) {
            ContactLoadingState.LOADING, ContactLoadingState.SHOWN -> binding.contactListAnimation.playAnimation()
            else -> binding.contactListAnimation.setProgress(0f)
                .also { binding.contactListAnimation.cancelAnimation() }
        }
    }

    /**
     * Container actions are not drawn here; the view model turns them into list items that reach
     * the adapter through availableItems.
     */
    private fun updateActions(actions: List<QuickAction>) {
        contactPickerViewModel.value.updateActionItems(actions)
    }

    /**
     * Every event carries the feature and screen names of ContactData plus the given button name.
     */
    private fun onPickerClick(buttonName: String) {
        requireContext().sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                contactData.value.screen.featureName,
                contactData.value.screen.screenName,
                buttonName
            )
        )
    }

    /**
     * A swipeable contact is treated like a plain contact. A Permissions row asks for permissions
     * again, and any other item type is ignored.
     */
    private fun onItemClick(item: PickerItem) {
        L.d("onItemClickListener $item")
        when (item) {
            is PickerItem.Action -> onQuickAction(item.action)
            is PickerItem.ContactItem -> onContactClick(item.contact)
            is PickerItem.SwipeableItem.SwipeableContact -> onContactClick(item.contact)
            is PickerItem.Permissions -> requestPermissions()
            is PickerItem.SearchAction -> onSearchAction(item.action, item.text)
            else -> Unit
        }
    }

    /**
     * The initiation type comes from the contact's own flags: favourite wins over frequent, so a
     * contact that is both is reported as FAVOURITES.
     */
    private fun onContactClick(contact: Contact) {
        onPickerClick("Contact")
        contactContainer.onContactClick(
            contact = contact,
            initiationType = when {
                contact.isFavorite -> InitiationType.FAVOURITES
                contact.isFrequent -> InitiationType.FREQUENTS
                else -> InitiationType.CONTACTS_LIST
            }
        )
    }

    private fun onSearchAction(action: QuickAction, text: String) {
        onPickerClick("Search action ${getStringRes(action.title)}")
        if (!contactContainer.onSearchActionClick(action.id, text)) {
            requireContext().todo()
        }
    }

    /**
     * The five string resources are fixed and are resolved through getStringRes when the dialog is
     * built.
     */
    private fun showRemoveFrequentDialog(item : PickerItem) {
        var removeFrequentTitle = R.string.sendMoney_contactPicker_frequentDialogTitle
        var removeFrequentBody = R.string.sendMoney_contactPicker_frequentDialogBody
        var removeFrequentSuccessMessage = R.string.sendMoney_contactPicker_frequentRemovedSuccessfully
        var removeFrequentPositiveButton = R.string.sendMoney_contactPicker_frequentDialogPositiveButton
        var removeFrequentNegativeButton = R.string.sendMoney_contactPicker_frequentDialogNegativeButton
        // This click is logged when the dialog opens, before the user accepts or cancels.
        onPickerClick("Remove frequent")
        // On accept the view model deletes the frequent and a success toast shows for 2000 ms;
        // cancel only logs.
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
            .setTitle(getStringRes(removeFrequentTitle))
            .setMessage(getStringRes(removeFrequentBody))
            .setPositiveButton(getStringRes(removeFrequentPositiveButton)) { _, _ ->
                contactPickerViewModel.value.deleteFrequent(item)
                binding.actionToast.show(
                    type = ToastView.Type.Success(message = TextResource(removeFrequentSuccessMessage)),
                    delay = 2000L
                )
                onPickerClick("Accept remove frequent")
            }
            .setNegativeButton(getStringRes(removeFrequentNegativeButton)) { _, _ ->
                onPickerClick("Cancel remove frequent")
            }
            .create()
            .apply {
                // Swiped rows return to their place once the dialog is shown
                setOnShowListener { contactPickerAdapter?.clearSwiped() }
            }
            .safeShow()
    }

    /**
     * A favourite contact goes straight to the container as FAVOURITES. Favourite actions take the
     * same path as list actions, and other item types are ignored.
     */
    private fun onFavoriteClick(item: FavoriteItem) {
        L.d("onFavoriteItemClickListener $item")
        when (item) {
            is FavoriteItem.Action -> onQuickAction(item.action)
            is FavoriteItem.Item -> contactContainer.onContactClick(
                contact = item.favorite,
                initiationType = InitiationType.FAVOURITES
            )
            else -> Unit
        }
    }

    /**
     * Only real favourites, not actions, offer removal.
     */
    private fun onFavoriteLongClick(item: FavoriteItem) {
        L.d("onFavoriteItemLongClickListener $item")
        if (item is FavoriteItem.Item) {
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
                .setTitle(R.string.common_removeFavoriteDialog_title)
                .setMessage(R.string.common_removeFavoriteDialog_body)
                .setPositiveButton(R.string.common_removeFavoriteDialog_positiveButton) { _, _ ->
                    favoritesViewModel.value.sendFavoriteReport(OperationType.Favorite.Remove)
                    // The removal report is sent just before the delete, and the toast follows it.
                    favoritesViewModel.value.deleteFavorite(item)
                    binding.actionToast.show(
                        type = ToastView.Type.Success(message = TextResource(R.string.common_removeFavorite_successMessage)),
                        delay = 2000L
                    )
                    onPickerClick("Accept remove favorite")
                }
                .setNegativeButton(R.string.common_removeFavoriteDialog_negativeButton) { _, _ ->
                    onPickerClick("Cancel remove favorite")
                }
                .safeShow()
        }
    }

    private fun onQuickAction(action: QuickAction) {
        onPickerClick("Action ${getStringRes(action.title)}")
        if (!action.isActive && contactPickerViewModel.value.hasOfflineMode()) {
            binding.actionToast.show(
                type = ToastView.Type.Information(
                    message = TextResource(R.string.offlineMode_toast_unavailableFeature),
                    text = TextResource(R.string.offlineMode_toast_actionText),
                    action = { openOfflineMode() }
                ),
                delay = 2000L
            )
        } else if (!contactContainer.onActionClick(action.id)) {
            requireContext().todo()
        }
    }

    /**
     * Starts the offline dashboard as a new activity from this fragment.
     */
    private fun openOfflineMode() {
        startActivity(OfflineModeDashboardActivity.newIntent(requireContext()))
    }

    /**
     * Holds the argument keys, the factory and the reflective helpers.
     */
    companion object {
        private const val CONTACT_DATA_KEY = "contact_data"
        private const val TRANSACTION_TAG_KEY = "transaction_tag"

        /**
         * The tag becomes the key under which onViewCreated looks up the container view model.
         */
        fun newInstance(contactData: ContactData, transactionTag: String = "NAVIGABLE_VIEW_MODEL"): ContactPickerFragment {
            return ContactPickerFragment().setArguments {
                putArguments(contactData, transactionTag, this)
            }
        }

        /**
         * Writes the two entries under the keys declared above; transactionTag reads
         * TRANSACTION_TAG_KEY back.
         */
        private fun putArguments(data: ContactData, s: String, bundle: Bundle) {
            bundle.apply {
                putParcelable(CONTACT_DATA_KEY, data)
                putString(TRANSACTION_TAG_KEY, s)
            }
        }

        /**
         * State of decodeString: decodeFlow and decodeFlowNext are stepped for each character, and
         * their parity picks the branch taken.
         */
        private var decodeMask: Long = 0L
        private var decodeTable: IntArray? = null
        private val decodeBytes = byteArrayOf()
        private val decodeBytesOffset: Int
        private var decodeFlow: Int
        private var decodeFlowNext: Int
        private val lookupBytes: ByteArray
        private val lookupBytesOffset: Int
        private val nameBytes: ByteArray
        private val nameBytesOffset: Int
        private var flowCounter: Int
        private var flowCounterNext: Int

        /**
         * The key and table loaders run before the check below, which reads flowCounter.
         */
        init {
            decodeBytesOffset = 39
            decodeFlow = 0
            decodeFlowNext = 1
            lookupBytes = byteArrayOf()
            lookupBytesOffset = 62
            nameBytes = byteArrayOf()
            nameBytesOffset = 204
            flowCounter = 0
            flowCounterNext = 1
            initDecodeKey()
            initDecodeTable()
            // With flowCounter at 0, check is 111 and flowCounterNext becomes 111 % 128, which is
            // 111. 111 is odd, so the throw is not reached.
            val check = flowCounter + 111
            flowCounterNext = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Routes a call to one of the bridged bodies; the target is computed from the selector values.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, selectorOffset: Int, salt: Int): Any? {
            // Both masked terms are computed once and feed into the selection expression below.
            val maskedOffset = (selectorOffset.inv() or selector).inv()
            val maskedSalt = (selector or salt).inv()
            val result: Any?
            when (selector * 659 + selectorOffset * -657 +
                    ((selector.inv() or selectorOffset).inv() or maskedOffset or maskedSalt) * -658 +
                    maskedOffset * 658 + (maskedSalt or maskedOffset) * 658) {
                // Values 1 to 7 each pick one bridged call, and any other value falls through to
                // contactsLoadingState.
                1 -> result = firstBridgedCall(args)
                2 -> result = secondBridgedCall(args)
                3 -> result = thirdBridgedCall(args)
                4 -> result = fourthBridgedCall(args)
                5 -> result = fifthBridgedCall(args)
                6 -> result = sixthBridgedCall(args)
                7 -> result = seventhBridgedCall(args)
                else -> result = contactsLoadingState(args)
            }
            return result
        }

        // The dispatch cases whose bodies the obfuscation runtime keeps with its hidden classes, and
        // the key tables of the string decoder: none of them is in the source, so each says so.
        @JvmStatic
        private fun firstBridgedCall(args: Array<Any?>): Any? =
            throw RuntimeStandIn.hiddenClass("ContactPickerFragment.firstBridgedCall", args.size)

        @JvmStatic
        private fun secondBridgedCall(args: Array<Any?>): Any? =
            throw RuntimeStandIn.hiddenClass("ContactPickerFragment.secondBridgedCall", args.size)

        @JvmStatic
        private fun thirdBridgedCall(args: Array<Any?>): Any? =
            throw RuntimeStandIn.hiddenClass("ContactPickerFragment.thirdBridgedCall", args.size)

        @JvmStatic
        private fun fourthBridgedCall(args: Array<Any?>): Any? =
            throw RuntimeStandIn.hiddenClass("ContactPickerFragment.fourthBridgedCall", args.size)

        @JvmStatic
        private fun fifthBridgedCall(args: Array<Any?>): Any? =
            throw RuntimeStandIn.hiddenClass("ContactPickerFragment.fifthBridgedCall", args.size)

        @JvmStatic
        private fun sixthBridgedCall(args: Array<Any?>): Any? =
            throw RuntimeStandIn.hiddenClass("ContactPickerFragment.sixthBridgedCall", args.size)

        @JvmStatic
        private fun seventhBridgedCall(args: Array<Any?>): Any? =
            throw RuntimeStandIn.hiddenClass("ContactPickerFragment.seventhBridgedCall", args.size)

        @JvmStatic
        private fun contactsLoadingState(args: Array<Any?>): Any? =
            throw RuntimeStandIn.hiddenClass("ContactPickerFragment.contactsLoadingState", args.size)

        @JvmStatic
        private fun initDecodeKey() {
            // The decoder's key is not in the source, so there is nothing to load.
        }

        @JvmStatic
        private fun initDecodeTable() {
            // The decoder's key table is not in the source, so there is nothing to load.
        }

        // Decodes an encoded char array through reflectively loaded helpers and stores the string in out[0].
        @JvmStatic
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            // Two passes over chars: the first turns each character into a long in decoded, and
            // the second narrows each long to a char and joins them into the string in out[0].
            val state = DecodeState()
            state.key = key
            val length = chars.size
            // One long for each input character, indexed by state.index.
            val decoded = LongArray(length)
            state.index = 0
            // The step is taken mod 128, so the counters stay between 0 and 127.
            val step = decodeFlowNext + 91
            decodeFlow = step % 128
            // Nothing in this method increments state.index. Both loops move on only through the
            // reflective call that receives state, and they end once state.index reaches
            // chars.size.
            while (true) {
                if (state.index >= chars.size) {
                    val result = CharArray(length)
                    state.index = 0
                    while (true) {
                        if (state.index >= chars.size) {
                            // The second pass ends when state.index reaches the input length, so
                            // the output has exactly as many characters as the input.
                            out[0] = String(result)
                            return
                        }
                        val outStep = decodeFlow + 47
                        decodeFlowNext = outStep % 128
                        // An even step writes the character and makes the call, then throws
                        // NullPointerException instead of continuing.
                        if (outStep % 2 == 0) {
                            result[state.index] = decoded[state.index].toInt().toChar()
                            try {
                                val callArgs = arrayOf<Any?>(state, state)
                                // The method is looked up in ReflectionCache under a fixed integer
                                // key, loaded only on a miss and stored back, so later characters
                                // skip the class lookup.
                                var method = ReflectionCache.cache.get(-2007556291)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                        ExpandableListView.getPackedPositionGroup(0L) + 71,
                                        TextUtils.indexOf("", '0') + 44432
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.cache.put(-2007556291, method)
                                }
                                (method as Method).invoke(null, *callArgs)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            throw NullPointerException()
                        }
                        // An odd step writes the character, calls the cached method and loops
                        // again.
                        result[state.index] = decoded[state.index].toInt().toChar()
                        try {
                            val callArgs = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.cache.get(-2007556291)
                            if (method == null) {
                                val c = View.getDefaultSize(0, 0).toChar()
                                val classIndex = (ViewConfiguration.getLongPressTimeout() shr 16) + 71
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(
                                    c,
                                    classIndex,
                                    44432 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(-2007556291, method)
                            }
                            (method as Method).invoke(null, *callArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    // The parity of readStep picks how the long returned for this character is
                    // combined with decodeMask.
                    val readStep = decodeFlowNext + 101
                    decodeFlow = readStep % 128
                    // Even branch: the long is combined by xor with decodeMask mixed with a
                    // constant.
                    if (readStep % 2 == 0) {
                        val slot = state.index
                        val c = chars[state.index]
                        val longValue: Long
                        try {
                            val callArgs = arrayOfNulls<Any>(3)
                            callArgs[2] = state
                            callArgs[1] = state
                            callArgs[0] = c.code
                            // This method takes the character code and state twice, and returns a
                            // long.
                            var method = ReflectionCache.cache.get(122266030)
                            if (method == null) {
                                val c1 = (View.getDefaultSize(0, 0) + 29451).toChar()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (ReflectionCache.loadClass(
                                    c1,
                                    50 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 55746
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(122266030, method)
                            }
                            // Exceptions from Method.invoke arrive wrapped, so the cause is
                            // rethrown when there is one.
                            longValue = (method as Method).invoke(null, *callArgs) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The slot is recorded before the call, so the write goes to the character
                        // that was read even if state.index changes.
                        decoded[slot] = longValue xor (decodeMask xor 0xc8080e7a6cec0080UL.toLong())
                        try {
                            val callArgs = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.cache.get(-2007556291)
                            if (method == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.loadClass(
                                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                                    71 - View.combineMeasuredStates(0, 0),
                                    44431 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(-2007556291, method)
                            }
                            (method as Method).invoke(null, *callArgs)
                            // After the advancing call, control goes back to the top of the first
                            // pass.
                            continue
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val slot = state.index
                    val c = chars[state.index]
                    val longValue: Long
                    try {
                        val callArgs = arrayOfNulls<Any>(3)
                        callArgs[2] = state
                        callArgs[1] = state
                        callArgs[0] = c.code
                        var method = ReflectionCache.cache.get(122266030)
                        if (method == null) {
                            val c1 = (android.os.Process.getGidForName("") + 29452).toChar()
                            val length1 = PointF.length(0.0f, 0.0f)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                c1,
                                (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 49,
                                55746 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(122266030, method)
                        }
                        longValue = (method as Method).invoke(null, *callArgs) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Odd branch: the long is combined by or with a division of decodeMask.
                    decoded[slot] = longValue or (decodeMask / -4032957547334074240L)
                    try {
                        val callArgs = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.cache.get(-2007556291)
                        if (method == null) {
                            val c1 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                c1,
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 71,
                                44430 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *callArgs)
                        // Same advancing call as the even branch, then the next character.
                        continue
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }
    }

    // The obfuscated build's copy of the compiler-made ContactPickerFragment$WhenMappings; kotlinc makes that class
    // itself, so the copy stands under its own name.
    object EnumSwitchMappings {
        /**
         * Key values read by decodeString. They stay at zero until initDecodeKeys runs.
         */
        private var keyChar: Char = '\u0000'
        private var keyInt: Int = 0
        private var keyLong: Long = 0L

        /**
         * Maps each ContactLoadingState ordinal to its case number; every ordinal left unmapped
         * holds 0.
         */
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        /**
         * Runs once, when the object is first used; each entry is filled in its own try.
         */
        init {
            // Must come first, because decodeString mixes these key fields into every output
            // character.
            initDecodeKeys()
            // Sized by the enum's current entry count, so any ordinal the enum returns is a valid
            // index.
            val mapping = IntArray(ContactLoadingState.values().size)
            try {
                // The ordinal is read through Enum's method whose name decodeString produces, not
                // through the ordinal property.
                val state = ContactLoadingState.LOADING
                val ordinal = try {
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val c = (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val i = -1747980758 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    val result = arrayOfNulls<Any>(1)
                    decodeString(c, charArrayOf(), i, charArrayOf(), charArrayOf(), result)
                    Enum::class.java.getMethod(result[0] as String).invoke(state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // LOADING maps to 1. If the entry is missing at runtime, NoSuchFieldError leaves
                // its slot at 0.
                mapping[ordinal] = 1
            } catch (e: NoSuchFieldError) {
                // Entry absent at runtime; leave it unmapped
            }
            try {
                val state = ContactLoadingState.LOADED
                val ordinal = try {
                    val c = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                    val i = -1747980757 + TextUtils.indexOf("", '0', 0, 0)
                    val result = arrayOfNulls<Any>(1)
                    decodeString(c, charArrayOf(), i, charArrayOf(), charArrayOf(), result)
                    Enum::class.java.getMethod(result[0] as String).invoke(state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // LOADED maps to 2, with the same handling as LOADING when the entry is missing.
                mapping[ordinal] = 2
            } catch (e: NoSuchFieldError) {
                // Entry absent at runtime; leave it unmapped
            }
            // Assigned once, after both entries are attempted.
            `$EnumSwitchMapping$0` = mapping
        }

        // Decodes an obfuscated string into os[0] using reflectively loaded helpers
        private fun decodeString(c: Char, cs: CharArray, i: Int, cs1: CharArray, cs2: CharArray, os: Array<Any?>) {
            // Works on copies, so the caller's arrays are left as they were.
            val state = DecoderState()
            val cs3 = CharArray(cs1.size)
            val cs4 = CharArray(cs.size)
            System.arraycopy(cs1, 0, cs3, 0, cs3.size)
            System.arraycopy(cs, 0, cs4, 0, cs4.size)
            // The first character of the cs1 copy is changed by xor with c, and the third
            // character of the cs copy is shifted by i.
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i).toChar()
            val cs5 = CharArray(cs2.size)
            state.index = 0
            // One output character per character of cs2; state.index counts up to cs2.size.
            while (state.index < cs2.size) {
                val i2: Int = try {
                    var method = DynamicLoader.methodCache.get(1479094806)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (DynamicLoader.loadClass(
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 64,
                            94648 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java)
                        DynamicLoader.methodCache.put(1479094806, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                val i3: Int = try {
                    var method = DynamicLoader.methodCache.get(54284564)
                    if (method == null) {
                        val c1 = (10742 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (DynamicLoader.loadClass(
                            c1,
                            106 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            7039 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java)
                        DynamicLoader.methodCache.put(54284564, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // Reads cs3 at state.index % 4, so the first four entries of cs3 are used in turn.
                val i4 = cs3[state.index % 4].code * 32718
                val c22: Char = cs4[i2]
                try {
                    var method = DynamicLoader.methodCache.get(-690698515)
                    if (method == null) {
                        method = (DynamicLoader.loadClass(
                            (43236 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            Color.rgb(0, 0, 0) + 16777290,
                            100225 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(-690698515, method)
                    }
                    (method as Method).invoke(null, state, i4, c22.code)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                val i5 = cs3[i3].code * 32718
                val c23: Char = cs4[i2]
                val c3: Char = try {
                    var method = DynamicLoader.methodCache.get(1275198598)
                    if (method == null) {
                        method = (DynamicLoader.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            (android.os.Process.myPid() shr 22) + 83,
                            123743 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(1275198598, method)
                    }
                    (method as Method).invoke(null, i5, c23.code) as Char
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // The char returned for i3 replaces that slot of cs4, and cs3 takes state.nextChar
                // at the same index, so later characters see the updated arrays.
                cs4[i3] = c3
                cs3[i3] = state.nextChar
                val index = state.index
                val c4 = cs2[state.index]
                // Each output character is the xor of the updated cs3 entry, the input character
                // and three terms derived from the key fields, narrowed to a char.
                cs5[index] = (cs3[i3].code.toLong()
                    xor c4.code.toLong()
                    xor (keyLong xor -0x3F4A5238ACF98642L)
                    xor (keyInt.toLong() xor -0x3F4A5238ACF98642L).toInt().toLong()
                    xor (keyChar.code.toLong() xor -0x3F4A5238ACF98642L).toInt().toChar().code.toLong())
                    .toInt()
                    .toChar()
                // The only increment of state.index in this loop, so the loop always ends after
                // cs2.size passes.
                state.index++
            }
            os[0] = String(cs5)
        }

        /**
         * Sets the three key fields that decodeString reads; the init block calls it before any
         * decoding.
         */
        internal fun initDecodeKeys() {
            this.keyLong = -4560547976039728706L
            this.keyInt = 1392933310
            this.keyChar = '\u2053'
        }
    }
}
