/*
 * Fetches the package catalogue from the packages API, regroups it into storage records by
 * category, saves it, exposes the stored categories as a flow of domain models, and sells a
 * package to a customer. updateBundles turns the API response into BundleCategoryRealm lists
 * inside the listPackages transform and then passes them to BundlesStorage. observeBundles maps
 * stored records back to BundleCategory and BundleInfo. sellPackage checks the operator session
 * and the PIN before calling the API. The companion's decodeString builds a method name at runtime
 * from a character table, using helper methods it loads reflectively and caches in
 * CipherRuntime.methodCache.
 */
package com.pelravik.mpesa.orgapp.sellpackage.repository

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.bundle.BundlesManager
import com.obsarix.bundle.helper.BundlesHelper
import com.obsarix.bundle.model.BundleCategory
import com.obsarix.bundle.model.BundleColor
import com.obsarix.bundle.model.BundleInfo
import com.obsarix.bundle.model.BundleValidityUnit
import com.obsarix.bundle.model.BuyBundlesPaymentMethod
import com.obsarix.pin.PinProvider
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgapi.packages.IPackagesApi
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundleRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.shared.toRealmList
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import guard.CipherRuntime
import guard.CipherState

/**
 * Implements BundlesManager on top of the packages API and bundle storage, and uses the session,
 * configuration and PIN provider only for selling.
 */
