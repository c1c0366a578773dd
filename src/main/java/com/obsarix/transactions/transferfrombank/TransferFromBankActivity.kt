/*
 * Runs the transfer-from-bank screen. It builds a TransferFromBankViewModel from a Koin-scoped
 * factory, passing in the screen texts and the initiation type, then reacts to two of the
 * ViewModel's streams. A screen change either shows a contact picker fragment or finishes the
 * activity. A selected bank number starts a call-permission check, and a call or dial intent is
 * started for that number whether permission is granted or refused. callNumber is the state shared
 * by the selection handler and the permission callback, so it must be set before the request is
 * launched.
 */
package com.obsarix.transactions.transferfrombank

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.picker.ContactPickerFragment
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class TransferFromBankActivity : BaseActivity() {

    /**
     * Inflated on first use in onCreate. No synchronization is needed because it is only read on
     * the main thread.
     */
    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    // Falls back to manual initiation when the extra is missing
    private val initiationType: InitiationType by lazy {
        // A missing extra is logged both remotely and locally, and the screen still opens with the
        // default type.
        intent.getParcelableExtra<InitiationType>(INITIATION_EXTRA) ?: run {
            val remoteLogger: RemoteLogger by inject()
            remoteLogger.remoteLogMessage("Found null value of type [${InitiationType::class.java}]")
            L.e("Found null value of type [${InitiationType::class.java}]")
            InitiationType.MANUAL
        }
    }

    private lateinit var viewModel: TransferFromBankViewModel

    /**
     * Stays empty until a bank is selected. The permission callback has no other way to know which
     * number to use.
     */
    private var callNumber = ""

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        performCallAction(isGranted)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidUtils.setWhiteStatusBar(this)
        setContentView(binding.root)

        // The factory is looked up by a type qualifier in this activity's Koin scope. It gets the
        // five title and hint texts plus the initiation type.
        val viewModelFactory: ViewModelProvider.Factory = getKoinScope().get(
            TypeQualifier(TransferFromBankViewModel::class)
        ) {
            parametersOf(
                TransferFromBankViewModel.TransferFromBankViewModelParams(
                    TextResource(R.string.transferFromBank_title),
                    TextResource(R.string.transferFromBank_description),
                    TextResource(R.string.transferFromBank_searchHint),
                    TextResource(R.string.transferFromBank_noData),
                    TextResource(R.string.transferFromBank_popularTitle),
                    initiationType
                )
            )
        }

        // The explicit key means the same stored ViewModel instance is returned after a
        // configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            "NAVIGABLE_VIEW_MODEL",
            TransferFromBankViewModel::class.java
        )
        observe(viewModel.onBankSelected, ::onBankSelected)
        observe(viewModel.getTransactionScreen(), ::onTransactionScreen)

        // These delegates are created only for their side effects, and no references to them are
        // kept.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onBankSelected(number: String) {
        callNumber = number
        // If CALL_PHONE is already granted, the call starts at once. Otherwise the result of the
        // permission prompt continues the flow in performCallAction.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            performCallAction(true)
        } else {
            permissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }
    }

    private fun onTransactionScreen(screen: ScreenInformation<TransactionScreen>) {
        L.d(
            "onTransactionScreen moving to ${screen.screen} " +
                    "going forward ${screen.direction}"
        )
        // Only ChooseContact and CloseTransaction are handled. Any other screen is just logged.
        when (val data = screen.screen) {
            is TransactionScreen.ChooseContact -> {
                supportFragmentManager.showFragment(
                    screen.screen,
                    screen.direction,
                    ContactPickerFragment.newInstance(data.contactData)
                )
            }
            is TransactionScreen.CloseTransaction -> {
                finish()
            }
            else -> {
                L.d("Invalid screen $screen")
            }
        }
    }

    /**
     * When permission is granted, the call intent is used. When it is refused, the dial intent is
     * used instead. Either way the activity finishes after starting it.
     */
    private fun performCallAction(isGranted: Boolean) {
        L.v("performCallAction permission accepted = $isGranted")
        //taking them to call screen even if they have rejected the permission
        val intent = if (!isGranted) {
            IntentUtils.getDialSupportIntent(callNumber)
        } else {
            IntentUtils.getCallSupportIntent(callNumber)
        }
        startActivity(intent)
        finish()
    }

    companion object {
        private const val INITIATION_EXTRA = "initiation_type"

        /**
         * The Parcelable cast selects the putExtra(String, Parcelable) overload, and the default
         * MANUAL matches the fallback in initiationType.
         */
        fun createIntent(context: Context, initiationType: InitiationType = InitiationType.MANUAL) =
            Intent(context, TransferFromBankActivity::class.java)
                .putExtra(INITIATION_EXTRA, initiationType as Parcelable)
    }
}
