/*
 * Shows the current language as an image, a label and a chevron. setLanguage chooses the content
 * from a LanguageItem. An icon of -1 hides the image and shows the full text. Otherwise the icon
 * drawable is set, and the label is the full text (with a right margin on the image) when
 * showLanguageIcon is true, or the short text when it is false. setColors switches the text color
 * and chevron drawable between two sets, chosen by isLightBackground.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.locale.ui.LanguageItem
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.LayoutLanguageToggleBinding

class LanguageToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0 ) : ConstraintLayout(context, attrs, defStyle) {

    private val binding =
        LayoutLanguageToggleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLanguage(language: LanguageItem) {
        if (language.icon != -1) {
            if (language.showLanguageIcon) {
                binding.languageToggleText.setText(TextResource(language.text))
                // The cast requires the image's parent to be a LinearLayout. Assigning the params
                // back through layoutParams makes the image lay out again with the new margin.
                val params = (binding.languageToggleImage.layoutParams as LinearLayout.LayoutParams)
                params.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_6)
                binding.languageToggleImage.layoutParams = params
            } else {
                binding.languageToggleText.setText(TextResource(language.shortText))
            }

            with(binding) {
              with(binding){
                  languageToggleImage.setImageDrawable(
                      AppCompatResources.getDrawable(
                          context,
                          language.icon
                      )
                  )
              }
            }
        } else {
            with(binding) {
                languageToggleImage.visibility = View.GONE
                languageToggleText.setText(TextResource(language.text))
            }
        }
    }

    /**
     * Called with no argument, it uses the light-background set.
     */
    fun setColors(isLightBackground : Boolean = true){
        if(isLightBackground){
            binding.languageToggleText.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey))
            binding.languageToggleChevron.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_icon_chevron_down))
        } else {
            binding.languageToggleText.setTextColor(ContextCompat.getColor(context, R.color.text_white))
            binding.languageToggleChevron.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_icon_chevron_down_thick_small_white)
            )
        }
    }
}
