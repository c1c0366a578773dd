/*
 * Groups two enums of integer values and has no state of its own; Keys reuses values (KEY and
 * AUTH_USER_NAME are both 0), so a value alone cannot identify a Keys constant.
 */
package com.dortatra.mpesa.commons.valuesfetcher

class ValuesFetcher() {
    enum class Structure(val value: Int) {
        ENCRYPTION(0),
        AUTH(1)
    }

    enum class Keys(val value: Int) {
        AUTH_USER_NAME(0),
        AUTH_PASSWORD(1),
        MINI_APPS_PUBLIC_KEY(3),
        ADJUST_TOKEN(7),
        KEY(0),
        APP_SIGNATURE(1),
        KEY_IV(2),
        OLD_APP_SIGNATURE(3),
        DEBUG_APP_SIGNATURE(4),
        OAUTH_USER_NAME_AWS(4),
        OAUTH_PASSWORD_AWS(5),
        MOENGAGE(13)
    }
}
