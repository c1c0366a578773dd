/*
 * Drives the organisation QR screen by watching the till number from TillNumbersRepository and the
 * entered amount, then building a QR bitmap for either an agent withdrawal or a buy-goods payment.
 * The bitmap is published together with a state of LOADING, AVAILABLE, ERROR or NOT_AVAILABLE.
 * Both observers are attached forever at construction and removed in onCleared. A successful
 * till-number load triggers the first generation, and later amount changes regenerate only while
 * the state is AVAILABLE.
 */
package com.pelravik.mpesa.orgapp.qrcode

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.qrCode.QrAction
import com.obsarix.qrCode.QrHelper
import com.obsarix.qrCode.ui.QrCodeActivity
import com.obsarix.qrCode.viewmodel.AbstractQrCodeViewModel
import com.obsarix.shared.ResourceObserver
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.organization.tillnumbers.TillNumbersRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SFCOrgQrCodeViewModel(
    savedStateHandle: SavedStateHandle,
    private val orgSessionRepository: OrgSessionRepository,
    private val tillNumberRepository: TillNumbersRepository,
    private val configurationRepository: SFCOrgConfigurationRepository,
    private val qrHelper: QrHelper,
    biReporting: BIReporting
) : AbstractQrCodeViewModel(savedStateHandle, orgSessionRepository, biReporting, configurationRepository) {

    private val qrCodeBitmap = MutableLiveData<Bitmap>()
    /**
     * LiveData map runs only while qrCode has an active observer, so each bitmap is reported
     * through onBitmapGenerated only when something is watching it.
     */
    override val qrCode: LiveData<Bitmap> = qrCodeBitmap.map { onBitmapGenerated(it) }

    /** The shared QR code; only asked for once the till number has loaded. */
    override fun generateSharedQrCode(amount: Double?): Bitmap =
        generateSharedQrCodeOrNull(amount) ?: error("Invalid till number")

    private fun generateSharedQrCodeOrNull(amount: Double?): Bitmap? {
        // Reads the repository's current cached value instead of waiting, so no value yet, or null
        // data, gives null.
        return tillNumberRepository.tillNumber.value?.data?.let { tillNumber ->
            L.d("Building QR Image - till number = $tillNumber")

            val action = if(configurationRepository.isAgentUser()) {
                // When the store number is required, the operator's short code goes in as the tag
                // and a missing amount becomes 0.0; for example, a null amount yields a zero
                // amount. Otherwise there is no tag and the amount may stay null.
                val (tag, amt) = if(configurationRepository.isWithdrawAtAgentStoreNumberRequired()) {
                    Pair(orgSessionRepository.currentOperator?.shortCode, amount ?: 0.0)
                } else {
                    Pair(null, amount)
                }
                QrAction.WithdrawAtAgent(tillNumber, amt?.toBigDecimal(), tag, "02")
            } else {
                QrAction.BuyGoods(tillNumber, amount?.toBigDecimal(), qrVersion = "02")
            }
            // Always a 1000 by 1000 bitmap.
            qrHelper.generateQrCode(action, 1000, 1000)
        } ?: run {
            L.d("Invalid till number. Returning null")
            null
        }
    }

    /**
     * Exists only for the reporting side effect and returns the bitmap unchanged.
     */
    private fun onBitmapGenerated(it: Bitmap): Bitmap {
        reportGenerateOperation(qrCodeAmount.value)
        return it
    }

    /**
     * Kept in the SavedStateHandle so the state survives recreation, starting at LOADING when
     * nothing was saved.
     */
    private val _qrCodeState =
        savedStateHandle.getLiveData(KEY_QR_CODE_STATE, QrCodeState.LOADING)
    override val qrCodeState: LiveData<QrCodeState> = _qrCodeState

    private val tillNumberObserver = ResourceObserver<String?>(
        onLoading = { _qrCodeState.postValue(QrCodeState.LOADING) },
        onSuccess = { onTillNumberLoaded(it) },
        onError = { _qrCodeState.postValue(QrCodeState.ERROR) }
    )

    /**
     * The identifier is stored before generating so getSecondaryTitle can show it. A successful
     * load with a null till number means there is no QR code, not an error.
     */
    private fun onTillNumberLoaded(tillNumber: String?) {
        tillNumber?.also {
            identifier = it
            generateQr(qrCodeAmount.value)
        } ?: _qrCodeState.postValue(QrCodeState.NOT_AVAILABLE)
    }

    private var identifier: String? = null

    private val qrAmountObserver = Observer<Double?> { onQrAmountChanged(it) }

    /**
     * Kept in a field so onCleared can detach the same observer from the same LiveData.
     */
    private var tillNumberLiveData : LiveData<Resource<String?>>? = tillNumberRepository.tillNumber.also {
        it?.observeForever(tillNumberObserver)
    }

    /**
     * Must stay below the observer properties, because initializers run in order and
     * qrAmountObserver would otherwise still be null here.
     */
    init {
        qrCodeAmount.observeForever(qrAmountObserver)
        viewModelScope.launch(Dispatchers.IO) {
            tillNumberRepository.refreshTillNumber()
        }
    }

    /**
     * Only refreshes. The resulting loading, success or error states arrive through
     * tillNumberObserver.
     */
    override fun retryGenerateQr() {
        GlobalScope.launch {
            tillNumberRepository.refreshTillNumber()
        }
    }

    /**
     * Only AVAILABLE drops back to LOADING, while ERROR and NOT_AVAILABLE are kept. It uses
     * setValue, so it must be called on the main thread.
     */
    override fun showLoading() = with(_qrCodeState) {
        if (value == QrCodeState.AVAILABLE) value = QrCodeState.LOADING
    }

    /**
     * Amount changes are ignored until a QR code exists. The first generation after the till
     * number loads reads the current amount itself.
     */
    private fun onQrAmountChanged(it: Double?) {
        if (_qrCodeState.value == QrCodeState.AVAILABLE) {
            generateQr(it)
        }
    }

    // Builds the QR bitmap off the main thread and publishes it with the resulting state
    private fun generateQr(amount: Double?) {
        // The bitmap is posted before the state, so an observer reacting to AVAILABLE finds a
        // bitmap already queued.
        viewModelScope.launch(Dispatchers.IO) {
            val bitmap = generateSharedQrCodeOrNull(amount)
            if (bitmap != null) {
                qrCodeBitmap.postValue(bitmap)
                _qrCodeState.postValue(QrCodeState.AVAILABLE)
            } else {
                _qrCodeState.postValue(QrCodeState.NOT_AVAILABLE)
            }
        }
    }

    /**
     * Rebuilt on every read from the configuration. MY_QR always comes before SCAN, and the list
     * is empty when both flags are off.
     */
    override val qrTabs: List<QrCodeActivity.QrCodeTab>
        get() = mutableListOf<QrCodeActivity.QrCodeTab>().apply {
            if (configurationRepository.canGenerateQrCode()) {
                add(QrCodeActivity.QrCodeTab.MY_QR)
            }
            if (configurationRepository.canScanQrCode()) {
                add(QrCodeActivity.QrCodeTab.SCAN)
            }
        }

    override fun getSecondaryTitle(context: Context): String {
        // Agents get the agent-number label, and everyone else gets the till-number label.
        val i = if(!configurationRepository.isAgentUser()) R.string.qrCode_tillNumber else R.string.qrCode_agentNumber
        return context.getString(i) + ' ' + identifier
    }

    override val hint: TextResource
        get() = if (configurationRepository.isAgentUser()) TextResource(R.string.qrCode_share_description_agent)
        else TextResource(R.string.qrCode_share_description)

    override val generateQRTransaction: TransactionType
        get() = if (!configurationRepository.isAgentUser()) TransactionType.BUSINESS_BUY_GOODS
        else TransactionType.WITHDRAW_AT_AGENT

    /**
     * Both observers were added with observeForever, so they stay attached until removed here.
     */
    override fun onCleared() {
        tillNumberLiveData?.removeObserver(tillNumberObserver)
        tillNumberLiveData = null
        qrCodeAmount.removeObserver(qrAmountObserver)
        super.onCleared()
    }

    /** Asks for the till numbers of the current operator (from storage, or the network). */
    private suspend fun TillNumbersRepository.refreshTillNumber() {
        // With no current operator, nothing is requested and the state does not change.
        orgSessionRepository.currentOperator?.let { requestTillNumbers(it.operatorId, it.shortCode) }
    }

    companion object {
        const val KEY_QR_CODE_STATE = "KEY_QR_CODE_STATE"
    }

}
