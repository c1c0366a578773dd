/*
 * Backs a QR code screen. It keeps the selected operation and an optional amount in saved state,
 * and rebuilds the shared QR bitmap on an IO coroutine each time the amount changes. It reports
 * every generation and every gallery save as a BI event. Subclasses supply the bitmap generator,
 * the availability state and the transaction type. The amount drives both the bitmap and the
 * add/change action button. A gallery save needs a generated bitmap and a current MSISDN, and its
 * result is shown through the toast LiveData.
 */
package com.obsarix.qrCode.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.qrCode.ui.QrCodeActivity
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.CurrencyLabelPosition
import com.obsarix.shared.customviews.ToastView
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.QRType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.FileUtils
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class AbstractQrCodeViewModel(
    savedStateHandle: SavedStateHandle,
    val sessionRepository: AbstractSessionRepository,
    protected val biReporting: BIReporting,
    private val configurationRepository: ConfigurationRepository
) : ViewModel() {
    /**
     * Both variants carry the current operator, so the view gets the user even when the info is to
     * be hidden.
     */
    sealed class UserInfoEvent {
        data class ShowUserInfo(val user: User?) : UserInfoEvent()
        data class HideUserInfo(val user: User?) : UserInfoEvent()
    }

    enum class QrCodeState {
        LOADING,
        AVAILABLE,
        NOT_AVAILABLE,
        ERROR
    }

    data class QRBitmapInfo(val merchantName: String?)

    sealed class QrActionButton {
        object AddAmount : QrActionButton() {
            val addAmountStr = TextResource(R.string.qrCode_share_addAmount)
        }

        object ChangeAmount : QrActionButton() {
            val changeAmountStr = TextResource(R.string.qrCode_share_changeAmountButton)
            val removeAmountStr = TextResource(R.string.qrCode_share_removeAmountButton)
        }
    }


    companion object {
        const val MY_QR_CODE_WIDTH = 1000
        const val MY_QR_CODE_HEIGHT = 1000
    }


    /**
     * Restored from saved state under "key_checked_id" and defaulting to the scan operation, so
     * the selected tab survives process recreation.
     */
    private val _operationId =
        savedStateHandle.getLiveData("key_checked_id", R.id.operationScan)

    val operationId: LiveData<Int>
        get() = _operationId

    /**
     * A null amount means a static QR and any value means a dynamic one; the value is kept in
     * saved state like the operation.
     */
    private val _qrCodeAmount =
        savedStateHandle.getLiveData("KEY_AMOUNT", null as Double?)

    val qrCodeAmount: LiveData<Double?>
        get() = _qrCodeAmount

    // Regenerates the shared QR code off the main thread whenever the amount changes.
    open val qrCode: LiveData<Bitmap> = MediatorLiveData<Bitmap>().also { data ->
        data.addSource(qrCodeAmount) { amount ->
            viewModelScope.launch(Dispatchers.IO) {
                // The generate event is sent before the bitmap is built, so it is reported even if
                // generation fails.
                reportGenerateOperation(amount)
                val qrCode = generateSharedQrCode(amount)
                // postValue is used because this runs on an IO thread, where setValue would throw.
                data.postValue(qrCode)
            }
        }
    }

    /**
     * Evaluated once at construction, so later changes to the operator or to shouldShowUserInfo
     * are not reflected.
     */
    val _showUserInfo =
        MutableLiveData<UserInfoEvent>().apply {
            val currentOperator = sessionRepository.getCurrentOperator()
            value =
                if (configurationRepository.shouldShowUserInfo()) UserInfoEvent.ShowUserInfo(
                    currentOperator
                ) else UserInfoEvent.HideUserInfo(currentOperator)
        }

    val showUserInfo: LiveData<UserInfoEvent>
        get() = _showUserInfo

    private val _showQrToast = MutableLiveData<ToastView.Type>()
    val showQrToast: LiveData<ToastView.Type>
        get() = _showQrToast

    private val _qrBitmapInfo = MutableLiveData<QRBitmapInfo>()
    val qrBitmapInfo: LiveData<QRBitmapInfo>
        get() = _qrBitmapInfo

    /**
     * For example, an amount of 50.0 yields ChangeAmount and null yields AddAmount.
     */
    val qrActionButton: LiveData<QrActionButton> = qrCodeAmount.map { amount ->
        when (amount) {
            null -> QrActionButton.AddAmount
            else -> QrActionButton.ChangeAmount
        }
    }

    /**
     * Must be called on the main thread, since it uses setValue. It triggers both QR regeneration
     * and the action button update, because both observe qrCodeAmount.
     */
    fun setSharedQrCodeAmount(amount: Double?) {
        _qrCodeAmount.value = amount
    }

    fun setOperation(operationId: Int) {
        _operationId.value = operationId
    }


    open val title: TextResource
        get() = TextResource(R.string.qrCode_share_title)
    open val hint: TextResource
        get() = TextResource(R.string.qrCode_share_description)
    val currency: TextResource
        get() = TextResource(configurationRepository.displayCurrency)
    private val successToastText: TextResource =
        TextResource(R.string.qrCode_share_toastText_success)
    private val failureToastText: TextResource =
        TextResource(R.string.qrCode_share_toastText_failure)

    abstract fun generateSharedQrCode(amount: Double?): Bitmap
    abstract val generateQRTransaction: TransactionType
    abstract val qrCodeState: LiveData<QrCodeState>

    /**
     * Saves the given bitmap to the gallery and reports a Save event only if it succeeds. Every
     * outcome ends in a success or error toast.
     */
    fun onBitmapCreated(context: Context, bitmap: Bitmap) {
        val currentMSISDN = sessionRepository.getCurrentMSISDN()
        // Checks that a QR has already been posted to qrCode, even though the bitmap that gets
        // saved is the parameter.
        if (currentMSISDN != null && qrCode.value != null) {
            // toInt truncates, so 12.75 is saved and reported as "12".
            val amount = qrCodeAmount.value?.toInt()
            // A null result from saveQrToGallery counts as failure and falls through to the error
            // toast.
            FileUtils.saveQrToGallery(context, currentMSISDN, amount, bitmap)?.let {
                val qrType = if (amount != null) QRType.DYNAMIC else QRType.STATIC
                val operationType = OperationType.QROperation.Save
                val amountString = if (amount != null) "$amount" else null
                biReporting.reportNonTransactionBIEvent(
                    ReportEvent.NonTransactionEvent.QROperation(qrType, operationType, amountString)
                )
                _showQrToast.value = ToastView.Type.Success(message = successToastText)
            } ?: run {
                _showQrToast.value = ToastView.Type.Error(message = failureToastText)
            }

        } else {
            _showQrToast.value = ToastView.Type.Error(message = failureToastText)
        }

    }


    /**
     * let runs even when the name is null, which emits QRBitmapInfo(null). uppercase() is
     * locale-invariant.
     */
    fun onQRBitmapInfo() {
        sessionRepository.getCurrentName()?.uppercase().let {
            _qrBitmapInfo.value = QRBitmapInfo(it)
        }
    }

    open val qrTabs: List<QrCodeActivity.QrCodeTab>
        get() = listOf(
            QrCodeActivity.QrCodeTab.SCAN,
            QrCodeActivity.QrCodeTab.MY_QR
        )

    open fun getSecondaryTitle(context: Context): String? = null

    /**
     * True whenever the subclass returns any non-null title, even an empty one.
     */
    fun isSecondaryTitleAvailable(context: Context): Boolean =
        getSecondaryTitle(context)?.let { true } ?: false


    /**
     * Reads only the current value, so it returns false while loading, in error, or before the
     * subclass has emitted anything.
     */
    fun isMyQrCodeAvailable(): Boolean {
        return qrCodeState.value == QrCodeState.AVAILABLE
    }

    /**
     * Empty hook for subclasses to override.
     */
    open fun showLoading() {
    }

    /**
     * Empty hook for subclasses to override.
     */
    open fun retryGenerateQr() {
    }

    /**
     * Unlike the save path, this reports the Double as is, so 12.75 is sent as "12.75" and 50 as
     * "50.0".
     */
    fun reportGenerateOperation(amount: Double?) {
        if (amount == null)
            biReporting.reportNonTransactionBIEvent(
                ReportEvent.NonTransactionEvent.QROperation(
                    QRType.STATIC,
                    OperationType.QROperation.Generate,
                    null
                )
            )
        else
            biReporting.reportNonTransactionBIEvent(
                ReportEvent.NonTransactionEvent.QROperation(
                    QRType.DYNAMIC,
                    OperationType.QROperation.Generate,
                    amount.toString()
                )
            )
    }

    /**
     * Passes the configured support number as the format argument for the given string resource.
     */
    fun getFormattedText(resId: Int, context: Context): String {
        return context.getStringRes(resId, configurationRepository.getSupportNumber())
    }


    fun getCurrencyLabelPosition(): CurrencyLabelPosition {
        return configurationRepository.getCurrencyLabelPosition()
    }




}
