/*
 * Shows the user's payment groups as a list, or an empty state when there are none, and hands
 * every user action to a host container. The container is the activity-scoped view model stored
 * under a fixed key. Its payment group list is observed, passed to ManageGroupsViewModel, and the
 * adapter items that model emits are rendered here. Row clicks either go straight back to the
 * container or, for the delete-all action, first open a confirmation bottom sheet.
 */
package com.obsarix.paymentgroups.ui.managegroups.manage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.paymentgroups.ui.adapter.PaymentGroupsAdapter
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.extensions.fadeIn
import com.obsarix.shared.extensions.fadeOut
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentManagePaymentGroupsBinding
import com.dortatra.mpesa.commons.model.PaymentGroupData
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManagePaymentGroupsFragment :
  Fragment(R.layout.fragment_manage_payment_groups), ICloseButtonDefinition {
  /**
   * Contract the activity's shared view model must implement; the fragment reads its paymentGroups
   * and reports every navigation and delete request through it.
   */
  interface ManagePaymentGroupsContainer {
    val paymentGroups: MutableLiveData<List<PaymentGroupData>>
    fun onManagePaymentGroupClicked(paymentGroup: PaymentGroupData)
    fun onManageActionClicked(actionId: Int)
    fun onManageBackClicked()
    fun onManageEmptyActionClicked()
    fun onManageDeleteAllPayments()
  }

  /**
   * Looked up lazily in the activity's ViewModelProvider under "NAVIGABLE_VIEW_MODEL", so first
   * use must come after the fragment is attached; a view model that does not implement the
   * interface raises a RuntimeException.
   */
  private val container: ManagePaymentGroupsContainer by lazy {
    val owner = requireActivity()
    val viewModel =
      ViewModelProvider(owner).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java)
    if (viewModel is ManagePaymentGroupsContainer) {
      return@lazy viewModel
    }
    throw RuntimeException("This fragment must be contained in a activity that implements ManagePaymentGroupsContainer")
  }

  private val viewModel: ManageGroupsViewModel by viewModel()

  private val binding: FragmentManagePaymentGroupsBinding by viewBinding(FragmentManagePaymentGroupsBinding::bind)

  /**
   * Assigned in setupViews; onPaymentGroupsChanged writes to it, so setupViews must run before
   * either observer delivers data.
   */
  private lateinit var adapter: PaymentGroupsAdapter

  /**
   * Defaults to true when the argument is missing, for example when the fragment is created
   * without newInstance.
   */
  private val showBackButton: Boolean by lazy {
    requireArguments().getBoolean("manage_payment_group_show_back", true)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Runs before the observers are registered so that the adapter and click listeners exist when
    // the first list arrives.
    setupViews()

    // Raw groups flow from the container into the view model, which emits adapter items back
    // through the observer below.
    nonNullObserve(container.paymentGroups) {
      viewModel.onPaymentGroupsChanged(it)
    }

    nonNullObserve(viewModel.onPaymentGroupsChanged, ::onPaymentGroupsChanged)
  }

  private fun onPaymentGroupsChanged(paymentGroups: List<PaymentGroupsAdapter.PaymentGroupItem>) {
    if (paymentGroups.isNotEmpty()) {
      binding.emptyContainer.fadeOut()
      binding.paymentGroupsList.fadeIn()
      adapter.data = paymentGroups
    } else {
      binding.emptyContainer.fadeIn()
      // The adapter is cleared only after the fade-out completes, so the rows stay visible until
      // the list is hidden.
      binding.paymentGroupsList.fadeOut {
        adapter.data = emptyList()
      }
    }
  }

  private fun setupViews() {
    adapter = PaymentGroupsAdapter(::onItemClick)
    with(binding) {
      paymentGroupsList.adapter = adapter
      // The icon is chosen from the showBackButton flag passed at creation.
      backButton.setImageResource(getExitIcon(showBackButton))
      backButton.setSingleClickListener {
        container.onManageBackClicked()
      }
      emptyAction.setSingleClickListener {
        container.onManageEmptyActionClicked()
      }
    }
  }

  private fun onItemClick(item: PaymentGroupsAdapter.PaymentGroupItem) {
    when (item) {
      is PaymentGroupsAdapter.PaymentGroupItem.Item -> {
        container.onManagePaymentGroupClicked(item.paymentGroup)
      }
      is PaymentGroupsAdapter.PaymentGroupItem.Action -> {
        handleAction(item)
      }
      else -> {
        // Item types other than Item and Action are only logged, and nothing is forwarded.
        L.e("Unknown item type was clicked: $item")
      }
    }
  }

  private fun handleAction(item: PaymentGroupsAdapter.PaymentGroupItem.Action) {
    // Action ids other than these two are ignored without any log.
    when (item.action.id) {
      R.id.action_payment_groups_id -> {
        container.onManageActionClicked(item.action.id)
      }
      R.id.action_delete_all_payment_groups_id -> {
        showDeleteAllDialog()
      }
    }
  }

  private fun showDeleteAllDialog() {
    BottomSheetDialog
      .Builder()
      .setTitle(getString(R.string.managePaymentGroups_deleteAll_dialogTitle))
      .setMessage(getString(R.string.managePaymentGroups_deleteAll_dialogBody))
      .setNegativeButton(getString(R.string.managePaymentGroups_deleteAll_dialogNegativeButton))
      .setPositiveButton(getString(R.string.managePaymentGroups_deleteAll_dialogPositiveButton))
      .setPositiveBackground(R.attr.buttonMainErrorBackground.getAttributeId())
      .setPositiveAction {
        // The delete request goes to the container first, and the analytics event is sent only
        // after that call returns.
        container.onManageDeleteAllPayments()

        requireContext().sendAnalyticEvent(
          AnalyticsEvent.ButtonClickEvent(
            AnalyticsScreen.ManagePaymentGroups.featureName,
            AnalyticsScreen.ManagePaymentGroups.screenName,
            "Remove",
          ),
        )
      }.disableDialogRecreation()
      .setTitleCustomMargins(BottomSheetDialog.Margin(top = 24))
      .setMessageCustomMargins(BottomSheetDialog.Margin(bottom = 40))
      .build()
      .show(
        childFragmentManager,
        "remove_payment_groups_tag",
      )
  }

  companion object {
    /**
     * Stores the flag under the same key that showBackButton reads.
     */
    fun newInstance(showBackButton: Boolean) =
      ManagePaymentGroupsFragment().setArguments {
        putBoolean("manage_payment_group_show_back", showBackButton)
      }
  }
}
