/*
 * Supplies the store-specific parts that AbstractOperatorDetailsFragment calls for when showing
 * one operator of a child store. Operator lookup, the store short code, refetching and removal all
 * go to a StoreOperatorsViewModel shared through Koin at activity scope, and back navigation goes
 * to a shared StoreDetailsViewModel. The operators view model's state is saved to and restored
 * from the fragment's Bundle, so lookups can still resolve after the fragment is recreated.
 * Removal is built as a ValidateTransactionData of type REMOVE_OPERATOR. The analytics overrides
 * tag screens and button clicks with store-operator labels.
 */
package com.dortatra.mpesa.orgcore.organization.stores.operatordetails

import android.content.Context
import android.os.Bundle
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgcore.organization.operatordetails.AbstractOperatorDetailsFragment
import com.dortatra.mpesa.orgcore.organization.stores.StoreDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class StoreOperatorDetailsFragment : AbstractOperatorDetailsFragment() {

    private val operatorsViewModel by sharedViewModel<StoreOperatorsViewModel>()

    /**
     * Open, so a subclass may override which StoreDetailsViewModel handles back navigation.
     */
    protected open val storeDetailsViewModel by sharedViewModel<StoreDetailsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State is restored only when the fragment is recreated; on first creation the shared view
        // model keeps whatever it already holds.
        savedInstanceState?.let { operatorsViewModel.restoreInstanceState(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        operatorsViewModel.saveInstanceState(outState)
    }

    override fun analyticsOnCreate() = applyScreenAnalytics(requireActivity(), AnalyticsScreen.StoreOperators.Details)
    override fun analyticsButtonResetPin(context: Context) = context.sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent(
        "ManageChildStoreOperators", "Operator Details", "Reset Pin"))

    override fun analyticsButtonChangeStatus(context: Context) = context.sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent(
        "ManageChildStoreOperators", "Operator Details", "Change Status"))

    override fun analyticsButtonDelete(context: Context) = context.sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent(
        "ManageChildStoreOperators", "Operator Details", "Delete"))

    override val analyticsResetPinScreen get() = AnalyticsScreen.StoreOperators.ResetPin

    override val analyticsChangeStatusScreen get() = AnalyticsScreen.StoreOperators.ChangeStatus

    /**
     * Returns null when the shared view model holds no operator with this id.
     */
    override fun getOperatorById(operatorId: String): OrganizationOperator? {
        return operatorsViewModel.getOperatorById(operatorId)
    }

    override fun getStoreShortCode(): String {
        return operatorsViewModel.storeShortCode
    }

    override fun showPreviousScreen(withAnimation: Boolean) {
        storeDetailsViewModel.previousScreen(withAnimation)
    }

    override fun fetchOperators() {
        operatorsViewModel.fetchOperators()
    }

    override fun onOperatorRemoved() {
        operatorsViewModel.onOperatorRemoved()
    }

    /**
     * The header and the payload both come from the operators view model for the same operator.
     * The analytics screen is the ManageOperators delete screen, and initiation is always MANUAL.
     */
    override fun getValidateTransactionData(operator: OrganizationOperator): ValidateTransactionData<TransactionData.RemoveOperator> {
        return ValidateTransactionData(
            transactionHeaderData = operatorsViewModel.setupRemoveOperatorHeader(operator),
            transactionType = TransactionType.REMOVE_OPERATOR,
            transactionData = operatorsViewModel.getRemoveOperatorData(operator),
            screen = AnalyticsScreen.ManageOperators.Delete,
            initiationType = InitiationType.MANUAL
        )
    }

    /**
     * True for every instance of this class, marking the operator as belonging to a child store.
     */
    override val isChildStore: Boolean get() = true

    companion object {
        fun newInstance(operatorId: String): StoreOperatorDetailsFragment {
            return StoreOperatorDetailsFragment().apply {
                val bundle = Bundle()
                // The operator id is stored under "operator_id_key", so whatever reads the
                // argument back must use this same key.
                bundle.putString("operator_id_key", operatorId)
                arguments = bundle
            }
        }
    }
}
