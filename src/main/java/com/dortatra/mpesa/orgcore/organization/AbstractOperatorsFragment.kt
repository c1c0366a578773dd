/*
 * Declares the request code for creating an operator and the abstract fragment that binds the
 * operators layout to an AbstractOperatorsViewModel. The view model's LiveData for loading,
 * information state and the operators list drive the views, and search text flows back into the
 * view model. Subclasses supply the analytics hooks, the detail and creation screens, and the
 * removal screen id. A removal result arrives through an activity result launcher, while a
 * creation result arrives through onActivityResult; both lead to a new fetch.
 */
package com.dortatra.mpesa.orgcore.organization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.transactions.ui.picker.ContactPickerAdapter
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentOperatorsBinding

/**
 * Request code that onActivityResult checks. A subclass must start its new-operator screen with
 * this code for the list to refresh afterwards.
 */
const val NEW_OPERATOR_REQUEST = 1

/**
 * Base of the operator list screens: a searchable list of operators, headed by a row that adds
 * one when the view model allows it. A tap opens an operator; a swipe removes one through the PIN
 * validation of REMOVE_OPERATOR, after which the list is fetched again.
 */
abstract class AbstractOperatorsFragment : Fragment(R.layout.fragment_operators) {

    protected val binding by viewBinding(FragmentOperatorsBinding::bind)

    /** The screen the removal validation reports. */
    abstract val analyticsDeleteScreen: AnalyticsScreen

    /**
     * Read in onViewCreated and in the click callbacks, so a subclass must have it available by
     * then.
     */
    abstract val viewModel: AbstractOperatorsViewModel

