/*
 * Keeps the organisation's balance list in an inherited observable resource and fills it from
 * local storage or from the organisation API. fetchBalances posts a loading state, resolves the
 * current operator, runs a state check through the protection runtime, then serves stored balances
 * if there are any and otherwise requests them from the network. syncBalances goes straight to the
 * network. requestBalance calls the balance API, posts any typed error, and on a non-empty success
 * hands the list to updateBalances and writes it into the stored organisation record.
 * getBalancesAsAccount turns the list into AccountBalance rows according to the operator
 * configuration, while the private helpers resolve, cache and invoke reflective methods and build
 * their names from seeds.
 */
package com.dortatra.mpesa.orgcore.account

import android.content.Context
import com.obsarix.commons.TextResource
import com.obsarix.preferences.AbstractUserPreferencesRepository
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.transactions.correlationdata.CorrelationData
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.account.AccountUtils.createAccountBalance
import com.dortatra.mpesa.orgcore.account.AccountUtils.createAccountBalanceWithWallet
import com.dortatra.mpesa.orgcore.account.AccountUtils.parseToAccountName
import com.dortatra.mpesa.orgcore.offlinemode.OrgOfflineModeRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import guard.DecoderState
import guard.ProtectionRuntime
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * orgConfigurationRepository is kept here and also passed to the base class. _balanceData and
 * configurationRepository, used below, are not declared in this class and so come from
 * AbstractBalanceRepository.
 */
