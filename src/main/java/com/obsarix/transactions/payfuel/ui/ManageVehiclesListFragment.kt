/*
 * Shows the user's vehicles in a swipe-to-refresh list and lets them add, edit or remove one. The
 * view model publishes several observed streams: the list, error info, loading state, option-sheet
 * requests and toasts. The fragment only renders these and forwards clicks and activity results
 * back to the view model. Adding and editing launch UpsertVehicleActivity through two result
 * launchers, whose results go straight back to the view model. The host activity must implement
 * IToastEvent, and going back finishes that activity.
 */
package com.obsarix.transactions.payfuel.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.home.ui.IToastEvent
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.bottomsheet.VehicleOptionsBottomSheet
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.transactions.payfuel.adapter.ManageVehiclesListAdapter
import com.obsarix.transactions.payfuel.flow.UpsertVehicleFlow
import com.obsarix.transactions.payfuel.model.ManageVehicleBottomSheetData
import com.obsarix.transactions.payfuel.model.ManageVehiclesListViewModel
import com.obsarix.transactions.payfuel.model.ManageVehiclesResources
import com.obsarix.transactions.payfuel.model.VehicleHelper
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentManageVehiclesListBinding
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * List of the user's vehicles, from which vehicles can be added, edited and removed.
 */
class ManageVehiclesListFragment : Fragment(R.layout.fragment_manage_vehicles_list) {

    /**
     * Stores the initiation type under "INITIATION_TYPE", the same key that initiationType reads,
     * and defaults to MANUAL.
     */
    companion object {
        fun newInstance(initiationType: InitiationType = InitiationType.MANUAL) =
            ManageVehiclesListFragment().setArguments {
                putParcelable("INITIATION_TYPE", initiationType)
            } as ManageVehiclesListFragment
    }

    /**
     * The six text resources go to the view model positionally: remove success and failure, then
     * edit success and failure, then add success and failure, so reordering them changes which
     * message is shown.
     */
    private val viewModel: ManageVehiclesListViewModel by viewModel {
        parametersOf(
            ManageVehiclesResources(
                TextResource(R.string.manageVehicles_RemoveBottomSheet_successToast),
                TextResource(R.string.manageVehicles_removeCar_failureToast),
                TextResource(R.string.manageVehicles_editCar_successToast),
                TextResource(R.string.manageVehicles_editCar_failureToast),
                TextResource(R.string.manageVehicles_addCar_successToast),
                TextResource(R.string.manageVehicles_addCar_failureToast),
            )
        )
    }

    private val binding by viewBinding(FragmentManageVehiclesListBinding::bind)

    private val vehicleHelper: VehicleHelper by inject()

    /**
     * Being lazy, getAttributeId first runs when setupViews assigns the adapter, once the fragment
     * is attached to a context; row clicks go to onCarClicked.
     */
    private val adapter by lazy {
        ManageVehiclesListAdapter(
            ::onCarClicked,
            vehicleHelper,
            getAttributeId(R.attr.manageVehicles_vehicleTintColor),
            getAttributeId(R.attr.manageVehicles_BackgroundTintColor),
        )
    }

    /**
     * Activity result launchers must be registered before the fragment reaches STARTED, which is
     * why both are property initializers and are not created inside click handlers.
     */
    private val addVehicleLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { addVehicleResult ->
        onAddVehicleLauncher(addVehicleResult)
    }

    private val editVehicleLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { editVehicleResult ->
        onEditVehicleLauncher(editVehicleResult)
    }

    /**
     * A missing value falls back to MANUAL, but requireArguments throws if there is no arguments
     * bundle at all, so the fragment must be built through newInstance.
     */
    private val initiationType by lazy {
        requireArguments().getParcelable<InitiationType>("INITIATION_TYPE") ?: InitiationType.MANUAL
    }

    /**
     * Assigned in onAttach; the toast paths in displayVehicleInfo and onShowToast depend on it
     * being set.
     */
    private lateinit var toastListener: IToastEvent

