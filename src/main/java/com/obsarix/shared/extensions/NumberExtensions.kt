package com.obsarix.shared.extensions

import com.obsarix.commons.TextResource
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Formats the [Double] on which this function was invoked with ',' as grouping separator and '.' as decimal separator
 * @param [forcePositivePrefix] -> If true, displays the '+' sign for the non negative numbers as well, defaults to false
 * @param [forceDecimals] -> If true, the number will always show 2 numbers after the '.' (dot) character, defaults to true
 * @param [forceNegativePrefix] -> If true, displays the '-' sign for the negative numbers as well, defaults to false
 * @param [showDecimalPart] -> If false, the decimal part is dropped, defaults to true
 */
@Suppress("MagicNumber")
fun Double.toAmount(
    forcePositivePrefix: Boolean = false,
    forceDecimals: Boolean = true,
    forceNegativePrefix: Boolean = false,
    showDecimalPart: Boolean = true
): String {
    // If showDecimalPart is false, drop the decimal part (towards zero) else keep the original number
    val number: Double = when {
        // Drops the fraction toward zero, so -2.7 becomes -2.0 and 2.7 becomes 2.0.
        !showDecimalPart -> {
            if (this < 0) ceil(this) else floor(this)
        }

        else -> this
    }

    // The separators are fixed below, so the output always uses ',' for grouping and '.' for
    // decimals whatever the default locale.
    val mDecimalFormat = DecimalFormat()
    mDecimalFormat.isGroupingUsed = true
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = ','

    mDecimalFormat.decimalFormatSymbols = symbols
    when {
        (!showDecimalPart) -> {
            // This branch comes first, so showDecimalPart = false overrides forceDecimals.
            mDecimalFormat.maximumFractionDigits = 0
        }

        forceDecimals -> {
            // Forces exactly two fraction digits, e.g. 1234.5 formats as "1,234.50".
            mDecimalFormat.minimumFractionDigits = 2
            mDecimalFormat.maximumFractionDigits = 2
        }
    }

    if (forcePositivePrefix) {
        mDecimalFormat.positivePrefix = "+"
    }
    if (forceNegativePrefix) {
        mDecimalFormat.negativePrefix = "-"
    }
    return mDecimalFormat.format(number)
}

/**
 * Rounds a [Double] to the specified number of decimal places.
 *
 * @param decimalDigits The number of decimal places to keep.
 * @return The rounded Double value.
 */
@Suppress("MagicNumber")
fun Double.round(decimalDigits: Int): Double {
    // The scaled value must fit in Int: larger values are clamped and NaN throws. For example,
    // 3.14159.round(2) is 314 / 100.0 = 3.14.
    return (this * 10.0.pow(decimalDigits)).roundToInt() / 10.0.pow(decimalDigits)
}

/**
 * Rounds a [Float] to the specified number of decimal places.
 *
 * @param decimalDigits The number of decimal places to keep.
 * @return The rounded Float value.
 */
@Suppress("MagicNumber")
fun Float.round(decimalDigits: Int): Float {
    // Scaling and rounding happen in Double, and only the division is done in Float.
    return (this * 10.0.pow(decimalDigits)).roundToInt().toFloat() / 10.0.pow(decimalDigits).toFloat()
}

fun Int?.isNotMultipleOf(multiple: Int): Boolean {
    // A null receiver counts as not a multiple. A zero multiple throws ArithmeticException.
    return this?.rem(multiple) != 0
}

@Suppress("MagicNumber")
fun Double.toPercentage(cutoff: Double = 1.0): String {
    return if (this < cutoff) {
        // Values below the cutoff show as a bound, e.g. 0.4 gives "<1%". Otherwise the value is
        // rounded to a whole number, so 42.6 gives "43%".
        String.format("<%.0f%%", cutoff)
    } else {
        String.format("%.0f%%", this)
    }
}

fun Double.toPercentageText(): String {
    // Keeps at most two fraction digits, e.g. 12.5 gives "12.5%" and 7.0 gives "7%".
    val decimalFormat = DecimalFormat("###.##'%'")
    return decimalFormat.format(this)
}

fun Double.rateToPercentageText(): String {
    val decimalFormat = DecimalFormat("###.##'%'")
    // The receiver is a fraction, so 0.125 gives "12.5%".
    return decimalFormat.format(this * 100)
}

@Suppress("MagicNumber")
fun Double.rateToPercentageTextResource(): TextResource {
    return TextResource(this.rateToPercentageText())
}

fun Int?.isMultipleOf(multiple: Int): Boolean {
    // A null receiver returns false. A zero multiple throws ArithmeticException.
    return this?.rem(multiple) == 0
}

fun Int.toCommaSeparatedFormat(): String {
    // The grouping separator follows the default locale, e.g. "1,234,567" in English locales.
    return String.format("%,d", this)
}

fun Double?.orZero(): Double {
    return this ?: 0.0
}

fun Double?.orNaN(): Double {
    return this ?: Double.NaN
}

@Suppress("TooGenericExceptionCaught", "SwallowedException")
fun Double.toBigDecimalOrNull(): BigDecimal? {
    return try {
        // NaN and infinity throw NumberFormatException and map to null. Finite values keep their
        // exact binary value, so 0.1 does not become exactly 0.1.
        BigDecimal(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * Calculates the percentage of [value] given by the receiver.
 * Use this extension when the receiver is the percentage (0..100)
 * and [value] is the number to apply the percentage to.
 *
 * Example:
 * ```
 * val percentage = 75.0
 * val amount = 200.0
 * val result = percentage.percentOf(amount) // 150.0
 * ```
 *
 * @param value The number to apply the percentage to.
 * @return The calculated percentage value, rounded to 2 decimal places.
 */
@Suppress("MagicNumber")
fun Double.percentOf(value: Double): Double {
    // Anything outside 0..100, including NaN, throws IllegalArgumentException.
    require(this in 0.0..100.0) { "Percentage must be between 0 and 100" }

    return if (this == 0.0) {
        0.0
    } else {
        (value * this / 100).round(2)
    }
}
