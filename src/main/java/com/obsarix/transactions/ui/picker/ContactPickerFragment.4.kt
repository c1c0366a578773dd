/*
 * Shows a contact picker whose header bar and description come from a JSON payload in the
 * navigation arguments, decoded once on first use into ContactData. The on-screen back button and
 * the system back press both record a "Back" action, then ask the container to go to the previous
 * screen.
 */
package com.obsarix.transactions.ui.picker

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obsarix.commons.setText
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.extensions.setTextOrGone
import com.ixvoza.mpesa.sharedui.databinding.FragmentContactPickerBinding
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactPickerFragment : Fragment(), IFragmentBackPressHandler {

    private val viewModel by viewModel<ContactPickerViewModel>()
    private val args by navArgs<ContactPickerFragmentArgs>()
    /**
     * Reads the requestData entry keyed "data"; the as String? cast throws if that entry holds a
     * non-string value.
     */
    private val entries: ContactData by lazy {
        val parameter = args.requestData.find { it.key == "data" }?.value as String?
        Json.decodeFromString<ContactData>(parameter.orEmpty())
    }

    /**
     * Throws while _binding is null, so views may only be touched while a binding is assigned.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentContactPickerBinding? = null
    private var adapter: ContactPickerAdapter? = null

    private lateinit var container: IContactPickerContainer
    private var secondaryAdapter: ContactPickerAdapter? = null

    private fun updateHeaderBar(){
        with(binding){
            if (entries.showToolbar){
                headerBarContainer.visibility = View.VISIBLE
                backButton.setImageResource(entries.backIcon)
                backButton.setOnClickListener {
                    trackAction("Back")
                    (container as NavigableViewModel).previousScreen()
                }
                entries.title?.let { headerBarTitle.setText(it) }

                val progress = entries.progress
                if (progress.isNotNull()) {
                    progressBar.progress = progress.toInt()
                    progressBar.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the bar's space in the header when no
                    // progress is given.
                    progressBar.visibility = View.INVISIBLE
                }
            } else {
                headerBarContainer.visibility = View.GONE
            }
        }
    }

    private fun updateDescription(){
        // Both checks must pass; otherwise the list padding and description view stay as laid out.
        if(entries.showDescription && entries.description.isNotNull()){
            binding.contactPickerList.setPadding(0, 0, 0, 0)
            binding.contactPickerDescription.setTextOrGone(entries.description)
        }
    }

    override fun onBackPressed() {
        // Throws if container is still unassigned, being lateinit, or if it does not also
        // implement NavigableViewModel.
        trackAction("Back")
        (container as NavigableViewModel).previousScreen()
    }
}
