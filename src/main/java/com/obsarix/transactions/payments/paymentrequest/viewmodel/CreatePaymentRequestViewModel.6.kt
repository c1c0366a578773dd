/*
 * Runs the create-payment-request flow. The entry, amount, text and confirm fragments attach to
 * this view model and report back to it. It writes recipient, amount and model data into the
 * shared PaymentStateHandler object through PaymentRequestModelFactory, then picks the next
 * NavigationStep. The recipient type, the beneficiary map's soft PIN flag, the biometric flag and
 * the KYC level decide whether control goes to a soft PIN screen, a biometric check, a KYC
 * downgrade or a direct send. Sent requests are saved in PaymentRequestRepository, and failures
 * become error steps. navigationContext must be set before any callback, and the text-fragment
 * callback first runs a reflective state check kept in static fields.
 */
package com.obsarix.transactions.payments.paymentrequest.viewmodel

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import java.lang.reflect.Method
import java.util.ArrayList
import runtime.RuntimeClassResolver

/**
 * Serves as the container for the number, amount, text and confirm fragments, so each fragment
 * calls back into this one instance. Navigation decisions are made here, and the injected
 * navigator turns each NavigationStep into a fragment, title or tracking name.
 */
public class CreatePaymentRequestViewModel(
    var config: Lazy<AppConfig> = inject(),
    private val paymentRequestNavigator: PaymentRequestNavigator,
    private val requestNotificationProvider: RequestNotificationProvider,
    private val navigationManager: NavigationManager,
    private val paymentRequestModelFactory: PaymentRequestModelFactory,
    private val previewTransactionFragment: PreviewTransactionFragment,
    private val paymentRequestRepository: PaymentRequestRepository,
    private val rxSchedulers: RxSchedulers,
    private val textContainer: EnterTextContainerImpl
) : ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    EnterTextFragment.EnterTextContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    /**
     * Every navigate and onAttachFragment call goes through this, so it must be assigned before
     * any fragment callback arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var navigationContext: NavigationContext
    public val logger: Logger = Logger<CreatePaymentRequestViewModel>()

    /**
     * Each onAttachFragment overload hands the fragment to navigationContext unchanged, so
     * fragment tracking lives there rather than in this class.
     */
    override fun onAttachFragment(fragment: AmountFragment) {
        navigationContext.onAttachFragment(fragment)
    }

    override fun onAttachFragment(fragment: EnterNumberFragment) {
        navigationContext.onAttachFragment(fragment)
    }

    override fun onAttachFragment(fragment: ConfirmTransactionFragment) {
        navigationContext.onAttachFragment(fragment)
    }

    /**
     * Unlike the other overloads this is not an override, because EnterPinFragment is not one of
     * the implemented container interfaces; callers must reach it through this class type
     * directly.
     */
    fun onAttachFragment(fragment: EnterPinFragment) {
        navigationContext.onAttachFragment(fragment)
    }

    override fun onAttachFragment(fragment: EnterTextFragment) {
        navigationContext.onAttachFragment(fragment)
    }

    override fun onEnterNumber(enterNumberDetails: EnterNumberDetails) {
        // Stores the recipient MSISDN on the shared serializable object before the model is built,
        // so later steps that read PaymentStateHandler see the same recipient.
        PaymentStateHandler.getInstance().paymentRequestSerializableObject.setReceipient(MSISDN(enterNumberDetails.receipientPhoneNumber))
        // Builds the payment request data as a PULL_MONEY request from the entered details; the
        // result is read back through the factory and the shared state, not from a return value.
        paymentRequestModelFactory.buildPaymentRequestData(
            enterNumberDetails,
            PaymentRequestType.PULL_MONEY
        )
        // The alias check runs only when aliasing is enabled in config and the entered number
        // differs from the AISRECIPIENT tracking key; in every other case the flow simply steps
        // forward.
        if (config.value.commonConfig.isPhonenumberAliasEnabled && !enterNumberDetails.receipientPhoneNumber.equals(
                TrackingDataKey.AISRECIPIENT
            )
        ) {
            // The lookup key is the signed-in user's country-code formatted MSISDN, so the alias
            // map must be keyed in that same format for a match.
            val currentAlias: String = UserManager.getInstance().signedInUserProfile.msisdn.countryCodeFormattedMsisdn
            val aliasMap: HashMap<String?, String?> = config.value.commonConfig.getAlias()
            // If the current user has a non-null alias, phone verification is inserted with that
            // alias and the entered recipient number. For example, a map entry for the user's
            // formatted number leads to PhoneVerificationStep, while a missing or null entry falls
            // through to the forward step.
            if (aliasMap[currentAlias] != null) {
                navigationContext.navigate(
                    PaymentRequestNavigationStep.PhoneVerificationStep(
                        aliasMap[currentAlias],
                        enterNumberDetails.receipientPhoneNumber
                    )
                )
                // The return prevents the forward navigation below from running after the
                // verification step has been pushed.
                return
            }
        }
        navigationContext.navigate(PaymentRequestStepForward)
    }

    override fun onAddContact() {
        navigationContext.navigate(AddContactStep)
    }

    /**
     * Delegates to the navigator's getStepFragment, whose Int result is used as the page title for
     * the step.
     */
    override fun getPageTitle(step: NavigationStep): Int {
        return paymentRequestNavigator.getStepFragment(step)
    }

    /**
     * Tracking names come from PageTrackingNameProvider, which gets the navigator so it can
     * resolve the step itself; a null result is allowed.
     */
    override fun getPageAnalyticsId(step: NavigationStep): String? {
        return PageTrackingNameProvider.getpageTrackingName(step, paymentRequestNavigator)
    }

    /**
     * The fragment for each step is built by the navigator, so adding a step means extending the
     * navigator, not this method.
     */
    override fun createFragment(navigationStep: NavigationStep): Fragment {
        return paymentRequestNavigator.buildFragment(navigationStep)
    }

    override fun onAmountEntered(amount: Double) {
        // Rebuilds the shared PULL_MONEY model with the new amount before branching, so every path
        // below sees the updated amount.
        buildPaymentRequestModel(PaymentRequestType.PULL_MONEY, amount)
        // Three cases follow. An MSISDN recipient that needs a soft PIN goes to the soft PIN step.
        // A non-MSISDN recipient that needs a soft PIN gets the keyboard-hidden soft PIN screen.
        // When no soft PIN is needed, the flow goes to TransactionStep whatever the recipient
        // type.
        if (paymentRequestModelFactory.isRecipientAMSISDN &&
            UserManager.getInstance().getBeneficiaryMap(ProductTypeConstants.CORE_PRODUCT_TYPE)
                .isSoftPINNeeded
        ) {
            navigationContext.navigate(SoftPinTransactionStep)
        } else if (!paymentRequestModelFactory.isRecipientAMSISDN && UserManager.getInstance()
                .getBeneficiaryMap(ProductTypeConstants.CORE_PRODUCT_TYPE).isSoftPINNeeded
        ) {
            // Only the non-MSISDN soft PIN path tags the enter-PIN event here, before the soft PIN
            // screen is presented.
            TealiumHelper.tagEventEnterPin(ScreenNames.PR_COMMENT)
            softPinCheckBeforeSendPaymentRequest()
        } else {
            navigationContext.navigate(TransactionStep)
        }
    }

    override fun onAccountEntered(accountNumber: String) {
        // Reuses the amount already stored in the shared object. The non-null cast throws if that
        // object is not a TransactionRequestEvent or has no transaction model, so the amount step
        // must have run first.
        buildPaymentRequestModel(
            PaymentRequestType.PULL_MONEY,
            ((PaymentStateHandler.getInstance().paymentRequestSerializableObject as? TransactionRequestEvent)?.transactionModel as TransactionModel).amount.doubleValue()
        )
        //Check if the user needs to enter a soft pin for this beneficiary
        if (paymentRequestModelFactory.isRecipientAMSISDN &&
            UserManager.getInstance()
                .getBeneficiaryMap(ProductTypeConstants.CORE_PRODUCT_TYPE).isSoftPINNeeded
        ) {
            // Only MSISDN recipients needing a soft PIN are diverted here; every other case is
            // routed by systemAction.
            navigationContext.navigate(SoftPinTransactionStep)
        } else {
            //Once the user has entered the account number and amount, we should navigate to the
            // confirm transaction step to show them the details they have entered.
            systemAction()
        }
    }

    private fun systemAction() {
        // The recipient counts as MSISDN when OptionalValue wraps a present recipientMSISDN taken
        // from the shared transaction model; any missing link in the safe-call chain gives an
        // absent value.
        val isMsisdnRecipient: Boolean = OptionalValue(
            (PaymentStateHandler.getInstance().paymentRequestSerializableObject as? TransactionRequestEvent?)?.transactionModel?.transactionRecipient
                .recipientMSISDN
        ).isPresent
        // Kotlin binds && tighter than ||, so this reads as biometrics enabled OR (MSISDN
        // recipient AND KYC level 32). With biometrics off, an MSISDN recipient at level 32 still
        // takes the biometric path.
        if (UserManager.getInstance()
                .getUserProfile().isClaroBiometricAuthEnabled || isMsisdnRecipient && 32 == SimSwapMPinPrimerView.getmContext()
                .getKycLevel()
        ) {
            // At KYC level 32 the primer flag on the SimSwapMPinPrimerView context is cleared
            // before the biometric check, whichever half of the condition matched.
            if (32 == SimSwapMPinPrimerView.getmContext().getKycLevel()) {
                SimSwapMPinPrimerView.getmContext().setPrimer(false)
            }
            // Both tracking events, including the success state, are sent before
            // biometricsCheckBeforeSendPaymentRequest runs.
            TealiumHelper.tagEvents("click. biometrics.continue", TrackingValues(), null)
            TealiumHelper.tagEvents(
                "BiometricAuth",
                TrackingValues().put("state", "success"),
                null
            )
            biometricsCheckBeforeSendPaymentRequest()
        } else if (isMsisdnRecipient && UserProfile.KYC_LEVEL_TWO == UserManager.getInstance()
                .userProfileKycValue
        ) {
            // Reached only when biometrics did not match, the recipient is an MSISDN and the
            // stored KYC value equals KYC_LEVEL_TWO; all other cases send directly.
            simSwapSendPaymentRequest()
        } else {
            sendPaymentRequest()
        }
    }

    private fun simSwapSendPaymentRequest() {
        try {
            val currentUser: UserProfile = getInstance().getUserProfile()
            // A level-two user is lowered to KYC_LEVEL_ONE and the profile is stored again, so
            // later reads of the stored profile see level one. Users at other levels are left
            // unchanged.
            if (UserProfile.KYC_LEVEL_TWO == currentUser.kycLevel) {
                currentUser.kycLevel = UserProfile.KYC_LEVEL_ONE
                getInstance().storeUserProfile(currentUser)
            }
            // Steps forward after the possible downgrade; any exception from reading or storing
            // the profile skips this and goes to the error step below.
            navigationContext.navigate(PaymentRequestStepForward)
        } catch (e: Exception) {
            logger.log("Creating sender account failed")
            logger.log(e.toString())
            // Pass the enter pin flag as false as the user has not entered a pin
            navigationContext.navigate(EnterPinErrorStep(getFailureReason(e), false))
        }
    }


    fun softPinCheckBeforeSendPaymentRequest() {
        // Wrapped in a Runnable so the soft PIN screen is only presented when hideKeyboard runs
        // it.
        val runnable = Runnable {
            ScreenManager.presentScreen(
                EnterSoftPinView.getAuthModel4EnterSoftPinView(getMySkt()),
                object : UINavigationListener {
                    // Back goes to whatever UserManager.pinFlowBackStep holds at that moment,
                    // which onSoftPinCheckBeforeTransaction sets beforehand.
                    override fun onBack() {
                        navigationContext.navigate(UserManager.pinFlowBackStep)
                    }

                    // A result code of -1 means success and sends the request. Any other code
                    // becomes an EnterPinErrorStep built from the code and message, with the
                    // entered-PIN flag true because the user did enter a PIN.
                    override fun onSuccess(i: Int, b: Boolean, s: String?) {
                        when (i) {
                            -1 -> sendPaymentRequest()
                            else -> {
                                navigationContext.navigate(
                                    EnterPinErrorStep(getFailureReason(i, s), true)
                                )
                            }
                        }
                    }
                }
            )
        }
        // The ConfigProvider is obtained with the current top activity from ScreenManager, and it
        // is the one that runs the runnable.
        ConfigProvider.getInstance(
            context,
            ScreenManager.getInstance().topActivity()
        ).hideKeyboard(runnable)
    }

    /**
     * Here we have the getter method to retrieve the sktProvider object
     */
    fun getMySkt(): SktProvider? {
        // Created once and cached, so later calls return the same instance even if the payment
        // request model changes afterwards.
        if (mySkt == null) {
            mySkt = SktProvider()
            mySkt!!._productTypeId = ProductTypeConstants.CORE_PRODUCT_TYPE
            // On the first call paymentRequestModel must be non-null and its recipient must be an
            // MsisdnBeneficiary; otherwise the !! or the cast throws before mySkt is returned.
            mySkt!!.setBeneficiaryMsisdn((paymentRequestModel!!.recipient!! as MsisdnBeneficiary).msisdn)
            mySkt!!.setTransactionNumber(null)
        }
        return mySkt
    }

    fun onConfirmPin(enteredPin: String?, financialTransactionRequest: ForwardStepEvent?) {
        try {
            // Each cast and safe call yields null instead of throwing when the event or request
            // has an unexpected type, and the nulls then flow into the requests below.
            val financialTransactionEvent = financialTransactionRequest as? TransactionRequestEvent?
            val paymentRequestSerializableObject =
                financialTransactionEvent?.transactionRequest as? PaymentRequestSerializableObject
            // The entered soft PIN is written into the shared model itself before the send request
            // is built from it, so the model keeps the PIN after this call.
            val requestModel = paymentRequestSerializableObject?.paymentRequestModel
                ?.apply {
                    this.softPin = enteredPin
                }?.let {
                    paymentRequestModelFactory
                        .buildSendMonetoryRequest(it)
                }
            // Sends the request and takes the first emitted response; with no request model the
            // response stays null.
            val createPaymentRequestResponse =
                requestModel?.let { UnsignedFinancialTransactionSender.createPaymentRequest(it) }
                    ?.nonBlockingFirst()
            val paymentRequest: PaymentRequest = PaymentRequest()
            // If the response is not PaymentRequestTries or lacks mPaymentRequest, every field
            // copied below is set to null rather than failing.
            val paymentRequestTries =
                createPaymentRequestResponse as? PaymentRequestTries?
            paymentRequest.setRequestID(paymentRequestTries
                ?.mPaymentRequest?.getRequestID())
            paymentRequest.setLocalId(paymentRequestTries
                ?.mPaymentRequest?.getLocalId())
            paymentRequest.setStatus(paymentRequestTries
                ?.mPaymentRequest?.getStatus())
            paymentRequest.setTransactionAmount(paymentRequestTries
                ?.mPaymentRequest?.getTransactionAmount())
            paymentRequest.setRejectURL(paymentRequestTries
                ?.mPaymentRequest?.getRejectURL())
            paymentRequest.setPaymentURL(paymentRequestTries
                ?.mPaymentRequest?.getPaymentURL())
            paymentRequest.setNotificationFullURL(paymentRequestTries
                ?.mPaymentRequest
                ?.getNotificationFullURL())
            paymentRequest.setTransactionMessage(paymentRequestTries
                ?.mPaymentRequest
                ?.getTransactionMessage())
            paymentRequest.setRequestDescription(paymentRequestTries
                ?.mPaymentRequest
                ?.getRequestDescription())
            paymentRequest.setNotificationMSISDN(paymentRequestTries
                ?.mPaymentRequest
                ?.getNotificationMSISDN())
            paymentRequest.setInitMsisdn(paymentRequestTries
                ?.mPaymentRequest?.getInitMsisdn())
            paymentRequest.setSourceAccountNumber(paymentRequestTries
                ?.mPaymentRequest
                ?.getSourceAccountNumber())
            paymentRequest.setNotificationFullURL(paymentRequestTries
                ?.mPaymentRequest
                ?.getNotificationFullURL())
            paymentRequest.setTransactionID(paymentRequestTries
                ?.mPaymentRequest
                ?.getTransactionID())
            paymentRequest.setTransactionDate(paymentRequestTries
                ?.mPaymentRequest
                ?.getTransactionDate())
            // For AIS users the notification MSISDN and source account are also kept in
            // TealiumHelper fields for later tracking.
            if (ProvideUserInfo.isAIS()) {
                TealiumHelper.hutchPRecipient =
                    paymentRequest.getNotificationMSISDN()
                TealiumHelper.ais2PRecipient = paymentRequest.getSourceAccountNumber()
            }
            // Saved before the notification is built, so the repository holds the request even if
            // notification extraction or sending throws.
            paymentRequestRepository.savePaymentRequest(paymentRequest)
            // The notification is derived from the saved copy, and its notificationMSISDN supplies
            // the recipient passed below.
            val paymentRequestNotification: PaymentRequestNotification =
                requestNotificationProvider.extractPaymentRequestNotification(paymentRequest)
            //For recipient pay now flow, notification msisdn and sender account
            val recipientMSISDN: OptionalValue =
                paymentRequestNotification.notificationMSISDN
            // The sender account number comes from the original request model's source account,
            // not from the response, and is absent when any link is null.
            val senderAccountNumber = OptionalValue(
                (paymentRequestSerializableObject
                        as? PaymentRequestSerializableObject)
                    ?.paymentRequestModel?.sourceAccount
                    ?.getAccountNumber()
            )
            // Rx schedulers are passed in so the provider can choose the threads used for sending
            // the notification.
            requestNotificationProvider.sendPaymentRequestNotification(
                paymentRequestNotification,
                rxSchedulers,
                recipientMSISDN,
                senderAccountNumber
            )
            // Reached only if every step above returned without throwing.
            navigationContext.navigate(TransactionCompleteNavigationStep)
        } catch (e: RuntimeException) {
            // RuntimeException is caught before Exception, so runtime failures never reach the
            // generic branch. One with a cause is shown as a network error, and one without a
            // cause is replaced by a fresh RuntimeException.
            if (e.cause != null) {
                navigationContext.navigate(TransactionErrorStep(NetworkErrorText()))
            } else {
                navigationContext.navigate(TransactionErrorStep(RuntimeException()))
            }
        } catch (e: Exception) {
            // Checked exceptions are handed to the error step unchanged.
            navigationContext.navigate(TransactionErrorStep(e))
        }
    }

    override fun onConfirmTransactionCancelled() {
        // Cancelling opens the other-options step with the cancel-dialog key rather than leaving
        // the flow.
        navigationContext.navigate(OtherOptionsStep("aispr_cancelTransactionDialog"))
    }

    override fun onConfirmTransaction(financialTransactionEvent: ForwardStepEvent?) {
        // A non-matching event type becomes null, and the preview step is then built from a null
        // request.
        val financialTransactionEvent = financialTransactionEvent as? TransactionRequestEvent?

        val transactionStep: NavigationStep = buildTransactionPreviewStep(
            (financialTransactionEvent?.transactionRequest as? UnsignedFinancialTransactionClientObject)?: null,
            config.value.applicationRegion.defaultProvider.getProviderId()
        )
        // Every preview step except SoftPinTransactionPreviewStep is navigated to directly; that
        // one instead tags the enter-PIN event and runs the soft PIN check without navigating.
        if (transactionStep != SoftPinTransactionPreviewStep) {
            navigationContext.navigate(transactionStep)
        } else {
            TealiumHelper.tagEventEnterPin(ScreenNames.PR_COMMENT)
            softPinTransactionCheck()
        }
    }

    override fun onRequestComplete(paymentRequestEvent: ForwardRequestEvent?) {
        // The model carried by the completed event replaces the one in shared state, so later
        // steps use the latest model.
        val paymentRequestEvent = paymentRequestEvent as? CreatePaymentRequestEvent?
        paymentRequestEvent?.paymentRequestModel
            ?.let {
                PaymentStateHandler.getInstance().paymentRequestSerializableObject.setPaymentRequestModel(it)
            }

        // MSISDN recipients needing a soft PIN stop at the preview step, which collects the PIN
        // before sending; every other recipient is sent immediately.
        if (paymentRequestModelFactory.isRecipientAMSISDN &&
            UserManager.getInstance()
                .getBeneficiaryMap(ProductTypeConstants.CORE_PRODUCT_TYPE).isSoftPINNeeded
        ) {
            navigationContext.navigate(PaymentRequestPreviewStep)
        } else {
            // The request type is forced to PULL_MONEY on the event's model, and a missing model
            // throws RuntimeException before anything is sent.
            UnsignedFinancialTransactionSender.createPaymentRequest(
                UnsignedFinancialTransactionClientObject(
                    paymentRequestModel = paymentRequestEvent?.paymentRequestModel?.apply {
                        this.paymentRequestType = PaymentRequestType.PULL_MONEY
                    } ?: throw RuntimeException("Payment Request Model is Null")
                )
            )
                .observeOnMain()
                .subscribe(
                    { response ->
                        val paymentRequest: Observable<PaymentRequest> = response.paymentRequest
                        // The outer response is observed on the main thread, and its inner
                        // paymentRequest stream is observed on IO, where the request is saved.
                        paymentRequest.observeOnIO()
                            .subscribe(
                                { mPaymentRequest ->
                                    paymentRequestRepository.savePaymentRequest(mPaymentRequest)
                                    // Navigation happens inside the IO subscription, after the
                                    // repository save has returned.
                                    navigationContext.navigate(TransactionCompleteNavigationStep)
                                },
                                { throwable ->
                                    throw throwable
                                }
                            )
                    },
                    { t ->
                        if (t is RetrofitException) {
                            // Only RetrofitException errors navigate to an error step, built from
                            // the HTTP code and the localized message; other errors end the flow
                            // with no navigation.
                            navigationContext.navigate(
                                TransactionErrorStep(
                                    getFailureReason(
                                        (t as RetrofitException).getHttpCode(),
                                        (t.asRetrofitException()
                                            .getExceptionMessageObject() as ExceptionMessage?)!!.getLocalizedMessage()
                                    )
                                )
                            )
                        }
                    }
                )
        }
    }

    /**
     * Callers ignore the return value; its real work is the factory call, whose data ends up in
     * the shared PaymentStateHandler object.
     */
    private fun buildPaymentRequestModel(
        paymentRequestType: PaymentRequestType,
        amount: Double
    ): TransactionRequestEvent{
        paymentRequestModelFactory.buildPaymentRequestData(paymentRequestType, amount)
        // Returns the shared serializable object, so every caller gets the same instance rather
        // than a copy.
        return PaymentStateHandler.getInstance().paymentRequestSerializableObject
    }

    override fun onSoftPinCheckBeforeTransaction() {
        // Setting the back step first means a back press on the soft PIN screen returns to the
        // soft PIN preview step.
        UserManager.getInstance().pinFlowBackStep = PaymentRequestSoftPinPreviewStep
        softPinTransactionCheck()
    }

    /**
     * Reuses the stored runtime check state while its timestamp is fresh, otherwise rebuilds and
     * stores it, validates it, and then forwards to the text container.
     */
    override fun onTextFragmentViewCreated() {
        val unusedRemainder = 2 % 2
        // branchState keeps the counter modulo 128; for example, branchCounter 4 gives 129 and
        // branchState 1.
        val entryCounter = branchCounter + 125
        branchState = entryCounter % 128
        if (entryCounter % 2 == 0) {
            throw NullPointerException()
        }
        // Local copy of the seed array used for decodeNameFromSeeds, which writes each decoded
        // name into a one-element array.
        val seeds = nameSeeds
        // Freshness depends on a static long field on a class found through RuntimeClassResolver;
        // a stored -1 means no state has been built yet.
        val cacheIsFresh: Boolean = try {
            val timestampHolder = RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                433 - TextUtils.lastIndexOf("", '0', 0),
                ((ViewConfiguration.getEdgeSlop() shr 16) + 58961).toChar(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 67
            ) as Class<*>
            val timestampFieldName = arrayOfNulls<Any>(1)
            // The field name is decoded into slot zero of the array and read back with a cast, the
            // same pattern every reflective lookup here uses.
            decodeNameFromSeeds(seeds[33], seeds[33], seeds[117].toInt(), timestampFieldName)
            val cachedTimestamp = timestampHolder.getField(timestampFieldName[0] as String).getLong(null)
            if (cachedTimestamp == -1L) {
                false
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(52999 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(727 - Color.alpha(0), charArrayOf(), clockMethodName)
                // The cache counts as fresh while stored time plus 2034 is not below the current
                // clock value. For example, stored 1000 and clock 3000 give 3034, not less than
                // 3000, so fresh; clock 4000 makes it stale.
                !(cachedTimestamp + 2034L < (clockClass.getDeclaredMethod(clockMethodName[0] as String)
                    .invoke(null) as Long))
            }
        } catch (e: Exception) {
            // Any reflective failure in the freshness check is replaced by a RuntimeException with
            // no cause.
            throw RuntimeException()
        }

        val state: Array<Any?>
        // On a fresh cache the state stored in the static field is unwrapped and reused; otherwise
        // it is rebuilt, stored and stamped with the current time.
        if (cacheIsFresh) {
            val refreshCounter = branchCounter + 11
            branchState = refreshCounter % 128
            // Both branches below read the same stored field and unwrap it the same way; they
            // differ only in how the holder class is resolved and in the key arguments.
            val cachedState: Any?
            if (refreshCounter % 2 == 0) {
                val length = PointF.length(0.0f, 0.0f)
                val stateHolder = RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 434,
                    (Color.green(0) + 58961).toChar(),
                    KeyEvent.keyCodeFromString("") + 67
                ) as Class<*>
                val stateFieldName = arrayOfNulls<Any>(1)
                decodeNameFromSeeds((-seeds[80]).toByte(), seeds[38], seeds[29].toInt(), stateFieldName)
                val storedState = stateHolder.getField(stateFieldName[0] as String).get(null)
                cachedState = try {
                    // The key is produced by a reflective int method taking three ints; this
                    // branch passes 1 and 121 after the shared first argument.
                    val keyArgs = arrayOf<Any?>(2012199785, 1, 121)
                    // Methods are cached in RuntimeClassResolver.methodCache under fixed integer
                    // ids. A miss resolves the method by reflection and stores it, and later calls
                    // with the same id skip the lookup.
                    var keyMethod = RuntimeClassResolver.methodCache.get(1450862974)
                    if (keyMethod == null) {
                        val keyHolder = RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                            TextUtils.indexOf("", "", 0, 0) + 434,
                            (58961 - View.combineMeasuredStates(0, 0)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 67
                        ) as Class<*>
                        val keyMethodName = arrayOfNulls<Any>(1)
                        decodeNameFromSeeds((-seeds[80]).toByte(), 68.toByte(), seeds[120].toInt(), keyMethodName)
                        keyMethod = keyHolder.getMethod(
                            keyMethodName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        RuntimeClassResolver.methodCache.put(1450862974, keyMethod)
                    }
                    // The stored state and the computed key are passed together to the unwrap
                    // method below.
                    val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    val unwrapArgs = arrayOf<Any?>(storedState, key)
                    var unwrapMethod = RuntimeClassResolver.methodCache.get(1075593541)
                    if (unwrapMethod == null) {
                        // The unwrap method is looked up by the literal name "CipherOutputStream"
                        // on a resolved class, taking an Object array and an int.
                        unwrapMethod = (RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                            KeyEvent.normalizeMetaState(0) + 2716,
                            (59107 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            25 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>)
                            .getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        RuntimeClassResolver.methodCache.put(1075593541, unwrapMethod)
                    }
                    (unwrapMethod as Method).invoke(null, *unwrapArgs)
                } catch (e: Throwable) {
                    // Reflective calls wrap the callee's exception, so throwing its cause passes
                    // the original exception to the caller instead of the wrapper.
                    throw e.cause ?: e
                }
            } else {
                val holderId = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 434
                val complexToFloat = TypedValue.complexToFloat(0)
                val stateHolder = RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                    holderId,
                    (58961 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                    67 - KeyEvent.normalizeMetaState(0)
                ) as Class<*>
                val stateFieldName = arrayOfNulls<Any>(1)
                decodeNameFromSeeds((-seeds[80]).toByte(), seeds[38], seeds[29].toInt(), stateFieldName)
                val storedState = stateHolder.getField(stateFieldName[0] as String).get(null)
                cachedState = try {
                    // Same key method as the other branch, but with arguments 0 and 17, the same
                    // pair used later for the slot key.
                    val keyArgs = arrayOf<Any?>(2012199785, 0, 17)
                    var keyMethod = RuntimeClassResolver.methodCache.get(1450862974)
                    if (keyMethod == null) {
                        val keyHolderId = KeyEvent.getModifierMetaStateMask().toByte() + 435
                        val keyHolderChar = (Color.blue(0) + 58961).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val keyHolder = RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                            keyHolderId,
                            keyHolderChar,
                            68 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        ) as Class<*>
                        val keyMethodName = arrayOfNulls<Any>(1)
                        decodeNameFromSeeds((-seeds[80]).toByte(), 68.toByte(), seeds[120].toInt(), keyMethodName)
                        keyMethod = keyHolder.getMethod(
                            keyMethodName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        RuntimeClassResolver.methodCache.put(1450862974, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    val unwrapArgs = arrayOf<Any?>(storedState, key)
                    var unwrapMethod = RuntimeClassResolver.methodCache.get(1075593541)
                    if (unwrapMethod == null) {
                        unwrapMethod = (RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 2716,
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 59107).toChar(),
                            TextUtils.indexOf("", '0') + 26
                        ) as Class<*>)
                            .getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        RuntimeClassResolver.methodCache.put(1075593541, unwrapMethod)
                    }
                    (unwrapMethod as Method).invoke(null, *unwrapArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The unwrapped value must be an Object array; any other type makes this cast throw.
            state = try {
                cachedState as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The rebuild needs a Context, obtained from a reflectively named static method; when
            // it returns non-null, its application context is used.
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(63438 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeString(Color.red(0) + 32203, charArrayOf(), contextMethodName)
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            val identityClassName = arrayOfNulls<Any>(1)
            decodeString(65479 - KeyEvent.keyCodeFromString(""), charArrayOf(), identityClassName)
            val identityClass = Class.forName(identityClassName[0] as String)
            val identityMethodName = arrayOfNulls<Any>(1)
            decodeString(62533 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(), identityMethodName)
            // An int identity value is computed for this view model and passed to the builder, so
            // the built state is tied to this instance.
            val identityValue = identityClass.getMethod(identityMethodName[0] as String, Any::class.java)
                .invoke(null, this) as Int
            state = try {
                // Builder arguments are the context, the identity value, 0 and the same shared
                // constant used by the key calls above.
                val buildArgs = arrayOf<Any?>(context, identityValue, 0, 2012199785)
                var buildMethod = RuntimeClassResolver.methodCache.get(-600624017)
                if (buildMethod == null) {
                    val builderId = 19934 - Color.green(0)
                    val builderChar = View.MeasureSpec.getSize(0).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val builderClass = RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                        builderId,
                        builderChar,
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 73
                    ) as Class<*>
                    val keys = nameKeys
                    val buildMethodName = arrayOfNulls<Any>(1)
                    decodeNameFromKeys(37.toByte(), keys[12].toInt(), keys[9], buildMethodName)
                    buildMethod = builderClass.getMethod(
                        buildMethodName[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    RuntimeClassResolver.methodCache.put(-600624017, buildMethod)
                }
                (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val stateHolder = RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                KeyEvent.getModifierMetaStateMask().toByte() + 435,
                (TextUtils.getCapsMode("", 0, 0) + 58961).toChar(),
                67 - KeyEvent.getDeadChar(0, 0)
            ) as Class<*>
            val stateFieldName = arrayOfNulls<Any>(1)
            decodeNameFromSeeds((-seeds[80]).toByte(), seeds[38], seeds[29].toInt(), stateFieldName)
            // The new state is written to the same static field the fresh path reads, so the next
            // call can reuse it.
            stateHolder.getField(stateFieldName[0] as String).set(null, state)
            // The current time is read the same way as in the freshness check, and again any
            // failure becomes a bare RuntimeException.
            val currentTime: Long = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(View.resolveSizeAndState(0, 0, 0) + 52999, charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val uptimeMillis = SystemClock.uptimeMillis()
                val clockMethodId = 728 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(clockMethodId, charArrayOf(), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestamp: Long = currentTime
            val timestampHolderId = 433 - ImageFormat.getBitsPerPixel(0)
            val timestampHolderChar = (KeyEvent.normalizeMetaState(0) + 58961).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val timestampHolder = RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                timestampHolderId,
                timestampHolderChar,
                68 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            ) as Class<*>
            val timestampFieldName = arrayOfNulls<Any>(1)
            decodeNameFromSeeds(seeds[33], seeds[33], seeds[117].toInt(), timestampFieldName)
            // The timestamp is stored only after the state, so a failure between the two writes
            // leaves the old timestamp in place.
            timestampHolder.getField(timestampFieldName[0] as String).set(null, timestamp)
        }

        // The state array holds int arrays: index 0 holds the actual value, index 1 the expected
        // value, and index 4 the slot used for the key.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        // A match skips the report and goes straight to unwrapping with the slot key.
        if (actual == expected) {
            val slot = (state[4] as IntArray)[0]
            try {
                val keyArgs = arrayOf<Any?>(slot, 0, 17)
                var keyMethod = RuntimeClassResolver.methodCache.get(1450862974)
                if (keyMethod == null) {
                    val keyHolder = RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                        View.resolveSize(0, 0) + 434,
                        (58960 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        67 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ) as Class<*>
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decodeNameFromSeeds((-seeds[80]).toByte(), 68.toByte(), seeds[120].toInt(), keyMethodName)
                    keyMethod = keyHolder.getMethod(
                        keyMethodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    RuntimeClassResolver.methodCache.put(1450862974, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                // Unlike the fresh path, the whole state array is passed here together with the
                // key derived from slot state[4][0].
                val unwrapArgs = arrayOf<Any?>(state, key)
                var unwrapMethod = RuntimeClassResolver.methodCache.get(1075593541)
                if (unwrapMethod == null) {
                    unwrapMethod = (RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                        2715 - android.os.Process.getGidForName(""),
                        ((android.os.Process.myPid() shr 22) + 59107).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 26
                    ) as Class<*>)
                        .getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    RuntimeClassResolver.methodCache.put(1075593541, unwrapMethod)
                }
                (unwrapMethod as Method).invoke(null, *unwrapArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val list = ArrayList<Any?>()
            // On a mismatch the state is first passed to getAuthRequestContext and then to
            // isCompatVectorFromResourcesEnabled, and both results are added to the list.
            val authContext: Any? = try {
                val authArgs = arrayOf<Any?>(state)
                var authMethod = RuntimeClassResolver.methodCache.get(-1220561224)
                if (authMethod == null) {
                    authMethod = (RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                        2715 - MotionEvent.axisFromString(""),
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 59107).toChar(),
                        25 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    ) as Class<*>)
                        .getMethod("getAuthRequestContext", Array<Any>::class.java)
                    RuntimeClassResolver.methodCache.put(-1220561224, authMethod)
                }
                (authMethod as Method).invoke(null, *authArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            list.add(authContext)
            val compatResult: Any? = try {
                val compatArgs = arrayOf<Any?>(state)
                var compatMethod = RuntimeClassResolver.methodCache.get(-597609545)
                if (compatMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    compatMethod = (RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                        2717 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 59106).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 25
                    ) as Class<*>)
                        .getMethod("isCompatVectorFromResourcesEnabled", Array<Any>::class.java)
                    RuntimeClassResolver.methodCache.put(-597609545, compatMethod)
                }
                (compatMethod as Method).invoke(null, *compatArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            list.add(compatResult)
            // Because the constant's low 32 bits are zero, a non-negative difference keeps its low
            // 32 bits unchanged. For example, expected 5 and actual 3 give 6, so the mismatch
            // value is 6L xor the constant.
            val mismatch: Long = (expected xor actual).toLong() xor -0x4950c17100000000L
            // Updates branchState with the same modulo-128 step as on entry, before the report
            // call.
            val reportCounter = branchCounter + 51
            branchState = reportCounter % 128
            val reportParity = reportCounter % 2
            try {
                // The mismatch value and a second fixed long go to a static method whose class and
                // name are both decoded from nameKeys.
                val reportArgs = arrayOf<Any?>(mismatch, -1230029177L)
                val keys = nameKeys
                val reportClassName = arrayOfNulls<Any>(1)
                decodeNameFromKeys((-keys[2]).toByte(), keys[16].toInt(), (keys[134] + 1).toByte(), reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeNameFromKeys(keys[84], keys[26].toInt(), keys[26], reportMethodName)
                reportClass.getMethod(
                    reportMethodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                ).invoke(null, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the mismatch path runs the same slot-key unwrap as the matching
            // path, so both end in the same call.
            val slot = (state[4] as IntArray)[0]
            try {
                val keyArgs = arrayOf<Any?>(slot, 0, 17)
                var keyMethod = RuntimeClassResolver.methodCache.get(1450862974)
                if (keyMethod == null) {
                    val keyHolder = RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 434,
                        (58961 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 68
                    ) as Class<*>
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decodeNameFromSeeds((-seeds[80]).toByte(), 68.toByte(), seeds[120].toInt(), keyMethodName)
                    keyMethod = keyHolder.getMethod(
                        keyMethodName[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    RuntimeClassResolver.methodCache.put(1450862974, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                val unwrapArgs = arrayOf<Any?>(state, key)
                var unwrapMethod = RuntimeClassResolver.methodCache.get(1075593541)
                if (unwrapMethod == null) {
                    unwrapMethod = (RuntimeClassResolver.isCompatVectorFromResourcesEnabled(
                        2716 - Color.red(0),
                        (59106 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        25 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>)
                        .getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    RuntimeClassResolver.methodCache.put(1075593541, unwrapMethod)
                }
                (unwrapMethod as Method).invoke(null, *unwrapArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Forwarded to the text container only after the check above finishes without throwing.
        textContainer.onTextFragmentViewCreated()
    }

    /**
     * Static state shared by every instance of this view model, so the cached state and branch
     * counters outlive a single screen.
     */
    companion object {
        /**
         * lateinit, so it must be assigned before onTextFragmentViewCreated reads it, or that read
         * throws.
         */
        private lateinit var nameSeeds: ByteArray
        /**
         * Read as the base for each counter step; the results are written to branchState.
         */
        private var branchCounter = 0
        private var branchState = 0
    }
}
