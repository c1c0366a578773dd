/*
 * Builds one row per entry in the faqs list and appends one row that holds a prebuilt footer view,
 * so the item count is always one more than the number of questions.
 */
package com.obsarix.faqs.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.faqs.data.Faq
import com.obsarix.shared.extensions.setSingleClickListener
import com.ixvoza.mpesa.sharedui.databinding.ItemFaqQuestionBinding

/**
 * The list of FAQ questions followed by [footer] (the contact options). Tapping a question hands
 * it to [onItemClick], which opens its answer.
 */
class FaqsAdapter(
    private val faqs: List<Faq>,
    private val footer: View,
    private val onItemClick: (Faq) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions 0 to faqs.size - 1 are questions, and the single position after them is the
     * footer. With no questions, the list is just the footer.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < faqs.size) TYPE_QUESTION else TYPE_FOOTER

    override fun getItemCount(): Int = faqs.size + 1

    /**
     * The footer view is first detached from any previous parent, because a view that still has a
     * parent cannot be added to the list again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_QUESTION) {
            QuestionViewHolder(ItemFaqQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            (footer.parent as? ViewGroup)?.removeView(footer)
            FooterViewHolder(footer)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QuestionViewHolder) {
            // The footer needs no binding. The last question hides its separator, so no line sits
            // above the footer.
            holder.bind(faqs[position], position == faqs.lastIndex)
        }
    }

    inner class QuestionViewHolder(private val binding: ItemFaqQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(faq: Faq, isLast: Boolean) {
            binding.title.setText(faq.question)
            binding.separator.visibility = if (isLast) View.GONE else View.VISIBLE
            // The listener is replaced on each bind, so a recycled row reports the question it now
            // shows.
            binding.root.setSingleClickListener { onItemClick(faq) }
        }
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_QUESTION = 0
        const val TYPE_FOOTER = 1
    }
}
