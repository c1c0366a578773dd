/*
 * Shows the details screen for an automatic settlement. The fragment reads its
 * AutomaticSettlementDetailsData from the arguments that newInstance sets, and sends close, item
 * and confirmation actions to a bridge view model taken from the host activity. The bridge drives
 * the screen through two observed streams: one feeds the list adapter, and the other recolours the
 * top container and sets the centre texts. Window insets come through applyInsetCallback, which
 * pads the list and passes the insets back to the bridge. The adapter is created in onViewCreated
 * before either stream is observed.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.details

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.qrCode.components.InsetFragment
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentAutomaticSettlementDetailsBinding
import org.koin.android.ext.android.getKoinScope

class AutomaticSettlementDetailsFragment : InsetFragment() {

    private val binding by viewBinding(FragmentAutomaticSettlementDetailsBinding::bind)

    override fun getViewToInset(): View? = binding.topContainer

    // The bridge is the activity-scoped view model registered under the navigable key.
    private val bridge: IAutomaticSettlementDetailsBridge by lazy {
        // The lookup uses the fixed key and the base ViewModel class, so the provider does not
        // check the concrete type; the cast check below does.
        val viewModel = ViewModelProvider(requireActivity()).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java)
        // The bridge is first accessed when onViewCreated registers the observers, so a host
        // activity of the wrong kind fails as soon as the view is created.
        if (viewModel !is IAutomaticSettlementDetailsBridge) {
            throw RuntimeException("This fragment must be contained in a activity that implements IAutomaticSettlementDetailsBridge")
        }
        viewModel
    }

    private lateinit var adapter: AutomaticSettlementDetailsAdapter

    // Missing arguments fall back to empty data, are logged, and replace the host with the generic error screen.
    private val detailsData: AutomaticSettlementDetailsData by lazy {
        val arguments = arguments
        val data = if (arguments != null) {
            // API 33 added the class-checked getParcelable overload, and older versions need the
            // deprecated generic one.
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(EXTRA_DATA, AutomaticSettlementDetailsData::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<AutomaticSettlementDetailsData>(EXTRA_DATA)
            }
        } else {
            null
        }
        // The empty fallback lets onViewCreated finish while the host activity is being replaced.
        // The logger is resolved from Koin only in this failure branch.
        data ?: AutomaticSettlementDetailsData().also {
            val remoteLogger: RemoteLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                getKoinScope().get<RemoteLogger>()
            }
            remoteLogger.remoteLogMessage("Parcelable with null value of type [${AutomaticSettlementDetailsData::class.java}]")
            L.e("Parcelable with null value of type [${AutomaticSettlementDetailsData::class.java}]")
            // When the fragment is no longer attached, activity is null, so the failure is only
            // logged and nothing is finished or started.
            activity?.let { hostActivity ->
                hostActivity.finish()
                startActivity(
                    GeneralErrorActivity.newInstance(
                        hostActivity,
                        TextResource(com.ixvoza.mpesa.sharedui.R.string.common_error_generic),
                        finishOnClose = true
                    )
                )
                // Runs after startActivity so that it sets the animation of the error screen just
                // launched.
                hostActivity.overridePendingTransition(
                    com.ixvoza.mpesa.sharedui.R.anim.slide_up,
                    com.ixvoza.mpesa.sharedui.R.anim.no_anim
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_automatic_settlement_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the first read of detailsData, so missing arguments take the error path at this
        // point.
        applyScreenAnalytics(detailsData.analyticsScreen)

        requireActivity().window?.apply {
            AndroidUtils.setFullScreenActivity(window = this, applyInsetCallback = ::applyInsetCallback, setLightNavBar = true)

            AndroidUtils.changeStatusBarIcons(window = this, showDarkIcons = true)
        }

        binding.apply {
            closeButton.setSingleClickListener {
                bridge.onAutomaticSettlementDetailsClosed()
            }

            headerTitle.setText(detailsData.headerTitle)

            // The lateinit adapter must be assigned before the observers below are registered, or
            // the first updateList call would throw.
            adapter = AutomaticSettlementDetailsAdapter(onActionClicked = ::onActionClicked)
            detailsList.adapter = adapter
            // With no item animator, replacing the list redraws rows without change animations.
            detailsList.itemAnimator = null

            detailsCenterButton.isClickable = true
            detailsCenterButton.isFocusable = true
            detailsCenterButton.setSingleClickListener {
                // When the bridge offers no bottom sheet info, the tap does nothing.
                val detailsBottomSheetInfo = bridge.automaticSettlementDetailsBottomSheetInfo ?: return@setSingleClickListener

                BottomSheetDialog.Builder()
                    .setTitle(getStringRes(detailsBottomSheetInfo.title))
                    .setMessage(getStringRes(detailsBottomSheetInfo.message))
                    .setNegativeButton(getStringRes(detailsBottomSheetInfo.negativeButton))
                    .setPositiveButton(getStringRes(detailsBottomSheetInfo.positiveButton))
                    .setPositiveBackground(detailsBottomSheetInfo.positiveButtonColor)
                    .setPositiveAction {
                        // Only the positive action is sent to the bridge; no callback is set for
                        // the negative button.
                        bridge.onAutomaticSettlementDetailsPositiveButtonClicked()
                    }
                    .build()
                    .show(parentFragmentManager, BOTTOM_SHEET_DIALOG_TAG)
            }

            nonNullObserve(bridge.detailsList, ::updateList)

            nonNullObserve(bridge.onDetailsStateChanged, ::onStateChanged)
        }
    }

    private fun applyInsetCallback(
        insetTop: Int,
        insetBottom: Int
    ) {
        applyInsets(insetTop, insetBottom)
        binding.apply {
            // Adds the bottom inset to the fixed offset so the last rows clear the navigation bar.
            // For example, an offset of 78px and an inset of 48px give a bottom padding of 126px.
            detailsList.updatePadding(
                bottom = detailsList.resources.getDimensionPixelOffset(R.dimen.dimen_26) + insetBottom
            )
        }
        // The bridge is told about the insets only after the local padding has been applied.
        bridge.onReceivedInsets(insetTop, insetBottom)
    }

    private fun onActionClicked(actionItem: AutomaticSettlementDetailsItem) {
        bridge.onAutomaticSettlementDetailsItemClicked(actionItem)
    }

    private fun onStateChanged(
        stateDetailsInfo: StateDetailsInfo
    ) {
        binding.apply {
            // backgroundColor is a colour resource id, resolved here against the current context.
            // requireContext throws if the fragment is detached.
            topContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), stateDetailsInfo.backgroundColor))
            detailsCenterTitle.setText(stateDetailsInfo.title)
            detailsCenterDescription.setText(stateDetailsInfo.description)
        }
    }

    private fun updateList(
        detailsList: List<AutomaticSettlementDetailsItem>
    ) {
        // Each emission replaces the whole adapter list rather than merging items into it.
        adapter.data = detailsList
    }

    companion object {
        private const val EXTRA_DATA = "automatic_settlement_details_data"

        /**
         * This tag identifies the confirmation sheet in parentFragmentManager.
         */
        private const val BOTTOM_SHEET_DIALOG_TAG = "tag_automatic_settlement_details_bottom_sheet_request"

        /**
         * This is the only code shown that writes EXTRA_DATA; a fragment created any other way
         * takes the error fallback in detailsData.
         */
        fun newInstance(
            automaticSettlementDetailsData: AutomaticSettlementDetailsData
        ) = AutomaticSettlementDetailsFragment().apply {
            setArguments(block = {
                putParcelable(EXTRA_DATA, automaticSettlementDetailsData)
            })
        }
    }
}
