/*
 * Shows the details screen for one organization operator. It reads an operator ID from the
 * fragment arguments, asks the subclass for the matching operator and gives it to the view model.
 * It then draws the header, status badge, primary marker, details list and quick actions.
 * Subclasses supply the lookup, store short code, analytics hooks, navigation and removal payload.
 * Each quick action opens ValidateTransactionActivity, and onActivityResult refreshes the screen
 * or leaves it when that activity returns RESULT_OK.
 */
package com.dortatra.mpesa.orgcore.organization.operatordetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.home.ui.views.OnActionClickListener
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.todo
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentOperatorDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base for operator detail screens. The layout is set through the Fragment constructor, and views
 * are reached through the binding, which is bound to that layout's root.
 */
abstract class AbstractOperatorDetailsFragment : Fragment(R.layout.fragment_operator_details) {

    private val viewModel: OperatorDetailsViewModel by viewModel()
    protected val binding by viewBinding(FragmentOperatorDetailsBinding::bind)
    /**
     * Assigned only in updateHeader. The SUCCESS branch of onOperatorDetailsStateUpdate reads it,
     * so a SUCCESS state handled before updateHeader runs would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var operatorDetailsAdapter: OperatorDetailsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing ID argument is treated as a programming error and crashes. An ID the subclass
        // cannot resolve instead returns to the previous screen, and the view model is never
        // initialized.
        val operatorId = arguments?.getString(OPERATOR_ID) ?: throw RuntimeException("Operator ID cannot be null")
        val operator = getOperatorById(operatorId) ?: run {
            showPreviousScreen()
            return
        }
        analyticsOnCreate()
        // Must run before updateHeader, which reads viewModel.getOperator() and the details list.
        viewModel.init(operator, getStoreShortCode(), isChildStore)
        nonNullObserve(viewModel.operatorState, ::onOperatorDetailsStateUpdate)
        updateHeader()
    }

    abstract fun getStoreShortCode(): String

    abstract fun analyticsOnCreate()

    abstract fun getOperatorById(operatorId: String): OrganizationOperator?

    abstract val isChildStore: Boolean

    abstract fun getValidateTransactionData(operator: OrganizationOperator): ValidateTransactionData<*>

    abstract fun fetchOperators()

    abstract val analyticsResetPinScreen: AnalyticsScreen

    abstract val analyticsChangeStatusScreen: AnalyticsScreen

    abstract fun showPreviousScreen(withAnimation: Boolean = true)

    abstract fun analyticsButtonResetPin(context: Context)

    abstract fun onOperatorRemoved()

    abstract fun analyticsButtonChangeStatus(context: Context)

    abstract fun analyticsButtonDelete(context: Context)

    /**
     * Fills the whole screen from the view model's operator and wires the header and retry
     * buttons, so it runs once after init.
     */
    private fun updateHeader() = binding.run {
        val operator = viewModel.getOperator()
        headerBarWithPicture.setHeaderBarInfo(
            HeaderData(
                headerState = HeaderState.STATE_READY,
                resourcePicture = R.drawable.ic_avatar_empty,
                pictureLocation = operator.operatorPicture.ifBlank { null },
                placeholder = PlaceHolderInfo(
                    placeholderText = operator.displayName,
                    placeholderColors = PlaceholderUtils.getPlaceholderColor(operator.displayName)
                ),
                titlesList = ArrayList(mutableListOf<HeaderBarTitle>().apply {
                    // A blank display name adds no primary title, and a blank operator ID adds no
                    // secondary row, so the titles list can be empty.
                    operator.displayName.ifBlank { null }?.let { operatorName ->
                        add(HeaderBarTitle.PrimaryTitle(title = TextResource(operatorName)))
                    }
                    if (operator.operatorId.isNotBlank()) {
                        add(
                            HeaderBarTitle.SecondaryTitleBlack(
                                title = TextResource(R.string.operator_operatorId),
                                description = TextResource(operator.operatorId)
                            )
                        )
                    }
                })
            )
        )
        headerBarWithPicture.isVisible = true
        headerBarWithPicture.setLeftIconClickListener {
            showPreviousScreen()
        }
        headerBarWithPicture.setRightIconClickListener {
            context?.todo()
        }

        updateOperatorStatus()
        updateQuickActions()

        primaryMarker.isVisible = operator.isPrimary
        // The adapter starts with whatever details the view model already holds. Later SUCCESS
        // states replace that list through setOperatorDetailsList.
        operatorDetailsAdapter = OperatorDetailsAdapter(viewModel.getDetailsList())
        operatorDetailsList.adapter = operatorDetailsAdapter
        placeholderButton.setOnClickListener {
            viewModel.retry()
        }
    }

    /**
     * Maps each load state to which of the list, spinner and error group is visible. On ERROR the
     * list stays visible beneath the error group, whose button calls viewModel.retry().
     */
    private fun onOperatorDetailsStateUpdate(state: OperatorDetailState) = binding.run {
        when (state) {
            OperatorDetailState.LOADING -> {
                operatorDetailsList.isVisible = false
                gpError.isVisible = false
                loading.isVisible = true
            }
            OperatorDetailState.SUCCESS -> {
                loading.isVisible = false
                gpError.isVisible = false
                operatorDetailsList.isVisible = true
                operatorDetailsAdapter.setOperatorDetailsList(viewModel.getDetailsList())
            }
            OperatorDetailState.ERROR -> {
                loading.isVisible = false
                operatorDetailsList.isVisible = true
                gpError.isVisible = true
                placeholderTitle.setText(R.string.organization_unableToGetOperatorDetails)
            }
        }
    }

