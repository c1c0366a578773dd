/*
 * Displays the contacts last passed to setData and sends each tap to the callback given at
 * construction. Each row shows a name, or the phone number when the display name is missing or
 * blank. Its picture is either a tinted placeholder or a grey empty avatar.
 */
package com.obsarix.transactions.ui.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.contacts.Contact
import com.obsarix.shared.PlaceholderUtils
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemSelectedContactBinding

/**
 * The row of receivers already chosen in [MultipleContactPickerFragment]: picture and name of each
 * one; tapping one reports it, so the picker can take it off the selection.
 *
 * @param onContactClick the contact tapped
 */
class SelectedContactsAdapter(
    private val onContactClick: (Contact) -> Unit
) : RecyclerView.Adapter<SelectedContactsAdapter.ViewHolder>() {

    /**
     * Starts empty; the adapter does not watch for changes, so every new selection must arrive
     * through setData.
     */
    private var contacts: List<Contact> = emptyList()

    /** Shows [newContacts], the latest selection first as the picker lists them. */
    fun setData(newContacts: List<Contact>) {
        contacts = newContacts
        // Rebinds every row, whatever changed, so a removal or addition anywhere shows at once.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contacts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSelectedContactBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contacts[position], onContactClick)
    }

    class ViewHolder(private val binding: ItemSelectedContactBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(contact: Contact, onContactClick: (Contact) -> Unit) {
            // A null, empty or blank display name falls back to the phone number, so a row always
            // shows some text.
            val name = contact.displayName?.takeIf { it.isNotBlank() } ?: contact.phoneNumber
            binding.name.text = name
            binding.secondaryPicture.isVisible = false
            val photo = contact.photo
            // A photo or a real display name gets the coloured placeholder. A contact known only
            // by number, for example a blank name and no photo, gets the grey empty avatar
            // instead.
            if (!photo.isNullOrBlank() || !contact.displayName.isNullOrBlank()) {
                // The colours come from the shown name, so the same name always gets the same
                // tint.
                PlaceholderUtils.getPlaceholderColor(name).let {
                    binding.picture.setBackgroundTint(it.backgroundColor)
                    binding.picture.setTextColor(it.textColor)
                }
                // A missing photo is passed as an empty URL together with the name, from which the
                // view draws its placeholder.
                binding.picture.setImageUrl(photo.orEmpty(), name)
            } else {
                binding.picture.setBackgroundTint(R.color.pale_grey_three)
                binding.picture.setImageResource(R.drawable.ic_avatar_empty, scaleType = ImageView.ScaleType.CENTER_CROP)
            }
            // The listener captures this bound contact; rebinding a recycled row replaces it, so a
            // tap reports the contact currently shown.
            binding.root.setOnClickListener { onContactClick(contact) }
        }
    }
}
