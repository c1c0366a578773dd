/*
 * Adds a text message to the loading dialog and keeps it clear of the navigation bar. The parent
 * onCreate lays the window out edge to edge, so without extra handling the text could sit under
 * the bar. A window-insets listener on the root view sets the text's bottom margin to its layout
 * margin plus the bar height. It then consumes the insets so that no child view handles them
 * again.
 */
package com.obsarix.shared

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText

class InformationalFullscreenLoadingDialog(
    context: Context,
    loadingAnimation: FullscreenLoadingDialog.LoadingAnimation,
    private val information: TextResource
) : FullscreenLoadingDialog(context, loadingAnimation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvInformation.setText(information)
        // The layout's own margin, read once, so each insets pass adds the bar to it and not to the last result.
        val bottomMargin = (binding.tvInformation.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val tvParams = binding.tvInformation.layoutParams as? ViewGroup.MarginLayoutParams ?: return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
            // Because visibility is ignored, the bar's height is still reserved even while the bar
            // is hidden.
            val systemBarInsets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
            // For example, a layout margin of 16 px and a 48 px navigation bar give a bottom
            // margin of 64 px.
            tvParams.setMargins(tvParams.leftMargin, tvParams.topMargin, tvParams.rightMargin, bottomMargin + systemBarInsets.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }
}
