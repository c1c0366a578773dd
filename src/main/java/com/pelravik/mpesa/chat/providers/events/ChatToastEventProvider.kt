package com.pelravik.mpesa.chat.providers.events

import android.app.Activity
import android.graphics.drawable.Drawable
import com.pelravik.mpesa.chat.models.ChatToastEventTypes

/**
 * Only action has no default, so every call must pass a callback, while buttonText, actionIcon and
 * additionalActionText default to null. message and delay are nullable, so implementations need
 * their own fallback.
 */
abstract class ChatToastEventProvider {
    /**
     * Custom template used to display toasts.
     *
     * @param activity - The activity context on which the toast will be anchored
     * @param message - The message to be rendered
     * @param delay - duration for which the toast will be rendered
     * @param toastType - Type of toast to be rendered
     * @param onlyInChatTab - Whether the toast is shown only in the chat tab
     * @param buttonText - Any button text for the toast if any
     * @param actionIcon - An icon that has a click event
     * @param additionalActionText - Any additional text for the action icon
     * @param action - A custom action if any
     */
    abstract fun showToastImpl(
        activity: Activity, message: String?, delay: Long?,
        toastType: ChatToastEventTypes,
        onlyInChatTab: Boolean,
        buttonText: String? = null,
        actionIcon: Drawable? = null,
        additionalActionText: String? = null,
        action: () -> Unit
    )
}
