/*
 * Supplies a variant FAQ catalogue that replaces the inherited one. The faqs getter asks the
 * configuration repository whether the user is an agent and returns one of two fixed lists of
 * question/answer string-resource pairs. The same session and configuration repositories are
 * passed up to OrgFaqsViewModel, so everything else comes from that parent, including
 * shouldParseAsHtml returning true. Nothing is cached: the check runs and the list is rebuilt on
 * every read of faqs.
 */
package com.pelravik.mpesa.orgapp.faqs

import com.obsarix.faqs.data.Faq
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

/**
 * Keeps its own private reference to the configuration repository because the parent's property of
 * the same name is private and not visible here. Both references point at the one object passed to
 * the constructor.
 */
class EtOrgFaqsViewModel(sessionRepository: OrgSessionRepository,
                         private val configurationRepository: SFCOrgConfigurationRepository) :
    OrgFaqsViewModel (sessionRepository, configurationRepository){

    /**
     * A getter with no backing field, so each read calls isAgentUser() again and allocates a fresh
     * list. If the repository's answer changes between reads, callers get the other list. Each
     * entry is a Faq(question, answer) pair of R.string ids, kept in the order written.
     */
    override val faqs: List<Faq>
        get() {
        // isAgentUser() is the only input that picks the list; the session repository plays no
        // part in this getter.
        if (configurationRepository.isAgentUser()) {
            // Twenty-three entries, mostly faq_agent_* resources, plus the shared suspicious-files
            // and reversal entries and three head-office entries. The parent's 21-entry agent list
            // uses the generic ids instead and lacks the assistant-operator management items found
            // here. Because the two lists are separate, edits to one are not reflected in the
            // other.
            return listOf(
                Faq(R.string.faq_agent_businessApp_question, R.string.faq_agent_businessApp_answer),
                Faq(R.string.faq_agent_mobileData_error_question, R.string.faq_agent_mobileData_error_answer),
                Faq(R.string.faq_security_suspiciousFiles_question, R.string.faq_security_suspiciousFiles_answer),
                Faq(R.string.faq_agent_nonMatching_simcard_question, R.string.faq_agent_nonMatching_simcard_answer),
                Faq(R.string.faq_agent_download_install_question, R.string.faq_agent_download_install_answer),
                Faq(R.string.faq_agent_topBalance_question, R.string.faq_agent_topBalance_answer),
                Faq(R.string.faq_agent_transaction_search_question, R.string.faq_agent_transaction_search_answer),
                Faq(R.string.faq_agent_transactionsRefresh_question, R.string.faq_agent_transactionsRefresh_answer),
                Faq(R.string.faq_agent_transactionInfo_question, R.string.faq_agent_transactionInfo_answer),
                Faq(R.string.faq_agent_exportStatements_question, R.string.faq_agent_exportStatements_answer),
                Faq(R.string.faq_agent_transactionStatements_history_question, R.string.faq_agent_transactionStatements_history_answer),
                Faq(R.string.faq_agent_forgotPin_question, R.string.faq_agent_forgotPin_answer),
                Faq(R.string.faq_agent_changePin_after_reset_question, R.string.faq_agent_changePin_after_reset_answer),
                Faq(R.string.faq_agent_new_assistantOperator_login_question, R.string.faq_agent_new_assistantOperator_login_answer),
                Faq(R.string.faq_agent_assistant_forgotPin_question, R.string.faq_agent_assistant_forgotPin_answer),
                Faq(R.string.faq_agent_assistantOperator_functions_question, R.string.faq_agent_assistantOperator_functions_answer),
                Faq(R.string.faq_agent_primaryAssistantOperator_functions_question, R.string.faq_agent_primaryAssistantOperator_functions_answer),
                Faq(R.string.faq_agent_suspend_remove_assistantOperator_question, R.string.faq_agent_suspend_remove_assistantOperator_answer),
                Faq(R.string.faq_reversal_question, R.string.faq_reversal_answer),
                Faq(R.string.faq_agent_contactSupport_question, R.string.faq_agent_contactSupport_answer),
                Faq(R.string.faq_head_office_trans_status_question, R.string.faq_head_office_trans_status_answer),
                Faq(R.string.faq_head_office_move_funds_question, R.string.faq_head_office_move_funds_answer),
                Faq(R.string.faq_head_office_accounts_question, R.string.faq_head_office_accounts_answer)
            )
        } else {
            // Twenty-nine entries: the parent's non-agent list in the same order, minus its
            // seeCharts, notSupported_businessProduct and security_suspiciousFiles entries. The
            // whole list is restated rather than derived from super.faqs, so an entry added to the
            // parent's non-agent list does not appear here unless it is copied in.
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
                Faq(R.string.faq_changePin_after_reset_question,R.string.faq_changePin_after_reset_answer),
                Faq(R.string.faq_download_install_question, R.string.faq_download_install_answer),
                Faq(R.string.faq_mobileData_error_question, R.string.faq_mobileData_error_answer),
                Faq(R.string.faq_nonMatching_simcard_question, R.string.faq_nonMatching_simcard_answer)
            )
        }
    }
}
