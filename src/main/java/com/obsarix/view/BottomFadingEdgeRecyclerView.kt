package com.obsarix.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The fade only shows if the vertical fading edge is enabled, for example through
 * requiresFadingEdge.
 */
class BottomFadingEdgeRecyclerView : RecyclerView {
  @Suppress("unused")
  constructor(context: Context) : super(context)

  @Suppress("unused")
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  // Disables the top fading edge so only the bottom edge fades
  override fun getTopFadingEdgeStrength(): Float = 0f
}
