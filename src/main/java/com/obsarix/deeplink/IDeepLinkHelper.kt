package com.obsarix.deeplink

import android.net.Uri
import android.os.Parcelable
import com.obsarix.shared.FeatureAvailability
import com.obsarix.shared.validators.GenericValidator
import org.koin.core.component.KoinComponent

/**
 * [IDeepLinkHelper] is an interface which specifies what function call a specific deep link helper will receive.
 *
 * @property [PARSE_RESULT_KEY] is a static property which is meant to provide the key to pass the [IDeepLinkParseResult] instance between activities.
 */
interface IDeepLinkHelper: KoinComponent {

    /**
     * [parseDeepLink] receives a URI and parses it, producing some [IDeepLinkParseResult].
     * @return [IDeepLinkParseResult]
     */
    fun parseDeepLink(deepLink: Uri): IDeepLinkParseResult

    /**
     * Gets the expected number of values for a withdraw at agent deep link
     */
    val withdrawAtAgentQueryParamsSize: Int

    /**
     * Should return an [IDeepLinkParseResult] that represents an error in which the deep link received by [parseDeepLink] was considered invalid.
     */
    val invalidDeepLinkError: IDeepLinkParseResult

    fun checkFeatureAvailability(parseResult: IDeepLinkParseResult): FeatureAvailability

    /**
     * Marker for deep link action types
     */
    interface IDeepLinkAction

    /**
     * [IDeepLinkParseResult] represents a parsed deep link. It is [Parcelable] so it can be passed in an Intent.
     */
    interface IDeepLinkParseResult : Parcelable

    /**
     * Returns this amount if it lies within [min]..[max] (or is zero and [zeroIsValid]), otherwise null.
     */
    fun Double.getValidAmountOrNull(min: Double, max: Double, zeroIsValid: Boolean = false): Double? {
        // Checked before the range rules, so zero passes even when min is above zero.
        if (zeroIsValid && 0.0 == this) {
            return this
        }
        val genericValidator = GenericValidator<Double, Int>().apply {
            // Each rule describes an error; bounds are inclusive, e.g. min 10 and max 100 accept
            // both 10 and 100.
            addSimpleRule({ it < min }, 0)
            addSimpleRule({ it > max }, 0)
        }
        val errorType = genericValidator.findErrorOrNull(this)
        return if (errorType == null) {
            this
        } else {
            null
        }
    }

    fun getUriFromAdjustLink(deepLink: Uri): Uri? {
        val deepLinkStringToParse: String = when {
            deepLink.scheme == "mpesa" || deepLink.scheme == "mpesabusiness" -> {
                val actualDeepLink = clearAdjustExtraParams(deepLink.toString())
                val afterLastPartOfUrl = actualDeepLink.split("//").lastOrNull()
                afterLastPartOfUrl ?: ""
            }
            else -> {
                val adjDeepLinkParam = deepLink.getQueryParameter("adj_deep_link") ?: ""
                val deepLinkParam = deepLink.getQueryParameter("deep_link") ?: ""
                when {
                    adjDeepLinkParam.isNotEmpty() || deepLinkParam.isNotEmpty() -> {
                        // adj_deep_link takes precedence when both parameters are present.
                        val actualDeepLink = if (adjDeepLinkParam.isNotEmpty()) {
                            adjDeepLinkParam
                        } else {
                            deepLinkParam
                        }
                        val afterLastPartOfUrl = actualDeepLink.split("//").lastOrNull()
                        afterLastPartOfUrl ?: ""
                    }
                    // With neither parameter, an Adjust-tagged link is kept whole apart from its
                    // Adjust parameters; any other link yields null.
                    isAdjustDynamicLink(deepLink.toString()) -> clearAdjustExtraParams(deepLink.toString())
                    else -> return null
                }
            }
        }
        // A parse exception gives null, like an unrecognised link.
        return try {
            Uri.parse(deepLinkStringToParse)
        } catch (e: Exception) {
            null
        }
    }

    fun isAdjustDynamicLink(formattedLink: String): Boolean {
        return formattedLink.contains("adjust_reftag") || formattedLink.contains("adj_t")
    }

    fun clearAdjustExtraParams(formattedLink: String): String {
        var trimmedLink = formattedLink
        // We will need to remove the entire adjust built-in query
        // parameters in order to get the actual deep link inner content
        val adjustTXIndex = trimmedLink.indexOf("adj_t")
        if (adjustTXIndex != -1) {
            // The minus one also drops the separator before the parameter, e.g. "a?x=1&adj_t=9"
            // becomes "a?x=1".
            trimmedLink = trimmedLink.substring(0, adjustTXIndex - 1)
        }
        // Searched in the already trimmed text, so this only cuts a tag that came before adj_t.
        val adjustRefTagIndex = trimmedLink.indexOf("adjust_reftag")
        if (adjustRefTagIndex != -1) {
            trimmedLink = trimmedLink.substring(0, adjustRefTagIndex - 1)
        }
        return trimmedLink
    }

    companion object {
        /**
         * [PARSE_RESULT_KEY] is a key for putting [IDeepLinkParseResult] instances into and out of an Intent
         */
        const val PARSE_RESULT_KEY = "parse_result"
    }
}
