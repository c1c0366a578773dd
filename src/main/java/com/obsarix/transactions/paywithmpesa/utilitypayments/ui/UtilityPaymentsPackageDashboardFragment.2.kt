/*
 * Shows a utility payment package dashboard or a header bar, filled from the fragment's package
 * data, and passes every click on to the parent fragment. onStart decides which of the two to bind
 * from the type of the header data. bindPackageDashboard fills the customer details, at most two
 * add-on names and one row per package action. bindHeader shows the header bar and hides the
 * separate back button. Clicks are sent to the parent through UtilityPackageDashboardContainer, so
 * the parent must implement that interface.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.obsarix.commons.setText
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.transactions.models.HeaderData
import com.obsarix.viewbinding.FragmentViewBindingDelegate
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentUtilityPaymentsPackagesDashboardBinding

class UtilityPaymentsPackageDashboardFragment : Fragment() {

    /**
     * Read by onStart and by both bind methods on each start, so what is shown always comes from
     * this value.
     */
    private val data by packageDataDelegate

    /**
     * The parent fragment implements these callbacks, and each click on the dashboard or the
     * header calls exactly one of them.
     */
    interface UtilityPackageDashboardContainer {
        fun onEditPackageClicked()
        fun onBackPressed()
        fun onChangeCurrentPackageClicked()
        fun onPayCustomAmountClicked()
        fun onPayCurrentPackageClicked()
    }

    /**
     * Looked up on every access instead of being stored. requireParentFragment throws if there is
     * no parent, and the cast throws if the parent does not implement the interface.
     */
    private val dashboardContainer: UtilityPackageDashboardContainer get() = requireParentFragment() as UtilityPackageDashboardContainer

    /**
     * The same listener is used for the dashboard back button and the header bar's left icon.
     */
    private val backClickListener = View.OnClickListener { dashboardContainer.onBackPressed() }

    private val binding: FragmentUtilityPaymentsPackagesDashboardBinding by FragmentViewBindingDelegate()

    override fun onStart() {
        super.onStart()
        // Runs on every start, so views are bound again each time the fragment returns.
        // HeaderBarData is matched before the general case and gets the header bar; any other
        // header, or none, gets the package dashboard.
        when (val headerData = data.headerData) {
            is HeaderBarData -> bindHeader(headerData)
            null -> bindPackageDashboard()
            else -> bindPackageDashboard()
        }
    }

    private fun bindPackageDashboard() = with(binding) {
        // startProgress is still applied below when the bar is hidden.
        progressBar.visibility = if (!data.showProgress) View.GONE else View.VISIBLE
        progressBar.setProgress(data.startProgress)

        backButton.setImageResource(R.drawable.ic_icon_back)
        backButton.setOnClickListener(backClickListener)

        packageDetail.packageCustomerName.setTextOrGone(data.packageDetails.customerName)
        packageDetail.packageIcon.setTextColor(data.packageDetails.initialsTextColor)
        packageDetail.packageIcon.setBackgroundTint(data.packageDetails.iconBackgroundColor)
        packageDetail.packageIcon.apply {
            // Reads the name back from the view set above, so this call must stay after the
            // customerName line.
            setImageUrl(null, packageDetail.packageCustomerName.text.toString())
        }

        packageDetail.packageSmartCardNumber.setTextOrGone(data.packageDetails.smartCardNumber)
        packageDetail.packageEditButton.apply {
            setTextOrGone(data.packageDetails.editPackageLabel)
            setSingleClickListener { dashboardContainer.onEditPackageClicked() }
        }

        packageDetail.packageLabel.setTextOrGone(data.packageDetails.packageLabel)
        packageDetail.packageName.setTextOrGone(data.packageDetails.packageName)
        packageDetail.packageAddOnsTitle.setTextOrGone(data.packageDetails.addOnsLabel)
        // Only two add-on slots exist. With three names, index 0 fills the primary slot, index 1
        // fills the secondary slot and index 2 only logs a warning. Slots are made visible here
        // but never hidden, so unused ones keep their layout visibility.
        data.packageDetails.addOnsNames.forEachIndexed { index, addOnName ->
            when (index) {
                0 -> packageDetail.packagePrimaryAddOnName.apply {
                    visibility = View.VISIBLE
                    this.setText(addOnName)
                }

                1 -> packageDetail.packageSecondaryAddOnName.apply {
                    visibility = View.VISIBLE
                    this.setText(addOnName)
                }

                else -> L.w("Received more activated addOns than expected. index=$index addOnName=${addOnName.getValue(requireContext())}")
            }
        }
        val buyAddOnsLabel = data.packageDetails.buyAddOnsLabel
        // When the label is null, the title keeps its layout visibility and gets no click
        // listener.
        if (buyAddOnsLabel.isNotNull()) {
            packageDetail.packageBuyAddOnsTitle.apply {
                visibility = View.VISIBLE
                this.setText(buyAddOnsLabel)

                setSingleClickListener { dashboardContainer.onChangeCurrentPackageClicked() }
            }
        }

        // Each action type maps to one fixed container. If two actions share a type, the later one
        // overwrites the earlier one's listener, title and icon.
        data.packageActions.forEach { action ->
            val targetBinding = when (action) {
                is PackageAction.ChangeCurrentPackage -> changePackageContainer
                is PackageAction.PayCurrentPackage -> payCurrentPackageContainer
                is PackageAction.PayCustomAmount -> payCustomAmountContainer
            }

            targetBinding.root.setSingleClickListener {
                // Resolved when the click happens. The else branch is only reached for
                // PayCustomAmount.
                val listener = when (action) {
                    is PackageAction.ChangeCurrentPackage -> dashboardContainer::onChangeCurrentPackageClicked
                    is PackageAction.PayCurrentPackage -> dashboardContainer::onPayCurrentPackageClicked
                    else -> dashboardContainer::onPayCustomAmountClicked
                }
                listener.invoke()
            }

            targetBinding.packageActionTitle.setTextOrGone(action.packageActionName)
            targetBinding.packageAction.apply {
                setBackgroundTint(action.packageActionIconColor)
                setImageResource(action.packageActionIcon)
            }
        }
    }

    private fun bindHeader(headerData: HeaderData) {
        binding.apply {
            headerBarWithPicture.setLeftIcon(R.drawable.ic_icon_back)
            headerBarWithPicture.setLeftIconClickListener(backClickListener)

            headerBarWithPicture.setHeaderBarInfo(headerData)
            // Only the header bar is bound on this path. The package views are not touched, and
            // the separate back button is hidden.
            headerBarWithPicture.isVisible = true
            backButton.isVisible = false
        }
    }
}
