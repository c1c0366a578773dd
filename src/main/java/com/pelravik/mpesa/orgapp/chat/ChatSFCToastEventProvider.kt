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
     * Each instance adds its own collector in GlobalScope, and that collector runs for the life of
     * the process, so creating the provider twice calls ChatHelper.onToastDismissed twice per
     * dismissal.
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
        message: String,
        delay: Long?,
        toastType: ChatToastEventTypes,
        onlyInChatTab: Boolean,
        buttonText: String?,
        actionIcon: Drawable?,
        additionalActionText: String?,
        action: (() -> Unit)?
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

        // A toast shows either only in the chat tab or everywhere except chat, never in both.
        val toastContextualType = if (onlyInChatTab) {
            ToastView.ToastContextualType.ONLY_CHAT
        } else {
            ToastView.ToastContextualType.ALL_EXCEPT_CHAT
        }

        val toastType = when (toastType) {
            // The icon becomes the badge, and button text, extra action text and action are
            // dropped.
            ChatToastEventTypes.SUCCESS -> {
                val toastDrawable: ToastView.ToastDrawable = ToastView.ToastDrawable(badge = actionIcon)
                val text = TextResource(message)
                ToastView.Type.Success(content = text, drawable = toastDrawable, subrenderer = toastContextualType)
            }
            ChatToastEventTypes.ERROR -> {
                val toastDrawable: ToastView.ToastDrawable = ToastView.ToastDrawable(badge = actionIcon)
                val text = TextResource(message)
                ToastView.Type.Error(content = text, drawable = toastDrawable, subrenderer = toastContextualType)
            }
            // The icon and buttonText are dropped here, and the action label is null when
            // additionalActionText is null.
            ChatToastEventTypes.INFORMATION -> {
                ToastView.Type.Information(
                    content = TextResource(message),
                    actionText = additionalActionText?.let {
                        TextResource(it)
                    },
                    action = action,
                    subrenderer = toastContextualType
                )
            }
            // Null buttonText and action are replaced so Permission always gets a label and a
            // callable action.
            ChatToastEventTypes.PERMISSION -> {
                ToastView.Type.Permission(
                    content = TextResource(message),
                    actionText = TextResource(buttonText.orEmpty()),
                    action = action ?: {},
                    subrenderer = toastContextualType
                )
            }
        }

        ToastService.newToastEvent(toastType, delay)
    }
}
