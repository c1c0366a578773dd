/*
 * Stores and reads the appearance mode through the preferences repository, saving an
 * AppearanceMode's mode value and turning the stored value back into an AppearanceMode with
 * fromMode.
 */
package com.obsarix.shared.bottomsheet.viewmodels

import androidx.lifecycle.ViewModel
import com.obsarix.preferences.AbstractAppPreferencesRepository
import com.obsarix.shared.AppearanceMode

class AppearanceModeViewModel(
    private val appPreferencesRepository: AbstractAppPreferencesRepository,
): ViewModel() {

    fun saveAppearanceMode(appearanceMode: AppearanceMode) {
        appPreferencesRepository.saveAppearanceMode(appearanceMode.mode)
    }

    fun getSelectedTheme(): AppearanceMode {
        return AppearanceMode.fromMode(appPreferencesRepository.getAppearanceMode())
    }
}