class SellPackageRepository(
    private val packagesApi: IPackagesApi,
    private val bundlesStorage: BundlesStorage,
    private val sessionRepository: OrgSessionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val pinProvider: PinProvider,
) : BundlesManager {

    /**
     * Returns whatever saveBundlesCategories reports, or false when the response carries no data;
     * the lambda passed to listPackages receives the response and builds the category list.
     */
    override suspend fun updateBundles(): Boolean {
        val bundlesResponse = packagesApi.listPackages {
            // Grouping by categoryType collects each type's bundles under one key, so bundles
            // typed A, A and B give {A: 2 bundles, B: 1 bundle}.
            it.bundles.groupBy {
                it.categoryType
            }.mapValues {
                // Each DTO becomes a BundleRealm: externalId is used as the id, renewable is
                // reduced to a boolean through BundlesHelper, and the validity value is narrowed
                // to Int.
                val bundlesList = it.value.map { realmDto ->
                    BundleRealm(
                        id = realmDto.externalId,
                        description = realmDto.description,
                        categoryType = realmDto.categoryType,
                        iconUrl = realmDto.iconUrl,
                        renewable = BundlesHelper.getBundleType(realmDto.renewable).isRenewable,
                        type = realmDto.type,
                        validity = BundleValidityRealm(
                            value = realmDto.validity?.value?.toInt(),
                            unit = BundleValidityUnit.from(realmDto.validity?.unit)?.let { validityUnit ->
                                // The enum accessor name is decoded at runtime and invoked reflectively.
                                try {
                                    // When BundleValidityUnit.from yields a unit, the stored unit
                                    // is the String returned by calling an Enum method on it
                                    // reflectively; the method name comes from decodeString, and
                                    // its arguments are computed from platform calls.
                                    Enum::class.java.getMethod(
                                        decodeString(
                                            View.getDefaultSize(0, 0) + 4,
                                            (Process.getThreadPriority(0) + 20) shr 6,
                                            (801 - KeyEvent.keyCodeFromString("")).toChar(),
                                        )
                                    ).invoke(validityUnit) as String?
                                } catch (e: Throwable) {
                                    // Reflection wraps exceptions thrown by the invoked method, so
                                    // the cause is rethrown to let callers see the original
                                    // exception; if there is no cause, the exception itself is
                                    // rethrown.
                                    throw e.cause ?: e
                                }
                            },
                        ),
                        order = realmDto.order,
                        profiles = realmDto.profiles.toRealmList(),
                        chargeTypes = realmDto.chargeType.toRealmList(),
                        bundlePaymentInfo = realmDto.paymentInfo.map {
                            // Payment entries are copied field by field, with type stored as
                            // paymentType and description stored as offerDescription.
                            BundlePaymentInfoRealm(
                                paymentType = it.type,
                                amount = it.amount,
                                offerDescription = it.description,
                                name = it.name,
                                bundleId = it.bundleId,
                            )
                        }.toRealmList()
                    )
                }

                bundlesList
            }
                .let { bundlesGroupedByType ->
                    val categoryList = mutableListOf<BundleCategoryRealm>()
                    // Ids are assigned only to categories that actually contain bundles.
                    var categoryId = 0

                    // Categories are walked in response order, and each looks up its bundles by
                    // type, so any bundle whose categoryType matches no category is dropped.
                    it.categories.forEach { category ->
                        val bundleList = bundlesGroupedByType[category.type]?.toRealmList()
                        // Categories with no bundles are skipped and consume no id, so X with 3
                        // bundles, Y with none and Z with 1 are stored as X=0 and Z=1.
                        if (!bundleList.isNullOrEmpty()) {
                            categoryList.add(
                                BundleCategoryRealm(
                                    id = categoryId,
                                    name = category.name,
                                    type = category.type,
                                    description = category.description,
                                    section = category.section,
                                    categoryColor = category.color,
                                    categoryIconUrl = category.iconUrl.orEmpty(),
                                    bundlesList = bundleList
                                )
                            )
                            categoryId++
                        }
                    }

                    categoryList
                }
        }

        // A null data field, such as from a failed call, leaves storage untouched and yields
        // false.
        return bundlesResponse.data?.let { categories ->
            L.v("Updating Bundles from server with $categories on database...")
            bundlesStorage.saveBundlesCategories(categories)
        } ?: false
    }

    /**
     * Each stored category is mapped back to a BundleCategory, with its colour resolved through
     * BundleColor.getColor and a null bundle list turned into an empty list.
     */
    override fun observeBundles(): Flow<List<BundleCategory>> = bundlesStorage.observeStoredBundles {
        it.run {
            BundleCategory(
                name = name,
                type = type,
                description = description,
                section = section,
                iconUrl = categoryIconUrl,
                color = BundleColor.getColor(categoryColor),
                bundlesList = bundlesList?.map {
                    // A null description becomes an empty string, renewable is turned back into a
                    // bundle type, and the stored unit string is parsed again with
                    // BundleValidityUnit.from.
                    BundleInfo(
                        id = it.id,
                        description = it.description.orEmpty(),
                        categoryType = it.categoryType,
                        iconUrl = it.iconUrl,
                        renewable = BundlesHelper.getBundleType(it.renewable),
                        type = it.bundleType,
                        validity = BundleInfo.BundleValidity(
                            validity = it.validity?.value,
                            unit = BundleValidityUnit.from(it.validity?.unit),
                        ),
                        order = it.order,
                        profiles = it.profiles,
                        chargeTypes = it.chargeTypes,
                        bundlePaymentInfo = it.bundlePaymentInfo.map {
                            // A payment type that BuyBundlesPaymentMethod.from cannot map falls
                            // back to MPESA.
                            BundleInfo.BundlePaymentInfo(
                                bundleId = it.bundleId,
                                paymentType = BuyBundlesPaymentMethod.from(it.paymentType) ?: BuyBundlesPaymentMethod.MPESA,
                                name = it.name,
                                amount = it.amount,
                                offerDescription = it.offerDescription,
                            )
                        }
                    )
                } ?: emptyList()
            )
        }
    }


    /**
     * Builds a cold flow, so the steps run again on each collection; it emits loading first and
     * then exactly one error or API result.
     */
    fun sellPackage(packageId: String, receiverMsisdn: String, amount: String, pin: PinPadViewModel.PinNumber) = flow {
        emit(Resource.loading())

        // With no current operator, a Storage error is emitted and the flow ends before any
        // network call.
        val operator = sessionRepository.currentOperator
            ?: return@flow emit(Resource.error(ErrorType.Storage))

        // The receiver number is normalised to E.164, with the configured country code passed in
        // both country positions.
        val formattedMsisdn = MsisdnHelper.formatToE164(receiverMsisdn, configurationRepository.countryCode, configurationRepository.countryCode, true)

        val encryptedPinCode = pinProvider.getPin(pin)
        // The Storage error is emitted only when a PIN was given and encryption produced an empty
        // value; otherwise the call goes ahead with whatever getPin returned.
        if (pin.isNotNull() && encryptedPinCode.encryptedPin.isEmpty()) {
            return@flow emit(Resource.error(ErrorType.Storage))
        }

        // Seller details come from the session operator, the PIN is sent as an (encrypted, plain)
        // pair, and a successful call is transformed into Transaction(null, true).
        val status = packagesApi.sellPackage(
            sellerMsisdn = operator.msisdn,
            packageId = packageId,
            customerMsisdn = formattedMsisdn,
            operatorId = operator.operatorId,
            operatorShortCode = operator.shortCode,
            transactionAmount = amount,
            pin = encryptedPinCode.encryptedPin to encryptedPinCode.pin,
            onSuccessTransform = { Transaction(null, true) },
        )

        emit(status)
    }

    /**
     * Holds the character table, the long key and the decoder used to build the enum method name
     * in updateBundles.
     */
    private companion object {
        /**
         * decodeString reads length entries from this table starting at offset, so offset plus
         * length must stay within these four entries or indexing throws.
         */
        private val encodedChars = charArrayOf('\u977a', '\ua7b3', '\uf6f5', '\u0523')
        /**
         * Passed unchanged to the mixing helper for every character.
         */
        private val decodeKey = -8133176903585454861L

        // Decodes a string from encodedChars through the runtime cipher helpers.
        private fun decodeString(length: Int, offset: Int, key: Char): String {
            // Works in two passes: the first turns each table character into a long and mixes it
            // with its index, decodeKey and key; the second narrows each long to a Char.
            try {
                val state = CipherState()
                val decoded = LongArray(length)
                state.index = 0
                // The loop body never changes state.index itself, so the loop relies on the
                // reflective call to f at its end to move the index.
                while (state.index < length) {
                    val position = state.index
                    val encoded = encodedChars[offset + state.index]

                    // Each helper method is looked up once under a fixed cache key and stored, so
                    // later characters and later calls skip the class loading.
                    var charMethod: Any? = CipherRuntime.methodCache.get(-557190452)
                    if (charMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        charMethod = (CipherRuntime.loadClass(
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                            54 - Process.getGidForName(""),
                            View.resolveSizeAndState(0, 0, 0) + 61221,
                        ) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(-557190452, charMethod)
                    }
                    // Called with a null receiver, so d is used as a static method taking the
                    // character code.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    val index = state.index.toLong()
                    var mixMethod: Any? = CipherRuntime.methodCache.get(-1442191299)
                    if (mixMethod == null) {
                        mixMethod = (CipherRuntime.loadClass(
                            AndroidCharacter.getMirror('0') + 7667,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 53,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 77927,
                        ) as Class<*>).getMethod(
                            "e",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        CipherRuntime.methodCache.put(-1442191299, mixMethod)
                    }
                    // The result is stored at the position captured before f runs, so a change to
                    // state.index by f cannot shift where it lands.
                    decoded[position] = (mixMethod as Method).invoke(null, charValue, index, decodeKey, key.code) as Long

                    var advanceMethod: Any? = CipherRuntime.methodCache.get(-1013946521)
                    if (advanceMethod == null) {
                        advanceMethod = (CipherRuntime.loadClass(
                            (TextUtils.getOffsetBefore("", 0) + 33201).toChar(),
                            70 - MotionEvent.axisFromString(""),
                            TextUtils.indexOf("", '0', 0) + 61959,
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1013946521, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }

                // Second pass over the decoded longs, restarting the shared index at zero.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // toInt().toChar() keeps only the low 16 bits of each mixed long.
                    chars[state.index] = decoded[state.index].toInt().toChar()

                    // Uses the same cache key as the first pass, so the method cached there is
                    // normally reused and these loadClass arguments matter only on a cache miss.
                    var advanceMethod: Any? = CipherRuntime.methodCache.get(-1013946521)
                    if (advanceMethod == null) {
                        advanceMethod = (CipherRuntime.loadClass(
                            (33201 - View.getDefaultSize(0, 0)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 71,
                            61957 - ImageFormat.getBitsPerPixel(0),
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1013946521, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                // The result has exactly length characters.
                return String(chars)
            } catch (e: Throwable) {
                // Unwraps reflection failures in the same way as the enum call in updateBundles.
                throw e.cause ?: e
            }
        }
    }
}
