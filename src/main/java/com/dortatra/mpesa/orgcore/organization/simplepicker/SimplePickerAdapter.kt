/*
 * Shows each string of a fixed list as one inflated row in a RecyclerView and reports taps by
 * position to an IOnItemClickListener. The framework's create and bind callbacks forward to typed
 * overloads. ItemViewHolder.bind sets the row text and installs a click listener that brackets the
 * callback with Dynatrace enter and exit hooks.
 */
package com.dortatra.mpesa.orgcore.organization.simplepicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dynatrace.android.callback.Callback
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.DialogSimplePickerItemBinding

public class SimplePickerAdapter(
  private val values: List<String>,
  private val clickListener: IOnItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit {
    // The cast holds because every holder comes from createItemViewHolder, and the ItemViewHolder
    // argument selects the typed overload rather than calling this method again.
    onBindViewHolder(holder as ItemViewHolder, position)
  }

  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return createItemViewHolder(parent, viewType)
  }

  public override fun getItemCount(): Int {
    return values.size
  }

  public fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    // The parent is passed so that layout params resolve, while attachToRoot stays false because
    // RecyclerView attaches rows itself.
    val view: View = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_simple_picker_item, parent, false)
    return ItemViewHolder(view)
  }

  public fun onBindViewHolder(holder: ItemViewHolder, position: Int): Unit {
    // Positions run from 0 to values.size minus 1; for example, a list of three strings binds
    // positions 0, 1 and 2.
    holder.bind(values[position], position)
  }

  public inner class ItemViewHolder(private val parentView: View) :
      RecyclerView.ViewHolder(parentView) {
    private var adapter: SimplePickerAdapter = this@SimplePickerAdapter

    private val binding: DialogSimplePickerItemBinding = DialogSimplePickerItemBinding.bind(parentView)

    public val parent: View
	  get() {
      return parentView
    }

    public fun bind(value: String, position: Int): Unit {
      binding.textView.setText(value)
      // The listener is replaced on each bind, so a recycled row reports the position it was last
      // bound to.
      binding.getRoot().setOnClickListener(object : View.OnClickListener {
        /**
         * This Is A Lambda.
         */
        public override fun onClick(v: View?): Unit {
          clickItem(adapter, position, v)
        }
      })
    }

    private fun notifyListener(adapter: SimplePickerAdapter, position: Int) {
      adapter.clickListener.onItemClick(position)
    }

    // Reports the click to Dynatrace around the listener call
    private fun clickItem(adapter: SimplePickerAdapter, position: Int, it: View?) {
      // The finally block makes sure onClick_exit runs even if the listener throws.
      Callback.onClick_enter(it)
      try {
        notifyListener(adapter, position)
      } finally {
        Callback.onClick_exit()
      }
    }
  }
}
