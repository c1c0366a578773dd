/*
 * Shows one payment group's name and item list, and hands back, edit and remove requests from this
 * screen to the hosting activity. newInstance stores the group id in the arguments, and that id is
 * passed to the Koin view model as a parameter. setupViews wires the click listeners and observes
 * four view model streams. Name and list updates refresh the views, while edit and remove events
 * pass PaymentGroupData to the container. Removing a group first needs confirmation in a bottom
 * sheet, whose positive action logs an analytics event and then asks the view model to remove the
 * group.
 */
package com.obsarix.paymentgroups.ui.managegroups.details

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.paymentgroups.ui.adapter.PaymentGroupsAdapter
import com.obsarix.paymentgroups.ui.adapter.PaymentGroupsAdapter.PaymentGroupItem
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentPaymentGroupDetailsBinding
import com.dortatra.mpesa.commons.model.PaymentGroupData
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PaymentGroupDetailsFragment : Fragment(R.layout.fragment_payment_group_details) {
    /**
     * requireArguments throws if the fragment was built without a bundle, so instances should be
     * created through newInstance, which writes this same key.
     */
    private val paymentGroupId: String by lazy {
        requireArguments().getString("payment_group_id", "")
    }

    // The hosting activity provides the container through a shared view model
    private val container: PaymentGroupDetailsFragmentContainer by lazy {
        // The stored view model must implement PaymentGroupDetailsFragmentContainer, or this
        // throws. Because the property is lazy, the check runs on the first back click or view
        // model event, not when the fragment is created.
        ViewModelProvider(requireActivity()).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java).let {
            if (it is PaymentGroupDetailsFragmentContainer) {
                it
            } else {
                throw RuntimeException("This fragment must be contained in a activity that implements PaymentGroupFragmentContainer")
            }
        }
    }

    /**
     * Assigned in setupViews before any observer is registered, so updateList never reaches an
     * uninitialised adapter.
     */
    private lateinit var adapter: PaymentGroupsAdapter

    private val binding: FragmentPaymentGroupDetailsBinding by viewBinding(
        FragmentPaymentGroupDetailsBinding::bind
    )

    /**
     * Passing the argument id as a Koin parameter ties this view model instance to the group read
     * from the arguments.
     */
    private val viewModel: PaymentGroupDetailsViewModel by viewModel { parametersOf(paymentGroupId) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * The adapter is set before the observers because an observer may deliver a value as soon as
     * it is registered.
     */
    private fun setupViews() = binding.apply {
        backButton.setSingleClickListener {
            container.onPaymentGroupDetailsBackClick()
        }
        adapter = PaymentGroupsAdapter { onItemClick(it) }
        paymentGroupContactList.adapter = adapter
        editPaymentDisplayImage.setImageResource(
            iconRes = R.drawable.ic_icon_edit_fill,
            drawableTintColor = ContextCompat.getColor(requireContext(), R.color.white)
        )
        // getAttributeId resolves the theme attribute to a resource id, so the tint follows the
        // current theme.
        editPaymentDisplayImage.setBackgroundTint(getAttributeId(R.attr.paymentGroupsBackgroundColor))

        editPaymentTitle.setText(TextResource(R.string.managePaymentGroups_editPaymentGroup))
        TextViewCompat.setTextAppearance(editPaymentTitle, R.style.Body2SemiBoldLeftDarkGrey)

        // The edit row is made clickable and focusable explicitly so that it receives the
        // single-click listener below.
        editPaymentGroupAction.isClickable = true
        editPaymentGroupAction.isFocusable = true
        editPaymentGroupAction.setSingleClickListener {
            viewModel.onEditPaymentGroup()
        }

        // The fragment is named explicitly because the receiver inside binding.apply is the
        // binding, not the fragment.
        this@PaymentGroupDetailsFragment.nonNullObserve(viewModel.updatePaymentGroupName) {
            setupPaymentGroupName(it)
        }
        this@PaymentGroupDetailsFragment.nonNullObserve(viewModel.updateList) {
            updateList(it)
        }
        // Remove and edit events carry the group data, and the container decides what to do with
        // it.
        this@PaymentGroupDetailsFragment.nonNullObserve(viewModel.onRemovePaymentGroup) {
            container.onPaymentGroupDetailsRemoveClick(it)
        }
        this@PaymentGroupDetailsFragment.nonNullObserve(viewModel.onEditPaymentGroup) {
            container.onPaymentGroupDetailsEditClick(it)
        }
    }

    private fun onItemClick(item: PaymentGroupItem) {
        // Only an Action item whose id is the delete id reacts. Other actions and other item types
        // are ignored.
        when (item) {
            is PaymentGroupItem.Action -> {
                if (item.action.id == R.id.action_delete_payment_group_id) {
                    showDeleteDialog()
                }
            }
            else -> {}
        }
    }

    private fun updateList(list: List<PaymentGroupItem>) {
        adapter.data = list
    }

    private fun setupPaymentGroupName(name: String) {
        binding.paymentGroupTitle.setText(name)
        binding.paymentGroupIcon.apply {
            // The text and background colours for the placeholder icon are both taken from the
            // group name.
            val placeholderColor = PlaceholderUtils.getPlaceholderColor(name)
            setTextColor(placeholderColor.textColor)
            setBackgroundTint(placeholderColor.backgroundColor)
            // No image URL is given, so the icon has only the name to work with.
            setImageUrl(null, name)
        }
    }

    private fun showDeleteDialog() {
        BottomSheetDialog.Builder()
            .setTitle(getString(R.string.managePaymentGroups_delete_dialogTitle))
            .setMessage(getString(R.string.managePaymentGroups_delete_dialogBody))
            .setNegativeButton(getString(R.string.managePaymentGroups_delete_dialogNegativeButton))
            .setPositiveButton(getString(R.string.managePaymentGroups_delete_dialogPositiveButton))
            .setPositiveBackground(getAttributeId(R.attr.buttonMainErrorBackground))
            .setPositiveAction {
                // The event is sent before removePaymentGroup, so it is logged on every
                // confirmation, whatever the removal then does.
                requireContext().sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        feature = AnalyticsScreen.EditPaymentGroup.RemovePaymentGroup.featureName,
                        screenName = AnalyticsScreen.EditPaymentGroup.RemovePaymentGroup.screenName,
                        buttonName = "Remove",
                    )
                )
                viewModel.removePaymentGroup()
            }
            .setTitleCustomMargins(BottomSheetDialog.Margin(top = 24))
            .setMessageCustomMargins(BottomSheetDialog.Margin(bottom = 40))
            .disableDialogRecreation()
            .build()
            .show(childFragmentManager, "remove_payment_group_tag")
    }

    /**
     * The activity's shared view model implements this interface. Back carries nothing, while edit
     * and remove receive the group data emitted by the view model.
     */
    interface PaymentGroupDetailsFragmentContainer {
        fun onPaymentGroupDetailsBackClick()

        fun onPaymentGroupDetailsEditClick(paymentGroup: PaymentGroupData)

        fun onPaymentGroupDetailsRemoveClick(paymentGroup: PaymentGroupData)
    }

    companion object {
        /**
         * Writes the id under the key that paymentGroupId reads.
         */
        fun newInstance(paymentGroupId: String): PaymentGroupDetailsFragment =
            PaymentGroupDetailsFragment().setArguments {
                putString("payment_group_id", paymentGroupId)
            }
    }
}
