/*
 * Builds an in-app toast as a card. The card fills its icon, message and button slots from a Type
 * description, fades in, and fades out on a tap, after an optional delay, or on request. show()
 * sets up the slots and styles the card, either at once or through AttachStyleListener when it is
 * attached later. It then starts a cancellable dismiss coroutine, kept in lastDelayedJob. hide(),
 * the close icon and detachment notify the registered OnDismissListeners, and only the close icon
 * reports byUser = true. showAndHidePrevious() fades out a visible toast and waits before it shows
 * the next one.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CustomToastViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ToastView(context: Context, attributeSet: AttributeSet?) : CardView(context, attributeSet) {
    /**
     * Inflating with attachToRoot set to true makes the layout's views children of this card.
     */
    private val binding = CustomToastViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the pending auto-dismiss; each show() cancels it, so only the newest delay can hide
     * the toast.
     */
    var lastDelayedJob: Job? = null
    /**
     * Listeners are added here and never removed, so each one is called for every later dismissal.
     */
    private val dismissListeners = mutableListOf<OnDismissListener>()

    /**
     * Either source may be set; show() prefers drawable over drawableResource and hides the slot
     * when both are null.
     */
    class ToastDrawable(
        val drawableResource: Int? = null,
        val drawable: Drawable? = null,
    )

    enum class ToastContextualType {
        ALL_EXCEPT_CHAT,
        ONLY_CHAT
    }

    /**
     * Each subclass fixes which slots a toast has; action is shared by the text button and the
     * additional text.
     */
    sealed class Type(
        val indicator: ToastDrawable? = null,
        val message: TextResource,
        val buttonText: TextResource? = null,
        val actionIcon: ToastDrawable? = null,
        val additionalActionText: TextResource? = null,
        val action: (() -> Unit)? = null,
        val contextualType: ToastContextualType,
    ) {
        open class Information(
            message: TextResource,
            text: TextResource? = null,
            action: (() -> Unit)? = null,
            contextualType: ToastContextualType = ToastContextualType.ALL_EXCEPT_CHAT,
        ) : Type(null, message, null, null, text, action, contextualType)

        class InformationWrapped(
            message: TextResource,
            text: TextResource? = null,
            action: (() -> Unit)? = null,
            contextualType: ToastContextualType = ToastContextualType.ALL_EXCEPT_CHAT,
        ) : Information(message, text, action, contextualType)

        /**
         * A clipboard copy gets a white success icon, no buttons, and the dark wrap-content
         * styling in show().
         */
        class ClipboardCopy(
            message: TextResource
        ) : Type(
            ToastDrawable(drawableResource = getAttributeId(R.attr.toastSuccessIconWhite)),
            message,
            null,
            null,
            null,
            null,
            ToastContextualType.ALL_EXCEPT_CHAT
        )

        class Permission(
            message: TextResource,
            buttonText: TextResource,
            action: () -> Unit,
            contextualType: ToastContextualType = ToastContextualType.ALL_EXCEPT_CHAT
        ): Type(null, message, buttonText, null, null, action, contextualType)

        class Success(
            indicator: ToastDrawable = ToastDrawable(drawableResource = getAttributeId(R.attr.toastSuccessIcon)),
            message: TextResource,
            actionIcon: ToastDrawable = ToastDrawable(drawableResource = getAttributeId(R.attr.toastCloseIcon)),
            contextualType: ToastContextualType = ToastContextualType.ALL_EXCEPT_CHAT
        ) : Type(indicator, message, null, actionIcon, null, null, contextualType)

        /**
         * A null indicator shows the error without its icon (show() leaves the slot GONE).
         */
        class Error(
            indicator: ToastDrawable? = ToastDrawable(drawableResource = getAttributeId(R.attr.toastErrorIcon)),
            message: TextResource,
            actionIcon: ToastDrawable = ToastDrawable(drawableResource = getAttributeId(R.attr.toastCloseIcon)),
            contextualType: ToastContextualType = ToastContextualType.ALL_EXCEPT_CHAT
        ) : Type(indicator, message, null, actionIcon, null, null,contextualType)
    }

    /**
     * Starting at zero alpha and GONE makes the first show() run the fade-in; being clickable
     * makes the card take the touches that land on it.
     */
    init {
        alpha = 0f
        visibility = GONE
        isClickable = true

        // A tap on the close icon is the only path that reports a dismissal as caused by the user.
        binding.actionButton.setSingleClickListener {
            hide()
            dismissListeners.forEach { it.onDismiss(true) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detachment is reported to listeners as a dismissal not made by the user.
        dismissListeners.forEach { it.onDismiss(false) }
    }

    fun addListener(listener: OnDismissListener) {
        this.dismissListeners += listener
    }

    fun show(type: Type, delay: Long? = null) = with(binding) {
        // The close icon shows only when actionIcon supplies a drawable or a resource id.
        actionButton.visibility =
            if (type.actionIcon != null && (type.actionIcon.drawable != null || type.actionIcon.drawableResource != null)) {
                VISIBLE
            } else {
                GONE
            }
        type.actionIcon?.let {
            if (it.drawable != null) {
                binding.actionButton.setImageDrawable(it.drawable)
            } else if (it.drawableResource != null) {
                binding.actionButton.setImageResource(it.drawableResource)
            } else {
                binding.actionButton.setImageDrawable(null)
            }
        }
        // Example: Error(indicator = null) reaches the ?: branch and leaves the slot GONE; a
        // ToastDrawable with both fields null also gives GONE.
        indicatorButton.visibility = type.indicator?.let {
            when {
                it.drawable != null -> {
                    indicatorButton.setImageDrawable(it.drawable)
                    VISIBLE
                }
                it.drawableResource != null -> {
                    indicatorButton.setImageResource(it.drawableResource)
                    VISIBLE
                }
                else -> GONE
            }
        } ?: GONE

        // Both text slots run the same type.action; Permission fills this button, while
        // Information fills the additional text instead.
        actionButtonWithText.visibility = type.buttonText?.let { buttonText ->
            actionButtonWithText.setText(buttonText)
            actionButtonWithText.setSingleClickListener { type.action?.invoke() }
            VISIBLE
        } ?: GONE

        additionalActionText.visibility = type.additionalActionText?.let { buttonText ->
            additionalActionText.setText(buttonText)
            additionalActionText.setSingleClickListener { type.action?.invoke() }
            VISIBLE
        } ?: GONE

        // Before attachment the width cannot be set here, so the same colours and width are handed
        // to AttachStyleListener to apply later.
        if (ViewCompat.isAttachedToWindow(this@ToastView)) {
            when (type) {
                is Type.ClipboardCopy ->{
                    setCardBackgroundColor(ContextCompat.getColor(context, R.color.black_two))
                    contentText.setTextColor(ContextCompat.getColor(context, R.color.white_two))
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }else -> {
                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.toast_background_color
                        )
                    )
                    contentText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.toast_text_color_color
                        )
                    )
                    layoutParams.width =
                        if (type !is Type.InformationWrapped) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        } else {
            addOnAttachStateChangeListener(AttachStyleListener(this@ToastView, type, this@ToastView, binding))
        }

        contentText.setText(type.message)

        // A toast that is already visible only swaps its content and does not replay the 300 ms
        // fade-in.
        if (this@ToastView.visibility != VISIBLE) {
            this@ToastView.visibility = VISIBLE
            this@ToastView.animate().alpha(1f).duration = 300
        }

        // Cancelling first means that show(type) with a null delay stays up until hide(), even if
        // an earlier call had set a delay.
        lastDelayedJob?.cancel()
        if (delay != null) {
            // Example: show(type, CUSTOM_DELAY_DURATION) waits 2000 ms on the main dispatcher,
            // then hides the toast, notifies the listeners and clears the job.
            lastDelayedJob = CoroutineScope(Dispatchers.Main).launch {
                kotlinx.coroutines.delay(delay)
                hide()
                dismissListeners.forEach { it.onDismiss(false) }
                lastDelayedJob = null
            }
        }
    }

    fun hide() {
        // The fade runs only while the toast is shown, but the listeners are notified on every
        // call, including when it is already hidden.
        if(this@ToastView.visibility != GONE) {
            animate().alpha(0f).setDuration(300).withEndAction {
                visibility = GONE
            }
        }
        dismissListeners.forEach { it.onDismiss(false) }
    }

    fun showAndHidePrevious(
        type: Type,
        delay: Long? = null
    ) {
        // The 400 ms wait outlasts hide()'s 300 ms fade, so the GONE end action has run by then
        // and show() replays the fade-in from zero alpha.
        CoroutineScope(Dispatchers.Main).launch {
            if(this@ToastView.visibility != GONE) {
                hide()
                kotlinx.coroutines.delay(400L)
            }
            show(type, delay)
        }
    }

    interface OnDismissListener {
        fun onDismiss(byUser: Boolean)
    }

    companion object {
        /**
         * Two seconds in milliseconds, the unit that show() expects for its delay.
         */
        const val CUSTOM_DELAY_DURATION = 2000L
    }
}
