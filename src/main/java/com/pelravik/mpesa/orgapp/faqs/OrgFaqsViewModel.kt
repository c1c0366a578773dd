/*
 * Defines the default FAQ content for the org app by overriding two members of FaqsViewModel. The
 * faqs property returns a fixed list of question/answer string-resource pairs, chosen by whether
 * the configuration repository reports an agent user. The shouldParseAsHtml method returns true.
 * Both constructor arguments are forwarded to FaqsViewModel, and only the configuration repository
 * is also kept here. The class is open, so variants such as EtOrgFaqsViewModel can replace the
 * lists while inheriting the HTML setting.
 */
package com.pelravik.mpesa.orgapp.faqs

import com.obsarix.faqs.data.Faq
import com.obsarix.faqs.viewModel.FaqsViewModel
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

/**
 * configurationRepository is private, so any subclass that needs it must hold its own reference,
 * as EtOrgFaqsViewModel does.
 */
open class OrgFaqsViewModel(
    sessionRepository: OrgSessionRepository,
    private val configurationRepository: SFCOrgConfigurationRepository
) : FaqsViewModel(
    sessionRepository, configurationRepository
) {
    /**
     * Computed on every read with no caching: the agent check is repeated and a new immutable list
     * is built each time. Callers that hold a result keep a snapshot and do not see later
     * configuration changes.
     */
    override val faqs: List<Faq>
        get() {
        // Only the agent flag decides between the two lists; sessionRepository is not consulted
        // here.
        if (configurationRepository.isAgentUser()) {
            // Twenty-one entries that reuse the general resource ids rather than agent-prefixed
            // ones. They also include a reversal entry and three head-office entries that the
            // non-agent list below lacks.
            return listOf(
                Faq(R.string.faq_businessApp_question, R.string.faq_businessApp_answer),
                Faq(R.string.faq_changePin_after_reset_question,R.string.faq_changePin_after_reset_answer),
                Faq(R.string.faq_chart_question, R.string.faq_chart_answer),
                Faq(R.string.faq_constactSupport_question, R.string.faq_constactSupport_answer),
                Faq(R.string.faq_reversal_question, R.string.faq_reversal_answer),
                Faq(R.string.faq_download_install_question, R.string.faq_download_install_answer),
                Faq(R.string.faq_exportStatements_question, R.string.faq_exportStatements_answer),
                Faq(R.string.faq_forgotPin_question, R.string.faq_forgotPin_answer),
                Faq(R.string.faq_mobileData_error_question, R.string.faq_mobileData_error_answer),
                Faq(R.string.faq_nonMatching_simcard_question, R.string.faq_nonMatching_simcard_answer),
                Faq(R.string.faq_security_suspiciousFiles_question,R.string.faq_security_suspiciousFiles_answer),
                Faq(R.string.faq_seeCharts_question, R.string.faq_seeCharts_answer),
                Faq(R.string.faq_topBalance_question, R.string.faq_topBalance_answer),
                Faq(R.string.faq_transactionInfo_question, R.string.faq_transactionInfo_answer),
                Faq(R.string.faq_transactionsRefresh_question, R.string.faq_transactionsRefresh_answer),
                Faq(R.string.faq_transactionStatements_history_question, R.string.faq_transactionStatements_history_answer),
                Faq(R.string.faq_transaction_search_question, R.string.faq_transaction_search_answer),
                Faq(R.string.faq_head_office_accounts_question, R.string.faq_head_office_accounts_answer),
                Faq(R.string.faq_head_office_move_funds_question, R.string.faq_head_office_move_funds_answer),
                Faq(R.string.faq_head_office_trans_status_question, R.string.faq_head_office_trans_status_answer),
                Faq(R.string.faq_assistant_forgotPin_question, R.string.faq_assistant_forgotPin_answer)
            )
        } else {
            // Thirty-two entries, the longest list here. It is a superset of EtOrgFaqsViewModel's
            // non-agent list, which drops seeCharts, notSupported_businessProduct and
            // security_suspiciousFiles. In every pair the question and answer ids share one stem,
            // so a new entry needs both a _question and an _answer resource.
            return listOf(
                Faq(R.string.faq_businessApp_question, R.string.faq_businessApp_answer),
                Faq(R.string.faq_logIn_anotherTill_question, R.string.faq_logIn_anotherTill_answer),
                Faq(R.string.faq_topBalance_question, R.string.faq_topBalance_answer),
                Faq(R.string.faq_chart_question, R.string.faq_chart_answer),
                Faq(R.string.faq_moneyInOutMenu_question, R.string.faq_moneyInOutMenu_answer),
                Faq(R.string.faq_transactionsRefresh_question, R.string.faq_transactionsRefresh_answer),
                Faq(R.string.faq_transactionInfo_question, R.string.faq_transactionInfo_answer),
                Faq(R.string.faq_operatorsMenu_question, R.string.faq_operatorsMenu_answer),
                Faq(R.string.faq_assistantOperator_functions_question, R.string.faq_assistantOperator_functions_answer),
                Faq(R.string.faq_add_assistantOperator_question, R.string.faq_add_assistantOperator_answer),
                Faq(R.string.faq_new_assistantOperator_login_question, R.string.faq_new_assistantOperator_login_answer),
                Faq(R.string.faq_favorites_frequents_difference_question, R.string.faq_favorites_frequents_difference_answer),
                Faq(R.string.faq_manageFavorites_question, R.string.faq_manageFavorites_answer),
                Faq(R.string.faq_transaction_search_question, R.string.faq_transaction_search_answer),
                Faq(R.string.faq_transactionStatements_history_question, R.string.faq_transactionStatements_history_answer),
                Faq(R.string.faq_exportStatements_question, R.string.faq_exportStatements_answer),
                Faq(R.string.faq_HO_exportStatements_childStore_question, R.string.faq_HO_exportStatements_childStore_answer),
                Faq(R.string.faq_rollUpMenu_question, R.string.faq_rollUpMenu_answer),
                Faq(R.string.faq_rollUp_allStores_oneStore_question, R.string.faq_rollUp_allStores_oneStore_answer),
                Faq(R.string.faq_withdraw_multi_stores_question, R.string.faq_withdraw_multi_stores_answer),
                Faq(R.string.faq_add_bankAccount_question, R.string.faq_add_bankAccount_answer),
                Faq(R.string.faq_constactSupport_question, R.string.faq_constactSupport_answer),
                Faq(R.string.faq_assistant_forgotPin_question, R.string.faq_assistant_forgotPin_answer),
                Faq(R.string.faq_suspend_remove_assistantOperator_question, R.string.faq_suspend_remove_assistantOperator_answer),
                Faq(R.string.faq_forgotPin_question, R.string.faq_forgotPin_answer),
                Faq(R.string.faq_changePin_after_reset_question, R.string.faq_changePin_after_reset_answer),
                Faq(R.string.faq_download_install_question, R.string.faq_download_install_answer),
                Faq(R.string.faq_seeCharts_question, R.string.faq_seeCharts_answer),
                Faq(R.string.faq_mobileData_error_question, R.string.faq_mobileData_error_answer),
                Faq(R.string.faq_nonMatching_simcard_question, R.string.faq_nonMatching_simcard_answer),
                Faq(R.string.faq_notSupported_businessProduct_question,R.string.faq_notSupported_businessProduct_answer),
                Faq(R.string.faq_security_suspiciousFiles_question,R.string.faq_security_suspiciousFiles_answer)
            )
        }
    }

    /**
     * Returns true for both agent and non-agent users. EtOrgFaqsViewModel does not override it, so
     * the same true value is reported to FaqsViewModel for that subclass's lists as well.
     */
    override fun shouldParseAsHtml(): Boolean {
        return true
    }
}
