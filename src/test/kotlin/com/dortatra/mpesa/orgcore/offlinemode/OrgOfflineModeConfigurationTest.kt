/*
 * Runs the app's own start to register its Koin modules, then reads the offline-mode configuration
 * from the global Koin context and checks which transaction types, actions, features and quick
 * actions it turns off.
 */
package com.dortatra.mpesa.orgcore.offlinemode

import android.app.Application
import com.dortatra.mpesa.commons.model.TransactionType
import com.obsarix.home.model.ActionType
import com.ixvoza.mpesa.sharedui.R
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.pelravik.mpesa.orgapp.OrgAppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Offline mode over SMS: what the app's offline-mode configuration (as its Koin module defines it, after the
 * app's own start) turns off while the app runs over SMS, for a user who is not an agent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrgOfflineModeConfigurationTest {

    @After
    fun tearDown() {
        // Stops the Koin context that the app start left running, so a later start in the same
        // process does not fail.
        stopKoin()
    }

    @Test
    fun offlineModeTurnsOffWhatNeedsTheInternet() {
        // The start stops at the network configuration's hidden strings, after Koin has started.
        runCatching { OrgAppStart.start(RuntimeEnvironment.getApplication()) }
        // This would throw if Koin had not started, since any failure of the start is swallowed
        // above.
        val offline = GlobalContext.get().get<AbstractOfflineModeConfiguration>()

        assertTrue(offline is OrgOfflineModeConfiguration)
        // List equality, so both the content and the order must match.
        assertEquals(listOf(TransactionType.BUY_GOODS, TransactionType.PAY_BILL), offline.disabledAddFavoriteTransactionTypes)
        assertEquals(listOf(ActionType.CHANGE_PIN, ActionType.TRANSACTIONS_NOTIFICATIONS, ActionType.SIM_REPLACEMENT), offline.actionTypeUnavailable)
        assertTrue(offline.disabledFeatures.isEmpty())
        val quickActions = offline.quickActionsUnavailable
        // Checks only that these IDs are present; the exact total is pinned below.
        listOf(
            R.id.quick_action_withdraw_to_bank_id, R.id.quick_action_pay_to_many_id, R.id.quick_action_sim_replacement_id,
            R.id.quick_action_move_money_id, R.id.transaction_action_reverse_transaction_id
        ).forEach { assertTrue(quickActions.contains(it)) }
        // Selling airtime goes over SMS: it stays for a user who is not an agent.
        assertFalse(quickActions.contains(R.id.quick_action_airtime_id))
        // Adding or removing an unavailable quick action changes this total of 24.
        assertEquals(24, quickActions.size)
    }
}
