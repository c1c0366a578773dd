/*
 * Shows one label-and-value row of extra confirmation details inside a LinearLayout, filled
 * through setLabel and setValue. Both setters replace the text on every call but change color or
 * font only when an id is passed, so earlier styling otherwise stays.
 */
package com.obsarix.transactions.ui.confirm

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.ixvoza.mpesa.sharedui.databinding.LayoutAditionalInfoFieldBinding

class AdditionalInfoLayout(context: Context) : LinearLayout(context) {

    /**
     * With attachToParent set to true, the inflated row becomes a child of this layout, so the
     * setters work right after construction.
     */
    private val binding: LayoutAditionalInfoFieldBinding = LayoutAditionalInfoFieldBinding.inflate(LayoutInflater.from(context), this as ViewGroup, true)

    fun setLabel(text: TextResource?, @ColorRes colorRes: Int? = null, @FontRes fontRes: Int? = null) {
        // A null label shows TextResource.empty instead of keeping the previous text.
        binding.itemAdditionalInfoLabel.setText(text ?: TextResource.empty)
        colorRes?.let {
            binding.itemAdditionalInfoLabel.setTextColor(ContextCompat.getColor(context, it))
        }
        fontRes?.let {
            binding.itemAdditionalInfoLabel.typeface = ResourcesCompat.getFont(context, it)
        }
    }

    fun setValue(text: TextResource, isCurrencyAllCaps: Boolean = true, @ColorRes valueColorResId: Int? = null, @FontRes valueFontResId: Int? = null) {
        // This is reapplied on every call, so all-caps returns to true unless the caller passes
        // false.
        binding.itemAdditionalInfoValue.isAllCaps = isCurrencyAllCaps
        binding.itemAdditionalInfoValue.setText(text)
        valueColorResId?.let {
            binding.itemAdditionalInfoValue.setTextColor(ContextCompat.getColor(binding.itemAdditionalInfoValue.context, it))
        }
        valueFontResId?.let {
            binding.itemAdditionalInfoValue.typeface = ResourcesCompat.getFont(binding.itemAdditionalInfoValue.context, it)
        }
    }
}
