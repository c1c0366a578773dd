/*
 * Drives activation of a new owner operator. activateOperator asks OrgLoginRepository for a
 * LiveData of activation results and attaches one ResourceObserver, which sends loading, success
 * and error states to the loading and success LiveData and to the error handler. A success stores
 * the returned operator id and reports a successful ManageOperators Add event, while an error or a
 * null payload reports a failed one. getValidateArguments reads that stored id, so it should run
 * after success has been posted. onCleared detaches the observer, and the companion rebuilds the
 * channel string passed to the repository.
 */
package com.dortatra.mpesa.orgcore.login.owneroperator

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.Identity
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginRepository
import guard.CharCursor
import guard.ClassRegistry
import java.lang.reflect.Method

open class CreateOwnerOperatorViewModel(
    private val loginRepository: OrgLoginRepository,
    private val errorHandler: CreateOwnerOperatorErrorHandler,
    private val reportManager: BIReporting
) : ViewModel() {
    /**
     * Exposes the handler's own LiveData, so errors reach the UI only through
     * errorHandler.handleError.
     */
    private val errorState: LiveData<ErrorState> =
        errorHandler.errorState

    /**
     * Stays null until a success payload arrives, and getValidateArguments turns null into an
     * empty string.
     */
    private var operatorId: String? = null

    /**
     * Protected so subclasses can post to it as well. Here it is set true while loading and false
     * after success or error.
     */
    protected val _showFullLoading = MutableLiveData<Boolean>()

    private val showFullLoading: LiveData<Boolean> =
        _showFullLoading

    private val _onSuccess = MutableLiveData<AccountActivationResponseDTO.ActivateOperatorData>()

    private val onSuccess: LiveData<AccountActivationResponseDTO.ActivateOperatorData> =
        _onSuccess

    /**
     * Always true in this class, and getFlowWithStartPin is open so subclasses can return
     * something else.
     */
    private val flowWithStartPin: Boolean = true

    /**
     * Kept so onCleared can remove the observer. Each activateOperator call replaces it with the
     * repository's new LiveData.
     */
    private var activationData: LiveData<Resource<AccountActivationResponseDTO.ActivateOperatorData>>? =
        null

    /**
     * One observer instance is shared by every activation LiveData, so removeObserver in onCleared
     * matches what observeForever added.
     */
    private val activationObserver: Observer<Resource<AccountActivationResponseDTO.ActivateOperatorData>> =
        ResourceObserver(
            onLoading = {
                _showFullLoading.postValue(true)
            },
            onSuccess = {
                this.handleRequestSuccess(it)
            },
            onError = {
                this.handleRequestError(it)
            }
        )

    fun getErrorState(): LiveData<ErrorState> {
        return errorState
    }

    fun getShowFullLoading(): LiveData<Boolean> {
        return showFullLoading
    }

    fun getOnSuccess(): LiveData<AccountActivationResponseDTO.ActivateOperatorData> {
        return onSuccess
    }

    /**
     * observeForever has no lifecycle owner, so the subscription lasts until onCleared removes it.
     * LiveData requires the call on the main thread.
     */
    fun activateOperator(
        shortCode: String,
        contactNumber: String
    ) {
        val decoded = arrayOfNulls<Any>(1)
        // On the empty string TextUtils.lastIndexOf finds nothing and returns -1, so the offset
        // passed is 127. The decoded string arrives in decoded[0] and is used as the channel.
        decodeString(byteArrayOf(-126, -127), null, 126 - TextUtils.lastIndexOf("", '0'), null, decoded)
        activationData = loginRepository.activateOperator(
            viewModelScope,
            shortCode,
            contactNumber,
            channel = (decoded[0] as String).intern()
        )
        activationData?.observeForever(activationObserver)
    }

    public override fun onCleared() {
        // Detaching before dropping the reference stops the repository LiveData from holding this
        // ViewModel through the observer.
        activationData?.removeObserver(activationObserver)
        activationData = null
        super.onCleared()
    }

    /**
     * A null payload counts as a failure and is routed as ErrorType.Storage, so the UI always gets
     * either success or an error.
     */
    private fun handleRequestSuccess(data: AccountActivationResponseDTO.ActivateOperatorData?) {
        data?.let { activateOperatorData ->
            operatorId = activateOperatorData.getOperatorId()
            _onSuccess.postValue(activateOperatorData)
            // Loading is switched off only after the success value is posted, so observers see the
            // result before the spinner goes.
            _showFullLoading.postValue(false)

            // The event carries the operatorId just stored from the payload.
            reportManager.reportNonTransactionBIEvent(
                ReportEvent.NonTransactionEvent.ManageOperators(
                    InitiationType.SIGN_IN,
                    OperationType.ManageOperators.Add,
                    customer = Identity.nullOperator,
                    isSuccessful =  true,
                    status =  TransactionStatusType.Successful(),
                    operatorId = operatorId
                )
            )

        } ?: let {
            handleRequestError(ErrorType.Storage)
        }
    }

    private fun handleRequestError(errorType: ErrorType) {

        // Only ErrorType.Network supplies an errorReason, through its short description with a
        // "not_available" fallback. Every other error type reports a null reason.
        reportManager.reportNonTransactionBIEvent(
            ReportEvent.NonTransactionEvent.ManageOperators(
                initiationType =  InitiationType.SIGN_IN,
                operationType =  OperationType.ManageOperators.Add,
                customer =  Identity.nullOperator,
                isSuccessful =  false,
                status =  TransactionStatusType.Failed(errorReason = (errorType as? ErrorType.Network)?.getShortDescription("not_available")),
                )
        )

        // The handler gets the "change_operator_status" key along with the error type, and loading
        // is cleared afterwards.
        errorHandler.handleError(errorType, "change_operator_status")
        _showFullLoading.postValue(false)
    }

    open fun getFlowWithStartPin(): Boolean {
        return flowWithStartPin
    }

    /**
     * Builds the session arguments for the next step. The operator and the organisation share the
     * same shortCode, and the id is empty if no activation has succeeded.
     */
    fun getValidateArguments(shortCode: String, msisdn: String, businessName: String?, username: String?) =
        SessionArguments.Org(
            Operator(
                operatorId = operatorId ?: "",
                shortCode = shortCode,
                msisdn = msisdn,
                username = username,
                // The new owner operator's own number receives its login notifications
                notificationMsisdn = msisdn
            ),
            Organisation(
                shortCode = shortCode,
                businessName = businessName,
            )
        )

    companion object {
        // Each decodeString call maps this table char by char through a reflected method before
        // using it. Nulling it would skip that mapping.
        private var keyChars: CharArray? = charArrayOf('\u407f', '\u41b8')
        private var keyShift: Int = -1831845399
        // Both flags start true and nothing shown changes them, so decodeString always takes the
        // byte path and returns before the chars or indices paths.
        private var decodeFromChars: Boolean = true
        private var decodeFromBytes: Boolean = true
        private val nameBytes: ByteArray = byteArrayOf()

        // Decodes a string from the key table; the char and shift mappings are resolved reflectively.
        private fun decodeString(bytes: ByteArray, indices: IntArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // CharCursor carries the length and the current position through the loops and is
            // passed to the reflected step method.
            val cursor = CharCursor()
            var table = keyChars
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val source = table[index]
                    val mappedChar = try {
                        // The reflected Method is cached under an integer key, so the class and
                        // method lookup happens once and later calls reuse it.
                        var method = ClassRegistry.cache.get(1383774819)
                        if (method == null) {
                            val type = ClassRegistry.resolve(
                                (54638 - Color.argb(0, 0, 0, 0)).toChar(),
                                Color.alpha(0) + 15,
                                1248 - View.MeasureSpec.getSize(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ClassRegistry.cache.put(1383774819, method)
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause, such as the target exception behind an
                        // InvocationTargetException, instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                table = mapped
            }
            // The shift is produced by passing keyShift to another cached reflected method, and it
            // is subtracted from every output char.
            val shift = try {
                var method = ClassRegistry.cache.get(-1364280498)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ClassRegistry.resolve(
                        (KeyEvent.getDeadChar(0, 0) + 62495).toChar(),
                        100 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 109591
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ClassRegistry.cache.put(-1364280498, method)
                }
                (method as Method).invoke(null, keyShift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                cursor.length = bytes.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Input is read back to front. For two bytes, output 0 uses bytes[1] and
                    // output 1 uses bytes[0]. Each byte plus offset indexes the mapped table, and
                    // the shift is subtracted.
                    result[cursor.position] = table!![bytes[cursor.length - 1 - cursor.position] + offset] - shift
                    // This loop body never changes cursor.position, so the loop ends only if the
                    // reflected call invoked with the cursor advances it.
                    try {
                        var method = ClassRegistry.cache.get(-1557063294)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ClassRegistry.resolve(
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 91,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 26209
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassRegistry.cache.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (decodeFromChars) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Same reverse walk over chars, but the offset is subtracted from the char
                    // code instead of added.
                    result[cursor.position] = table!![chars[cursor.length - 1 - cursor.position].code - offset] - shift
                    try {
                        var method = ClassRegistry.cache.get(-1557063294)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ClassRegistry.resolve(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 90,
                                26208 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassRegistry.cache.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Unlike the other paths, this loop advances the position itself through next, so it
            // needs no reflected step.
            var next = 0
            cursor.length = indices!!.size
            val result = CharArray(cursor.length)
            while (true) {
                cursor.position = next
                if (cursor.position >= cursor.length) {
                    break
                }
                result[cursor.position] = table!![indices[cursor.length - 1 - cursor.position] - offset] - shift
                next = cursor.position + 1
            }
            out[0] = String(result)
        }

        // Rebuilds a member name from the name table.
        private fun decodeName(first: Int, second: Byte, third: Int, out: Array<Any?>) {
            // The result has length 1 minus 4 times second, and each later byte adds the negation
            // of the next source byte. With the zero arguments used above, last is 0, so the loop
            // writes one byte and returns without reading source.
            val source = nameBytes
            var sourceIndex = 4 - first * 4
            val scaled = second * 4
            var current = third * 4 + 107
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            if (source == null) {
                sourceIndex++
                current += -last
            }
            while (true) {
                index++
                result[index] = current.toByte()
                if (index == last) {
                    // This String constructor sets each char's high byte to zero, so every byte
                    // maps directly to one char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // The step is read only after a byte has been written and the end check has
                // failed, so source is read once fewer than result has bytes.
                val step = -source[sourceIndex]
                sourceIndex++
                current += step
            }
        }
    }
}
