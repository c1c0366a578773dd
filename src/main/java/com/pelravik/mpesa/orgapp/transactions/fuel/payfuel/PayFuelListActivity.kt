/*
 * Drives the pay-fuel list from OrgPayFuelListViewModel. The activity shows the list fragment,
 * starts the pay and add-vehicle activities, and shows toasts and a remove-frequent sheet. Every
 * result and button press is reported back to the view model. Texts, icons and colours are built
 * here from the app's resources and handed to the view model at creation, together with the launch
 * flow. Back presses always go to the view model.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.payfuel.flow.PayFuelFlow
import com.obsarix.transactions.payfuel.flow.UpsertVehicleFlow
import com.obsarix.transactions.payfuel.ui.PayFuelActivity
import com.obsarix.transactions.payfuel.ui.UpsertVehicleActivity
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.list.VehicleListFragment
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.model.VehicleBottomSheetData
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Pay fuel: the list of the user's vehicles and pay-fuel frequents, from which a vehicle
 * is picked to pay fuel for, a vehicle is added, or a one-time payment is started. The screens
 * follow [OrgPayFuelListViewModel.transactionScreen]: the list is a fragment, paying and adding a
 * vehicle are their own activities whose results go back to the view model.
 */
class PayFuelListActivity : BaseActivity() {

    companion object {
        private const val PAY_FUEL_LIST_FLOW = "pay_fuel_list_flow_data"
        /**
         * Distinct ids that tell the add-vehicle and one-time-payment entries of the list apart.
         */
        private const val ACTION_ADD_VEHICLE = 0
        private const val ACTION_ONE_TIME_PAYMENT = 1

        /**
         * The flow is put in the intent under PAY_FUEL_LIST_FLOW; Regular is used when none is
         * given.
         */
        fun createIntent(context: Context, flow: PayFuelListFlow = PayFuelListFlow.Regular): Intent =
            Intent(context, PayFuelListActivity::class.java).putExtra(PAY_FUEL_LIST_FLOW, flow)
    }

    /**
     * Inflated on first use without synchronisation; the cast expects the inflater to yield the
     * shared fragment-container binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ViewBindingInflater(this)() as ActivityFragmentContainerBinding
    }

    /** A missing flow falls back to Regular and closes the screen behind an error. */
    private val flow: PayFuelListFlow by lazy { PayFuelListFlowLoader(this, true, this)() }

    /**
     * Created by Koin on first access, which happens in onCreate, with the list's resources and
     * the launch flow as parameters. The form labels in those resources are already resolved
     * strings, fixed in the locale in force at that moment.
     */
    private val viewModel: OrgPayFuelListViewModel by viewModel { parametersOf(createPayFuelListData(), flow) }

