package com.pelravik.mpesa.orgapp.chat

import android.content.Context
import android.content.Intent

import androidx.core.app.ActivityOptionsCompat

import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.login.ChooseDesiredAccount
import com.obsarix.login.LoginActivity
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.extensions.withFinishAffinity
import com.obsarix.termsAndConditions.InformationActivity
import com.pelravik.mpesa.chat.providers.actions.ChatBusinessActionsProvider
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.commons.session.LogoutReason

class ChatSFCActionsProvider(
    val sessionRepository: AbstractSessionRepository
) : ChatBusinessActionsProvider() {

    override fun onRequestLogin(
        context: Context,
        shortCode: String,
        operatorId: String,
        chatIntent: Intent
    ) {
        L.d("onRequestLogin() called by chat")
        // The current session is logged out first, so the login below starts without a session.
        // The logout does not open the login itself: the login below carries the chat's data.
        sessionRepository.logout(
            reason = LogoutReason.MANUAL,
            doNotRedirect = true
        )
        // shortCode and operatorId choose the account to log into, and chatIntent travels along in
        // ExternalNavigationData as the intent to resume once logged in.
        val intent = LoginActivity.newInstance(
            context = context,
            switchDesiredAccount = ChooseDesiredAccount(
                operatorId = operatorId,
                shortCode = shortCode
            ),
            externalNavigationData = ExternalNavigationData(
                pendingDeepLinkIntent = chatIntent
            )
        ).withFinishAffinity()
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Same slide_up and no_anim pair as the terms screen, so both screens open alike.
        val options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_up, R.anim.no_anim)
        context.startActivity(intent, options.toBundle())
    }

    override fun openTermsAndConditions(context: Context) {
        // The title is read from resources through the given context, so it follows the current
        // locale.
        val intent = InformationActivity.createIntent(
            context,
            context.getString(R.string.termsAndConditions_title),
            AppDocumentType.TermsAndConditions
        )
        val options = ActivityOptionsCompat.makeCustomAnimation(
            context,
            R.anim.slide_up,
            R.anim.no_anim
        )
        context.startActivity(intent, options.toBundle())
    }
}