public class OrgBalanceRepository(
    private val sessionRepository: OrgSessionRepository,
    private val networkApi: IOrgApiLayer,
    private val storage: RealmOrgStorageImplementation,
    private val orgConfigurationRepository: OrgConfigurationRepository<*>,
    private val offlineModeRepository: OrgOfflineModeRepository,
    userPreferencesRepository: AbstractUserPreferencesRepository
) : AbstractBalanceRepository(orgConfigurationRepository, userPreferencesRepository) {

    /**
     * Posts the given list as a success exactly as passed, without filtering it or writing it to
     * storage.
     */
    override fun postBalanceValue(balances: List<Balance>) {
        _balanceData.postValue(Resource.success(balances))
    }

    override fun fetchBalances(
        givenScope: CoroutineScope,
        correlationData: CorrelationData?
    ) {
        L.d("Fetching balances")
        // Posted on the caller's thread before launch so observers see loading at once, even
        // though the work below runs later on the IO dispatcher.
        this._balanceData.postValue(Resource.loading(null))
        givenScope.launch(Dispatchers.IO) {
            // Without a logged-in operator the job ends here with a Storage error, so neither
            // storage nor the network is touched.
            val operator = sessionRepository.getCurrentOperator() ?: run {
                _balanceData.postValue(Resource.error(ErrorType.Storage))
                return@launch
            }

            // The coroutine scope is passed as the owner, and its hash feeds the state builder
            // whenever the cached array has to be rebuilt.
            val stateArray = loadStorageArray(this)

            // Elements 0 and 1 are IntArrays whose first values are compared. When they are equal
            // only the three-argument getEntries call runs; otherwise two one-argument calls and a
            // report run first, and then the same final call.
            val secondValue = (stateArray[1] as IntArray)[0]
            val firstValue = (stateArray[0] as IntArray)[0]

            if (firstValue == secondValue) {
                val mode = (stateArray[4] as IntArray)[0]
                invokeStorageMethod(
                    859386865,
                    "getEntries",
                    arrayOf(Array<Any>::class.java, Integer.TYPE, Integer.TYPE),
                    arrayOf(stateArray, mode, 0)
                )
            } else {
                val results = ArrayList<Any?>()
                results.add(
                    invokeStorageMethod(
                        371158913,
                        "UtilityPaymentFeatureType",
                        arrayOf(Array<Any>::class.java),
                        arrayOf(stateArray)
                    )
                )
                results.add(
                    invokeStorageMethod(
                        1320248017,
                        "getEntries",
                        arrayOf(Array<Any>::class.java),
                        arrayOf(stateArray)
                    )
                )
                // For a non-negative xor the low 32 bits hold the xor of the two values and the
                // high bits come from the constant, so values 5 and 3 leave 6 in the low bits.
                val mismatch = (secondValue xor firstValue).toLong() xor 0x5FA8FB7C00000000L
                // A failed reflective call rethrows the underlying cause, so an exception thrown
                // inside the invoked method reaches the coroutine unwrapped.
                try {
                    val reportClass = Class.forName(
                        decodeShorts(encodedData[108].toShort(), encodedData[6].toInt(), encodedData[101].toInt())
                    )
                    val reportName = decodeShorts(
                        encodedData[101].toShort(),
                        (encodedData[101].toInt() or 0x82).toShort().toInt(),
                        75
                    )
                    reportClass.getMethod(reportName, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        .invoke(null, mismatch, 1604909940L)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mode = (stateArray[4] as IntArray)[0]
                invokeStorageMethod(
                    859386865,
                    "getEntries",
                    arrayOf(Array<Any>::class.java, Integer.TYPE, Integer.TYPE),
                    arrayOf(stateArray, mode, 0)
                )
            }

            val dbBalanceRequest = storage.getBalanceForOrganization(shortCode = operator.shortCode)

            // Any non-null list, including an empty one, is posted as a success and ends the job,
            // so only a null result from storage goes on to the network.
            val balanceList = dbBalanceRequest.data as List<Balance>?
            if (balanceList != null) {
                _balanceData.postValue(Resource.success(balanceList))
                return@launch
            }

            // If home balance is disabled and nothing is stored, no further value is posted and
            // the data stays in the loading state posted above.
            if (configurationRepository.isHomeBalanceEnabled) {
                requestBalance(operator, correlationData)
            }
        }
    }

    override fun syncBalances(
        givenScope: CoroutineScope,
        smsChannelEnabled: Boolean,
        shouldForceSmsChannel: Boolean,
        correlationData: CorrelationData?
    ) {
        L.d("Syncing balances")
        givenScope.launch(Dispatchers.IO) {
            // The operator may be null here, in which case requestBalance posts a Storage error.
            val loggedInOperator = sessionRepository.getCurrentOperator()

            requestBalance(loggedInOperator, correlationData)
        }
    }

    override fun getDefaultBalance(): Balance {
        // With no data yet, or with no OrgBalance typed "Merchant Account", this returns an empty
        // OrgBalance instead of null.
        val balances = balanceData.value?.data ?: return Balance.OrgBalance()

        return balances.filterIsInstance<Balance.OrgBalance>()
            .find { it.accountTypeName == "Merchant Account" } ?: Balance.OrgBalance()
    }

    /**
     * A suspend function, so it runs on the caller's coroutine; both fetchBalances and
     * syncBalances call it from an IO coroutine.
     */
    suspend fun requestBalance(
        operator: Operator?,
        correlationData: CorrelationData?
    ) {
        if (operator == null) {
            _balanceData.postValue(Resource.error(ErrorType.Storage))
            return
        }
        // Called before the network request, so it takes effect even when the request fails.
        setBalanceAsOutdated()
        // The SMS channel is requested only when the configuration enables it and the offline mode
        // feature is on. A null correlationData sends an empty id, and the operator's own short
        // code is both the origin and the target list.
        val response = networkApi.organizationBalance(
            msisdn = operator.msisdn,
            operatorId = operator.operatorId,
            orgShortCode = operator.shortCode,
            targetOrgList = operator.shortCode,
            smsChannelEnabled = configurationRepository.isSmsChannelEnabled && offlineModeRepository.isOfflineModeFeatureEnabled(),
            correlationId = correlationData?.correlationId.orEmpty(),
            userJourney = "BALANCE"
        )

        val errorResponse = response.errorType
        // An error is posted only when it carries an errorType; an error without one falls through
        // to the success check below.
        if (response.isError && errorResponse != null) {
            _balanceData.postValue(Resource.error(errorResponse))
            return
        }
        val orgBalances = response.data as List<Balance.OrgBalance>?

        if (response.isSuccess && orgBalances?.isNotEmpty() == true) {
            // Skipped for a null or empty list, which leaves the current balance data unchanged.
            // The in-memory update runs before the storage write.
            updateBalances(orgBalances)
            updateDB(operator, orgBalances)
        }

    }

    private suspend fun updateDB(operator: Operator, balances: List<Balance.OrgBalance>) {
        val dbResult = storage.getOrganisation(operator.shortCode)
        // If no organisation is stored for this short code, the balances are not persisted and no
        // error is raised.
        val organization = dbResult.data as Organisation? ?: return

        // Replaces the organisation's whole balance list rather than merging it with the stored
        // one.
        organization.accountBalances = balances
        storage.storeOrganisation(organization)
    }

    fun getBalancesAsAccount(balances: List<Balance>? = null): List<AccountBalance> {
        // Uses the given list first, then the current data, and returns an empty list when both
        // are null.
        val balanceList = balances ?: _balanceData.value?.data ?: return emptyList()
        val orgBalances = balanceList.filterIsInstance<Balance.OrgBalance>()
        // For multiple-account operators every configured account type is kept; for all other
        // operators only "Merchant Account" balances survive, and that includes the wallet branch
        // below.
        var filteredBalances = orgBalances.filter {

            if (orgConfigurationRepository.isMultipleAccountTypesOperator()) {
                return@filter orgConfigurationRepository.getMultipleAccountsList()
                    .any { account ->
                        account == it.accountTypeName
                    }
            }
            it.accountTypeName == "Merchant Account"
        }

        // In the multiple-account branch there is one row per configured type, in configured
        // order; a missing balance becomes a placeholder with a null balance. For configured types
        // A and B with only A present, the result is A's balance followed by a B placeholder.
        return when {
            orgConfigurationRepository.isMultipleAccountTypesOperator() -> {
                orgConfigurationRepository.getMultipleAccountsList().map {
                    // find takes the first matching balance, so later duplicates of the same type
                    // are ignored.
                    filteredBalances.find { balance -> balance.accountTypeName == it }?.let { balance ->
                        balance.createAccountBalance()
                    }
                        ?: AccountBalance(
                            balance = null,
                            accountType = it,
                            accountTypeRes = TextResource(it.parseToAccountName())
                        )
                }
            }

            // Emits one row per pair of available account and matching wallet currency. An account
            // with currencies KES and USD and wallets in both gives two rows, and each row holds
            // the balance whose name and currency both match, or a placeholder.
            orgConfigurationRepository.supportMultipleWallet() -> {
                val availableAccounts =
                    sessionRepository.getCurrentOperator()?.availableAccountsWithCurrency

                val finalBalances = mutableListOf<AccountBalance>()

                if (availableAccounts != null) {
                    availableAccounts.forEach { account ->
                        val wallets = orgConfigurationRepository.getWallets()
                        // A wallet is kept only when its currency code appears in the account's
                        // currency list.
                        val filteredWallet =
                            wallets.filter { candidateWallet -> account.currencies.contains(candidateWallet.currency.currency) }
                        filteredWallet.forEach { wallet ->
                            finalBalances += filteredBalances.firstOrNull { it.accountTypeName == account.name && it.currency == wallet.currency.currency }
                                ?.let { balance ->
                                    balance.createAccountBalanceWithWallet(wallet)
                                }
                                ?: AccountBalance(
                                    balance = null,
                                    accountType = account.name,
                                    accountTypeRes = TextResource(account.name.parseToAccountName())
                                )
                        }
                    }

                    finalBalances
                } else {
                    // With no operator, or no available accounts, the wallet branch returns an
                    // empty list.
                    emptyList()
                }

            }

            else -> {
                // For all other operators the result has at most one row: the first merchant
                // balance.
                filteredBalances.firstOrNull()?.createAccountBalance()?.let(::listOf)
                    ?: emptyList()
            }
        }
    }

    /**
     * Reads the current balance data and returns the first row whose accountType matches, or null
     * when none does.
     */
    fun getBalanceAccountType(accountType: String): AccountBalance? {
        return getBalancesAsAccount().find {
            it.accountType == accountType
        }
    }

    // Returns the protection state array, refreshing it when the cached copy is missing or stale.
    private fun loadStorageArray(owner: Any): Array<Any?> {
        // A refresh is needed when the stored time is -1 or more than 1948 units old. For example,
        // a stored 1000 against a current 3000 gives 2948 < 3000, so the array is rebuilt.
        val refreshNeeded: Boolean
        try {
            val holder = ProtectionRuntime.loadClass(0.toChar(), 43, 517) as Class<*>
            val lastUpdate = holder.getField(decodeBytes(encodedKey[19], encodedKey[7], encodedKey[19])).getLong(null)
            refreshNeeded = lastUpdate == -1L || lastUpdate + 1948L < currentTimestamp()
        } catch (e: Exception) {
            // Any failure while reading the stored time becomes a RuntimeException with no cause
            // attached.
            throw RuntimeException()
        }

        // A fresh cached array is not returned directly; it first passes through the same
        // three-argument getEntries call, with the constant that the builder below also receives.
        if (!refreshNeeded) {
            val holder = ProtectionRuntime.loadClass(0.toChar(), 43, 517) as Class<*>
            val cached = holder.getField(
                decodeBytes((-encodedKey[7]).toByte(), (-encodedKey[20]).toByte(), (-encodedKey[7]).toByte())
            ).get(null)
            return invokeStorageMethod(
                859386865,
                "getEntries",
                arrayOf(Array<Any>::class.java, Integer.TYPE, Integer.TYPE),
                arrayOf(cached, -210430919, 0)
            ) as Array<Any?>
        }

        // The context is looked up reflectively and may be null; in that case a null context goes
        // to the builder.
        val contextClass = Class.forName(decodeChars(26, true, 13, 211, charArrayOf()))
        val context = (contextClass.getMethod(decodeChars(18, false, 14, 218, charArrayOf()))
            .invoke(null) as Context?)?.applicationContext
        val hashClass = Class.forName(decodeChars(16, true, 9, 210, charArrayOf()))
        val ownerValue = hashClass.getMethod(decodeChars(16, true, 3, 214, charArrayOf()), Any::class.java)
            .invoke(null, owner) as Int
        // The builder receives the application context, the owner's hash, 0 and the same constant,
        // and its failure cause is rethrown unwrapped.
        val stateArray = try {
            val builderClass = Class.forName(
                decodeShorts((encodedData[16] - 1).toByte().toShort(), encodedData[8].toInt(), encodedData[32].toInt())
            )
            val builderName = decodeShorts(encodedData[40].toShort(), encodedData[16].toInt(), encodedData[17].toInt())
            builderClass.getMethod(builderName, Context::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                .invoke(null, context, ownerValue, 0, -210430919) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The array is stored before the timestamp. If reading the time fails, the new array stays
        // stored with the old time, so the next call rebuilds it again.
        val stateHolder = ProtectionRuntime.loadClass(0.toChar(), 43, 517) as Class<*>
        stateHolder.getField(
            decodeBytes((-encodedKey[7]).toByte(), (-encodedKey[20]).toByte(), (-encodedKey[7]).toByte())
        ).set(null, stateArray)
        val timestamp = try {
            currentTimestamp()
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val timestampHolder = ProtectionRuntime.loadClass(0.toChar(), 43, 517) as Class<*>
        timestampHolder.getField(decodeBytes(encodedKey[19], encodedKey[7], encodedKey[19])).set(null, timestamp)
        return stateArray
    }

    /**
     * Calls a static no-argument method that returns a Long; this supplies both the age check and
     * the stored time.
     */
    private fun currentTimestamp(): Long {
        return Class.forName(decodeChars(22, false, 15, 211, charArrayOf()))
            .getDeclaredMethod(decodeChars(15, true, 13, 215, charArrayOf()))
            .invoke(null) as Long
    }

    /**
     * Every storage call goes to the same runtime class, and cacheKey identifies the method. That
     * is why 859386865 and 1320248017 are kept separate: they name the three-argument and
     * one-argument getEntries overloads.
     */
    private fun invokeStorageMethod(
        cacheKey: Int,
        name: String,
        parameterTypes: Array<out Class<*>>,
        args: Array<out Any?>
    ): Any? {
        return invokeCached(cacheKey, 14656.toChar(), 12, 1954, name, parameterTypes, args)
    }

    // Looks the method up once through the protection runtime and keeps it in its cache.
    private fun invokeCached(
        cacheKey: Int,
        classKey: Char,
        classIndex: Int,
        classOffset: Int,
        name: String,
        parameterTypes: Array<out Class<*>>,
        args: Array<out Any?>
    ): Any? {
        try {
            // An entry already cached under a key is reused whatever name and types are passed, so
            // a key must always be paired with the same method.
            var method = ProtectionRuntime.methodCache[cacheKey]
            if (method == null) {
                method = (ProtectionRuntime.loadClass(classKey, classIndex, classOffset) as Class<*>)
                    .getMethod(name, *parameterTypes)
                ProtectionRuntime.methodCache[cacheKey] = method
            }
            // The invoke receiver is null, so every cached method must be static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds 25 - 19 × lengthSeed bytes: for example, a lengthSeed of 1 gives 6 bytes. The first
     * byte is valueSeed × 33 + 85, and each later byte subtracts the next encodedKey entry,
     * starting at indexSeed + 5, plus 4.
     */
    private fun decodeBytes(lengthSeed: Byte, indexSeed: Byte, valueSeed: Byte): String {
        val last = 24 - lengthSeed * 19
        var index = indexSeed + 4
        var value = valueSeed * 33 + 85
        val bytes = ByteArray(last + 1)
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            index++
            if (position == last) {
                // ISO-8859-1 maps each byte to exactly one character, so the string length equals
                // the byte count.
                return String(bytes, Charsets.ISO_8859_1)
            }
            position++
            value = value - encodedKey[index] - 4
        }
    }

    /**
     * Builds lengthSeed + 3 bytes: a lengthSeed of 2 gives 5. The first byte is 111 - valueSeed,
     * and each later byte adds the next encodedData entry, starting at indexSeed + 5, minus 3. A
     * lengthSeed below -2 leaves no room for the first byte.
     */
    private fun decodeShorts(lengthSeed: Short, indexSeed: Int, valueSeed: Int): String {
        var value = 111 - valueSeed
        val length = lengthSeed + 3
        var index = indexSeed + 4
        val bytes = ByteArray(length)
        var position = 0
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            index++
            if (next == length) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            position = next
            value = value + encodedData[index] - 3
        }
    }

    /**
     * Each character is offset by the given amount, then mapped through a runtime method with
     * CHAR_KEY. Rotation then moves the first rotation characters to the end, so "abcdef" with 2
     * becomes "cdefab", and reversal is applied last.
     */
    private fun decodeChars(length: Int, reverse: Boolean, rotation: Int, offset: Int, encoded: CharArray): String {
        val state = DecoderState()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = encoded[state.index]
            chars[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            chars[position] = invokeCached(
                -376865785,
                0.toChar(),
                81,
                44105,
                "",
                arrayOf(Integer.TYPE, Integer.TYPE),
                arrayOf(chars[position].code, CHAR_KEY)
            ) as Char
            // The runtime advances the decoder position.
            invokeCached(
                -116375402,
                50705.toChar(),
                76,
                62133,
                "",
                arrayOf(Any::class.java, Any::class.java),
                arrayOf(state, state)
            )
        }
        // The rotation must not exceed the length, or the array copies go out of bounds.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                invokeCached(
                    -116375402,
                    50705.toChar(),
                    76,
                    62133,
                    "",
                    arrayOf(Any::class.java, Any::class.java),
                    arrayOf(state, state)
                )
            }
            chars = reversed
        }
        return String(chars)
    }

    /**
     * Shared by the decoders and indexed through their seeds; CHAR_KEY is passed to every
     * per-character mapping call.
     */
    private companion object {
        private val encodedKey = byteArrayOf()
        private val encodedData = byteArrayOf()
        private const val CHAR_KEY = 1871919896
    }
}
