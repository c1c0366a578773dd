package com.obsarix.shared.customviews

// Picker position 12 stands for hour 0.
private fun transformPositionToHour(position: Int): Int = if (position == 12) 0 else position
