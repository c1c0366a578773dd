/*
 * Specialises the shared operators list for one child store. On first creation the store's short
 * code comes from the fragment arguments; on re-creation it comes from the view model's saved
 * state. In both cases it is set before the base onCreate runs. A tap on an operator goes to the
 * store details view model, which switches the details screen, and the new operator screen is
 * started for a result with the same short code.
 */
package com.dortatra.mpesa.orgcore.organization.stores.operatordetails

import android.content.Context
import android.os.Bundle
import com.obsarix.shared.extensions.setArguments
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.AbstractOperatorsFragment
import com.dortatra.mpesa.orgcore.organization.AbstractOperatorsViewModel
import com.dortatra.mpesa.orgcore.organization.NEW_OPERATOR_REQUEST
import com.dortatra.mpesa.orgcore.organization.newoperator.NewOperatorActivity
import com.dortatra.mpesa.orgcore.organization.stores.StoreDetailsViewModel
import guard.RuntimeStandIn
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The operators of one child store, inside the store's details: the operator list of the store
 * whose short code it is built with. A tap opens the operator within the store's details (which
 * share the list), and new operators are created for the store.
 */
class StoreOperatorsFragment : AbstractOperatorsFragment() {

    /** Shared with the store's operator details, which read the same list. */
    private val storeOperatorsViewModel: StoreOperatorsViewModel by sharedViewModel()

    /**
     * Through sharedViewModel this is scoped to the activity, so the store details container sees
     * the operator opened here.
     */
    private val storeDetailsViewModel: StoreDetailsViewModel by sharedViewModel()

    override val viewModel: AbstractOperatorsViewModel
        get() = storeOperatorsViewModel

    override val analyticsDeleteScreen: AnalyticsScreen
        get() = AnalyticsScreen.ManageOperators.Delete

    /**
     * The short code is restored or set before super.onCreate, so whatever the base class does in
     * its onCreate already sees it. A missing argument gives an empty short code through orEmpty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            storeOperatorsViewModel.restoreInstanceState(savedInstanceState)
        } else {
            storeOperatorsViewModel.storeShortCode = arguments?.getString(KEY_STORE_SHORT_CODE).orEmpty()
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The view model's state is written after the fragment's own state; restoreInstanceState in
     * onCreate reads it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        storeOperatorsViewModel.saveInstanceState(outState)
    }

    /**
     * This fragment leaves all four analytics hooks of the base class empty, so
     * analyticsDeleteScreen is its only analytics value.
     */
    override fun analyticsOnCreate() = Unit

    override fun analyticsButtonOperator() = Unit

    override fun analyticsButtonNewOperator() = Unit

    override fun analyticsSwipeDeleteOperator() = Unit

    override fun showOperatorDetails(item: PickerItem.OperatorItem) {
        storeDetailsViewModel.openOperatorDetails(item.operator.operatorId)
    }

    /**
     * The deprecated result API is used so the outcome comes back under NEW_OPERATOR_REQUEST; the
     * slide-up transition is set right after the activity is started.
     */
    override fun showNewOperator() {
        @Suppress("DEPRECATION")
        startActivityForResult(
            NewOperatorActivity.createIntent(requireContext(), storeOperatorsViewModel.storeShortCode),
            NEW_OPERATOR_REQUEST
        )
        requireActivity().overridePendingTransition(R.anim.slide_up, 0)
    }

    companion object {
        private const val KEY_STORE_SHORT_CODE = "store_short_code"

        fun newInstance(storeShortCode: String): StoreOperatorsFragment =
            StoreOperatorsFragment().setArguments { putString(KEY_STORE_SHORT_CODE, storeShortCode) }

        /**
         * Stands in for the obfuscation runtime's integrity-state builder that the operator
         * details call through this class; the runtime's classes are hidden, so it fails.
         */
        @JvmStatic
        fun collectIntegrityState(context: Context?, hash: Int, key: Int): Array<Any?> =
            throw RuntimeStandIn.hiddenClass("StoreOperatorsFragment.collectIntegrityState", hash, key)
    }
}