    /**
     * Enabled from the start, so system back always finishes the host activity rather than popping
     * a fragment back stack; the on-screen back button calls handleOnBackPressed directly for the
     * same result.
     */
    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
    }

    /**
     * Fails fast at attach time, so a host without IToastEvent crashes immediately instead of when
     * the first toast is due.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IToastEvent) {
            toastListener = context
        } else {
            throw ClassCastException("$context must implement IToastEvent")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        applyScreenAnalytics(AnalyticsScreen.CarManagement.ManageCarList)

        setupViews()
        setupRefresh()

        // Observers are registered after setupViews, so the binding views and the adapter are
        // ready when the first values arrive.
        nonNullObserve(viewModel.vehiclesList, ::updateVehicles)

        nonNullObserve(viewModel.displayVehicleInfo, ::displayVehicleInfo)

        // The loading state drives the refresh spinner: SHOW turns it on and any other state turns
        // it off.
        nonNullObserve(viewModel.showLoading) { loadingState: FullscreenLoadingDialog.LoadingScreenState ->
            binding.swipeRefreshLayout.isRefreshing = loadingState == FullscreenLoadingDialog.LoadingScreenState.SHOW
        }

        nonNullObserve(viewModel.showBottomSheet, ::onShowBottomSheetData)

        nonNullObserve(viewModel.showToast, ::onShowToast)
    }

    /**
     * Entries from an announcement or app link show a close icon instead of a back icon; both
     * buttons behave the same.
     */
    private fun isAnnouncementOrAppLink(): Boolean {
        return initiationType == InitiationType.ANNOUNCEMENT || initiationType == InitiationType.APP_LINK
    }

    private fun setupViews() {
        binding.backButton.setImageResource(
            getAttributeId(
                if (isAnnouncementOrAppLink()) {
                    R.attr.closeIcon
                } else {
                    R.attr.backIcon
                }
            )
        )
        binding.backButton.setSingleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        // The add button launches UpsertVehicleActivity in PayFuelListingFlow with a custom
        // animation; its result comes back through onAddVehicleLauncher.
        binding.addCarActionButton.displayImage.setImageResource(
            R.drawable.ic_icons_plus,
            ContextCompat.getColor(requireContext(), R.color.white_two),
        )
        binding.addCarActionButton.displayImage.setBackgroundTint(R.color.deep_blue)
        binding.addCarActionButton.title.apply {
            setText(R.string.manageVehicles_addAction)
            setTextColor(resources.getColor(R.color.deep_blue, null))
        }
        binding.addCarActionButton.clickContainer.setSingleClickListener {
            addVehicleLauncher.launch(
                UpsertVehicleActivity.createIntent(
                    requireContext(),
                    UpsertVehicleFlow.PayFuelListingFlow(initiationType)
                ),
                ActivityOptionsCompat.makeCustomAnimation(
                    requireContext(),
                    R.anim.anim_in_left,
                    R.anim.anim_out_right
                )
            )
        }
        binding.infoButton.setSingleClickListener {
            viewModel.onInfoButtonClicked()
        }

        binding.vehicleList.adapter = adapter
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.run {
            setColorSchemeResources(R.color.primary_color)
            // Sets where the spinner stops when pulled: 48dp, converted to pixels and truncated to
            // an Int.
            setProgressViewEndTarget(
                false,
                resources.getDimension(R.dimen.dimen_48).toInt()
            )
            setOnRefreshListener {
                viewModel.onRefreshListener()
            }
        }
    }

    /**
     * The section and the info layout are toggled as opposites. For example, an empty list hides
     * myCarsSection and shows infoLayout, while one vehicle does the reverse.
     */
    private fun updateVehicles(vehiclesList: List<Vehicle>) {
        binding.myCarsSection.isVisible = vehiclesList.isNotEmpty()
        binding.infoLayout.isVisible = vehiclesList.isEmpty()

        adapter.submitList(vehiclesList)
    }

    /**
     * NO_VEHICLES_REGISTERED shows a title and description with no retry button.
     * ERROR_NO_LOCAL_VEHICLES shows only a title plus the info button, which calls
     * onInfoButtonClicked. ERROR_WITH_LOCAL_VEHICLES leaves the list as it is and only shows a
     * two-second error toast.
     */
    private fun displayVehicleInfo(vehicleInfo: ManageVehiclesListViewModel.VehicleErrorInfo) {
        when (vehicleInfo) {

            ManageVehiclesListViewModel.VehicleErrorInfo.NO_VEHICLES_REGISTERED -> {
                binding.infoTitle.apply {
                    setText(R.string.listFuel_no_cars_error_title)
                    isVisible = true
                }
                binding.infoLayout.isVisible = true
                binding.infoDescription.apply {
                    isVisible = true
                    setText(R.string.listFuel_no_cars_error_description)
                }
                binding.infoButton.isVisible = false
            }

            ManageVehiclesListViewModel.VehicleErrorInfo.ERROR_NO_LOCAL_VEHICLES -> {
                binding.infoTitle.apply {
                    setText(R.string.listFuel_fetch_cars_error_title)
                    isVisible = true
                }
                binding.infoDescription.isVisible = false
                binding.infoLayout.isVisible = true
                binding.infoButton.isVisible = true
            }

            ManageVehiclesListViewModel.VehicleErrorInfo.ERROR_WITH_LOCAL_VEHICLES -> {
                toastListener.onShowToast(
                    ToastView.Type.Error(
                        message = TextResource(R.string.listFuel_fetch_cars_error_toast)
                    ),
                    2_000L
                )
            }
        }
    }

    /**
     * The fragment only logs and forwards the click. The options sheet appears only if the view
     * model then emits on showBottomSheet.
     */
    private fun onCarClicked(carSelectionContext: Vehicle) {
        L.v("Clicked on vehicle: $carSelectionContext")
        viewModel.onCarClicked(carSelectionContext)
    }

    /**
     * Removal happens only through the positive action. Cancel just closes the sheet without
     * involving the view model.
     */
    private fun confirmDeleteVehicleBottomSheet(carSelectionContext: ManageVehicleBottomSheetData) {
        BottomSheetDialog.Builder()
            .setTitle(getString(R.string.manageVehicles_RemoveBottomSheet_title))
            .setMessage(getString(R.string.manageVehicles_RemoveBottomSheet_description))
            .setNegativeButton(getString(R.string.common_cancel))
            .setPositiveButton(getString(R.string.common_remove))
            .setPositiveBackground(R.drawable.button_main_selector_pink)
            .setPositiveAction {
                viewModel.onDeleteVehicleClicked(carSelectionContext.vehicle)
            }
            .disableDialogRecreation()
            .build()
            .show(childFragmentManager, tag)
    }

    /**
     * Every view-model toast is shown for 2000 ms through the host's IToastEvent.
     */
    private fun onShowToast(toast: ToastView.Type) {
        toastListener.onShowToast(toast, 2_000L)
    }

    /**
     * The result is forwarded unchanged, including cancelled results, so the view model decides
     * whether anything was added.
     */
    private fun onAddVehicleLauncher(addVehicleResult: ActivityResult) {
        L.v("OnAddVehicleLauncher Activity Result: $addVehicleResult")
        viewModel.onAddVehicleLauncher(addVehicleResult)
    }

    /**
     * As with adding, cancelled edits are also passed through for the view model to interpret.
     */
    private fun onEditVehicleLauncher(editVehicleResult: ActivityResult) {
        L.v("OnEditVehicleLauncher Activity Result: $editVehicleResult")
        viewModel.onEditVehicleResult(editVehicleResult)
    }

    /**
     * A new options sheet is created for each emission. Each option dismisses the sheet first,
     * then either launches the edit flow for bottomSheetData.vehicle or opens the removal
     * confirmation. The edit launch uses no custom animation, unlike adding.
     */
    private fun onShowBottomSheetData(bottomSheetData: ManageVehicleBottomSheetData) {
        val vehicleOptionsBottomSheet = VehicleOptionsBottomSheet.createDialog()

        vehicleOptionsBottomSheet.setListener(object : VehicleOptionsBottomSheet.IVehicleOptionsBridge {
            override fun editVehicle() {
                vehicleOptionsBottomSheet.dismiss()
                editVehicleLauncher.launch(
                    UpsertVehicleActivity.createIntent(
                        requireContext(),
                        UpsertVehicleFlow.ManageVehicleEditFlow(bottomSheetData.vehicle, initiationType)
                    )
                )
            }

            override fun deleteVehicle() {
                vehicleOptionsBottomSheet.dismiss()
                confirmDeleteVehicleBottomSheet(bottomSheetData)
            }
        })

        vehicleOptionsBottomSheet.show(childFragmentManager, tag)
    }
}
