/*
 * Keeps the organisation's operator list in a LiveData cache and runs the operator requests that
 * need a PIN: create, remove, reset PIN and change status. Each public action launches on
 * Dispatchers.IO in the caller's scope and returns, or updates, a LiveData that starts in a
 * loading state and ends with the server's Resource. Every request first needs the logged-in
 * operator from the session repository and a PIN that pinProvider could encrypt; a child store
 * request goes to networkApi and any other to organizationApi. After a remove, a PIN reset or a
 * failure, the cached list is posted again as a success. The companion turns packed integer words
 * into the API version string when the repository is built.
 */
package com.dortatra.mpesa.orgcore.organization.repository

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OperatorGender
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.commons.model.user.OrgOperatorIdentity
import com.dortatra.mpesa.commons.pin.PinInfo
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorDetailsPayloadDTO
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgapi.organization.IOrganizationApi
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorPayloadDTO
import com.dortatra.mpesa.orgcore.pin.OrgPinProvider
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import runtime.CipherState
import runtime.ReflectionCache
import java.lang.reflect.Method

/**
 * The two APIs are public while the other collaborators are private; subclasses may override
 * createOperatorApiVersion and requestCreateOperator, which are open.
 */
open class OrganizationRepository(val networkApi: IOrgApiLayer,
                                  val organizationApi: IOrganizationApi,
                                  private val sessionRepository: OrgSessionRepository,
                                  private val configurationRepository: OrgConfigurationRepository<*>,
                                  private val storesRepository: StoresRepository,
                                  private val pinProvider: OrgPinProvider) {

    /**
     * Set by createOperator on each successful creation and overwritten by the next one; it stays
     * null until then.
     */
    var operatorCreatedData: OperatorCreatedData? = null
    /**
     * The one shared cache: getOperators fills it, removeOperator and resetOperatorPin post it
     * again, and hasOperator reads it; a Resource in the loading state marks a fetch in progress.
     */
    private val _operators = MutableLiveData<Resource<List<OrganizationOperator>>>()

    /**
     * All available operators related to the Organization
     */
    val operators: LiveData<Resource<List<OrganizationOperator>>> = _operators

    /**
     * API version sent with the create operator requests
     */
    open val createOperatorApiVersion: String = decryptString(2 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            intArrayOf(1797259942, -472622368)).intern()


    /**
     * Request for all operators related to the Organization
     * @param force fetch operators from network
     * @param givenScope the coroutine scope to run under
     */
    fun getOperators(givenScope: CoroutineScope, force: Boolean) {

        // Logs only flags and never the cached operators.
        L.v("getOperators force=$force hasCache=${_operators.value != null} isLoading=${_operators.value?.isLoading}")
        // Drops a second call while a fetch is running, so only one network request is ever in
        // flight; the flag clears only once the response posted below lands.
        if (_operators.value?.isLoading == true) {
            L.v("Has ongoing request, discarding this")
            return
        }

        // Example: no cache means fetch; a cached list with force=false posts the same value again
        // so observers get it once more; force=true fetches even with a cache.
        val cachedData = _operators.value?.data
        if (cachedData == null || force) {

            // A synchronous setValue, so this path must run on the main thread; it sets the
            // loading flag at once, before the launch, so an immediate second call is dropped.
            _operators.value = Resource.loading(null)
        } else {
            _operators.postValue(_operators.value)
            return
        }

        // From here on values are posted, because this block runs on an IO thread.
        givenScope.launch(Dispatchers.IO) {

            // Without a logged-in operator the fetch fails as a storage error and no request is
            // sent.
            val operator = sessionRepository.getCurrentOperator()
            if (operator == null) {
                _operators.postValue(Resource.error(ErrorType.Storage))
                return@launch
            }
            // The trailing lambda maps the response payload to a list, using an empty list when
            // from() gives null.
            val response = organizationApi.getOperators(
                operator.operatorId,
                operator.shortCode,
                configurationRepository.getListOrganizationOperatorsApiVersion()
            ) { it.from().orEmpty() }
            // Every state, success or not, is posted unchanged, and this replaces the loading
            // value that blocked new calls.
            when (response) {
                is Resource.Success,
                is Resource.Error,
                is Resource.Loading,
                is Resource.Waiting -> _operators.postValue(response)
            }
        }
    }

    /**
     * The details of the operator [operatorId] of the store [storeShortCode], asked from the
     * server; null when the request fails or no operator is logged in.
     */
    suspend fun getOperatorDetails(storeShortCode: String, operatorId: String): OrganizationOperator? =
        withContext(Dispatchers.IO) {
            // Returns null with no request when no operator is logged in, and the callback
            // overload below turns that into onError.
            val operator = sessionRepository.getCurrentOperator() ?: return@withContext null
            // The caller's own id and short code identify who asks; storeShortCode and operatorId
            // name the operator asked about.
            val details = organizationApi.getOperatorDetails(operator.operatorId, operator.shortCode, storeShortCode, operatorId)
            // A success whose data is null also gives null.
            if (details.isSuccess) details.data?.toOrganizationOperator(storeShortCode, operatorId) else null
        }

    /** The operator these details describe, with the store and id asked for when the answer has none. */
    private fun OrgOperatorDetailsPayloadDTO.OperatorDetailsDataDTO.OperatorDetailsDTO.toOrganizationOperator(
        storeShortCode: String,
        requestedOperatorId: String
    ) = OrganizationOperator(
        operatorId ?: requestedOperatorId,
        shortCode ?: storeShortCode,
        firstName,
        middleName,
        lastName,
        OperatorStatus.values().firstOrNull { it.name == status } ?: OperatorStatus.UNDEFINED,
        dateOfBirth,
        operatorPicture.orEmpty(),
        contactNumber.orEmpty(),
        nationality,
        OperatorGender.values().firstOrNull { it.name == gender } ?: OperatorGender.UNDEFINED,
        identity.orEmpty().map { document ->
            OrgOperatorIdentity(
                DocumentIdType.values().firstOrNull { it.name == document.documentType } ?: DocumentIdType.UNDEFINED,
                document.documentNumber.orEmpty()
            )
        },
        isPrimary,
        OperatorRole.values().firstOrNull { it.name == role } ?: OperatorRole.UNDEFINED,
        operatorLanguage
    )

    /**
     * Callback form of the lookup: onSuccess gets the operator and onError covers both a failed
     * request and a missing session, so callers cannot tell the two apart; isChildStoreOperator is
     * only logged.
     */
    suspend fun getOperatorDetails(isChildStoreOperator:Boolean, storeShortCode: String, operatorId: String, onSuccess: suspend (OrganizationOperator) -> Unit, onError: suspend () -> Unit) {

        L.v("getOperatorDetails isChildStoreOperator=$isChildStoreOperator")

        // The details request names the store of the operator, so one call serves the operators of
        // the organisation and those of its child stores.
        val details = getOperatorDetails(storeShortCode, operatorId)
        // Both callbacks are suspend functions and run in the caller's coroutine, on the IO
        // context only while inside the lookup.
        if (details != null) onSuccess(details) else onError()
    }

    /**
     * Unlike the other actions, this one never touches the operator cache, so a changed status
     * shows in the list only after getOperators(force = true).
     */
    fun changeOperatorStatus(givenScope: CoroutineScope, confirmationData: TransactionConfirmationData<TransactionData.ChangeOperatorStatus>): LiveData<Resource<Transaction>> {

        // A new LiveData per call, so observers of one call never see another call's result.
        val status = MutableLiveData<Resource<Transaction>>()
        // postValue, not setValue, so this line may run off the main thread, but observers see
        // loading only after the main thread handles the post.
        status.postValue(Resource.loading(null))
        givenScope.launch(Dispatchers.IO) {

            // Missing operator and unencrypted PIN come back from requestOperatorChange as errors
            // and are forwarded like server errors.
            when (val requestStatus = requestChangeOperatorStatus(confirmationData)) {
                is Resource.Loading -> status.postValue(Resource.loading(null))
                is Resource.Success -> {
                    status.postValue(requestStatus)
                }
                is Resource.Error -> {
                    status.postValue(requestStatus)
                }
                is Resource.Waiting -> {
                    status.postValue(requestStatus)
                }

                else -> {
                    // Reached only by a state outside the four checked above; status then stays
                    // loading.
                    L.v("change status: ${requestStatus.state}")
                }
            }
        }

        return status
    }

    /**
     * Create a new operator
     * @param givenScope the scope to run on
     */
    fun createOperator(givenScope: CoroutineScope, confirmationData: TransactionConfirmationData<TransactionData.CreateOperator>): LiveData<Resource<Transaction>> {

        // Holds only a success or failure flag; the new operator itself goes to
        // operatorCreatedData.
        val status = MutableLiveData<Resource<Transaction>>()
        // setValue, so createOperator must be called on the main thread.
        status.value = Resource.loading(null)

        givenScope.launch(Dispatchers.IO) {

            // The session is read here and the operator is passed into requestCreateOperator,
            // which reads no session of its own.
            val operator = sessionRepository.getCurrentOperator()
            if (operator == null) {
                status.postValue(Resource.error(ErrorType.Storage))
                return@launch
            }
            // A Waiting result falls to the else branch and is only logged, leaving status at
            // loading.
            when (val requestStatus = requestCreateOperator(confirmationData, operator)) {

                is Resource.Loading -> status.postValue(Resource.loading(null))
                is Resource.Success -> {

                    // A success without data posts nothing, so status stays loading; with data the
                    // created operator's id and names are saved before observers hear of success.
                    requestStatus.data?.let { newOperator ->
                        operatorCreatedData = OperatorCreatedData(newOperator.operatorId, firstName = newOperator.firstName, lastName = newOperator.lastName)
                        val transaction = Transaction(null, true)
                        status.postValue(Resource.success(transaction))
                    }
                }
                is Resource.Error -> status.postValue(Resource.error(requestStatus.errorType))
                else -> {
                    L.v("create operator state: ${requestStatus.state}")
                }
            }
        }

        return status
    }

    /**
     * Request for the operator creation
     * @param confirmationData the data for the pinpad
     * @param operator the operator performing the request
     * @return Resource
     */
    open suspend fun requestCreateOperator(confirmationData: TransactionConfirmationData<TransactionData.CreateOperator>, operator: Operator): Resource<CreateOperatorPayloadDTO.OperatorData> {

        // Encrypting the PIN comes first; an empty encrypted PIN ends the request as a generic
        // network error and nothing is sent.
        val encryptedPinInfo = pinProvider.getPin(confirmationData.pin)
        if (encryptedPinInfo.encryptedPin.isEmpty()) {
            return Resource.error(ErrorType.Network.Generic())
        }

        // Both branches send the same values in the same order: the caller's id and short code,
        // the PIN, the new operator, the API version, the caller's operator type and the user
        // segment name.
        val isChildStoreRequest = confirmationData.info.isChildStoreRequest
        return if (isChildStoreRequest) {
            networkApi.childStoreCreateOperator(operator.operatorId, operator.shortCode,
                    encryptedPinInfo,
                    confirmationData.info.operator,
                    createOperatorApiVersion,
                    operator.operatorType,
                    configurationRepository.getUserSegment().name)
        } else {

            // The API version comes from createOperatorApiVersion, which subclasses can override,
            // while getOperators reads its version from the configuration repository.
            organizationApi.createOperator(operator.operatorId, operator.shortCode, encryptedPinInfo, confirmationData.info.operator, createOperatorApiVersion, operator.operatorType, configurationRepository.getUserSegment().name)
        }

    }


    /**
     * Removes operator
     * @param givenScope the scope to run on
     */
    fun removeOperator(givenScope: CoroutineScope, confirmationData: TransactionConfirmationData<TransactionData.RemoveOperator>): LiveData<Resource<Transaction>> {

        // setValue, so removeOperator must be called on the main thread.
        val status = MutableLiveData<Resource<Transaction>>()
        status.value = Resource.loading(null)

        givenScope.launch(Dispatchers.IO) {

            // The cache is only updated below when a list is already cached; if none is cached,
            // observers of operators see no change.
            when (val requestStatus = requestRemoveOperator(confirmationData)) {

                is Resource.Loading -> status.postValue(Resource.loading(null))
                is Resource.Success -> {
                    // Example: cache [A, B, C] and removing B from the organisation posts [A, C];
                    // the same removal as a child store request posts [A, B, C] again.
                    _operators.value?.data?.let { operators ->

                        if (requestStatus.data != null) {
                            // The cached list holds the organisation's own operators, not those of a child store
                            val info = confirmationData.info
                            _operators.postValue(Resource.success(
                                if (info.isChildStoreRequest) operators else operators.filter { it.operatorId != info.operatorId }))
                        }
                    }
                    // Status gets the server's Resource as it is, data included.
                    status.postValue(requestStatus)
                }
                is Resource.Error -> {
                    // The failure posts the cached list again as a success, so observers leave any
                    // state set before and see the list unchanged.
                    _operators.value?.data?.let { operators ->

                        _operators.postValue(Resource.success(operators))
                    }
                    status.postValue(requestStatus)
                }
                is Resource.Waiting -> {
                    // A Waiting result without data posts nothing at all, and status stays
                    // loading.
                    requestStatus.data?.let { transaction ->

                        _operators.value?.data?.let {

                            _operators.postValue(Resource.success(it))
                        }
                        // Status is posted only inside this data check, after the cache repost.
                        status.postValue(requestStatus)
                    }
                }
                else -> {
                    // Only states outside the four checked ones end here; they are logged and
                    // nothing is posted.
                    L.v("remove operator state: ${requestStatus.state}")
                }
            }
        }

        return status
    }

    /**
     * Resets operator pin
     * @param givenScope the scope to run on
     */
    fun resetOperatorPin(givenScope: CoroutineScope, confirmationData: TransactionConfirmationData<TransactionData.ResetOperatorPin>): LiveData<Resource<Transaction>> {

        // setValue, so resetOperatorPin must be called on the main thread.
        val status = MutableLiveData<Resource<Transaction>>()
        status.value = Resource.loading(null)

        givenScope.launch(Dispatchers.IO) {

            // A PIN reset does not change any cached operator, so every branch only posts the
            // cached list again.
            when (val requestStatus = requestResetOperatorPin(confirmationData)) {

                is Resource.Loading -> status.postValue(Resource.loading(null))
                is Resource.Success -> {

                    // Success posts the cached list again without changes, so observers get it
                    // once more as a success.
                    _operators.value?.data?.let { operators ->

                        _operators.postValue(Resource.success(operators))
                    }
                    status.postValue(requestStatus)
                }
                is Resource.Error -> {
                    // Failure posts the cached list again too, in the same way as removeOperator
                    // does.
                    _operators.value?.data?.let { operators ->

                        _operators.postValue(Resource.success(operators))
                    }
                    status.postValue(requestStatus)
                }
                is Resource.Waiting -> {
                    // As in removeOperator, a Waiting result without data posts neither the cache
                    // nor the status.
                    requestStatus.data?.let {
                        _operators.value?.data?.let {
                            _operators.postValue(Resource.success(it))
                        }
                        status.postValue(requestStatus)
                    }
                }
                else -> {
                    // Any other state is logged and leaves status at loading.
                    L.v("reset operator pin state: ${requestStatus.state}")
                }
            }
        }

        return status
    }

    /**
     * Asks the server to change the status of the operator of [confirmationData]; child store
     * operators go through the child store request.
     */
    private suspend fun requestChangeOperatorStatus(confirmationData: TransactionConfirmationData<TransactionData.ChangeOperatorStatus>): Resource<Transaction> =
        requestOperatorChange(confirmationData.pin) { operator, pinInfo ->
            val info = confirmationData.info
            // The argument order differs between these calls, short code before id here but id
            // first in remove and reset; keep each call in the order its API expects.
            if (info.isChildStoreRequest) {
                networkApi.childStoreChangeOperatorStatus(operator.shortCode, operator.operatorId, info.shortCode, info.operatorId, info.newStatus.name, pinInfo)
            } else {
                // The organisation calls take a lambda that yields Transaction(null, true), as
                // getOperators passes one to map its payload.
                organizationApi.changeOperatorStatus(operator.shortCode, operator.operatorId, info.shortCode, info.operatorId, info.newStatus.name, pinInfo) {
                    Transaction(null, true)
                }
            }
        }

    /** Asks the server to remove the operator of [confirmationData]. */
    private suspend fun requestRemoveOperator(confirmationData: TransactionConfirmationData<TransactionData.RemoveOperator>): Resource<Transaction> =
        requestOperatorChange(confirmationData.pin) { operator, pinInfo ->
            val info = confirmationData.info
            // Both remove calls also send the target store's short code along with the target id.
            if (info.isChildStoreRequest) {
                networkApi.childStoreRemoveOperator(operator.operatorId, operator.shortCode, pinInfo, info.operatorId, info.shortCode)
            } else {
                organizationApi.removeOperator(operator.operatorId, operator.shortCode, pinInfo, info.operatorId, info.shortCode) {
                    Transaction(null, true)
                }
            }
        }

    /** Asks the server to reset the PIN of the operator of [confirmationData]. */
    private suspend fun requestResetOperatorPin(confirmationData: TransactionConfirmationData<TransactionData.ResetOperatorPin>): Resource<Transaction> =
        requestOperatorChange(confirmationData.pin) { operator, pinInfo ->
            val info = confirmationData.info
            // The organisation call gets no target short code, while the child store call gets
            // one.
            if (info.isChildStoreRequest) {
                networkApi.childStoreResetOperatorPin(operator.operatorId, operator.shortCode, pinInfo, info.operatorId, info.shortCode)
            } else {
                organizationApi.resetOperatorPin(operator.operatorId, operator.shortCode, pinInfo, info.operatorId) {
                    Transaction(null, true)
                }
            }
        }

    /**
     * Runs [request] for the operator logged in with the encrypted [pin]; a missing operator or a
     * PIN that could not be encrypted fails without a request, as in [requestCreateOperator].
     */
    private suspend fun requestOperatorChange(
        pin: PinPadViewModel.PinNumber,
        request: suspend (Operator, PinInfo) -> Resource<Transaction>
    ): Resource<Transaction> {
        // The session is checked before the PIN is encrypted, so a missing operator gives a
        // storage error and the PIN is never encrypted.
        val operator = sessionRepository.getCurrentOperator() ?: return Resource.error(ErrorType.Storage)
        val encryptedPinInfo = pinProvider.getPin(pin)
        if (encryptedPinInfo.encryptedPin.isEmpty()) {
            return Resource.error(ErrorType.Network.Generic())
        }
        // The request receives the operator from the session and the encrypted PIN, so the
        // branches of each caller only pick an API and arrange arguments.
        return request(operator, encryptedPinInfo)
    }

    /**
     * Checks if an operator with the operatorId already exists within the data of already fetched operators
     * @param newOperatorId the id of the operator to check
     */
    fun hasOperator(newOperatorId: String?): Boolean {

        // Only the cached list is checked and nothing is fetched, so before the first fetch, or
        // during a forced reload whose loading value holds null, this returns false.
        _operators.value?.data?.forEach { operator ->
            if (operator.operatorId == newOperatorId) {
                return true
            }
        }

        return false
    }

    /**
     * All fields are optional, and the display text leaves out the missing ones.
     */
    data class OperatorCreatedData(val operatorId: String? = null,
                                   val firstName: String? = null,
                                   val lastName: String? = null) {

        /**
         * Example: firstName "a", lastName "b", operatorId "7" gives "a b - 7"; with no names it
         * is "7", and a blank id leaves only the name.
         */
        fun getDisplayNameAndId(): String {
            val builder = StringBuilder(fullName())
            if (operatorId?.isNotBlank() == true) {
                // The separator is added only when a name came first, so the text never starts
                // with " - ".
                if (builder.isNotEmpty()) {
                    builder.append(" - ")
                }
                builder.append(operatorId)
            }
            return builder.toString()
        }

        private fun fullName(): String {

            // firstName is taken as given, even when blank; only lastName is skipped when blank.
            val builder = StringBuilder(firstName.orEmpty())
            if (lastName?.isNotBlank() == true) {
                if (builder.isNotEmpty()) {
                    builder.append(" ")
                }
                builder.append(lastName)
            }

            return builder.toString()
        }
    }

    /**
     * Used only by the createOperatorApiVersion initializer, so the companion's state must be
     * ready before any repository is built.
     */
    private companion object {

        /** Key words used by [decryptString]. */
        private var cipherKey: IntArray? = intArrayOf()

        /** Bytes read by [decodeName]. */
        private val nameBytes = byteArrayOf()

        /**
         * Decrypts [length] characters from the packed words in [data], two words per 4-char block.
         */
        private fun decryptString(length: Int, data: IntArray): String {
            // CipherState holds the word index and the two 32-bit halves; the reflective calls
            // below read and change that same object.
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // The `!!` throws if cipherKey is null; transformKey runs twice, once for the length
            // and once for the copy, so each key word goes through the reflective call twice.
            val keyLength = cipherKey?.let { transformKey(it) }!!.size
            val roundKeys = IntArray(keyLength)
            System.arraycopy(cipherKey?.let { transformKey(it) }, 0, roundKeys, 0, keyLength)

            // Each pass reads data[index] and data[index + 1], so data needs an even number of
            // words or the second read runs past the end.
            state.index = 0
            while (state.index < data.size) {
                // Each 32-bit word is split into two 16-bit chars, high half first, and the halves
                // are rebuilt from them.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are permuted before and after each block, so each block is
                // decrypted with a different key schedule and blocks must be handled in order.
                CipherState.permuteKey(roundKeys)

                // A sixteen-round Feistel loop: XOR the left half with one round key, mix it, and
                // make the cached method's result the new right half; at least eighteen round keys
                // are needed because indexes 16 and 17 are read after the loop.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundValue(state.left)
                    // The cached method takes the state, the mixed value and the state twice, and
                    // its Int result is used as the next half.
                    val next = callCached(-1326162404, {
                        (ReflectionCache.loadClass((View.combineMeasuredStates(0, 0) + 46264).toChar(),
                                68 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                View.MeasureSpec.getSize(0) + 81858) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }, state, mixed, state, state) as Int
                    // Swapping the halves ends each round; the swap after the loop undoes the last
                    // one.
                    state.left = state.right
                    state.right = next
                }

                // Undo the last swap and apply the final two key words
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // The halves are split back into four chars, high halves first, in the same layout
                // as the input.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKey(roundKeys)
                // Output slots index*2 to index*2+3 are written, and output holds two chars per
                // input word, so blocks lie end to end when the index steps by two.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]

                // Moves the state to the next pair of words
                callCached(952260705, {
                    (ReflectionCache.loadClass((30922 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            -16777164 - Color.rgb(0, 0, 0),
                            58769 - TextUtils.indexOf("", '0', 0)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Only the first length chars are kept; a length greater than output's size makes the
            // String constructor throw.
            return String(output, 0, length)
        }

        /**
         * Gives an array the size of words, with each word passed through the cached one-int
         * method.
         */
        private fun transformKey(words: IntArray): IntArray = IntArray(words.size) { position ->
            callCached(1475278742, {
                (ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        Process.getGidForName("") + 29,
                        820 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
            }, words[position]) as Int
        }

        /**
         * Invokes the static method cached under [cacheKey], looking it up first if needed,
         * and rethrows the cause of a failed call.
         */
        private fun callCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The method is cached under cacheKey, so each lookup runs once per key; a later call
            // with the same key reuses the method and ignores its lookup.
            try {
                var method = ReflectionCache.cache.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.cache.put(cacheKey, method)
                }
                // A null receiver, because every cached method is static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective failures arrive wrapped, so the cause is thrown; an error without a
                // cause, such as a failed lookup, is thrown as it is.
                throw e.cause ?: e
            }
        }

        private fun decodeName(first: Int, second: Int, third: Int): String {
            // The result length is 1 - 4*second; when second is zero only one byte is written and
            // nameBytes is never read.
            val size = 1 - second * 4
            var offset = 3 - third * 2
            // The first byte is 3*first + 99; each later byte adds the nameBytes entry after
            // offset, which starts at 3 - 2*third.
            var value = first * 3 + 99
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                bytes[position++] = value.toByte()
                if (position == size) {
                    // Each byte is widened without sign, so values 128 to 255 become chars 128 to
                    // 255 rather than negative codes.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                offset++
                value += nameBytes[offset]
            }
        }
    }
}
