package com.obsarix.session

import com.obsarix.pinhandling.IFastLoginRepository

/**
 * Without a fast login repository every fast login check yields false, while pin clearing always
 * goes through the session repository.
 */
class SessionStateObserver(
    private val fastLoginRepository: IFastLoginRepository?,
    private val sessionRepository: AbstractSessionRepository,
) {
    /**
     * A null repository makes this false.
     */
    private suspend fun disableFastLoginSettingIfEnabled(): Boolean =
        fastLoginRepository?.isFastLoginSettingEnabled() == true

    // False when no fast login repository is available
    private suspend fun awaitFastLoginSetting(): Boolean =
        fastLoginRepository?.isFastLoginSettingEnabled() == true

    private suspend fun clearSessionPinOnLaunch() = sessionRepository.clearPin()

    private suspend fun clearSessionPin() = sessionRepository.clearPin()

    private suspend fun disableFastLoginSettingDefault() = disableFastLoginSettingIfEnabled()

    private suspend fun disableFastLoginSettingStub() = disableFastLoginSettingIfEnabled()

    private suspend fun disableFastLoginSettingForPayment() = disableFastLoginSettingIfEnabled()

    private suspend fun clearSessionPinOnAccess() = sessionRepository.clearPin()

    private suspend fun disableFastLoginSettingForCancel() = disableFastLoginSettingIfEnabled()

    /**
     * The fast login check runs before the pin is cleared, and its result is discarded.
     */
    private suspend fun disableFastLoginAndClearPin() {
        disableFastLoginSettingIfEnabled()
        sessionRepository.clearPin()
    }

    private suspend fun disableFastLoginSettingAtBoundary() = disableFastLoginSettingIfEnabled()
}
