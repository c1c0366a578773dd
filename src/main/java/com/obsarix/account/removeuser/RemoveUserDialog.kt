/*
 * Shows a confirmation dialog for removing an account, built on the shared chooser dialog base. It
 * supplies the title, description, button texts and analytics feature through overrides. Each
 * button first sends a click event labelled with that button's own text. It then reports the
 * outcome to the listener and dismisses itself.
 */
package com.obsarix.account.removeuser

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.obsarix.account.AbstractChooseAccountUserDialog
import com.obsarix.account.ChooseAccountInfo
import com.obsarix.account.interfaces.IRemoveAccountListener
import com.obsarix.commons.getStringRes
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R

/**
 * The account to remove may be null; it is handed to the listener unchanged when the user
 * confirms.
 */
internal class RemoveUserDialog(
    context: Context,
    lifecycle: Lifecycle,
    private val listener: IRemoveAccountListener,
    private val accountToRemove: ChooseAccountInfo?
) : AbstractChooseAccountUserDialog(context, lifecycle) {

    override fun analyticFeature(): AnalyticsEvent.CustomEvent {
        return AnalyticsEvent.CustomEvent(AnalyticsScreen.RemoveUser.featureName, emptyMap())
    }

    override fun titleText(): String {
        return getStringRes(context, R.string.onboarding_manageAccounts_removeUser_title)
    }

    override fun descriptionText(): String {
        return getStringRes(context, R.string.onboarding_manageAccounts_removeUser_subtitle)
    }

    override fun cancelActionText(): String {
        return getStringRes(context, R.string.onboarding_manageAccounts_cancel_action)
    }

    override fun okActionText(): String {
        return getStringRes(context, R.string.onboarding_manageAccounts_remove_action)
    }

    override fun onCancelAction() {
        context.sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                "ChangeAccount",
                "RemoveUser",
                cancelActionText()
            )
        )
        // Cancel reports an unsuccessful removal and leaves the account argument at its default of
        // null.
        listener.accountRemoved(false)
        dismiss()
    }

    override fun onOkAction() {
        context.sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                "ChangeAccount",
                "RemoveUser",
                okActionText()
            )
        )
        // Confirm reports success together with accountToRemove, which can itself still be null
        // here.
        listener.accountRemoved(true, accountToRemove)
        dismiss()
    }
}
