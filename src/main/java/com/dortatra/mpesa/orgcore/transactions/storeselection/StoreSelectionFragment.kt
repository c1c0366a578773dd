/*
 * Shows one step of a transfer between stores, in which the user picks the store for one end. The
 * step's arguments and the flow's container are resolved lazily from the fragment's arguments and
 * activity. The list, search, loading and placeholder states come from StoreSelectionViewModel,
 * while the chosen store and the loaded store list are written back to the container. Tapping a
 * store records it under this end and moves the flow on, and both system back and the back button
 * hand control to the container. Private handlers are reached through companion bridges that take
 * the fragment as their first argument.
 */
package com.dortatra.mpesa.orgcore.transactions.storeselection

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.extensions.nonNullObserve
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentStoreSelectionBinding
import com.dortatra.mpesa.orgcore.transactions.storeselection.adapter.StoreSelectionAdapter
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import java.util.EnumMap

/**
 * Picks a store of the organisation (the head office or a child store) for a transfer between
 * stores: the sender or the receiver, as [StoreSelectionData.type] says. The stores come from
 * [StoreSelectionViewModel]; the choice goes to the flow's view model, the
 * [StoreSelectionContainer] of the activity.
 */
class StoreSelectionFragment : Fragment(R.layout.fragment_store_selection), IFragmentBackPressHandler {

    /** Which end of the transfer the store is. */
    enum class StoreSelectionType {
        SENDER,
        RECEIVER
    }

    /** The kinds of store of the organisation a selection offers. */
    object UserStoresFactory {
        enum class StoresType {
            CHILD_STORE,
            HEAD_OFFICE,
            ALL_CHILD_STORE_EXCEPT_SENDER
        }
    }

    /** What the flow provides to the store selection, and what it learns from it. */
    interface StoreSelectionContainer {
        /** The stores chosen, by end of the transfer. */
        var selectedStores: EnumMap<StoreSelectionType, ChildStore>

        /** The stores of the organisation once loaded, so that later selections reuse them. */
        var storesList: List<ChildStore>?

        fun getStore(storeSelectionType: StoreSelectionType): ChildStore
        /**
         * onContinue reads back, through getStore, the store this sets for the same end.
         */
        fun setStore(newStore: ChildStore, storeSelectionType: StoreSelectionType)
        fun removeStore(storeSelectionType: StoreSelectionType)
        fun clearStores()
        fun onStoreSelected(store: ChildStore, storeSelectionType: StoreSelectionType)
        fun onStoreSelectionBackClick(storeSelectionType: StoreSelectionType)
        fun saveInstanceStoreSelection(bundle: Bundle)
        fun restoreInstanceStoreSelection(bundle: Bundle)
    }

    /**
     * Arguments of the step.
     *
     * @param analyticsScreen the analytics screen
     * @param type which end of the transfer is picked
     * @param title title of the step
     * @param subtitle text under the title
     * @param firstTime whether the step opens the flow (back then closes it)
     * @param topPadding space above the list, in dp
     * @param bottomPadding space under the list, in dp
     * @param secondSender whether the store picked is a second sender (the stores already picked are offered too)
     */
    @Parcelize
    data class StoreSelectionData(
        val analyticsScreen: AnalyticsScreen,
        val type: StoreSelectionType,
        val title: TextResource,
        val subtitle: TextResource = TextResource.empty,
        val firstTime: Boolean = false,
        val topPadding: Int = 0,
        val bottomPadding: Int = 0,
        val secondSender: Boolean = false
    ) : Parcelable

    /**
     * Read on first use rather than at construction, since newInstance sets the arguments only
     * after the constructor has run. The same object is reused afterwards.
     */
    private val storeSelectionData: StoreSelectionData by lazy {
        StoreSelectionFragmentExternalSyntheticLambda0(this).invoke() as StoreSelectionData
    }

    /**
     * Resolved once, on first use, and reused for the rest of the fragment's life.
     */
    private val storeSelectionContainer: StoreSelectionContainer by lazy {
        StoreSelectionFragmentExternalSyntheticLambda2(this).invoke() as StoreSelectionContainer
    }

    /**
     * The parameters are built only when Koin first creates the view model. The excluded stores
     * and cached list it receives are therefore those of that moment, and a later change in the
     * container does not reach an existing view model.
     */
    private val viewModel: StoreSelectionViewModel by viewModel(parameters = {
        StoreSelectionFragmentExternalSyntheticLambda8(this).invoke() as ParametersHolder
    })

    /**
     * Holds the views only between onViewCreated and onDestroyView. Code run by late observers
     * must check it, as showPlaceholder does.
     */
    private var binding: FragmentStoreSelectionBinding? = null

