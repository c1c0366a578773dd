package com.obsarix.home.model

import com.obsarix.preferences.AbstractUserPreferencesRepository

/**
 * Repository of the home screen. Holds the user preferences the home screens read;
 * app variants extend it with their own home preferences.
 */
open class HomeRepository(
    private val userPreferencesRepository: AbstractUserPreferencesRepository
)
