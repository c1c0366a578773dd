package com.obsarix.shared.sliderviewpager

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * One page of a slider: its text and its picture.
 */
@Parcelize
data class SliderPage(
    @StringRes val text: Int,
    @DrawableRes val image: Int
) : Parcelable
