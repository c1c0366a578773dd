/*
 * Binds each picker item to a row with its text and check box. Tapping the row flips the item's
 * own selected flag, updates the check box directly and reports the item. DIFF lets ListAdapter
 * match items by questionId when a new list is submitted.
 */
package com.obsarix.forgotpin.securityquestions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.setText
import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsPickerItem
import com.ixvoza.mpesa.sharedui.databinding.ItemSecurityQuestionPickerBinding

/**
 * The security questions to pick from, each with a check box; a tap toggles the question and
 * hands it to [onQuestionPicked].
 */
internal class SecurityQuestionsPickerAdapter(
    private val onQuestionPicked: (SecurityQuestionsPickerItem) -> Unit
) : ListAdapter<SecurityQuestionsPickerItem, SecurityQuestionsPickerAdapter.QuestionViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder =
        QuestionViewHolder(ItemSecurityQuestionPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class QuestionViewHolder(private val binding: ItemSecurityQuestionPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs again for each recycled row, so the check box is always reset to the item's state
         * and the click listener is replaced.
         */
        fun bind(item: SecurityQuestionsPickerItem) {
            binding.securityQuestionItemText.setText(item.question)
            binding.securityQuestionItemCheckBox.setChecked(item.selected)
            binding.securityQuestionItemPicker.setOnClickListener {
                // Changes the item in place and sets the check box directly, so the row shows the
                // new state without submitting a new list.
                item.selected = !item.selected
                binding.securityQuestionItemCheckBox.setChecked(item.selected)
                onQuestionPicked(item)
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SecurityQuestionsPickerItem>() {
            // Rows with the same questionId are the same question, even if their text or selection
            // changed.
            override fun areItemsTheSame(oldItem: SecurityQuestionsPickerItem, newItem: SecurityQuestionsPickerItem) =
                oldItem.questionId == newItem.questionId

            // Compares the items with their equals to decide whether the row must be bound again.
            override fun areContentsTheSame(oldItem: SecurityQuestionsPickerItem, newItem: SecurityQuestionsPickerItem) =
                oldItem == newItem
        }
    }
}