    /**
     * Created with the fragment, so it outlives a destroyed view and is attached again to the new
     * list in onViewCreated.
     */
    private val adapter = StoreSelectionAdapter { StoreSelectionFragmentExternalSyntheticLambda3(this).invoke(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied each time the view is created, including when the step is shown again from the
        // back stack.
        applyScreenAnalytics(storeSelectionData.analyticsScreen)
        StoreSelectionFragmentExternalSyntheticLambda4(this).invoke(view)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Returns true so that the fragment is not popped by default. The container decides where back
     * leads, just as it does for the back button.
     */
    override fun onFragmentBackPressed(): Boolean {
        storeSelectionContainer.onStoreSelectionBackClick(storeSelectionData.type)
        return true
    }

    /** Binds the views of the step and observes the stores. */
    private fun onViewSelected(view: View) {
        val binding = FragmentStoreSelectionBinding.bind(view).also { binding = it }
        with(binding) {
            title.setText(storeSelectionData.title)
            subtitle.setText(
                StoreSelectionFragmentExternalSyntheticLambda1(this@StoreSelectionFragment).invoke() as String
            )
            // Only the top and bottom padding come from the arguments; the side padding set by the
            // layout is kept.
            storesList.setPadding(
                storesList.paddingLeft,
                dpToPx(storeSelectionData.topPadding),
                storesList.paddingRight,
                dpToPx(storeSelectionData.bottomPadding)
            )
            storesList.layoutManager = LinearLayoutManager(requireContext())
            storesList.adapter = adapter
            backButton.setOnClickListener(StoreSelectionFragmentExternalSyntheticLambda5(this@StoreSelectionFragment))
            searchBarDeleteButton.setOnClickListener(StoreSelectionFragmentExternalSyntheticLambda6(this))
            // The retry button shares the back button's listener, and onClick tells the two apart
            // by view id.
            placeholderButton.setOnClickListener(StoreSelectionFragmentExternalSyntheticLambda5(this@StoreSelectionFragment))
            // Every change reaches the view model as a string, empty when the text is null. This
            // includes the clearing done by the delete button.
            searchStoresSearchBar.doAfterTextChanged { viewModel.onSearchInputTextChanged(it?.toString().orEmpty()) }
        }
        nonNullObserve(viewModel.storesList) { sections ->
            adapter.setData(sections)
        }
        // The raw list is cached in the container, so the next selection step receives it through
        // getParametersHolder.
        nonNullObserve(viewModel.unprocessedStoresList) { stores ->
            storeSelectionContainer.storesList = stores
        }
        nonNullObserve(viewModel.showLoading) { show ->
            binding.loadingSpinner.visibility = if (show) View.VISIBLE else View.GONE
        }
        nonNullObserve(viewModel.searchEnabledState) { enabled ->
            binding.searchStoresSearchBar.isEnabled = enabled
        }
        nonNullObserve(viewModel.searchDeleteState) { show ->
            binding.searchBarDeleteButton.visibility = if (show) View.VISIBLE else View.GONE
        }
        // Three states drive one placeholder, so whichever emits last decides what shows. Only the
        // error state shows the retry button.
        nonNullObserve(viewModel.emptyState) { showPlaceholder(it, error = false) }
        nonNullObserve(viewModel.searchEmptyState) { showPlaceholder(it, error = false) }
        nonNullObserve(viewModel.errorState) { showPlaceholder(it, error = true) }
    }

    /**
     * Returns when the view is gone, since an observer may still fire. When hiding, the title and
     * button keep their last values.
     */
    private fun showPlaceholder(show: Boolean, error: Boolean) {
        val binding = binding ?: return
        binding.placeholderContainer.visibility = if (show) View.VISIBLE else View.GONE
        binding.storesList.visibility = if (show) View.GONE else View.VISIBLE
        if (show) {
            binding.placeholderTitle.setText(
                if (error) R.string.common_error_generic else R.string.floatAdministration_childStores_header
            )
            binding.placeholderButton.visibility = if (error) View.VISIBLE else View.GONE
        }
    }

    /** A store was tapped: it is the one of this end of the transfer. */
    private fun onChildStoreSelected(store: ChildStore) {
        // Recorded before moving on, so that getStore in onContinue returns this store.
        storeSelectionContainer.setStore(store, storeSelectionData.type)
        StoreSelectionFragmentExternalSyntheticLambda7(this).invoke()
    }

    /** Tells the flow the store chosen, which moves it on. */
    private fun onContinue() {
        val type = storeSelectionData.type
        // Reads the store back from the container rather than taking the tapped one, so it sends
        // whatever is recorded for this end.
        storeSelectionContainer.onStoreSelected(storeSelectionContainer.getStore(type), type)
    }

    /**
     * Ids other than these two are ignored.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.backButton -> storeSelectionContainer.onStoreSelectionBackClick(storeSelectionData.type)
            R.id.placeholderButton -> viewModel.onRetryClicked()
        }
    }

    /**
     * The subtitle of the step: the store already picked at this end (when the step comes back),
     * else the subtitle of the flow.
     */
    private fun getSelectedStoreName(): String =
        storeSelectionContainer.selectedStores[storeSelectionData.type]?.name?.takeIf { it.isNotBlank() }
            ?: getStringRes(requireContext(), storeSelectionData.subtitle)

    /**
     * The stores the view model leaves out (a store cannot send to itself) and the stores the
     * flow already loaded.
     */
    private fun getParametersHolder(): ParametersHolder {
        // Only a receiver picked for the first sender leaves a store out. Example: with sender S
        // chosen, the receiver list excludes [S]. With no sender yet, listOfNotNull gives an empty
        // list, and for a second sender nothing is left out.
        val excluded = if (storeSelectionData.type == StoreSelectionType.RECEIVER && !storeSelectionData.secondSender) {
            listOfNotNull(storeSelectionContainer.selectedStores[StoreSelectionType.SENDER])
        } else {
            emptyList()
        }
        // The stores list is null until some step has loaded and cached it.
        return parametersOf(excluded, storeSelectionContainer.storesList)
    }

    /**
     * Truncates toward zero: 10 dp at density 2.75 gives 27.5, stored as 27.
     */
    private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    companion object {
        private const val KEY_STORE_SELECTION_DATA = "store_selection_data"
        private const val KEY_TRANSACTION_TAG = "transaction_tag"

        // Without a tag, the default navigable view model key is used, which is also the key
        // getStoreSelectionContainer falls back to.
        fun newInstance(
            data: StoreSelectionData,
            transactionTag: String = NavigableViewModel.NAVIGABLE_VIEW_MODEL_KEY
        ): StoreSelectionFragment = StoreSelectionFragment().apply {
            arguments = Bundle().also {
                StoreSelectionFragmentCompanionExternalSyntheticLambda0(data, transactionTag).invoke(it)
            }
        }

        /** Puts the data of the step and the tag of the flow's view model in [bundle]. */
        fun populateBundle(data: StoreSelectionData, transactionTag: String, bundle: Bundle) {
            // putAll replaces any values already stored under these keys.
            bundle.putAll(bundleOf(KEY_STORE_SELECTION_DATA to data, KEY_TRANSACTION_TAG to transactionTag))
        }

        // requireArguments throws when no arguments were set. requireNotNull throws
        // IllegalArgumentException with this message when the data is missing.
        @JvmStatic
        fun loadStoreSelectionData(fragment: StoreSelectionFragment): StoreSelectionData =
            requireNotNull(fragment.requireArguments().getParcelable(KEY_STORE_SELECTION_DATA)) {
                "StoreSelectionFragment needs its StoreSelectionData"
            }

        /** The flow's view model, kept by the activity under the tag of the transaction. */
        @JvmStatic
        fun getStoreSelectionContainer(fragment: StoreSelectionFragment): StoreSelectionContainer {
            val tag = fragment.arguments?.getString(KEY_TRANSACTION_TAG) ?: NavigableViewModel.NAVIGABLE_VIEW_MODEL_KEY
            // Scoped to the activity, so every step of the flow using the same tag shares one
            // instance. If the view model under the tag is not a StoreSelectionContainer, the cast
            // yields null and this throws.
            return ViewModelProvider(fragment.requireActivity())[tag, ViewModel::class.java] as? StoreSelectionContainer
                ?: throw IllegalStateException("The activity must provide a StoreSelectionContainer")
        }

        // These bridges only forward to the private members of the fragment they are given.
        @JvmStatic
        fun getSelectedStoreName(fragment: StoreSelectionFragment): String = fragment.getSelectedStoreName()

        @JvmStatic
        fun getParametersHolder(fragment: StoreSelectionFragment): ParametersHolder = fragment.getParametersHolder()

        @JvmStatic
        fun onChildStoreSelected(fragment: StoreSelectionFragment, store: ChildStore) =
            fragment.onChildStoreSelected(store)

        @JvmStatic
        fun onContinue(fragment: StoreSelectionFragment) = fragment.onContinue()

        @JvmStatic
        fun onViewSelected(fragment: StoreSelectionFragment, view: View) = fragment.onViewSelected(view)

        @JvmStatic
        fun onClick(fragment: StoreSelectionFragment, view: View) = fragment.onClick(view)

        /** The delete button of the search bar clears the search. */
        @JvmStatic
        fun onBindingClick(binding: FragmentStoreSelectionBinding, view: View) {
            // Only the delete button is handled. Clearing the text fires the watcher set in
            // onViewSelected, so the view model receives an empty search.
            if (view.id == R.id.searchBarDeleteButton) {
                binding.searchStoresSearchBar.text?.clear()
            }
        }
    }
}
