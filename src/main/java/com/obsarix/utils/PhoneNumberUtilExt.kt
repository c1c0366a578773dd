/*
 * Extension and helper functions that convert phone numbers to E.164, check that a number is a
 * valid mobile for a region, and strip or prepend calling codes. Both E.164 formatters take a
 * validation callback and return the input unchanged when the callback rejects the number or a
 * caught exception occurs.
 */
package com.obsarix.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.pelravik.mpesa.logging.L
import java.text.NumberFormat
import java.util.Locale

/**
 * Parses with defaultCountryIso before validating against regionCode; any exception, including a
 * failed parse, is logged and the input is returned.
 */
fun PhoneNumberUtil.formatToE164(
  number: String,
  defaultCountryIso: String,
  regionCode: String,
  isValidNumberForRegion: (String, Phonenumber.PhoneNumber, String) -> Boolean
): String = try {
  val phoneNumber = parse(number, defaultCountryIso)!!
  if (isValidNumberForRegion(number, phoneNumber, regionCode)) {
    format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
  } else {
    number
  }
} catch (e: Exception) {
  L.d("formatToE164 called with: rawPhoneNumber = $number, defaultCountryIso = $defaultCountryIso. Exception was=${e.message}")
  number
}

@Deprecated(
  message = "This uses more things that it should, additionally this takes too much time compared with other methods such as formatToE164()"
)
/**
 * Validates before parsing; only NumberParseException is caught, so other exceptions reach the
 * caller.
 */
fun PhoneNumberUtil.formatMsisdnToE164(
  number: String,
  countryCode: String,
  defaultRegion: String,
  isValidMsisdn: (String, String, String) -> Boolean
): String = try {
  if (isValidMsisdn(number, countryCode, defaultRegion)) {
    val phoneNumber = parse(number, countryCode)
    format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
  } else {
    number
  }
} catch (e: NumberParseException) {
  L.d("Error parsing $number. error was: ${e.message}")
  number
}

fun PhoneNumberUtil.getPhoneNumberIndicative(number: String, countryCode: String): Phonenumber.PhoneNumber =
  parse(number, countryCode)

/**
 * The remove path drops every non-digit character, not only the plus sign.
 */
fun removePlusSignOrLeave(number: String, remove: Boolean): String {
  return if (remove) extractDigits(number) else number
}

/**
 * With useNumberFormat the kept characters are reparsed in the English locale, which normalises
 * them: "007.50" with isDecimal becomes "7.5".
 */
fun extractDigits(number: String, useNumberFormat: Boolean = false, isDecimal: Boolean = false): String {
  var result = number.filter {
    it.isDigit() || (isDecimal && it == '.')
  }
  if (useNumberFormat && result.isNotEmpty()) {
    // An unparseable value yields an empty string
    result = try {
      NumberFormat.getInstance(Locale.ENGLISH).parse(result)?.toString()
    } catch (e: Exception) {
      null
    } ?: ""
  }
  return result
}

/**
 * Keeps the digits of the E.164 result and strips the region's calling code from the front: with
 * calling code 44, "+441234" becomes "1234".
 */
fun PhoneNumberUtil.getMsisdnWithoutCountryCode(
  number: String,
  regionCode: String,
  isValidMsisdn: (String, String, String) -> Boolean
): String = removePlusSignOrLeave(formatMsisdnToE164(number, regionCode, regionCode, isValidMsisdn), true).removePrefix(
  this.getCountryCodeForRegion(regionCode).toString()
)

/**
 * countryCode is compared with the region the library infers for the number, so it must be a
 * region code. True requires a valid number of mobile or fixed-line-or-mobile type in that region,
 * and any exception gives false.
 */
fun PhoneNumberUtil.isValidMsisdn(
  number: String,
  countryCode: String,
  defaultRegion: String
): Boolean {
  return try {
    val phoneNumber = this.parse(number, defaultRegion)
    val validNumber = this.isValidNumber(phoneNumber)
    val numberType = this.getNumberType(phoneNumber)
    val isMobile = numberType == PhoneNumberUtil.PhoneNumberType.MOBILE ||
      numberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE
    val hasSameCountryCode = this.getRegionCodeForNumber(phoneNumber) == countryCode
    L.d(
      "The number $number is a valid number = $validNumber | $numberType is mobile type = $isMobile | has same country code ($countryCode) = $hasSameCountryCode"
    )
    validNumber && isMobile && hasSameCountryCode
  } catch (e: Exception) {
    L.d("Error parsing $number. Returning false. error was: ${e.message}")
    false
  }
}


/**
 * Only the "251" indicator changes the input: digits are kept, leading zeros trimmed and the
 * indicator prepended if missing, so "0911 22" becomes "25191122". Other indicators, null or
 * empty, return the input untouched.
 */
fun getFormattedNumber(phoneNumber: String, countryPhoneIndicator: String? = null): String {
  var formattedPhoneNumber = phoneNumber
  if (!countryPhoneIndicator.isNullOrEmpty()) {
    if (isCountryCodeSupported(countryPhoneIndicator)) {
      return formattedPhoneNumber
    } else {
      formattedPhoneNumber = extractDigits(phoneNumber).trimStart('0')
      if (!formattedPhoneNumber.startsWith(countryPhoneIndicator)) {
        formattedPhoneNumber = countryPhoneIndicator + formattedPhoneNumber
      }
    }
  }
  return formattedPhoneNumber
}

fun isCountryCodeSupported(countryPhoneIndicator: String): Boolean {
  return countryPhoneIndicator != "251"
}
