/*
 * String extension helpers for the app: initials and first-word extraction, accent-insensitive
 * matching, digit and alphanumeric checks, HTML-to-Spanned conversion, MSISDN comparison and
 * version-string scoring. Each function stands alone; containsNormalized builds on normalize, and
 * isTheSameMsisdn builds on removeSpaces.
 */
package com.obsarix.shared.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.obsarix.termsAndConditions.htmlparsing.CustomTagHandler
import com.obsarix.utils.MsisdnHelper
import java.text.Normalizer

fun String.extractInitials() : String{
    // Splits on single spaces only, so "Ann Marie Lee" gives "AL" and a blank string gives "".
    val splitted_array = this.trim().split(" ").map { it.take(1) }
    return splitted_array.first()+if (splitted_array.size > 1) splitted_array.last() else ""
}

fun String.extractFirstWord() = trim().substringBefore(" ")

fun String.containsNormalized(text: String) : Boolean {
    return normalize().contains(text.normalize(), true)
}

/** returns a string with accents removed */
fun String.normalize(): String {
    if (!Normalizer.isNormalized(this, Normalizer.Form.NFD)) {
        // NFD splits accented letters into a base letter plus combining marks, which \p{M} then
        // strips, so "é" becomes "e".
        return Normalizer.normalize(this, Normalizer.Form.NFD).replace("\\p{M}".toRegex(), "")
    }
    return this
}

fun String.addPlusSignIfMissing(rawCallingCode: String?): String {
    // The plus sign is added only when the string already begins with the calling code, so "3161"
    // with "31" becomes "+3161".
    return if(rawCallingCode != null && startsWith(rawCallingCode)) "+$this" else this
}

fun String.removeSpaces() = this.replace("\\s".toRegex(), "");

fun String.isEmptyOrInt() = isEmpty() || isInt()

fun String.isInt() = this.toIntOrNull() != null

fun String?.isNotNullOrEmpty() = when {
    this == null || this.isEmpty() -> false
    else -> true
}
fun String?.isNotNullOrBlank() = when {
    this == null || this.isBlank() -> false
    else -> true
}
fun String.isDigit(): Boolean {
    // An empty string has no characters to reject, so it returns true; isAlphaNumeric behaves the
    // same.
    for (i in 0 until length) {
        if (!get(i).isDigit()) return false
    }
    return true
}

fun String.isAlphaNumeric(): Boolean {
    for (i in 0 until length) {
        if (!get(i).isLetterOrDigit()) return false
    }
    return true
}

fun String.fromHtml(): Spanned {
    // Renaming list tags means HtmlCompat treats them as unknown and hands them to
    // CustomTagHandler.
    val fixTagS = this.replace("<li", "<custom-li").replace("</li>", "</custom-li>")
    val fixTagU = fixTagS.replace("<ul", "<custom-ul").replace("</ul>", "</custom-ul>")
    val fixed = fixTagU.replace("<ol", "<custom-ol").replace("</ol>", "</custom-ol>")
    return HtmlCompat.fromHtml(fixed, HtmlCompat.FROM_HTML_MODE_LEGACY, null, CustomTagHandler())
}

fun String.capitalizeAllWords(delimiter: String = " "): String =
    split(delimiter).joinToString(delimiter) {
        it.capitalize()
    }

fun String?.isNotEqualTo(other: String?, ignoreCase: Boolean = true): Boolean =
    equals(other, ignoreCase).not()

fun String.concatenateWithDelimiter(other: String, delimiter: String = " "): String {
    // A blank receiver drops the delimiter, so "" joined with "x" gives "x".
    return if (isNotBlank()) this + delimiter + other else other
}

fun String.isTheSameMsisdn(otherMsisdn: String, countryCode: String, defaultRegion: String): Boolean {
    // Both numbers are formatted to E.164 with the same country code and region, so only their
    // canonical forms are compared.
    return MsisdnHelper.formatMsisdnToE164(this.removeSpaces(), countryCode, defaultRegion, true) == MsisdnHelper.formatMsisdnToE164(otherMsisdn.removeSpaces(), countryCode, defaultRegion, true)
}

fun String.addBoldTags(): String = "<b>$this</b>"

/** Weights each dot-separated part by a factor that shrinks by 100 per part; non-numeric parts count as 0. */
fun String.toVersionNumber(): Int {
    var factor: Int = 100000
    var sum: Int = 0
    for (versionSection in split(".")) {
        // "1.2.3" gives 100000 + 2000 + 30 = 102030, and the factor reaches 0 at a fourth part.
        sum += (versionSection.toIntOrNull() ?: 0).times(factor)
        factor /= 100
    }
    return sum
}

fun String?.toDoubleOrZero(): Double = this?.toDoubleOrNull().orZero()
