/*
 * Lists vehicles in a RecyclerView using the generic action row. DiffUtil matches rows by vehicle
 * id and rebinds them when their contents differ. Each bind sets the car icon, the tints, a title
 * and a plate subtitle built by the helper, and a click that passes the vehicle to the callback.
 */
package com.obsarix.transactions.payfuel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.transactions.payfuel.model.VehicleHelper
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemGenericActionBinding
import com.dortatra.mpesa.commons.model.fuel.Vehicle

/**
 * vehicleTint is a color resource id that is resolved at bind time, while backgroundTint is handed
 * to the image view unchanged.
 */
class ManageVehiclesListAdapter(
    private val onCarClickListener: (Vehicle) -> Unit,
    private val vehicleHelper: VehicleHelper,
    val vehicleTint: Int,
    val backgroundTint: Int,
) : ListAdapter<Vehicle, ManageVehiclesListAdapter.ViewHolder>(ManageVehiclesListAdapter.VehicleItemDiff) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bindContent(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemGenericActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    object VehicleItemDiff : DiffUtil.ItemCallback<Vehicle>() {
        override fun areItemsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean =
            oldItem.id == newItem.id

        // Rows with the same id but unequal contents are rebound, which relies on Vehicle's
        // equals.
        override fun areContentsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean =
            oldItem == newItem
    }

    inner class ViewHolder(private val binding: ItemGenericActionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindContent(vehicle: Vehicle) {
            binding.displayImage.setImageResource(
                R.drawable.ic_car,
                ContextCompat.getColor(binding.displayImage.binding.root.context, vehicleTint)
            )
            binding.displayImage.setBackgroundTint(backgroundTint)
            binding.title.setText(vehicleHelper.getVehicleDisplayName(vehicle))
            val subtitle = binding.subtitle
            // Visibility follows the nickname, yet the text is always the license plate, so a
            // vehicle without a nickname shows no plate line.
            subtitle.visibility = if (vehicle.nickname.isNotNull()) View.VISIBLE else View.GONE
            subtitle.text = vehicleHelper.getLicensePlate(vehicle)
            // The listener captures the vehicle from this bind, so a recycled holder reports its
            // latest vehicle.
            binding.clickContainer.setSingleClickListener {
                onCarClickListener(vehicle)
            }
        }
    }
}
