/*
 * Holds the organization app's configuration on top of a shared ConfigurationRepository, and
 * leaves subclasses to supply amount limits, user segments, login setup and similar abstract
 * members. Most feature switches pair a protected, overridable local flag with the inherited
 * isFeatureEnabled check, and both must be true. The API version strings are not stored as plain
 * text. Each getter calls decodeByteString, which reads the encoded data and keys in the companion
 * object and calls methods that DecoderMethods loads by reflection. Those methods are looked up
 * once and then kept in a cache keyed by a numeric id.
 */
package com.dortatra.mpesa.orgcore.repository

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.obsarix.commons.Wallet
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.commons.model.login.AvailableFeatures
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.login.IFeatureType
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import com.dortatra.mpesa.orgcore.organization.OperatorsFetchStrategy
import com.dortatra.mpesa.orgcore.organization.OrganizationTabs
import com.dortatra.mpesa.orgcore.simreplacement.model.SimCardNumber

import java.lang.reflect.Method

import decoder.ByteDecodeState
import decoder.CharDecodeState
import decoder.DecoderMethods

/**
 * The UserSegmentType enum is picked by each subclass and is the type that getUserSegment and
 * getUserSegmentValues return.
 */
abstract class OrgConfigurationRepository<UserSegmentType : Enum<UserSegmentType>> : ConfigurationRepository() {

