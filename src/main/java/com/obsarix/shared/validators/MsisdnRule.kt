/*
 * Checks a typed phone number and returns an InputState that blocks submission, or null when the
 * number is accepted. The validator removes spaces, applies the optional modelator, and strips a
 * leading calling code. It then takes one of two paths. The regex path applies a minimum length,
 * an optional calling-code check and the pattern. The libphonenumber path parses the number, fixes
 * its calling code and leading zeros in place, and tests it as a possible mobile number before a
 * final MsisdnHelper check. penaltyMap supplies the message for each returned state.
 */
package com.obsarix.shared.validators

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.extensions.isDigit
import com.obsarix.shared.extensions.removeSpaces
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import decoder.CharStreamCipher
import decoder.MethodLoader
import java.lang.reflect.Method
import java.util.regex.Pattern

/**
 * The regex path runs only when validateMsisdnWithRegex is true and msisdnPattern is set, and
 * requireCountryCode adds a check that the calling-code digits appear in the text.
 */
open class MsisdnRule(
    private val countryCode: String,
    private val destinationRegion: String = countryCode,
    errorMessage: TextResource = TextResource(R.string.enterPhoneNumber_invalid),
    private val requireCountryCode: Boolean = false,
    private val msisdnModelator: ((String) -> String)? = null,
    private val msisdnPattern: Pattern? = null,
    private val validateMsisdnWithRegex: Boolean = false,
) : Rule.ComplexRule<String, InputState>() {

    private val verificationUtil = PhoneNumberUtil.getInstance()
    /**
     * Numeric calling code for the region, for example 254 for region code KE; libphonenumber
     * returns 0 for a region it does not know.
     */
    protected val countryCodeNumber = verificationUtil.getCountryCodeForRegion(countryCode)

    /**
     * A regex made of the calling-code digits, so 254 matches the text 254; it is open so
     * subclasses can supply another pattern.
     */
    protected open val countryCodeRegex by lazy { ("" + countryCodeNumber).toRegex() }

    /**
     * NO_ERROR blocks submission with an empty message for input that may still be incomplete,
     * while ERROR blocks it and shows errorMessage.
     */
    override val penaltyMap = mapOf(
        InputState.DISABLE_SUBMISSION_NO_ERROR to PenaltyData(errorResource = TextResource.empty),
        InputState.DISABLE_SUBMISSION_ERROR to PenaltyData(errorResource = errorMessage)
    )

    override val validator: (String) -> InputState? = validateMsisdn@{ input: String ->

        var phoneNumberToVerify = input.removeSpaces()
        msisdnModelator?.let {
            phoneNumberToVerify = it(phoneNumberToVerify)
        }

        val strippedPhoneNumber = phoneNumberToVerify.stripCountryCode()
        if (validateMsisdnWithRegex && msisdnPattern != null) {
            // A stripped number starting with the decoded prefix needs ten characters, and any
            // other needs nine.
            val minimumLength = if (strippedPhoneNumber.startsWith(decryptString(TextUtils.indexOf("", "", 0, 0) + 1, charArrayOf()))) 10 else 9

            when {
                // A short number counts as unfinished typing, so no error text is shown yet.
                strippedPhoneNumber.length < minimumLength -> {
                    InputState.DISABLE_SUBMISSION_NO_ERROR
                }
                // This check uses the number before stripping, because the stripped one has lost
                // its calling code.
                requireCountryCode && !countryCodeRegex.containsMatchIn(phoneNumberToVerify) -> {
                    InputState.DISABLE_SUBMISSION_ERROR
                }
                !msisdnPattern.toRegex().matches(strippedPhoneNumber) -> {
                    InputState.DISABLE_SUBMISSION_ERROR
                }
                else -> {
                    null
                }
            }
        } else {
            try {
                // Parses with the class's region as default and keeps the raw text for the digit
                // check below.
                val phoneNumber = verificationUtil.parseAndKeepRawInput(strippedPhoneNumber, this.countryCode)
                val formattedPhoneNumber = phoneNumber.addCountryCodeIfNeeded()
                // phone number shouldn't be alphabetical characters
                if (!formattedPhoneNumber.rawInput.isDigit()) {
                    return@validateMsisdn InputState.DISABLE_SUBMISSION_ERROR
                }
                // Only IS_POSSIBLE can lead to acceptance; TOO_LONG is an error at once, and any
                // other reason leaves the field without error text.
                val result = verificationUtil.isPossibleNumberForTypeWithReason(formattedPhoneNumber, PhoneNumberUtil.PhoneNumberType.MOBILE)
                when ((result)) {
                    PhoneNumberUtil.ValidationResult.IS_POSSIBLE -> {
                        // MsisdnHelper gets the normalised number before stripping, together with
                        // both regions.
                        if (!MsisdnHelper.isValidMsisdn(rawFormat = phoneNumberToVerify, primaryCountry = countryCode, destinationRegion = destinationRegion)) {
                            InputState.DISABLE_SUBMISSION_ERROR
                        } else if (!requireCountryCode || countryCodeRegex.containsMatchIn(input)) {
                            null
                        } else {
                            InputState.DISABLE_SUBMISSION_ERROR
                        }
                    }
                    PhoneNumberUtil.ValidationResult.TOO_LONG -> {
                        InputState.DISABLE_SUBMISSION_ERROR
                    }
                    else -> {
                        InputState.DISABLE_SUBMISSION_NO_ERROR
                    }
                }
            } catch (e: NumberParseException) {
                L.d("Error parsing ${this}. Returning false. error was: ${e.message}")
                // Only a parse failure for excess length shows an error, and any other parse
                // failure is treated as unfinished input.
                when (e.errorType) {
                    NumberParseException.ErrorType.TOO_LONG -> {
                        InputState.DISABLE_SUBMISSION_ERROR
                    }
                    else -> {
                        InputState.DISABLE_SUBMISSION_NO_ERROR
                    }
                }
            }
        }
    }

    private fun String.stripCountryCode(): String {
        // Only a calling code at index 0 is removed, so with 254 the text 254712345678 becomes
        // 712345678 while 0712345678 stays as it is; since the match starts at index 0,
        // replaceFirst removes that same occurrence.
        return if (countryCodeRegex.matchesAt(this, 0)) {
            replaceFirst(countryCodeRegex, "")
        } else this
    }

    /**
     * Changes the receiver in place and returns it.
     */
    private fun Phonenumber.PhoneNumber.addCountryCodeIfNeeded(): Phonenumber.PhoneNumber {
        when (countryCodeSource) {
            Phonenumber.PhoneNumber.CountryCodeSource.FROM_NUMBER_WITH_IDD -> {
                // reassigning when IDD identified
                setNationalNumber(("" + countryCodeNumber + nationalNumber).toLong())
                setCountryCode(countryCodeNumber)
                setCountryCodeSource(Phonenumber.PhoneNumber.CountryCodeSource.FROM_DEFAULT_COUNTRY)
                setNumberOfLeadingZeros(2)
                return this
            }
            else -> {
                val raw = rawInput
                // Index of the last zero in the leading run: 0712 gives 0, 00712 gives 1, and no
                // leading zero gives null, which leaves the number unchanged.
                val initialZeros = "^0+".toRegex().find(raw)?.groups?.firstOrNull()?.range?.last

                // A single leading zero is cleared, and a longer run stores the index as the zero
                // count, for example 1 for 00712.
                if (initialZeros == 0) {
                    clearItalianLeadingZero()
                    clearNumberOfLeadingZeros()
                } else if (initialZeros != null) {
                    setNumberOfLeadingZeros(initialZeros)
                    setItalianLeadingZero(true)
                }
            }
        }
        return this
    }

    companion object {
        private const val CIPHER_KEY = 2335418882588033810L

        // Decodes an encoded string constant through the protection runtime.
        private fun decryptString(offset: Int, data: CharArray): String {
            // The expanded array starts with four header chars that serve only as keys and are
            // dropped from the result.
            val cipher = CharStreamCipher()
            val chars = CharStreamCipher.expand(CIPHER_KEY xor 0x42a7a0386bde6cc9L, data, offset)
            cipher.position = 4
            while (cipher.position < chars.size) {
                cipher.keyIndex = cipher.position - 4
                val position = cipher.position
                // Each char after the header is xored with header char position % 4 before the
                // cached method decodes it with its key index and CIPHER_KEY.
                val mixed = (chars[cipher.position].code xor chars[cipher.position % 4].code).toLong()
                val keyIndex = cipher.keyIndex.toLong()
                val decoded = try {
                    // Each method is resolved by reflection once and cached under a fixed key, so
                    // later calls skip loadClass.
                    var method = MethodLoader.methodCache.get(-1774699156)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (MethodLoader.loadClass(
                            (1 - elapsedRealtime.compareTo(0L)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 87,
                            currentThreadTimeMillis.compareTo(-1L) + 87189
                        ) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodLoader.methodCache.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, mixed, keyIndex, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause, so an exception raised inside the invoked method
                    // surfaces instead of its reflection wrapper.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // The loop body never changes cipher.position, so the loop ends only because this
                // call moves it forward.
                try {
                    var method = MethodLoader.methodCache.get(-1064354119)
                    if (method == null) {
                        method = (MethodLoader.loadClass(
                            (29263 - Color.green(0)).toChar(),
                            84 - (ViewConfiguration.getEdgeSlop() shr 16),
                            MotionEvent.axisFromString("") + 121180
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodLoader.methodCache.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Leaves out the four header chars.
            return String(chars, 4, chars.size - 4)
        }
    }
}
