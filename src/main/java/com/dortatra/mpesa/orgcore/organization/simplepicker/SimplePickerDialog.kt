/*
 * Shows the given strings as a vertical list in a full-screen, transparent dialog and forwards
 * item clicks to the supplied listener through SimplePickerAdapter. onCreate sets the content view
 * and window look, then builds the list. Tapping the root view dismisses the dialog.
 */
package com.dortatra.mpesa.orgcore.organization.simplepicker

import android.content.Context
import android.os.Bundle
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsarix.shared.BaseDialog
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.orgcore.databinding.DialogSimplePickerBinding

/**
 * Simple popup dialog that shows a list of data to choose and reacts to the selection.
 *
 * All the Widget attributes are binded using `customDialogStyle` style.
 *
 * All interactions have callback notifications made using the `clickListener`.
 * @see SimplePickerAdapter
 */
class SimplePickerDialog(
    context: Context,
    private val data: List<String>,
    private val clickListener: IOnItemClickListener,
) : BaseDialog(context, getAttributeId(R.attr.customDialogStyle)) {

    /**
     * Inflation happens on first access, which is the setContentView call in onCreate; NONE skips
     * the lazy lock.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DialogSimplePickerBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in setupRecyclerView, so reading either field before onCreate throws.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: SimplePickerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // These flags let the content lay out past the screen limits and behind the navigation
        // bar.
        window?.addFlags(FLAG_LAYOUT_NO_LIMITS)
        window?.decorView?.systemUiVisibility =
            SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_LAYOUT_STABLE

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Taps on the root view that no child consumes close the dialog.
        binding.root.setOnClickListener {
            this.dismiss()
        }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        adapter = SimplePickerAdapter(data, clickListener)

        // Inside run the receiver is the RecyclerView, so the dialog's own fields need the
        // this@SimplePickerDialog qualifier.
        binding.dialogList.run {
            layoutManager = this@SimplePickerDialog.layoutManager
            adapter = this@SimplePickerDialog.adapter
        }
    }
}
