/*
 * Validates, normalizes and splits phone numbers with libphonenumber. A configuration switch can
 * replace libphonenumber validation with a configured regex. The formatting functions first
 * normalize the input with getFormattedNumber and the country phone indicator, then check a shared
 * LRU cache. If nothing is cached, they delegate to PhoneNumberUtil helpers, passing a validation
 * callback, and store the result under a lock. The object is a singleton, so all callers share the
 * cache and the lock. configurationRepository is injected through Koin, so Koin must be started
 * before any member that reads it is used.
 */
package com.obsarix.utils

import android.util.LruCache
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.obsarix.shared.ConfigurationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object MsisdnHelper : KoinComponent {

    private val configurationRepository: ConfigurationRepository by inject()

    private val phoneNumberUtil by lazy { PhoneNumberUtil.getInstance() }
    /**
     * Every cache read and write in this object is synchronized on this monitor.
     */
    private val lock: java.lang.Object = Object()
    /**
     * LruCache's default sizeOf counts each entry as 1, so this caps the cache at 4,194,304
     * entries, not bytes.
     */
    private val cache: LruCache<String, String> = LruCache(1024 * 1024 * 4)

    private fun cachedFormat(key: String): String? {
        synchronized(lock) {
            return cache[key]
        }
    }

    /** [rawFormat] formatted to E.164 form, for callers outside an extension scope. */
    @JvmName("isValidMsisdnOf")
    fun isValidMsisdn(rawFormat: String, primaryCountry: String, destinationRegion: String): Boolean =
        rawFormat.isValidMsisdn(primaryCountry, destinationRegion)

    /**
     * The extension String.formatMsisdnToE164 compiles to the same JVM signature as this wrapper.
     * The distinct JvmName avoids that clash, and the same applies to the other two wrappers.
     */
    @JvmName("formatMsisdnToE164Of")
    fun formatMsisdnToE164(msisdn: String, countryCode: String, defaultRegion: String, removePlusSign: Boolean = false): String =
        msisdn.formatMsisdnToE164(countryCode, defaultRegion, removePlusSign)

    @JvmName("formatToE164Of")
    fun formatToE164(msisdn: String, defaultCountryIso: String, regionCode: String, removePlusSign: Boolean = false): String =
        msisdn.formatToE164(defaultCountryIso, regionCode, removePlusSign)

    fun String.isValidMsisdn(countryCode: String, defaultRegion: String): Boolean = isNumberValidMsisdn(
        this,
        countryCode,
        defaultRegion
    )

    @Deprecated("This uses more things that it should, additionally this takes too much time compared with other methods such as formatToE164()")
    fun String.formatMsisdnToE164(
        countryCode: String,
        defaultRegion: String,
        removePlusSign: Boolean = false
    ): String {
        // Normalizes the input with the configured country indicator before the cache lookup.
        val formattedNumber =
            getFormattedNumber(this, configurationRepository.getCountryPhoneIndicator())

        //If number is cached, get it from there instead
        cachedFormat(formattedNumber)?.let { formatedNumber ->
            return removePlusSignOrLeave(formatedNumber, removePlusSign)
        }

        // Validation is routed through isNumberValidMsisdn, so the regex switch also applies here.
        val formattedNumberToSave = phoneNumberUtil.formatMsisdnToE164(
            formattedNumber, countryCode, defaultRegion
        ) { number, region, defaultRegionCode ->
            isNumberValidMsisdn(
                number,
                region,
                defaultRegionCode
            )
        }

        // The write happens under the same lock as cachedFormat, so concurrent callers never touch
        // the cache at the same time.
        synchronized(lock) {
            cache.put(this, formattedNumberToSave)
        }
        return removePlusSignOrLeave(formattedNumberToSave, removePlusSign)
    }

    /**
     * Follows the same normalize, look up, format and store sequence as formatMsisdnToE164, but
     * validates with isValidNumberForRegion against the parsed PhoneNumber.
     */
    fun String.formatToE164(
        defaultCountryIso: String,
        regionCode: String,
        removePlusSign: Boolean = false
    ): String {
        val numberFormatted =
            getFormattedNumber(this, configurationRepository.getCountryPhoneIndicator())

        //If number is cached, get it from there instead
        cachedFormat(numberFormatted)?.let { formatedNumber ->
            return removePlusSignOrLeave(formatedNumber, removePlusSign)
        }

        // The callback receives both the string and the parsed PhoneNumber, because the regex path
        // needs the string and the libphonenumber path needs the parsed form.
        val e164Number = phoneNumberUtil.formatToE164(
            numberFormatted, defaultCountryIso, regionCode
        ) { number, phoneNumber, defaultRegionCode ->
            isValidNumberForRegion(
                number,
                phoneNumber,
                defaultRegionCode
            )
        }
        synchronized(lock) {
            cache.put(this, e164Number)
        }

        return removePlusSignOrLeave(e164Number, removePlusSign)
    }

    /**
     * Passes isNumberValidMsisdn as the validator, so the regex switch decides validity here too.
     */
    fun String.getMsisdnWithoutCountryCode(regionCode: String) = phoneNumberUtil.getMsisdnWithoutCountryCode(
        this, regionCode
    ) { number, region, defaultRegionCode -> isNumberValidMsisdn(number, region, defaultRegionCode) }

    fun String.extractDigits(useNumberFormat: Boolean = false, isDecimal: Boolean = false) =
        extractDigits(this, useNumberFormat, isDecimal)

    /**
     * With the regex flag on, only the string is checked and phoneNumber is ignored. With it off,
     * libphonenumber checks the parsed number against the region.
     */
    private fun isValidNumberForRegion(number: String, phoneNumber: Phonenumber.PhoneNumber, regionCode: String) =
        if (configurationRepository.validateMsisdnWithRegex()) {
            configurationRepository.getMsisdnRegex().matcher(number).matches()
        } else {
            phoneNumberUtil.isValidNumberForRegion(phoneNumber, regionCode)
        }

    /**
     * Same switch as isValidNumberForRegion. The non-regex path delegates to a PhoneNumberUtil
     * helper that takes the country code and region as strings.
     */
    private fun isNumberValidMsisdn(
        number: String,
        countryCode: String,
        regionCode: String
    ) = if (configurationRepository.validateMsisdnWithRegex()) {
        configurationRepository.getMsisdnRegex().matcher(number).matches()
    } else {
        phoneNumberUtil.isValidMsisdn(
            number,
            countryCode,
            regionCode
        )
    }

    /**
     * The annotation declares NumberParseException for Java callers, since Kotlin has no checked
     * exceptions.
     */
    @Throws(NumberParseException::class)
    fun String.getPhoneNumberIndicative(countryCode: String) =
        phoneNumberUtil.getPhoneNumberIndicative(this, countryCode)
}
