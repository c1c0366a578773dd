/*
 * Shows a HeaderBarTitle as a title line and a description line. setInfo copies the model's
 * all-caps flag to both lines and passes the title and description to setTextOrGone. It also
 * applies an optional description text appearance and an optional color shared by both lines.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.transactions.models.HeaderBarTitle
import com.ixvoza.mpesa.sharedui.databinding.LayoutHeaderBarSecondaryTitleBinding

class HeaderBarSecondaryTitleLayout(
    context: Context?, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    private val binding =
        LayoutHeaderBarSecondaryTitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // default layout params for headerBarLayout
        this.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    fun setInfo(headerBarTitle: HeaderBarTitle){
        with(binding){
            headerbarEntryTitle.isAllCaps = headerBarTitle.isAllCaps
            headerbarEntryTitle.setTextOrGone(headerBarTitle.title)
            // The text appearance is applied before the color below. An appearance can carry its
            // own color, and the later setTextColor overrides it.
            headerBarTitle.descriptionTextAppearance?.let {
                TextViewCompat.setTextAppearance(headerbarEntryDescription, it)
            }
            headerbarEntryDescription.isAllCaps = headerBarTitle.isAllCaps
            headerbarEntryDescription.setTextOrGone(headerBarTitle.description)
            headerBarTitle.colorRes?.let {
                headerbarEntryTitle.setTextColor(ContextCompat.getColor(context, it))
                headerbarEntryDescription.setTextColor(ContextCompat.getColor(context, it))
            }
        }
    }


}