    companion object {
        /**
         * Every stored byte or short, and lengthKey and indexKey where they feed an offset or
         * length, is xored with this key and then narrowed before use.
         */
        private const val BYTE_XOR_KEY = 0x49ce085ffa4b28f3L

        private val charXorKey = -1958419408040739040L
        /**
         * indexKey, lengthKey and seedKey go either into the reflective decoder calls or, after
         * masking with BYTE_XOR_KEY, into offset and length arithmetic.
         */
        private val indexKey = -1144117636
        private val lengthKey = -95737672
        private val seedKey = 1126780876
        /**
         * Because encodedBytes is non-null, decodeByteString takes the byte path both when it
         * reads an inline length and inside its character loop. encodedShorts is read only when
         * encodedBytes is null.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null

        @JvmField
        val UNIFIED_MERCHANT_OPERATOR_TYPE: String =
            decodeCharString(5953 - KeyEvent.keyCodeFromString(""), charArrayOf()).intern()

        // Rethrows the cause of a failed reflective decoder call, if there is one.
        private inline fun <T> callDecoder(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException.
                // Rethrowing the cause lets callers see the decoder's own exception, and a
                // throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // Looks up a decoder method, loading and caching it on first use.
        private fun decoderMethod(id: Int, vararg parameterTypes: Class<*>, loadClass: () -> Any?): Method {
            // Only the first request for an id runs loadClass and getMethod; every later call with
            // that id reuses the cached Method.
            var method = DecoderMethods.cache[id]
            if (method == null) {
                method = (loadClass() as Class<*>).getMethod("", *parameterTypes)
                DecoderMethods.cache[id] = method
            }
            return method as Method
        }

        // Decodes an encoded string constant stored as chars.
        private fun decodeCharString(key: Int, encoded: CharArray): String {
            // The decoder methods receive this state object and may change its key and index, so
            // the two loops below share it.
            val state = CharDecodeState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            // Neither loop increments state.index itself. Each loop ends only because the decoder
            // method with id -2007556291 moves the index forward on every pass.
            while (state.index < encoded.size) {
                // The slot is captured before the decoder calls run, so the result is stored for
                // the char that was read even if the calls move state.index.
                val index = state.index
                val c = encoded[state.index]
                val value = callDecoder {
                    decoderMethod(122266030, Int::class.java, Any::class.java, Any::class.java) {
                        DecoderMethods.loadClass(
                            (29451 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 49,
                            SystemClock.elapsedRealtime().compareTo(0L) + 55745
                        )
                    }.invoke(null, c.code, state, state) as Long
                }
                values[index] = value xor (charXorKey xor -0x37f7f1859313ff80L)
                callDecoder {
                    decoderMethod(-2007556291, Any::class.java, Any::class.java) {
                        DecoderMethods.loadClass(
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            71 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            44431 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        )
                    }.invoke(null, state, state)
                }
            }
            // The second pass keeps only the low 16 bits of each masked long, because toInt
            // followed by toChar truncates. An empty input skips both loops and gives a
            // zero-length string.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                callDecoder {
                    decoderMethod(-2007556291, Any::class.java, Any::class.java) {
                        DecoderMethods.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            71 - Color.green(0),
                            MotionEvent.axisFromString("") + 44432
                        )
                    }.invoke(null, state, state)
                }
            }
            return String(chars)
        }

        // Decodes an encoded string constant stored as bytes or shorts.
        private fun decodeByteString(lengthSeed: Int, addend: Short, seed: Int, xorMask: Byte, offset: Int): String {
            // This state object carries the read index, the running count and the previous and
            // current characters between the reflective call and the loop below.
            val state = ByteDecodeState()
            val builder = StringBuilder()
            // The decoder turns lengthSeed and lengthKey into a length. The value -1 signals that
            // the real length is stored in the encoded data.
            var length = callDecoder {
                decoderMethod(-2112946726, Int::class.java, Int::class.java) {
                    DecoderMethods.loadClass(
                        (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 58719).toChar(),
                        Process.getElapsedCpuTime().compareTo(0L) + 76,
                        14131 - TextUtils.lastIndexOf("", '0')
                    )
                }.invoke(null, lengthSeed, lengthKey) as Int
            }
            val usesBytes = length == -1
            if (usesBytes) {
                // Only whether this transformed copy is null is used later, so on this path it
                // decides between reading the length from bytes or from shorts.
                val bytes = encodedBytes?.let { source ->
                    ByteArray(source.size) { i ->
                        callDecoder {
                            decoderMethod(-63910087, Int::class.java) {
                                DecoderMethods.loadClass(
                                    (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 37775).toChar(),
                                    PointF.length(0.0f, 0.0f).compareTo(0.0f) + 61,
                                    TextUtils.lastIndexOf("", '0') + 71767
                                )
                            }.invoke(null, source[i].toInt()) as Byte
                        }
                    }
                }
                if (bytes != null) {
                    // The decoder maps offset and indexKey to the position of the stored length
                    // byte.
                    val index = callDecoder {
                        decoderMethod(-2112946726, Int::class.java, Int::class.java) {
                            DecoderMethods.loadClass(
                                (58720 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                76 - TextUtils.indexOf("", '0', 0),
                                Color.argb(0, 0, 0, 0) + 14132
                            )
                        }.invoke(null, offset, indexKey) as Int
                    }
                    // The stored byte is unmasked and then added to the masked lengthKey, and the
                    // sum is narrowed back to a byte. The length therefore always falls in
                    // -128..127 on this path.
                    length = ((encodedBytes!![index].toLong() xor BYTE_XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor BYTE_XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // The shorts path reads its length at offset plus the masked indexKey, and
                    // wraps the sum to the short range instead of the byte range.
                    length = ((encodedShorts!![offset + (indexKey.toLong() xor BYTE_XOR_KEY).toInt()].toLong()
                            xor BYTE_XOR_KEY).toInt().toShort() +
                            (lengthKey.toLong() xor BYTE_XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding entirely and returns an empty string.
            if (length > 0) {
                // Reading starts at the high end and moves backwards. For example, with masked
                // indexKey k, offset o and length 5 on the byte path, the start is o+5-2+k+1 =
                // o+k+4, and the loop then reads indices o+k+4 down to o+k+1.
                state.index = offset + length - 2 + (indexKey.toLong() xor BYTE_XOR_KEY).toInt() +
                        (if (usesBytes) 1 else 0)
                // This reflective call receives the state, both seeds and the builder, and
                // produces the first character in state.current.
                val result = callDecoder {
                    decoderMethod(1541101638, Any::class.java, Int::class.java, Int::class.java, Any::class.java) {
                        DecoderMethods.loadClass(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 58,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 63390
                        )
                    }.invoke(null, state, seed, seedKey, builder) as StringBuilder
                }
                // The first character becomes `previous`, and every later character is computed as
                // a step away from it.
                result.append(state.current)
                state.previous = state.current
                // xorBytes is built only to test for null. The loop re-reads and unmasks
                // encodedBytes directly.
                val xorBytes = encodedBytes?.let { source ->
                    ByteArray(source.size) { i -> (source[i].toLong() xor BYTE_XOR_KEY).toInt().toByte() }
                }
                val fromBytes = xorBytes != null
                // The count starts at 1 because the first character has already been produced, so
                // the loop adds length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (fromBytes) {
                        val b1 = (encodedBytes!![state.index--].toLong() xor BYTE_XOR_KEY).toInt().toByte()
                        // Each character is the previous code plus the stored value, with addend
                        // added, narrowed to a byte and xored with xorMask. For example, previous
                        // 'a' (97), a stored value of 3, addend 2 and mask 0 give 97+5 = 102,
                        // which is 'f'.
                        state.current = (state.previous.code + ((b1 + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val s1 = (encodedShorts!![state.index--].toLong() xor BYTE_XOR_KEY).toInt().toShort()
                        // This is the same step as the byte path, but the sum is narrowed to a
                        // short before xorMask is applied.
                        state.current = (state.previous.code + ((s1 + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count = state.count + 1
                }
            }
            return builder.toString()
        }
    }

    /**
     * Subclasses override this to fetch fewer operators than the FULL default.
     */
    open val operatorsFetchStrategy = OperatorsFetchStrategy.FULL

    abstract fun isTransactionReversalB2BEnabled(): Boolean
    abstract fun shouldRequestBanksList(): Boolean
    abstract fun isPrimaryOperator(): Boolean
    /**
     * Local flags like this one default to off, so an app must opt in before the matching
     * inherited feature check can enable the feature.
     */
    protected open fun isPaymentGroupsLocalFeatureEnabled() = false
    protected open fun isMySpendLocalFeatureEnabled() = false

    /**
     * operatorType and currency may be null, so a subclass can choose limits by transaction type
     * alone.
     */
    abstract fun getMinAmountForTransaction(
        transactionType: ITransactionType?,
        operatorType: OperatorType? = null, currency: String? = null
    ): Double

    abstract fun getMaxAmountForTransaction(
        transactionType: ITransactionType?,
        operatorType: OperatorType? = null, currency: String? = null
    ): Double

    abstract fun isNewSearchAndFilterUiEnabled(): Boolean
    abstract fun getUserSegment(): UserSegmentType
    abstract fun getUserSegmentValues(): List<UserSegmentType>
    /**
     * Tabs keep the order listed here, and any whose condition is false are dropped. The two
     * cashier tabs exclude each other through isPrimaryOperator. For example, with cashier login
     * on, a primary operator, CHILD_STORE on and OPERATORS_MANAGEMENT off, the result is
     * [CASHIER_MODE_OPERATORS_LIST, STORES].
     */
    fun getOrganizationTabs(): List<OrganizationTabs> = listOfNotNull(
        OrganizationTabs.CASHIER_MODE_OPERATORS_LIST.takeIf { isCashierModeLoginFeatureEnabled() && isPrimaryOperator() },
        OrganizationTabs.CASHIER_MODE_OWN_REPORT.takeIf { isCashierModeLoginFeatureEnabled() && !isPrimaryOperator() },
        OrganizationTabs.STORES.takeIf { isFeatureEnabled(FeatureType.CHILD_STORE) },
        OrganizationTabs.OPERATORS.takeIf { isFeatureEnabled(FeatureType.OPERATORS_MANAGEMENT) },
    )

    /**
     * The string is decoded on every call, and interning means repeated calls return one shared
     * instance. Every argument is computed from platform calls on zero or empty inputs.
     */
    open fun getChildStoreInfoApiVersion(): String = decodeByteString(
        -73 - View.resolveSize(0, 0),
        (48 - AndroidCharacter.getMirror('0').code).toShort(),
        (ViewConfiguration.getTouchSlop() shr 8) + 1184733495,
        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toByte(),
        AndroidCharacter.getMirror('0').code - 1099238818
    ).intern()

    /**
     * This getter uses the same decoding scheme as the other version getters, with its own seeds
     * and offset.
     */
    open fun getListOrganizationOperatorsApiVersion(): String = decodeByteString(
        ViewConfiguration.getScrollFriction().compareTo(0.0f) - 74,
        (ViewConfiguration.getEdgeSlop() shr 16).toShort(),
        1184733495 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
        (-1 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
        -1099238771 - View.resolveSize(0, 0)
    ).intern()

    /**
     * This version string is also decoded on each call and interned.
     */
    open fun getChildStoreOperatorsListApiVersion(): String = decodeByteString(
        (ViewConfiguration.getJumpTapTimeout() shr 16) - 73,
        (-1 - Process.getGidForName("")).toShort(),
        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1184733495,
        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
        -1099238771 - KeyEvent.normalizeMetaState(0)
    ).intern()

    /**
     * This version string is also decoded on each call and interned.
     */
    open fun getAggregatedStatementsApiVersion(): String = decodeByteString(
        -73 - (ViewConfiguration.getTapTimeout() shr 16),
        View.MeasureSpec.getMode(0).toShort(),
        AudioTrack.getMaxVolume().compareTo(0.0f) + 1184733494,
        (Process.getElapsedCpuTime().compareTo(0L) - 1).toByte(),
        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 1099238771
    ).intern()

    abstract fun hasQrCodeFeature(): Boolean
    abstract fun hasBiometricsFeature(): Boolean

    abstract fun canGenerateQrCode(): Boolean
    /**
     * These profile defaults suit single-profile apps; apps that support multiple profiles
     * override them.
     */
    open fun getUserProfiles(): List<String> = emptyList()
    open fun getAllProfileAccountTypes(): List<String> = emptyList()
    open fun getCurrentUserProfile(): String = ""
    open fun getFeatureStatusForProfiles(feature: IFeatureType): Map<String, Boolean> = emptyMap()

    open fun getMultipleAccountsList(): List<String> = emptyList()
    open fun getAccountTypesAvailable(): List<String> = emptyList()
    /**
     * Subclasses use this to store the features granted at login and, optionally, the profile the
     * user chose.
     */
    abstract fun setLoginConfig(availableFeatures: AvailableFeatures, selectedProfile: String? = null)

    /**
     * The store details feature is always on unless the app allows disabling it, in which case the
     * CHILD_STORE_DETAILS feature decides.
     */
    fun hasStoreDetailsFeature(): Boolean {
        return if (canDisableChildStoreDetails()) isFeatureEnabled(FeatureType.CHILD_STORE_DETAILS) else true
    }
    fun isMySpendEnabled() =
        isMySpendLocalFeatureEnabled() && isFeatureEnabled(FeatureType.MY_SPEND)

    /**
     * The default implementation passes its arguments straight into a CustomEventFeature.
     * Overrides can add or change parameters.
     */
    open fun getCustomAnalyticsData(
        featureName: String, eventName: String = "", paramsList: Map<String, String> = mapOf()
    ): AnalyticsEvent.CustomEventFeature {
        return AnalyticsEvent.CustomEventFeature(featureName, eventName, paramsList)
    }

    /**
     * This is final so that the parent's two-argument overload always routes to the three-argument
     * method with no operator type. Subclasses implement only that one.
     */
    final override fun getMinAmountForTransaction(transactionType: ITransactionType?, currency: String?): Double {
        return getMinAmountForTransaction(transactionType, null, currency)
    }

    /**
     * Like the minimum overload, this routes to the three-argument version with operatorType null.
     */
    final override fun getMaxAmountForTransaction(transactionType: ITransactionType?, currency: String?): Double {
        return getMaxAmountForTransaction(transactionType, null, currency)
    }

    open fun getDocumentTypeList(): List<String> = emptyList()
    /**
     * These overrides return empty identifiers.
     */
    override fun getFacebookMessengerId(): String = ""
    override fun getLinkedinRecipientId(): String = ""
    override fun getTikTokPageName(): String = ""

    /**
     * Payment groups need both the local opt-in and the PAYMENT_GROUPS feature.
     */
    override fun isPaymentGroupsEnabled(): Boolean =
        isPaymentGroupsLocalFeatureEnabled() && isFeatureEnabled(FeatureType.PAYMENT_GROUPS)

    /**
     * The local flag defaults to true, so unless it is overridden, SIM_REPLACEMENT alone decides
     * this switch.
     */
    fun isSimReplacementEnabled(): Boolean {
        return isSimReplacementLocalFeatureEnabled() && isFeatureEnabled(FeatureType.SIM_REPLACEMENT)
    }
    open fun getSimReplacementSimCardNumber(): SimCardNumber = SimCardNumber.IMSI

    /**
     * The register-customer version is decoded the same way and interned.
     */
    open fun getRegisterCustomerApiVersion(): String = decodeByteString(
        Color.red(0) - 73,
        View.resolveSize(0, 0).toShort(),
        1184733494 + ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
        (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
        -1099238772 + Process.getElapsedCpuTime().compareTo(0L)
    ).intern()

    open fun getWallets(): List<Wallet> = emptyList()

    /**
     * The login version is decoded the same way and interned.
     */
    open fun getLoginApiVersion(): String = decodeByteString(
        -73 - (ViewConfiguration.getLongPressTimeout() shr 16),
        (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
        1184733495 - (ViewConfiguration.getPressedStateDuration() shr 16),
        (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toByte(),
        -1099238770 - ViewConfiguration.getScrollFriction().compareTo(0.0f)
    ).intern()

    protected open fun isAutomaticSettlementsLocalFeatureEnabled() = false

    /**
     * Either automatic withdraw or automatic roll-up is enough. checkOnMultipleProfiles is passed
     * to both feature checks.
     */
    fun isAutomaticSettlementsEnabled(checkOnMultipleProfiles: Boolean = false): Boolean {
        return isAutomaticSettlementsLocalFeatureEnabled() && (isFeatureEnabled(FeatureType.AUTOMATIC_WITHDRAW, checkOnMultipleProfiles) || isFeatureEnabled(FeatureType.AUTOMATIC_ROLL_UP, checkOnMultipleProfiles))
    }
    protected open fun isMerchantSellFuelLocalFeatureEnabled() = false

    fun isMerchantSellFuelEnabled(): Boolean {
        return isMerchantSellFuelLocalFeatureEnabled() && isFeatureEnabled(FeatureType.SELL_FUEL)
    }
    /**
     * The code and USSD sale variants follow the merchant sell-fuel local flag unless overridden.
     */
    open fun isSellFuelByCodeLocalFeatureEnabled() = isMerchantSellFuelLocalFeatureEnabled()

    open fun isSellFuelByUssdLocalFeatureEnabled() = isMerchantSellFuelLocalFeatureEnabled()
    protected open fun isPayFuelOneTimePaymentLocalFeatureEnabled() = false

    fun isPayFuelOneTimePaymentEnabled(): Boolean {
        return isPayFuelOneTimePaymentLocalFeatureEnabled() && isFeatureEnabled(FeatureType.FUEL_ONE_TIME_PAYMENT)
    }

    /**
     * Version sync needs both favorites sync and payment group sync.
     */
    open fun isSyncVersionEnabled(): Boolean = isFavoritesSyncEnabled() && isPaymentGroupsSyncEnabled()
    /**
     * By default, only a primary agent may move money between primary accounts.
     */
    open fun canMoveMoneyBetweenPrimaryAccount() = isPrimaryAgent()
    protected open fun isPayFuelLocalFeatureEnabled() = false

    open fun supportMultipleWallet() = false
    open fun showPaymentsListWithPagination() = false
    open fun showAccountInCircularPicture() = false
    open fun isTransactionLimitationEnabled(): Boolean = false
    override fun shouldShowUserInfo() = false
    protected open fun isChildStoreStatementsLocalFeatureEnabled() = false

    /**
     * Child store statements need both the local opt-in and the CHILD_STORE_STATEMENTS feature.
     */
    fun isChildStoreStatementsEnabled(): Boolean {
        return isChildStoreStatementsLocalFeatureEnabled() && isFeatureEnabled(FeatureType.CHILD_STORE_STATEMENTS)
    }
    open fun isPrimaryAgent(): Boolean = false
    open fun setCurrentUserProfile(profile: String) {}

    /**
     * The transaction profile of the operator's current session, set by the session repository.
     */
    var currentTransactionProfile: String = ""

    open fun isSimReplacementLocalFeatureEnabled() = true
    open fun isSellPackageLocalFeatureEnabled(): Boolean = false
    open fun isMultipleAccountTypesOperator(): Boolean = false
    open fun enableWaitForLogin() = false
    open fun isAppPropertiesEnabled() = false
    open fun isRegisterCustomerLocalFeatureEnabled(): Boolean = false
    open fun isReceiptsEnabled(): Boolean = false

    /**
     * Whether statements can be exported as an Excel file besides PDF; off unless an app turns it on.
     */
    open fun isExportExcelEnabled(): Boolean = false
    open fun isWithdrawToBankFromAllStoresLocalFeatureEnabled(): Boolean = false
    open fun isWithdrawToBankDisclaimerEnabled(): Boolean = false
    override fun isAdjustEnabled(): Boolean = false
    override fun isNotificationsInboxEnabled(): Boolean = false
    open fun isMiniAppsFeatureEnabled(): Boolean = false
    open fun isHomeChartEnabled(): Boolean = true
    override fun isHomeBalanceEnabled(): Boolean = true
    open fun isChildStoreChartEnabled(): Boolean = true
    open fun isChildStoreBalanceEnabled(): Boolean = true
    open fun isLanguageSyncWithG2Enabled(): Boolean = false
    open fun isFloatAdministrationEnabled(): Boolean = false
    open fun isAccountSettingsSyncEnabled(): Boolean = false

    open fun isAgentUser(): Boolean = false
    open fun hasWithdrawAtAgentMinimumAmount(): Boolean = false
    open fun canDisableChildStoreDetails(): Boolean = false

    open fun hasMultipleProfiles(): Boolean = false
    open fun hasAccountType(accountType: String): Boolean = false
    /**
     * By default, a SIM card number must be between 10 and 20 characters long.
     */
    open fun getSimReplacementSimCardNumberMinimumLimit(): Int = 10
    open fun getSimReplacementSimCardNumberMaximumLimit(): Int = 20
    open fun getPaymentListPaginationSize() = 20

    /**
     * This method is not open, so every app uses a frequents limit of 5.
     */
    fun getPayFuelFrequentsLimit() = 5L

    open fun isBusinessWithdrawalStoreNumberRequired(): Boolean = true
    open fun isSubscribeNotificationTopicEnabled(): Boolean = false
    /**
     * By default, operator initials must be between 2 and 4 characters long.
     */
    open fun getOperatorInitialsMinChars() = 2
    open fun getOperatorInitialsMaxChars() = 4
    open fun isDocumentIdAndDOBValidationEnabled(): Boolean = true
    override fun isTransactionReversalUsingPin(): Boolean = false
    open fun getDefaultWallet(): Wallet? = null
    open fun isDarkModeSupported(): Boolean = false
    open fun isSendAgainEnabled(): Boolean = false
    open fun isTransactionReversalEnabled(): Boolean = false

    /** Whether business-to-customer (money out) transactions may be reversed; follows the reversal switch. */
    open fun isTransactionReversalB2CEnabled(): Boolean = isTransactionReversalEnabled()

    /** Whether customer-to-business (money in) transactions may be reversed; follows the reversal switch. */
    open fun isTransactionReversalC2BEnabled(): Boolean = isTransactionReversalEnabled()

    /** Whether a cashier's sales may be assigned to other operators. */
    open val isCashierModeAssignToOthersEnabled: Boolean
        get() = isFeatureEnabled(FeatureType.CASHIER_MODE_ASSIGN_TO_OTHERS)

    /** The transact screen's sections of the current profile and the features in each. */
    open fun getTransactActionsMapping(): Map<CategoryName, List<FeatureType>> = emptyMap()

    /** The features reached from a transact action of the current profile. */
    open fun getSubTransactActionsMapping(): Map<FeatureType, List<FeatureType>> = emptyMap()
    /**
     * This is a stored property rather than a getter, so an override fixes its value when the
     * object is built.
     */
    open val isVehicleConfigurationsSyncEnabled: Boolean = false

    /**
     * The version a document of [appDocumentType] has before any version was fetched.
     */
    open fun getAppDocumentDefaultVersion(appDocumentType: AppDocumentType): String =
        appDocumentType.defaultVersion

    /** The allowed lengths of the voucher code of a give-cash transaction. */
    abstract val giveCashMinVoucherLength: Int
    abstract val giveCashMaxVoucherLength: Int
}