    /**
     * Derives the badge from the operator's status. UNDEFINED hides it. Any other value sets text,
     * text colour and background from the mapped resources.
     */
    private fun updateOperatorStatus() = binding.run {
        val operatorStatusUI = viewModel.getOperator().operatorStatus.toOperatorStatusUI()
        if (operatorStatusUI == OperatorStatusUI.UNDEFINED) {
            operatorStatus.isVisible = false
            return@run
        }

        operatorStatus.isVisible = true
        operatorStatus.setText(getStringRes(operatorStatusUI.stringRes))
        // The text colour is applied only while the fragment is attached to a context. The text
        // and background are set either way.
        context?.run {
            operatorStatus.setTextColor(
                ContextCompat.getColor(this, operatorStatusUI.textColorRes)
            )
        }
        operatorStatus.setBackgroundResource(operatorStatusUI.backgroundRes)
    }

    /**
     * Actions are shown only if the view model allows them and either the operator is the current
     * one or this is a child store. For example, a non-child store viewing another operator
     * returns here.
     */
    private fun updateQuickActions() {
        if (!viewModel.canShowQuickActions() || (!viewModel.isCurrentOperator() && !isChildStore)) return

        // In a child store, the primary operator gets no actions even when the first check passes.
        if (viewModel.getOperator().isPrimary && isChildStore) return

        binding.operatorQuickActions.setQuickActions(viewModel.getOperatorQuickActions().map(::QuickActionSection))
        binding.operatorQuickActions.setOnActionClickListener(object : OnActionClickListener {
            override fun onActionClicked(section: QuickActionSection, view: View, labelLineCount: Int) {
                // Action IDs 1, 2 and 3 map to reset PIN, change status and remove. Any other ID
                // is ignored.
                when (section.action.id) {
                    1 -> {
                        startResetPinAction()
                    }
                    2 -> {
                        startChangeStatusAction()
                    }
                    3 -> {
                        startRemoveAction()
                    }
                }
            }
        })
    }

    private fun startResetPinAction() {
        // If the fragment is detached, nothing is logged or launched.
        val context: Context = context ?: return
        analyticsButtonResetPin(context)
        // The result arrives in onActivityResult under REQUEST_CODE_RESET_PIN.
        startActivityForResult(
            ValidateTransactionActivity.createIntent(
                context, ValidateTransactionData(
                    transactionHeaderData = viewModel.setupResetPinHeader(),
                    transactionType = TransactionType.RESET_OPERATOR_PIN,
                    screen = analyticsResetPinScreen,
                    transactionData = viewModel.getResetPinData(),
                    initiationType = InitiationType.MANUAL
                )
            ), REQUEST_CODE_RESET_PIN
        )
        activity?.overridePendingTransition(R.anim.slide_up, 0)
    }

    private fun startChangeStatusAction() {
        // This branch needs an Activity rather than a Context, because it later calls
        // overridePendingTransition on the same instance.
        val activity: Activity = activity ?: return
        analyticsButtonChangeStatus(activity)
        startActivityForResult(
            ValidateTransactionActivity.createIntent(
                activity, ValidateTransactionData(
                    transactionHeaderData = viewModel.setupChangeStatusTransactionHeader(requireContext()),
                    transactionType = TransactionType.CHANGE_OPERATOR_STATUS,
                    screen = analyticsChangeStatusScreen,
                    transactionData = viewModel.getChangeStatusTransactionData(),
                    initiationType = InitiationType.MANUAL
                )
            ),
            REQUEST_CODE_CHANGE_STATUS
        )

        activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)

    }

    private fun startRemoveAction() {
        val context: Context = context ?: return
        analyticsButtonDelete(context)
        // Unlike the other two actions, the whole payload for removal comes from the subclass.
        startActivityForResult(ValidateTransactionActivity.createIntent(
            context,
            getValidateTransactionData(viewModel.getOperator())
        ), REQUEST_CODE_DELETE_OPERATOR)

        activity?.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
    }

    /**
     * Acts only on RESULT_OK and ignores every other result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_RESET_PIN) {
            if (resultCode == Activity.RESULT_OK) {
                // After a PIN reset only the operator list is refetched. The visible details are
                // left as they are.
                fetchOperators()
            }
        } else if (requestCode == REQUEST_CODE_CHANGE_STATUS) {
            if (resultCode == Activity.RESULT_OK) {
                // The view model's status is updated first, so the badge and actions below are
                // redrawn from the new status before the list is refetched.
                viewModel.updateOperatorStatus()
                updateOperatorStatus()
                updateQuickActions()
                fetchOperators()
            }
        } else if (requestCode == REQUEST_CODE_DELETE_OPERATOR) {
            if (resultCode == Activity.RESULT_OK) {
                // Leaves without animation, then tells the subclass the operator is gone.
                showPreviousScreen(withAnimation = false)
                onOperatorRemoved()
            }
        }
    }

    companion object {
        /**
         * Public label for the screen, not used inside this class.
         */
        const val SCREEN_NAME = "Operator Details"
        /**
         * Argument key read in onViewCreated. It must hold the operator's ID as a String.
         */
        const val OPERATOR_ID = "operator_id_key"
        /**
         * The three request codes tell onActivityResult which action returned, so they must stay
         * distinct.
         */
        private const val REQUEST_CODE_RESET_PIN = 0x01
        private const val REQUEST_CODE_CHANGE_STATUS = 0x02
        private const val REQUEST_CODE_DELETE_OPERATOR = 0x03
    }
}
