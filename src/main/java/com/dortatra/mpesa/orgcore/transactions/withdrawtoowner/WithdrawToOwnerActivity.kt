/*
 * Runs the withdraw-to-owner transaction as one activity whose screens are driven by
 * WithdrawToOwnerViewModel: the view model emits screen transitions, loading state, errors,
 * notifications and toasts, and onCreate wires each stream to a handler here. Amount, confirmation
 * and unavailable screens are fragments swapped into a single container. PIN entry, overdraw
 * opt-in and error screens are separate activities started through launchers registered at
 * construction, and their results either go back to the view model or close this screen. The view
 * model comes from a factory in the Koin scope and saves and restores its own state through the
 * activity's Bundle. A companion dispatch method routes an argument array to private handlers by a
 * numeric selector.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.obsarix.transactions.flows.WithdrawToOwnerFlow
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorActivity
import com.obsarix.error.ErrorInfo
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.home.model.IOnUnavailableActionClicked
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.overdraw.optin.ui.OverdrawOptInActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.hakikisha.HakikishaNotificationHelper
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.unavailable.UnavailableFragment
import com.obsarix.unavailable.UnavailableScreen
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.RESULT_RETRY
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.transactions.withdrawtoowner.WithdrawToOwnerViewModel.WithdrawScreen
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.extensions.safeLazy
import com.obsarix.transactions.ICloseButtonDefinition
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import loader.HiddenClasses
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import java.lang.reflect.Constructor

class WithdrawToOwnerActivity : BaseActivity(), ICloseButtonDefinition,
    IOnUnavailableActionClicked {

    /**
     * Assigned in onCreate before any observer is attached; reading it earlier throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    private lateinit var viewModel: WithdrawToOwnerViewModel

    /**
     * Created on the first request to show loading and reused for every later show; onDestroy
     * dismisses it so its window does not outlive the activity.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    // The observer gets the activity and an argument object built from a class loaded at runtime
    private val errorHandlingObserver: CommonErrorHandlingObserver by inject {
        // Koin resolves this lazily on first access, which happens when onCreate subscribes it to
        // errorState. A hit in constructorCache skips loading. The first miss loads the class
        // once, takes its one-argument constructor that accepts Any, and stores it under this
        // fixed key.
        val observerArgument = try {
            var constructor = HiddenClasses.constructorCache[-163552617]
            if (constructor == null) {
                val character = (43349 - View.resolveSizeAndState(0, 0, 0)).toChar()
                val offset = KeyEvent.normalizeMetaState(0) + 81
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                constructor = (HiddenClasses.loadClass(
                    character, offset,
                    119651 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                HiddenClasses.constructorCache[-163552617] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            // Reflection wraps a failure thrown inside a constructor, for example in
            // InvocationTargetException. The cause is rethrown when present so the real error
            // surfaces, and the injection fails with it.
            throw e.cause ?: e
        }
        // Koin receives the activity, the built argument and a null third parameter in that order,
        // so the observer's definition must expect that order.
        val holder = parametersOf(this, observerArgument, null)
        val next = branchCounter + 115
        branchStep = next % 128
        holder
    }

    /**
     * Injected lazily and read only when the unavailable screen's try-again action is tapped.
     */
    private val networkInformationProvider: NetworkInformationProvider by inject()

    /**
     * An intent without extras yields an empty Bundle instead of null.
     */
    private val launchExtras by safeLazy(false, { Bundle() }) { intent.extras ?: Bundle() }

    /** The flow this screen was opened with; a missing one falls back to the regular flow. */
    private val flow: WithdrawToOwnerFlow by lazy(WithdrawToOwnerActivitySpecialInlinedSafeLazy1(this, true, this))

    // Result callbacks are instances of classes loaded at runtime; their constructors are cached by key
    private val validateTransactionLauncher: ActivityResultLauncher<Intent> = run {
        // Built as a property initializer because registerForActivityResult must be called before
        // the activity reaches STARTED; registering later, for example from a click handler,
        // throws IllegalStateException. The result of the PIN entry started for ENTER_PIN arrives
        // at this callback.
        val callback = try {
            var constructor = HiddenClasses.constructorCache[393787208]
            if (constructor == null) {
                constructor = (HiddenClasses.loadClass(
                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    99 - ExpandableListView.getPackedPositionChild(0L),
                    119731 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                ) as Class<*>).getDeclaredConstructor(WithdrawToOwnerActivity::class.java)
                // Cached per key, so every activity instance after the first only calls
                // newInstance with itself.
                HiddenClasses.constructorCache[393787208] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            callback as ActivityResultCallback<ActivityResult>
        )
    }

    /**
     * Receives the result of OverdrawOptInActivity, started from the OVERDRAW_OPT_IN screen. Its
     * callback is built the same way as above, with its own cache key.
     */
    private val overdrawLauncher: ActivityResultLauncher<Intent> = run {
        val callback = try {
            var constructor = HiddenClasses.constructorCache[1583483639]
            if (constructor == null) {
                constructor = (HiddenClasses.loadClass(
                    (33940 - View.combineMeasuredStates(0, 0)).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 84,
                    120656 - MotionEvent.axisFromString("")
                ) as Class<*>).getDeclaredConstructor(WithdrawToOwnerActivity::class.java)
                HiddenClasses.constructorCache[1583483639] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            callback as ActivityResultCallback<ActivityResult>
        )
    }

    /**
     * Receives the result of GeneralErrorActivity for the transaction, no-connection, default and
     * invalid-recipient errors that showError opens.
     */
    private val generalErrorLauncher: ActivityResultLauncher<Intent> = run {
        val callback = try {
            var constructor = HiddenClasses.constructorCache[-925977772]
            if (constructor == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                constructor = (HiddenClasses.loadClass(
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 62143).toChar(),
                    81 - TextUtils.indexOf("", ""),
                    (android.os.Process.myPid() shr 22) + 120576
                ) as Class<*>).getDeclaredConstructor(WithdrawToOwnerActivity::class.java)
                HiddenClasses.constructorCache[-925977772] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            callback as ActivityResultCallback<ActivityResult>
        )
    }

    /**
     * Receives the results of the offline-mode-disabled and missing-permission error screens
     * started in showError.
     */
    private val offlineErrorLauncher: ActivityResultLauncher<Intent> = run {
        val callback = try {
            var constructor = HiddenClasses.constructorCache[-363967158]
            if (constructor == null) {
                val character = View.MeasureSpec.getMode(0).toChar()
                val offset = 95 - TextUtils.indexOf("", '0', 0, 0)
                val complexToFloat = TypedValue.complexToFloat(0)
                constructor = (HiddenClasses.loadClass(
                    character, offset,
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 119831
                ) as Class<*>).getDeclaredConstructor(WithdrawToOwnerActivity::class.java)
                HiddenClasses.constructorCache[-363967158] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            callback as ActivityResultCallback<ActivityResult>
        )
    }

    /**
     * showError uses this launcher for ErrorType.Sms.Generic error screens.
     */
    private val offlinePermissionsErrorLauncher: ActivityResultLauncher<Intent> = run {
        val callback = try {
            var constructor = HiddenClasses.constructorCache[-1153302156]
            if (constructor == null) {
                val character = TextUtils.getOffsetBefore("", 0).toChar()
                val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                constructor = (HiddenClasses.loadClass(
                    character,
                    85 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1),
                    119927 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ) as Class<*>).getDeclaredConstructor(WithdrawToOwnerActivity::class.java)
                HiddenClasses.constructorCache[-1153302156] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            callback as ActivityResultCallback<ActivityResult>
        )
    }

    /**
     * NONE mode skips synchronization because the binding is only touched from activity callbacks
     * on the main thread; the first access, in setContentView, inflates it.
     */
    private val viewBinding: ActivityFragmentContainerBinding by
        lazy(mode = LazyThreadSafetyMode.NONE) {
            ActivityFragmentContainerBinding.inflate(layoutInflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the view model and its observers exist, so the fragment
        // container is in place before any screen transition can call replaceFragment.
        setContentView(viewBinding.root)

        // The factory comes from the Koin scope and receives the flow, the default fee
        // and whether the state is being restored.
        val qualifier: Qualifier = TypeQualifier(WithdrawToOwnerViewModel::class)
        // Koin parameters arrive as the flow, the default fee integer, and a restore flag that is
        // true only when the activity is being recreated from saved state.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(qualifier) {
            parametersOf(flow, this.resources.getInteger(R.integer.transaction_default_fee), savedInstanceState != null)
        }
        // The fixed key and class make ViewModelProvider return the same instance across
        // configuration changes, so state held in the view model survives rotation.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", WithdrawToOwnerViewModel::class.java)
        AndroidUtils.setWhiteStatusBar(this)

        viewModel.apply {
            // The offline mode warning is checked only on a fresh start of an editable flow.
            // Recreation skips it, so it does not appear again after rotation.
            if (savedInstanceState == null && this@WithdrawToOwnerActivity.flow.isEditableFlow) {
                handleOfflineModeWarning(this@WithdrawToOwnerActivity)
            }
            // Restoration runs before any observer is attached below.
            savedInstanceState?.let { restoreInstanceState(it) }

            // Each emitted ScreenInformation goes to changeScreen; a null value matches no screen
            // and changes nothing.
            observe(screenTransition, { changeScreen(it) })

            // true shows the full-screen loading dialog; false or null dismisses it.
            observe(showFullLoading, { toggleLoading(it) })

            // Errors go to the injected observer, not to showError, and this line is the first
            // access that triggers the observer's lazy injection.
            observe(errorState, errorHandlingObserver)

            // The notification value is an Int passed on as the counter for the Hakikisha
            // notification.
            nonNullObserve(notification, { sendHakikishaNotification(it) })

            // The value decides whether the offline mode dashboard opens; false does nothing.
            nonNullObserve(showOfflineModeWarning, { openOfflineModeDashboard(it) })

            nonNullObserve(showOfflineToast, { showOfflineUnavailableFeatureToast() })

            nonNullObserve(showOverdrawToast, { showToast(it) })
        }
        // These delegates take the activity and its lifecycle. They are created after the view
        // model because NetworkConnectionDelegate reports network levels to
        // viewModel::reportNetworkLevel.
        SessionStateDelegate(this as BaseActivity)
        NetworkConnectionDelegate(viewBinding.actionToast, this, this, viewModel::reportNetworkLevel)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes into the same Bundle after the framework has written its own;
        // onCreate later passes that Bundle to restoreInstanceState and marks the factory's
        // restore flag.
        viewModel.saveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so back never closes the activity directly. The view model picks
        // the previous screen, and the activity only closes through the finish calls in this
        // class.
        viewModel.previousScreen()
    }

    override fun finish() {
        // Each finish() call in this class, whether from FINISH, a result handler or the
        // wrong-MSISDN error, sends this notification before closing.
        HakikishaNotificationHelper.sendNotification(this)
        super.finish()
        // Set after super.finish so the exit uses slide_down; the 0 means no enter animation for
        // the screen beneath.
        overridePendingTransition(0, R.anim.slide_down)
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a still-visible loading dialog from leaking its
        // window.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    private fun binding(): ActivityFragmentContainerBinding = viewBinding

    private fun getWithdrawFlow(): WithdrawToOwnerFlow = flow

    private fun changeScreen(screenInformation: ScreenInformation<WithdrawScreen>?) {
        L.d("changeScreen moving to ${screenInformation?.screen} going forward ${screenInformation?.direction}")
        // A null screenInformation matches no case and falls to else, so no screen changes.
        when (screenInformation?.screen) {
            WithdrawScreen.SHOW_AMOUNT -> {
                // The keyboard is hidden first so one left open by an earlier screen does not
                // cover the amount entry.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                val fragment = AmountFragment.newInstance(
                    AmountFragment.AmountData(
                        headerType = AmountFragment.AmountInfoHeaderType.Title(TextResource(R.string.withdrawToOwner_title)),
                        analyticsScreen = AnalyticsScreen.WithdrawOwner.EnterAmount,
                        exitIcon = getAttributeId(R.attr.closeIcon)
                    )
                )
                replaceFragment(fragment, screenInformation.direction)
            }
            WithdrawScreen.CONFIRMATION -> {
                // The exit icon depends on whether the flow allows the amount to be edited.
                val fragment = ConfirmTransactionFragment.newInstance(
                    ConfirmTransactionFragment.ConfirmationData(
                        screen = AnalyticsScreen.WithdrawOwner.Confirmation,
                        exitIcon = getExitIcon(getWithdrawFlow().amountEditable)
                    )
                )
                replaceFragment(fragment, screenInformation.direction)
            }
            WithdrawScreen.ENTER_PIN -> {
                // PIN entry is a separate activity. Its result returns through
                // validateTransactionLauncher's callback, not through this method, and the retry
                // action is offered only in editable flows.
                validateTransactionLauncher.launch(
                    ValidateTransactionActivity.createIntent(
                        this@WithdrawToOwnerActivity,
                        ValidateTransactionData(
                            showTransactionLabel = viewModel.showTransactionIdForOverdraw(),
                            transactionHeaderData = viewModel.setupValidateTransactionHeader(),
                            screen = AnalyticsScreen.WithdrawOwner.EnterPin,
                            showCategoryLabel = viewModel.isShowCategoryEnabled(),
                            transactionType = TransactionType.WITHDRAW_TO_OWNER,
                            transactionData = viewModel.getTransactionData(),
                            showRetryAction = getWithdrawFlow().isEditableFlow,
                            initiationType = viewModel.initiationType(),
                            validateTransactionSuccessDescriptionText = viewModel.getOverdrawAsyncSuccessfulMessageDescription(),
                            validateTransactionSuccessText = viewModel.getOverdrawAsyncSuccessfulMessageTitle(),
                            validateTransactionFailedText = viewModel.getOverdrawAsyncFailedMessageTitle()
                        )
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this@WithdrawToOwnerActivity, R.anim.slide_up, R.anim.no_anim)
                )
            }
            WithdrawScreen.OVERDRAW_OPT_IN -> {
                // With offline mode on, opt-in is not started; the view model is asked to route to
                // the unavailable feature instead.
                if (!viewModel.hasOfflineModeEnabled()) {
                    overdrawLauncher.launch(
                        OverdrawOptInActivity.createIntent(this),
                        ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                    )
                } else {
                    viewModel.goToUnavailableFeature()
                }
            }
            WithdrawScreen.OVERDRAW_UNAVAILABLE -> {
                // This activity implements IOnUnavailableActionClicked, and its two methods below
                // handle this screen's try-again and back actions.
                val fragment = UnavailableFragment.newInstance(UnavailableScreen.OVERDRAW, true)
                replaceFragment(fragment, screenInformation.direction)
            }
            // Goes through the overridden finish, so the notification and the slide-down exit both
            // apply.
            WithdrawScreen.FINISH -> finish()
            // NONE leaves the current screen in place.
            WithdrawScreen.NONE -> Unit
            else -> L.d("should never happen")
        }
    }

    private fun replaceFragment(fragment: Fragment, direction: ScreenDirection) {
        val fragmentInContainer = supportFragmentManager.findFragmentById(R.id.container)
        // Comparison is by class only. A new fragment of the class already in the container is
        // dropped, even if its arguments differ, for example a second AmountFragment while one is
        // showing.
        if (fragmentInContainer != null && fragment::class.java == fragmentInContainer::class.java) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // BACK enters from the left and leaves to the right, and FORWARD does the reverse; NONE
        // and any other direction use no animation.
        when (direction) {
            ScreenDirection.NONE -> L.d("do no animation")
            ScreenDirection.BACK -> transaction.setCustomAnimations(R.anim.anim_in_left, R.anim.anim_out_right)
            ScreenDirection.FORWARD -> transaction.setCustomAnimations(R.anim.anim_in_right, R.anim.anim_out_left)
            else -> L.d("do no animation")
        }
        // Nothing is added to the back stack, so back navigation stays with the view model.
        transaction.replace(R.id.container, fragment)
        // NONE commits synchronously, so the fragment is in place when the method returns;
        // animated changes are committed asynchronously.
        if (direction == ScreenDirection.NONE) {
            transaction.commitNow()
            return
        } else {
            transaction.commit()
        }
    }

    // -2 asks for the transaction to be retried, anything else closes this screen.
    private fun onGeneralErrorResult(result: ActivityResult) {
        if (result.resultCode == RESULT_RETRY) viewModel.onRetry() else finish()
    }

    private fun onOverdrawOptInResult(result: ActivityResult) {
        // Cancelling the opt-in screen closes only that step through finishModal; any other code,
        // including RESULT_OK, closes this activity.
        if (result.resultCode == RESULT_CANCELED) viewModel.finishModal() else finish()
    }

    private fun onModalResult(result: ActivityResult) {
        // RESULT_RETRY retries, RESULT_OK closes, and every other code, including RESULT_CANCELED,
        // lets the view model close the modal.
        when (result.resultCode) {
            RESULT_RETRY -> viewModel.onRetry()
            RESULT_OK -> finish()
            else -> viewModel.finishModal()
        }
    }

    private fun onAmountResult(result: ActivityResult) {
        // RESULT_OK and -3 are handled alike. In an editable flow the transaction is retried here;
        // otherwise -3 is handed to the caller and this screen closes. Any other code calls
        // finishAffinity, which also finishes the activities below this one in the task that share
        // its affinity.
        when (result.resultCode) {
            RESULT_OK, -3 -> {
                if (flow.amountEditable) viewModel.onRetry()
                else {
                    setResult(-3)
                    finish()
                }
            }
            else -> finishAffinity()
        }
    }

    private fun onSmsResult(result: ActivityResult) {
        // The first when reacts only to RESULT_OK. It shows a toast whose action opens the offline
        // mode information screen, then switches the view model to the SMS channel.
        when (result.resultCode) {
            RESULT_OK -> {
                //The user have selected to achieve this transaction using sms.
                binding().actionToast.show(ToastView.Type.Information(
                    message = TextResource(R.string.offlineMode_toast_message),
                    text = TextResource(R.string.offlineMode_toast_actionText),
                    action = {
                        ContextCompat.startActivity(
                            this,
                            OfflineModeDashboardActivity.newIntent(context = this, offlineModeType = OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION),
                            null
                        )
                        overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                    }), 2000L)
                viewModel.useSmsChannel()
            }
        }
        // The second when runs for every result with the same rule as onAmountResult, so RESULT_OK
        // switches to SMS and then also retries or closes.
        when (result.resultCode) {
            RESULT_OK, -3 -> {
                if (flow.amountEditable) viewModel.onRetry()
                else {
                    setResult(-3)
                    finish()
                }
            }
            else -> finishAffinity()
        }
    }

    /**
     * Toasts shown through this stay for 2000 milliseconds.
     */
    private fun showToast(type: ToastView.Type) = binding().actionToast.show(type, 2000L)

    private fun toggleLoading(requireNotNull: Boolean?) {
        // Only an explicit true shows the dialog, which is created once and kept for later shows;
        // false and null both dismiss it.
        if (requireNotNull == true) {
            loadingDialog = loadingDialog
                ?: FullscreenLoadingDialog(this@WithdrawToOwnerActivity)

            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun sendHakikishaNotification(vasService: Int) {
        HakikishaNotificationHelper.sendNotification(
            activity = this@WithdrawToOwnerActivity,
            counter = vasService
        )
    }

    private fun showError(errorState: ErrorState) {
        // Cases are checked in order, and anything unmatched reaches the final else without
        // opening a screen.
        when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> {
                // With overdraw enabled, an insufficient-funds error for a user who has not opted
                // in starts the opt-in path and returns before any error screen opens. Opted-in
                // users and all other errors fall through to the general error screen.
                if (viewModel.enableOverdrawFeature) {
                    if (errorState.error is ErrorInfo.InsufficientFunds) {
                        if (!viewModel.hasUserOptedIn()) {
                            viewModel.handleIfOverdrawOptInNeeded()
                            return
                        }
                    }
                }

                // Retry appears only when the error allows it and the flow is editable; a null
                // description becomes an empty text.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this@WithdrawToOwnerActivity,
                        description = errorState.error.description ?: TextResource.empty,
                        title = errorState.error.subtitle,
                        showCloseButton = errorState.error.showCloseButton,
                        showRetryButton = errorState.error.showRetryButton
                                && flow.isEditableFlow
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this@WithdrawToOwnerActivity,
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
            }

            is ErrorState.ErrorData.InScreenInfo.NoConnection -> {
                // No-connection errors pass only their message and leave the buttons to
                // GeneralErrorActivity's defaults.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this@WithdrawToOwnerActivity,
                        description = errorState.message,
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this@WithdrawToOwnerActivity,
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
            }


            is ErrorState.ErrorData.DefaultError -> {
                // The description embeds the view model's support number, and retry again needs
                // both the error's flag and an editable flow.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this@WithdrawToOwnerActivity,
                        description = TextResource(
                            R.string.generalError_description,
                            TextResource(
                                viewModel.supportNumber,

                                )
                        ),
                        showCloseButton = errorState.showCloseButton,
                        showRetryButton = errorState.showRetryButton
                                && flow.isEditableFlow,
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this@WithdrawToOwnerActivity,
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
            }

            is ErrorState.ErrorData.InvalidShortCode,
            is ErrorState.ErrorData.InvalidTillNumber,
            is ErrorState.ErrorData.InvalidRecipient,
            is ErrorState.ErrorData.BusinessNotActive -> {
                // These four errors share one screen with the support number. The close button
                // keeps its default, and retry depends only on whether the flow is editable.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this@WithdrawToOwnerActivity,
                        description = TextResource(
                            R.string.generalError_description,
                            TextResource(
                                viewModel.supportNumber
                            )
                        ),
                        showRetryButton = flow.isEditableFlow
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this@WithdrawToOwnerActivity,
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
            }

            is ErrorState.ErrorScreen -> {
                // Only the four SMS error types open a screen; any other errorType does nothing.
                when (errorState.errorType) {
                    is ErrorType.Sms.OfflineModeDisabled -> {
                        // Offline-mode-disabled and missing-permission share one launcher. Both
                        // get the same screen options, with the back button tied to the flow being
                        // editable.
                        offlineErrorLauncher.launch(
                            ErrorActivity.newInstance(
                                this@WithdrawToOwnerActivity,
                                ErrorActivity.ErrorActivityData(
                                    errorState.errorType,
                                    showRetryButton = true,
                                    showBackButton = flow.isEditableFlow
                                )
                            ),
                            ActivityOptionsCompat.makeCustomAnimation(
                                this@WithdrawToOwnerActivity,
                                R.anim.slide_up,
                                R.anim.no_anim
                            )
                        )
                    }

                    is ErrorType.Sms.MissingPermission -> {
                        offlineErrorLauncher.launch(
                            ErrorActivity.newInstance(
                                this@WithdrawToOwnerActivity,
                                ErrorActivity.ErrorActivityData(
                                    errorType = errorState.errorType,
                                    showRetryButton = true,
                                    showBackButton = flow.isEditableFlow
                                )
                            ),
                            ActivityOptionsCompat.makeCustomAnimation(
                                this@WithdrawToOwnerActivity,
                                R.anim.slide_up,
                                R.anim.no_anim
                            )
                        )
                    }

                    is ErrorType.Sms.Generic -> {
                        // The generic SMS error goes through offlinePermissionsErrorLauncher, so
                        // its result reaches that launcher's callback.
                        offlinePermissionsErrorLauncher.launch(
                            ErrorActivity.newInstance(
                                this@WithdrawToOwnerActivity,
                                ErrorActivity.ErrorActivityData(
                                    errorType = errorState.errorType,
                                    showRetryButton = true,
                                    showBackButton = flow.isEditableFlow
                                )
                            ),
                            ActivityOptionsCompat.makeCustomAnimation(
                                this@WithdrawToOwnerActivity,
                                R.anim.slide_up,
                                R.anim.no_anim
                            )
                        )
                    }

                    is ErrorType.Sms.WrongMsisdn -> {
                        // Started without a result launcher, and this activity finishes right
                        // after, so the error screen takes its place.
                        startActivity(
                            ErrorActivity.newInstance(
                                this@WithdrawToOwnerActivity,
                                ErrorActivity.ErrorActivityData(
                                    errorType = errorState.errorType
                                )
                            ),
                            ActivityOptionsCompat.makeCustomAnimation(
                                this@WithdrawToOwnerActivity,
                                R.anim.slide_up,
                                R.anim.no_anim
                            ).toBundle()
                        )

                        finish()
                    }


                    else -> {

                    }
                }

            }

            else -> {
                L.e("Error [$errorState] is not expected!. Doing nothing")
            }
        }
    }


    override fun onUnavailableTryAgainClicked(unavailableScreen: UnavailableScreen) {
        // Try again reopens the modal only when the network is connected; offline, an error toast
        // is shown instead.
        if (networkInformationProvider.isNetworkConnected) {
            viewModel.showModal()
        } else {
            // Posting queues the toast on the view's message queue, so it runs after the current
            // click handling returns.
            binding().actionToast.post {
                showOfflineDisabledToast(this)
            }
        }
    }

    private fun showOfflineDisabledToast(activity: WithdrawToOwnerActivity) {
        // Shown for 2000 milliseconds, like the other toasts here.
        activity.binding().actionToast.show(
            type = ToastView.Type.Error(
                message = TextResource(R.string.offlineMode_disabled_error_title)
            ),
            delay = 2_000
        )
    }

    override fun onUnavailableBackButtonClicked() {
        // Behaves like the system back: the view model picks the previous screen.
        viewModel.previousScreen()
    }

    private fun openOfflineModeDashboard(shouldOpen: Boolean) {
        // Only true opens the dashboard, over this screen with the slide-up animation.
        if (shouldOpen) {
            startActivity(
                OfflineModeDashboardActivity.newIntent(this@WithdrawToOwnerActivity),
                ActivityOptionsCompat.makeCustomAnimation(
                    this@WithdrawToOwnerActivity,
                    R.anim.slide_up,
                    R.anim.no_anim
                ).toBundle()
            )
        }
    }

    private fun showOfflineUnavailableFeatureToast() {
        // Uses the same offline mode action text as the toast in onSmsResult, with a message about
        // the unavailable feature.
        showToast(
            ToastView.Type.Information(
                TextResource(R.string.offlineMode_toast_unavailableFeature),
                TextResource(R.string.offlineMode_toast_actionText),
                {
                    // The toast action opens the offline mode information screen
                    startActivity(
                        OfflineModeDashboardActivity.newIntent(
                            this@WithdrawToOwnerActivity,
                            OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION
                        )
                    )
                    // Applies the slide-up enter animation to the information screen just started.
                    overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            )
        )
    }

    /**
     * Lets dispatch run the base onStart from outside the class; this activity does not override
     * onStart itself.
     */
    private fun superOnStart() {
        super.onStart()
    }

    /**
     * Lets dispatch run the base onPause in the same way; this activity does not override onPause.
     */
    private fun superOnPause() {
        super.onPause()
    }

    companion object {
        private var decodeCounter = 0
        private var decodeCounterSeed = 1
        private var cipherIndex = 0
        private var cipherChar = 0.toChar()
        private var cipherShorts: ShortArray? = null
        private var cipherBytes: ByteArray? = null
        private var cipherOffset = 0
        private var cipherLength = 0
        private var cipherChars: CharArray? = null
        private val decodeTable = byteArrayOf()
        private val decodeTableKey = 65
        private val decodeTableAlt = byteArrayOf()
        private val decodeTableAltKey = 59
        private var branchCounter = 0
        private var branchStep = 1

        /**
         * Runs once when the class is first initialized, before any instance or companion call.
         */
        init {
            initCipherTables()
            initCipherKeys()
            val next = branchStep + 83
            branchCounter = next % 128
        }

        /** The intent that opens this flow; the flow travels under "withdraw_to_owner_flow_key". */
        fun createIntent(
            context: Context,
            withdrawToOwnerFlow: WithdrawToOwnerFlow? = WithdrawToOwnerFlow.RegularFlow()
        ): Intent = Intent(context, WithdrawToOwnerActivity::class.java)
            .putExtra("withdraw_to_owner_flow_key", withdrawToOwnerFlow as Parcelable?)

        // Selects one of the outlined calls by the sum of keyPart and keyOffset
        @JvmStatic
        fun dispatch(args: Array<Any?>, keyPart: Int, keyOffset: Int, hash: Int): Any? {
            // Worked case: keyPart 1, keyOffset 0 and hash 0 give 755 + 0 + 754 − 754 − 754 = 1,
            // which runs dispatchOverdrawResult. keyPart 0 with keyOffset 1 and hash 0 also gives
            // 1.
            val notKey = keyPart.inv()
            val notKeyOrOffset = notKey or keyOffset
            val notHash = hash.inv()
            val selector = keyPart * 755 + keyOffset * -753 +
                (notKeyOrOffset.inv() or (notKey or hash).inv() or (keyOffset or hash).inv()) * -754 +
                ((keyPart or notHash or keyOffset).inv() or (notKeyOrOffset or hash).inv()) * -754 +
                (notKey or notHash) * 754
            // Selectors 1 to 4 reach the named handlers; every other value, including 0 and
            // negatives, reaches dispatchFallback. args[0] must be the activity, and for 1, 3 and
            // 4 args[1] must be of the handler's type, or the cast throws ClassCastException.
            return when (selector) {
                1 -> dispatchOverdrawResult(args)
                2 -> dispatchSecondary(args)
                3 -> dispatchChangeScreen(args)
                4 -> dispatchGeneralErrorResult(args)
                else -> dispatchFallback(args)
            }
        }

        // The outlined calls dispatch selects: 1 and 4 are the overdraw opt-in and general error
        // results, 3 the screen change, 2 and the rest the start and pause of the activity.
        @JvmStatic
        private fun dispatchOverdrawResult(args: Array<Any?>): Any? {
            (args[0] as WithdrawToOwnerActivity).onOverdrawOptInResult(args[1] as ActivityResult)
            // Every handler returns null, so dispatch always returns null.
            return null
        }

        /**
         * Reads only args[0]; any later entries are ignored.
         */
        @JvmStatic
        private fun dispatchSecondary(args: Array<Any?>): Any? {
            (args[0] as WithdrawToOwnerActivity).superOnStart()
            return null
        }

        /**
         * A null args[1] is accepted and changes no screen in changeScreen.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        private fun dispatchChangeScreen(args: Array<Any?>): Any? {
            (args[0] as WithdrawToOwnerActivity).changeScreen(args[1] as ScreenInformation<WithdrawScreen>?)
            return null
        }

        /**
         * Applies the same retry-or-close rule as a general error screen's result.
         */
        @JvmStatic
        private fun dispatchGeneralErrorResult(args: Array<Any?>): Any? {
            (args[0] as WithdrawToOwnerActivity).onGeneralErrorResult(args[1] as ActivityResult)
            return null
        }

        /**
         * Reached for every selector outside 1 to 4 and reads only args[0].
         */
        @JvmStatic
        private fun dispatchFallback(args: Array<Any?>): Any? {
            (args[0] as WithdrawToOwnerActivity).superOnPause()
            return null
        }

        // The character table of the hidden strings and its base.
        @JvmStatic
        private fun initCipherTables() {
            cipherChars = charArrayOf(
                '\u523f', '\u5215', '\u5222', '\u5228', '\u522b', '\u5268', '\u5238', '\u5223',
                '\u5235', '\u5229', '\u522d', '\u522f', '\u5221', '\u522e', '\u5236', '\u5227', '\u520e', '\u5214',
                '\u522a', '\u5234', '\u522c', '\u5225', '\u5205', '\u5232', '\u5230'
            )
            cipherChar = '\u67d9'
        }

        // The keys and the byte table of the hidden strings.
        @JvmStatic
        private fun initCipherKeys() {
            cipherIndex = 1552198091
            cipherLength = -95737725
            cipherOffset = 714298870
            cipherBytes = byteArrayOf(100, 12, 20, 10, 10, 21, 4)
        }
    }
}
