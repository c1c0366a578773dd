package com.obsarix.faqs.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.obsarix.commons.getStringRes
import com.obsarix.faqs.data.Faq
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.ixvoza.mpesa.sharedui.R

/**
 * Open so subclasses can supply their own list; formatTextDynamically also handles answer
 * resources that are not in this list.
 */
open class FaqsViewModel(
        private val sessionRepository: AbstractSessionRepository,
        private val configurationRepository: ConfigurationRepository
) : ViewModel() {

    open val faqs =
            listOf(
                    Faq(R.string.faq_profilePicture_question, R.string.faq_profilePicture_answer),
                    Faq(
                            R.string.faq_biometricAuthentication_question,
                            R.string.faq_biometricAuthentication_answer
                    ),
                    Faq(R.string.faq_hideBalance_question, R.string.faq_hideBalance_answer),
                    Faq(R.string.faq_homeCard_question, R.string.faq_homeCard_answer),
                    Faq(R.string.faq_mpesaCategories_question, R.string.faq_mpesaCategories_answer),
                    Faq(R.string.faq_mySpend_question, R.string.faq_mySpend_answer),
                    Faq(R.string.faq_qrTransactions_question, R.string.faq_qrTransactions_answer),
                    Faq(R.string.faq_myQr_question, R.string.faq_myQr_answer),
                    Faq(R.string.faq_sendToBusiness_question, R.string.faq_sendToBusiness_answer),
                    Faq(R.string.faq_favorites_question, R.string.faq_favorites_answer),
                    Faq(R.string.faq_frequents_question, R.string.faq_frequents_answer),
                    Faq(R.string.faq_sendToMany_question, R.string.faq_sendToMany_answer),
                    Faq(R.string.faq_accessReceipts_question, R.string.faq_accessReceipts_answer),
                    Faq(R.string.faq_accessDueBills_question, R.string.faq_accessDueBills_answer),
                    Faq(R.string.faq_discover_question, R.string.faq_discover_answer)
            )

    /**
     * Comes from the session repository, while the answers formatted below take the number from
     * configurationRepository.
     */
    fun getSupportNumber(): String {
        return sessionRepository.getSupportNumber().orEmpty()
    }

    /**
     * Formats the FAQ answer with the corresponding human-readable message. FAQ answers may be
     * defined (in strings.xml) in a such a way that allows string placeholders, i.e. %1$s, %2$s
     * etc. in them, which are filled with the configured support number and support email.
     *
     * @param faqAnswer: the string resource of the FAQ answer to format
     * @param context: The context, used for resolve strings via Context.getString method
     * @returns A string representing the formatted answer of a FAQ according to string resources
     */
    open fun formatTextDynamically(faqAnswer: Int, context: Context): String {
        // The number and order of arguments must match the placeholders each string declares;
        // answers not listed here are resolved with no format arguments.
        return when (faqAnswer) {
            R.string.faq_agent_contactSupport_answer,
            R.string.faq_constactSupport_answer,
            R.string.faq_notSupported_businessProduct_answer,
            R.string.faq_agent_supportFooter,
            R.string.faq_add_bankAccount_answer -> {
                // Passed as number, number, email, email, so %1$s and %2$s take the number and
                // %3$s and %4$s take the email.
                getStringRes(
                        context,
                        faqAnswer,
                        configurationRepository.getSupportNumber(),
                        configurationRepository.getSupportNumber(),
                        configurationRepository.getSupportEmail(),
                        configurationRepository.getSupportEmail()
                )
            }
            // Only the support number, filling %1$s and %2$s.
            R.string.faq_seeCharts_answer -> {
                getStringRes(
                        context,
                        faqAnswer,
                        configurationRepository.getSupportNumber(),
                        configurationRepository.getSupportNumber()
                )
            }
            // A single support number for %1$s.
            R.string.faq_reversal_answer -> {
                getStringRes(context, faqAnswer, configurationRepository.getSupportNumber())
            }
            else -> getStringRes(context, faqAnswer)
        }
    }

    /**
     * Flag used to specify if the text should be parsed as HTML or just a simple text string.
     */
    open fun shouldParseAsHtml(): Boolean {
        // Plain text by default; subclasses override this to return true when answers hold HTML
        // markup.
        return false
    }
}
