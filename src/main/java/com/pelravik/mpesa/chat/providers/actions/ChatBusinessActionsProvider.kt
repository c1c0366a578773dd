package com.pelravik.mpesa.chat.providers.actions

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Every hook here has an empty body, so a subclass overrides only the ones it needs. A hook left
 * alone does nothing, so sharing, the custom login screen and the terms screen do nothing unless
 * overridden.
 */
open class ChatBusinessActionsProvider {

    /**
     * This method is responsible for allowing developers to override the shared content
     * on the chat screen.
     *
     * @param context business application context
     * @param activity reference activity, used to launch the intent
     * @param text text needed by the intent
     * @param title title of the shared content
     */
    open fun onShareLink(
        context: Context,
        activity: Activity,
        text: String,
        title: String?
    ) {
    }

    /**
     * This method is responsible for allowing developers to override the default login screen
     * if the business is using their own login screen for the business application.
     *
     * @param context business application context
     * @param shortCode business short code used to login
     * @param operatorId operator id used to login
     * @param chatIntent chat intent passed on to the login screen of your application
     */
    open fun onRequestLogin(
        context: Context,
        shortCode: String,
        operatorId: String,
        chatIntent: Intent
    ){

    }

    /**
     * Method that allows processing of the business terms and conditions in the UI
     * layer. A developer can launch their respective screens for showing the terms.
     *
     * @param context Application context
     */
    open fun openTermsAndConditions(context: Context) {

    }

}
