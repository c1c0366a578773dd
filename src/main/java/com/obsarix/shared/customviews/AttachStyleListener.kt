/*
 * Styles a toast once its view has been attached to a window, so that colours and width are set
 * only once layout params can exist. It repeats the attached branch of ToastView.show, and it
 * unregisters itself so that it runs a single time.
 */
package com.obsarix.shared.customviews

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CustomToastViewBinding

internal class AttachStyleListener(
    private val view: View,
    private val type: ToastView.Type,
    private val toastView: ToastView,
    private val binding: CustomToastViewBinding
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Removing the listener first limits the styling to the first attach; later detach and
        // re-attach cycles leave the style alone.
        view.removeOnAttachStateChangeListener(this)
        when (type) {
            is ToastView.Type.ClipboardCopy -> {
                toastView.setCardBackgroundColor(ContextCompat.getColor(toastView.context, R.color.black_two))
                binding.contentText.setTextColor(ContextCompat.getColor(toastView.context, R.color.white_two))
                toastView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else -> {
                toastView.setCardBackgroundColor(ContextCompat.getColor(toastView.context, R.color.toast_background_color))
                binding.contentText.setTextColor(ContextCompat.getColor(toastView.context, R.color.toast_text_color_color))
                // Among non-clipboard types, only InformationWrapped shrinks to its content; for
                // example, Success or Permission spans the parent's full width.
                toastView.layoutParams.width =
                    if (type !is ToastView.Type.InformationWrapped) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