    /**
     * Null until onViewCreated runs; the safe calls below skip work while it is unset.
     */
    private var adapter: ContactPickerAdapter? = null

    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment starts. Only RESULT_OK triggers the refresh, so a cancelled
     * validation leaves the list unchanged.
     */
    private val removeOperatorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onOperatorRemoved()
            }
        }

    /** Whether the rows may mark the primary operator. */
    open fun canShowPrimaryMarker(): Boolean = false

    abstract fun analyticsOnCreate()

    abstract fun analyticsButtonOperator()

    abstract fun analyticsButtonNewOperator()

    abstract fun analyticsSwipeDeleteOperator()

    abstract fun showOperatorDetails(item: PickerItem.OperatorItem)

    abstract fun showNewOperator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not each time the view is recreated.
        analyticsOnCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Item taps go to onItemClicked and swipe-action taps go to onSwipeActionClicked. The list
        // starts empty until the first operatorsList value arrives.
        adapter = ContactPickerAdapter(
            emptyList(),
            viewModel.countryCode,
            false,
            ::onItemClicked,
            ::onSwipeActionClicked
        )
        binding.operatorsList.adapter = adapter

        // Each text change toggles the clear button and sends the whole text to the view model,
        // with a null text becoming the empty string.
        binding.searchOperatorSearchBar.doAfterTextChanged { text ->
            binding.searchBarDeleteButton.isVisible = !text.isNullOrEmpty()
            viewModel.searchOperatorsByInput(text?.toString().orEmpty())
        }
        // Setting the text to null fires the listener above, which runs a search with the empty
        // string and hides this button.
        binding.searchBarDeleteButton.setOnClickListener { binding.searchOperatorSearchBar.text = null }
        // Calls fetchOperators with its default force value of true.
        binding.placeholderButton.setOnClickListener { viewModel.fetchOperators() }

        nonNullObserve(viewModel.showLoading) { loading -> binding.loadingSpinner.isVisible = loading }
        nonNullObserve(viewModel.informationViewState, ::showInformation)
        // The pair destructures as the search flag followed by the operators.
        nonNullObserve(viewModel.operatorsList) { (isSearch, operators) -> showOperators(isSearch, operators) }

        // A list already loaded is reused; the placeholder button and a removal fetch it again.
        viewModel.fetchOperators(false)
    }

    /**
     * An operator created from this screen (request [NEW_OPERATOR_REQUEST]) shows up once the list
     * is fetched again.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result other than RESULT_OK, is ignored.
        if (requestCode == NEW_OPERATOR_REQUEST && resultCode == Activity.RESULT_OK) {
            viewModel.fetchOperators()
        }
    }

    /** The add row (outside a search, when allowed) followed by one row per operator. */
    private fun showOperators(isSearch: Boolean, operators: List<OrganizationOperator>) {
        val sections = mutableListOf<Section<PickerItem>>()
        // The add row carries ADD_OPERATOR_ACTION_ID; a tap on it reaches onItemClicked as a
        // PickerItem.Action.
        if (!isSearch && viewModel.isAddActionEnabled()) {
            sections += Section(
                content = listOf(
                    PickerItem.Action(
                        QuickAction(
                            ADD_OPERATOR_ACTION_ID,
                            R.string.operator_newOperatorTitle,
                            R.drawable.ic_icons_plus,
                            R.attr.operatorActivateActionColor.getAttributeId()
                        )
                    )
                )
            )
        }
        // Swipe permission is checked separately for each operator, while every row shares the
        // trash icon, the remove colour and the primary-marker setting.
        sections += Section(
            content = operators.map { operator ->
                PickerItem.OperatorItem(
                    operator = operator,
                    shouldSwipe = viewModel.isSwipeActionEnabled(operator),
                    swipeIcon = R.drawable.ic_icons_trash,
                    backgroundColor = R.attr.operatorRemoveActionColor.getAttributeId(),
                    canShowPrimary = canShowPrimaryMarker()
                )
            }
        )
        // The callback runs after the data is set and scrolls to the top unless the view model
        // turns this off through scrollToTopOnListChanged.
        adapter?.setData(sections) {
            if (viewModel.scrollToTopOnListChanged) {
                binding.operatorsList.scrollToPosition(0)
            }
        }
    }

    private fun showInformation(state: InformationViewState) {
        // The placeholder and the list are never shown together: NONE shows the list, and any
        // other state shows the placeholder.
        binding.placeholderContainer.isVisible = state != InformationViewState.NONE
        binding.operatorsList.isVisible = state == InformationViewState.NONE
        // Only an error can be retried; an empty list has nothing to fetch again.
        binding.placeholderButton.isVisible = state == InformationViewState.ERROR
    }

    private fun onItemClicked(item: PickerItem) {
        when (item) {
            is PickerItem.OperatorItem -> {
                analyticsButtonOperator()
                showOperatorDetails(item)
            }

            is PickerItem.Action -> {
                analyticsButtonNewOperator()
                showNewOperator()
            }

            else -> Unit
        }
    }

    private fun onSwipeActionClicked(item: PickerItem) {
        // Only operator rows can be removed; any other item returns early without analytics.
        val operatorItem = item as? PickerItem.OperatorItem ?: return
        analyticsSwipeDeleteOperator()
        // The swiped row is reset before the data check, so it is also reset when the removal
        // stops at the next line.
        adapter?.clearSwiped()
        // If the view model returns null, the removal stops without opening validation.
        val removeOperatorData = viewModel.getRemoveOperatorData(operatorItem.operator) ?: return
        // The outcome is handled by removeOperatorLauncher, which refreshes the list on RESULT_OK.
        removeOperatorLauncher.launch(
            ValidateTransactionActivity.createIntent(
                requireContext(),
                ValidateTransactionData(
                    transactionHeaderData = viewModel.setupRemoveOperatorHeader(operatorItem.operator),
                    transactionType = TransactionType.REMOVE_OPERATOR,
                    screen = analyticsDeleteScreen,
                    transactionData = removeOperatorData,
                    initiationType = InitiationType.OPERATORS
                )
            )
        )
    }

    private companion object {
        /**
         * An item id for the add row, unrelated to the request code NEW_OPERATOR_REQUEST, although
         * both equal 1.
         */
        const val ADD_OPERATOR_ACTION_ID = 1
    }
}
