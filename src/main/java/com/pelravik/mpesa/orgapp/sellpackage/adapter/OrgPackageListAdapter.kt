/*
 * Shows a RecyclerView list that mixes section headers with sellable package cards, building on
 * BundlesListAdapter. getItemViewType maps each item's class to one of two view type constants.
 * onCreateViewHolder inflates the matching binding for that type, and onBindViewHolder casts the
 * item back to the type its holder expects. Package cards take their gradient and border from the
 * item's colour scheme. They get an amount and a click listener only when payment info is present,
 * and a click reports the bundle id and payment type through the callback given to the
 * constructor.
 */
package com.pelravik.mpesa.orgapp.sellpackage.adapter

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.bundle.adapter.BundlesListAdapter
import com.obsarix.bundle.model.BundleListingData
import com.obsarix.bundle.model.BundleSelectedInfo
import com.obsarix.commons.setText
import com.obsarix.shared.extensions.setSingleClickListener
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.databinding.ItemPackageBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemSectionContainerBinding

class OrgPackageListAdapter(onBundleClicked: (BundleSelectedInfo) -> Unit) :
  BundlesListAdapter(onBundleClicked) {
  /**
   * Any item that is neither a section nor a bundle item throws, so a new BundleListingData
   * subtype needs its own branch here.
   */
  override fun getItemViewType(position: Int): Int {
    return when (val item = getItem(position)) {
      is BundleListingData.BundleSection -> VIEW_TYPE_SECTION
      is BundleListingData.BundleItem -> VIEW_TYPE_PACKAGE
      else -> throw IllegalStateException("Item is not recognized: $item")
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      VIEW_TYPE_SECTION -> {
        SectionDividerViewHolder(ItemSectionContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      }
      VIEW_TYPE_PACKAGE -> {
        PackageViewHolder(
          ItemPackageBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        )
      }
      else -> throw IllegalStateException("View type is not recognized: $viewType")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The casts hold only because getItemViewType picked the holder from the same item's class; a
    // BundleItem that is not a SimpleBundleItem would reach PackageViewHolder and fail its cast
    // with a ClassCastException.
    when (holder) {
      is SectionDividerViewHolder -> getItem(position).let { bundleSection -> holder.bind(bundleSection as BundleListingData.BundleSection) }
      is PackageViewHolder -> getItem(position).let { bundleItem ->
        holder.bind(
          bundleItem as BundleListingData.BundleItem.SimpleBundleItem,
          onBundleClicked
        )
      }
    }
  }

  companion object {
    /**
     * These values only need to differ from each other, because getItemViewType returns them and
     * onCreateViewHolder matches on them.
     */
    const val VIEW_TYPE_SECTION = 0
    const val VIEW_TYPE_PACKAGE = 1
  }

  class PackageViewHolder(private val binding: ItemPackageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
      packageItem: BundleListingData.BundleItem.SimpleBundleItem,
      onBundleClicked: (BundleSelectedInfo) -> Unit
    ) {
      binding.run {
        packageDisplayImage.setImageUrl(
          packageItem.bundlePicture,
          failedLoadResource = R.drawable.ic_empty_bundle,
          scaleType = ImageView.ScaleType.CENTER_INSIDE
        ) {
          packageDisplayImage.clearBackgroundTint()
        }
        packageNameText.setText(packageItem.bundleTitle)
        packagePeriodText.setText(packageItem.bundleValidity)
        packageRecurrenceText.setText(packageItem.bundleRenewableType)
        // Calling mutate on the layer list and on the inner shape gives this row its own drawable
        // state, so setting gradient colours does not change other views that share the same
        // drawable resource.
        val drawable =
          (header.background.mutate() as LayerDrawable).findDrawableByLayerId(R.id.innerShape)
            .mutate() as GradientDrawable
        drawable.colors = intArrayOf(
          getColor(itemView.context, packageItem.bundleColor.gradientStartColor),
          getColor(itemView.context, packageItem.bundleColor.gradientEndColor)
        )
        (binding.strokeView.background.mutate() as GradientDrawable).setStroke(
          root.context.resources.getDimensionPixelSize(R.dimen.dimen_1),
          getColor(itemView.context, packageItem.bundleColor.borderColor)
        )
        // When payment info is missing, binding logs a warning and stops here, so neither the
        // amount text nor the click listener is set for this item.
        val paymentInfo = packageItem.mpesaPaymentInfo ?: run {
          L.w("Something wrong happened payment Info is null")
          return@bind
        }
        packagePaymentAmount.setText(paymentInfo.paymentAmount)
        root.setSingleClickListener {
          onBundleClicked(BundleSelectedInfo(packageItem.bundleId, paymentInfo.paymentType))
        }
      }
    }
  }
}
