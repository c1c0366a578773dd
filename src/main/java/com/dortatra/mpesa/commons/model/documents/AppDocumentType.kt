/*
 * Describes the set of documents the app can show, such as terms, privacy statements and transfer
 * info, each with an id, a default title, a default version and a list of bundled per-language
 * fallback texts. Callers pick a variant and ask getFallbackFileName for a language code. It
 * matches that code exactly, otherwise it takes the first list entry, and then appends ".txt".
 * Most variants are Parcelize singletons. The two data-class variants carry an identifier and
 * start with no fallbacks. Because fallback is a var on the base class, reassigning it on a
 * singleton changes it for every caller.
 */
package com.dortatra.mpesa.commons.model.documents

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Base for all document variants. defaultVersion is "1.0" unless a subclass passes another value,
 * as the Traveler variants do with "2.0". The order of fallback matters because its first entry
 * serves any unmatched language.
 */
sealed class AppDocumentType(
    val id: String,
    val defaultName: String,
    var fallback: List<AppDocumentFallback>,
    val defaultVersion: String = "1.0",
) : Parcelable {

    /**
     * Declares no members; it only gives companion extension functions a receiver, written as
     * AppDocumentType.name.
     */
    companion object

    // Uses the fallback for the given language, otherwise the first one
    fun getFallbackFileName(locale: String = ""): String {
        // Guards the first() call below, which would throw NoSuchElementException on an empty
        // list. The data-class variants hit this case and get an empty string.
        if (fallback.isEmpty()) return ""
        // The comparison is exact and case-sensitive. For TransferFromAbroadInfo, "am" gives
        // "transferFromAbroadInfo-AM", while "AM", "en-US" or the default "" match nothing and
        // fall to the first entry, "transferFromAbroadInfo".
        val fb: AppDocumentFallback = fallback.find { it.language == locale }
            ?: fallback.first()

        // Returns a bare file name with no directory. For example, "so" on PrivacyPolicy gives
        // "privacyPolicyFallback-SO.txt".
        return fb.documentName + ".txt"
    }

    /**
     * Has five languages with English listed first, so English is the result for any other
     * language code.
     */
    @Parcelize
    object TransferFromAbroadInfo : AppDocumentType(
        id = "TRANSFER_FROM_ABROAD",
        defaultName = "TRANSFER_FROM_ABROAD",
        fallback = listOf(
            AppDocumentFallback(
                documentId = "TRANSFER_FROM_ABROAD_EN",
                language = "en",
                documentName = "transferFromAbroadInfo"
            ),
            AppDocumentFallback(
                documentId = "TRANSFER_FROM_ABROAD_AM",
                language = "am",
                documentName = "transferFromAbroadInfo-AM"
            ),
            AppDocumentFallback(
                documentId = "TRANSFER_FROM_ABROAD_OM",
                language = "om",
                documentName = "transferFromAbroadInfo-OM"
            ),
            AppDocumentFallback(
                documentId = "TRANSFER_FROM_ABROAD_SO",
                language = "so",
                documentName = "transferFromAbroadInfo-SO"
            ),
            AppDocumentFallback(
                documentId = "TRANSFER_FROM_ABROAD_TI",
                language = "ti",
                documentName = "transferFromAbroadInfo-TI"
            )
        )
    )

    /**
     * Uses the same five languages and order as TransferFromAbroadInfo. Only the id prefix and
     * base file name differ.
     */
    @Parcelize
    object TransferFromBankInfo : AppDocumentType(
        id = "TRANSFER_FROM_BANK",
        defaultName = "TRANSFER_FROM_BANK",
        fallback = listOf(
            AppDocumentFallback(
                documentId = "TRANSFER_FROM_BANK_EN",
                language = "en",
                documentName = "transferFromBankInfo"
            ),
            AppDocumentFallback(
                documentId = "TRANSFER_FROM_BANK_AM",
                language = "am",
                documentName = "transferFromBankInfo-AM"
            ),
            AppDocumentFallback(
                documentId = "TRANSFER_FROM_BANK_OM",
                language = "om",
                documentName = "transferFromBankInfo-OM"
            ),
            AppDocumentFallback(
                documentId = "TRANSFER_FROM_BANK_SO",
                language = "so",
                documentName = "transferFromBankInfo-SO"
            ),
            AppDocumentFallback(
                documentId = "TRANSFER_FROM_BANK_TI",
                language = "ti",
                documentName = "transferFromBankInfo-TI"
            )
        )
    )

    /**
     * Adds "aa" to the five languages used by the transfer documents, giving six entries. English
     * is still first and serves unmatched codes.
     */
    @Parcelize
    object TermsAndConditions : AppDocumentType(
        id = "TERMS_AND_CONDITIONS",
        defaultName = "LIPA NA M-PESA TRANSACTING TILL TERMS AND CONDITIONS",
        fallback = listOf(
            AppDocumentFallback(
                documentId = "TERMS_AND_CONDITIONS_EN",
                language = "en",
                documentName = "termsAndConditionsFallback"
            ),
            AppDocumentFallback(
                documentId = "TERMS_AND_CONDITIONS_AA",
                language = "aa",
                documentName = "termsAndConditionsFallback-AA"
            ),
            AppDocumentFallback(
                documentId = "TERMS_AND_CONDITIONS_AM",
                language = "am",
                documentName = "termsAndConditionsFallback-AM"
            ),
            AppDocumentFallback(
                documentId = "TERMS_AND_CONDITIONS_OM",
                language = "om",
                documentName = "termsAndConditionsFallback-OM"
            ),
            AppDocumentFallback(
                documentId = "TERMS_AND_CONDITIONS_SO",
                language = "so",
                documentName = "termsAndConditionsFallback-SO"
            ),
            AppDocumentFallback(
                documentId = "TERMS_AND_CONDITIONS_TI",
                language = "ti",
                documentName = "termsAndConditionsFallback-TI"
            )
        )
    )

    /**
     * Uses the same six languages and ordering as TermsAndConditions. Its id and English entry are
     * shared with TravelerPrivacyPolicy below.
     */
    @Parcelize
    object PrivacyPolicy : AppDocumentType(
        id = "PRIVACY_POLICY",
        defaultName = "Northwind Data Privacy Statement",
        fallback = listOf(
            AppDocumentFallback(
                documentId = "PRIVACY_POLICY_EN",
                language = "en",
                documentName = "privacyPolicyFallback"
            ),
            AppDocumentFallback(
                documentId = "PRIVACY_POLICY_AA",
                language = "aa",
                documentName = "privacyPolicyFallback-AA"
            ),
            AppDocumentFallback(
                documentId = "PRIVACY_POLICY_AM",
                language = "am",
                documentName = "privacyPolicyFallback-AM"
            ),
            AppDocumentFallback(
                documentId = "PRIVACY_POLICY_OM",
                language = "om",
                documentName = "privacyPolicyFallback-OM"
            ),
            AppDocumentFallback(
                documentId = "PRIVACY_POLICY_SO",
                language = "so",
                documentName = "privacyPolicyFallback-SO"
            ),
            AppDocumentFallback(
                documentId = "PRIVACY_POLICY_TI",
                language = "ti",
                documentName = "privacyPolicyFallback-TI"
            )
        )
    )

    /**
     * The id is built by appending lenderId, so "L7" gives "TERM_LOANS_TERMS_AND_CONDITIONS_L7",
     * and each lender gets its own id. SuppressLint silences the lint check for a missing CREATOR,
     * which Parcelize generates. The empty fallback makes getFallbackFileName return "".
     */
    @Parcelize
    @SuppressLint("ParcelCreator")
    data class TermLoansTermAnConditions(val lenderId: String) : AppDocumentType(
        id = "TERM_LOANS_TERMS_AND_CONDITIONS_" + lenderId,
        defaultName = "Terms Loans Terms and Conditions $lenderId",
        fallback = emptyList()
    )

    /**
     * productId is nullable and defaults to "". It does not feed the id, so every instance reports
     * "OVERDRAFT_TERMS_AND_CONDITIONS". Data-class equality still tells instances with different
     * productId values apart.
     */
    @Parcelize
    @SuppressLint("ParcelCreator")
    data class OverdraftTermsAndConditions(val productId: String? = "") : AppDocumentType(
        id = "OVERDRAFT_TERMS_AND_CONDITIONS",
        defaultName = "OVERDRAFT_TERMS_AND_CONDITIONS",
        fallback = emptyList()
    )

    /**
     * Has only an English entry, so every language code resolves to
     * "fulizaTermsAndConditionsFallback.txt".
     */
    @Parcelize
    object FulizaTermsAndConditions : AppDocumentType(
        id = "FULIZA_TERMS_AND_CONDITIONS",
        defaultName = "Fuliza Terms and Conditions",
        fallback = listOf(
            AppDocumentFallback(
                documentId = "FULIZA_TERMS_AND_CONDITIONS_EN",
                language = "en",
                documentName = "fulizaTermsAndConditionsFallback"
            )
        )
    )

    /**
     * Like FulizaTermsAndConditions, it has only an English entry, so it yields the same file name
     * whatever language is asked for.
     */
    @Parcelize
    object PochiLaBiasharaTermsAndConditions : AppDocumentType(
        id = "POCHI_LA_BIASHARA_TERMS_AND_CONDITIONS",
        defaultName = "Pochi la Biashara Terms and Conditions",
        fallback = listOf(
            AppDocumentFallback(
                documentId = "POCHI_LA_BIASHARA_TERMS_AND_CONDITIONS_EN",
                language = "en",
                documentName = "pochiLaBiasharaTermsAndConditionsFallback"
            )
        )
    )

    /**
     * Has a single English fallback, so every language code resolves to
     * "biasharaTermsAndConditionsFallback.txt".
     */
    @Parcelize
    object BiasharaTermsAndConditions : AppDocumentType(
        id = "BIASHARA_TERMS_AND_CONDITIONS",
        defaultName = "Biashara Terms and Conditions",
        fallback = listOf(
            AppDocumentFallback(
                documentId = "BIASHARA_TERMS_AND_CONDITIONS_EN",
                language = "en",
                documentName = "biasharaTermsAndConditionsFallback"
            )
        )
    )

    // Traveler project
    @Parcelize
    object TravelerTermsAndConditions : AppDocumentType(
        id = "TERMS_AND_CONDITIONS",
        defaultName = "LIPA NA M-PESA TRANSACTING TILL TERMS AND CONDITIONS",
        fallback = listOf(
            AppDocumentFallback(
                documentId = "TERMS_AND_CONDITIONS_EN",
                language = "en",
                documentName = "termsAndConditionsFallback"
            )
        ),
        defaultVersion = "2.0"
    )

    /**
     * Reuses the id and English fallback of PrivacyPolicy but has version "2.0" and no other
     * languages. In the same way, TravelerTermsAndConditions mirrors TermsAndConditions. Code that
     * looks documents up by id alone cannot tell each pair apart.
     */
    @Parcelize
    object TravelerPrivacyPolicy : AppDocumentType(
        id = "PRIVACY_POLICY",
        defaultName = "Northwind Data Privacy Statement",
        fallback = listOf(
            AppDocumentFallback(
                documentId = "PRIVACY_POLICY_EN",
                language = "en",
                documentName = "privacyPolicyFallback"
            ),
        ),
        defaultVersion = "2.0"
    )
}