    /**
     * The whole activity result, code and data, is handed to the view model.
     */
    private val payFuelLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onPayFuelResult(it)
        }

    /**
     * The result itself is dropped; the view model is only told that adding a vehicle ended,
     * whatever the outcome.
     */
    private val addVehicleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onAddVehicleResult()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The view model's three streams drive everything shown: screens, toasts and the bottom
        // sheet.
        observe(viewModel.transactionScreen, ::onTransactionScreen)
        observe(viewModel.showToast, ToastMessageHandler(this))
        observe(viewModel.showBottomSheet, BottomSheetHandler(this))
        // The callback is always enabled, so back never finishes the activity directly and always
        // goes through previousScreen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The current screen is not checked here; whatever is shown, the view model
                // handles back.
                viewModel.previousScreen()
            }
        })
    }

    /**
     * Only the vehicle list is a fragment. Paying, one-time payment and adding a vehicle open
     * activities and leave the list underneath, and each of them is given the screen's initiation
     * type.
     */
    private fun onTransactionScreen(information: ScreenInformation<TransactionScreen>) {
        L.d("onTransactionScreen moving to ${information.screen} going ${information.direction}")
        when (val screen = information.screen) {
            is PayFuelScreen.VehicleList -> supportFragmentManager.showFragment(
                screen,
                information.direction,
                VehicleListFragment.newInstance(screen.data),
            )
            is PayFuelScreen.PayFuel -> payFuelLauncher.launch(
                PayFuelActivity.createIntent(this, PayFuelFlow.RegularFlow(screen.vehicle, screen.initiationType))
            )
            is PayFuelScreen.OneTimePayment -> payFuelLauncher.launch(
                PayFuelActivity.createIntent(this, PayFuelFlow.OneTimePaymentFlow(initiationType = screen.initiationType))
            )
            is PayFuelScreen.AddVehicle -> addVehicleLauncher.launch(
                UpsertVehicleActivity.createIntent(this, UpsertVehicleFlow.PayFuelListingFlow(screen.initiationType))
            )
            is TransactionScreen.CloseTransaction -> {
                // The slide-down is set right after finishing, so it replaces the default exit
                // animation.
                finish()
                overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            }
            else -> L.d("Invalid screen $information")
        }
    }

    /** Shows a toast the view model asks for (a frequent removed, the vehicles not loaded). */
    fun onToastMessage(type: ToastView.Type) {
        // Uses the toast view of the fragment-container layout.
        binding.actionToast.show(type)
    }

    /**
     * Asks whether to remove a frequent; the positive button removes [data]'s vehicle, the
     * negative one closes the swiped row.
     */
    fun onShowBottomSheet(data: VehicleBottomSheetData) {
        // The dialog texts arrive in data as resource ids and are resolved here; the sheet is
        // tagged in the fragment manager with the dialog's class name.
        BottomSheetDialog.Builder()
            .setTitle(getStringRes(data.title))
            .setMessage(getStringRes(data.body))
            .setPositiveButton(getStringRes(data.positiveButton))
            .setPositiveAction { viewModel.onBottomSheetPositiveButtonClicked(data.relatedItem) }
            .setNegativeButton(getStringRes(data.negativeButton))
            .setNegativeAction(NegativeButtonClickAction(viewModel))
            .build()
            .show(supportFragmentManager, BottomSheetDialog::class.java.simpleName)
    }

    /** The texts, icons and colours of the list, from this app's resources. */
    private fun createPayFuelListData() = PayFuelListData(
        payFuelTitle = R.string.payFuel_title,
        payFuelSearchHint = R.string.listFuel_searchHint,
        addVehicleAction = PayFuelListData.ActionEntryData(
            actionId = ACTION_ADD_VEHICLE,
            title = R.string.manageVehicles_addAction,
            titleTextColor = R.color.primary_text_color,
            icon = R.drawable.ic_icons_plus,
            iconColor = R.color.primary_color,
            iconBackgroundColor = R.color.very_light_pink,
        ),
        oneTimePaymentAction = PayFuelListData.ActionEntryData(
            actionId = ACTION_ONE_TIME_PAYMENT,
            title = R.string.listFuel_oneTimePayment,
            titleTextColor = R.color.primary_text_color,
            icon = R.drawable.ic_fuel,
            iconColor = R.color.primary_color,
            iconBackgroundColor = R.color.very_light_pink,
        ),
        payFuelMyCarSectionTitle = R.string.listFuel_myCars,
        payFuelFrequentsSectionTitle = R.string.common_frequents,
        vehicleEntry = PayFuelListData.VehicleEntryData(
            icon = R.drawable.ic_car,
            iconColor = R.color.primary_color,
            iconBackgroundColor = R.color.very_light_pink,
            titleTextColor = R.color.primary_text_color,
            actionIcon = R.drawable.ic_icons_trash,
            actionBackground = R.color.radical_red,
        ),
        emptySearchInfo = PayFuelListData.InfoData(
            illustration = R.drawable.ic_illustration_search,
            title = R.string.listFuel_no_search_results_title,
            description = R.string.listFuel_no_search_results_description,
        ),
        emptyVehiclesInfo = PayFuelListData.InfoData(
            illustration = R.drawable.ic_car,
            title = R.string.listFuel_no_cars_error_title,
            description = R.string.listFuel_no_cars_error_description,
        ),
        errorInfo = PayFuelListData.InfoData(
            illustration = R.drawable.ic_network_error,
            title = R.string.listFuel_fetch_cars_error_title,
            buttonText = R.string.common_retry,
        ),
        vehicleForm = PayFuelListData.VehicleFormData(
            title = R.string.addCar_title,
            descriptionText = TextResource(R.string.listFuel_oneTimePayment_description),
            continueButtonText = R.string.addCar_continue_button,
            vehicleNicknameLabel = getString(R.string.addCar_form_carNickname),
            vehiclePlateCodeLabel = getString(R.string.addCar_form_plateCode),
            vehiclePlateRegionLabel = getString(R.string.addCar_form_plateRegion),
            vehiclePlateNumberLabel = getString(R.string.addCar_form_plateNumber),
            vehiclePlateNumberErrorText = TextResource(R.string.addCar_form_invalidPlateNumber),
            vehicleFuelType = getString(R.string.addCar_form_fuelType),
            vehicleSubsidyLabel = getString(R.string.addCar_form_subsidy),
        ),
        payFuelErrorToast = R.string.listFuel_fetch_cars_error_toast,
        removeFrequentBottomSheet = PayFuelListData.RemoveFrequentBottomSheet(
            frequentDialogTitle = R.string.listFuel_removeFrequent_title,
            frequentDialogBody = R.string.listFuel_removeFrequent_body,
            frequentDialogPositiveButton = R.string.common_picker_frequentDialogPositiveButton,
            frequentDialogNegativeButton = R.string.common_picker_frequentDialogNegativeButton,
        ),
        frequentRemovedSuccessfully = R.string.common_removeFrequent_successMessage,
    )
}
