/*
 * Adapts chat toast requests to the shared ToastService. showToastImpl logs the request, maps the
 * chat toast type and the tab flag to a ToastView.Type, and passes that type to
 * ToastService.newToastEvent with the given delay. Building an instance also subscribes to
 * ToastService.onToastDismissed in GlobalScope and forwards every dismissal to
 * ChatHelper.onToastDismissed.
 */
package com.pelravik.mpesa.orgapp.chat

import android.app.Activity
import android.graphics.drawable.Drawable
import com.obsarix.commons.TextResource
import com.obsarix.shared.customviews.ToastView
import com.obsarix.toast.ToastService
import com.pelravik.mpesa.chat.ChatHelper
import com.pelravik.mpesa.chat.models.ChatToastEventTypes
import com.pelravik.mpesa.chat.providers.events.ChatToastEventProvider
import com.pelravik.mpesa.logging.L
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChatSFCToastEventProvider : ChatToastEventProvider() {

    /**
     * Every instance launches its own collector. The returned Job is not kept, so the collector
     * runs until the flow completes or the process ends.
     */
    init {
        ToastService.onToastDismissed
            .onEach {
                L.d("onToastDismissed() called from SFC")
                ChatHelper.onToastDismissed()
            }.launchIn(GlobalScope)
    }

    override fun showToastImpl(
        activity: Activity,
        message: String?,
        delay: Long?,
        toastType: ChatToastEventTypes,
        onlyInChatTab: Boolean,
        buttonText: String?,
        actionIcon: Drawable?,
        additionalActionText: String?,
        action: () -> Unit
    ) {
        L.d(
            "Chat requested toast with " +
                    "message=$message, " +
                    "delay=$delay, " +
                    "toastType=$toastType, " +
                    "onlyInChatTab=$onlyInChatTab, " +
                    "buttonText=$buttonText, " +
                    "actionIcon=$actionIcon, " +
                    "additionalActionText=$additionalActionText"
        )

        // A true flag gives ONLY_CHAT. A false flag gives ALL_EXCEPT_CHAT, so false keeps the
        // toast out of the chat tab rather than showing it everywhere.
        val toastContextualType = if (onlyInChatTab) {
            ToastView.ToastContextualType.ONLY_CHAT
        } else {
            ToastView.ToastContextualType.ALL_EXCEPT_CHAT
        }

        // This local shadows the parameter. Because the when is used as an expression, it must
        // cover every ChatToastEventTypes value. In every branch a null message becomes empty
        // text.
        val toastType = when (toastType) {
            ChatToastEventTypes.SUCCESS -> {
                // Success and Error use actionIcon as the indicator and ignore buttonText,
                // additionalActionText and action.
                val toastDrawable: ToastView.ToastDrawable = ToastView.ToastDrawable(drawable = actionIcon)
                val text = TextResource(message.orEmpty())
                ToastView.Type.Success(indicator = toastDrawable, message = text, contextualType = toastContextualType)
            }
            ChatToastEventTypes.ERROR -> {
                val toastDrawable: ToastView.ToastDrawable = ToastView.ToastDrawable(drawable = actionIcon)
                val text = TextResource(message.orEmpty())
                ToastView.Type.Error(indicator = toastDrawable, message = text, contextualType = toastContextualType)
            }
            ChatToastEventTypes.INFORMATION -> {
                ToastView.Type.Information(
                    message = TextResource(message.orEmpty()),
                    text = additionalActionText?.let {
                        TextResource(it)
                    },
                    action = action,
                    contextualType = toastContextualType
                )
            }
            // A null buttonText is replaced so Permission always gets a label.
            ChatToastEventTypes.PERMISSION -> {
                ToastView.Type.Permission(
                    message = TextResource(message.orEmpty()),
                    buttonText = TextResource(buttonText.orEmpty()),
                    action = action,
                    contextualType = toastContextualType
                )
            }
        }

        // The delay is passed through unchanged, including null.
        ToastService.newToastEvent(toastType, delay)
    }
}
