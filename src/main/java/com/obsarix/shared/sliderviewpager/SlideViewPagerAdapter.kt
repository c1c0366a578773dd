/*
 * Binds each SliderPage to an inflated ItemSlideBinding, so position n shows the drawable and
 * string resource of pages[n]. The page count is the size of the list given at construction, which
 * the adapter only reads.
 */
package com.obsarix.shared.sliderviewpager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.sharedui.databinding.ItemSlideBinding

/**
 * Shows the pages of a slider in the ViewPager2 of SliderFragment, one page per item: the page's
 * picture and its text.
 */
class SlideViewPagerAdapter(
    private val pages: List<SliderPage>
) : RecyclerView.Adapter<SlideViewPagerAdapter.SlideViewHolder>() {

    class SlideViewHolder(val binding: ItemSlideBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because the RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder =
        SlideViewHolder(ItemSlideBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        val page = pages[position]
        holder.binding.slideImage.setImageResource(page.image)
        holder.binding.slideText.setText(page.text)
    }

    override fun getItemCount(): Int = pages.size
}
