/*
 * Shows a list of strings in a RecyclerView with one text row per string. updateList swaps in the
 * whole new list and redraws every row.
 */
package com.obsarix.shared.datepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.sharedui.databinding.DialogCustomDatepickerItemBinding

class CustomDatePickerAdapter(data: List<String>) :
    RecyclerView.Adapter<CustomDatePickerAdapter.CustomDateItemViewHolder>() {

    private var items = data


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomDateItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DialogCustomDatepickerItemBinding.inflate(layoutInflater, parent, false)
        return CustomDateItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CustomDateItemViewHolder, position: Int) {
        holder.binding.textView.text = items[position]
    }

    /**
     * Returns true only when the new list has a different size; for example, 31 items replacing 30
     * gives true, while 30 replacing 30 gives false.
     */
    fun updateList(list : List<String>) : Boolean {
        // The size is compared before items is replaced; afterwards it would compare the new list
        // with itself and always be false.
        val itemsSizeChanged = items.size != list.size
        items = list
        notifyDataSetChanged()
        return itemsSizeChanged
    }

    inner class CustomDateItemViewHolder(val binding: DialogCustomDatepickerItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
