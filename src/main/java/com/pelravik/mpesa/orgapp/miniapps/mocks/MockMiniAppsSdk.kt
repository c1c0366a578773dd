package com.pelravik.mpesa.orgapp.miniapps.mocks

import com.alibaba.griver.core.model.applist.FetchAppInfo

/**
 * Mock implementation of the Mini Apps SDK.
 * This object simulates fetching a list of available mini apps.
 */
object MockMiniAppsSdk {
    /**
     * Fetches a mock list of available mini app models.
     *
     * @param startIndex The starting index of the list to return.
     * @param size The maximum number of items to return.
     * @return A list of [FetchAppInfo] representing the mini apps.
     */
    fun getMiniAppsList(startIndex: Int, size: Int): List<FetchAppInfo> {
        val first = callCounter + 49
        checkCounter = first % 128
        val list = listOf(
            createAppInfo(
                appId = "visa_ant_id",
                appName = "Visa",
                appDesc = "Buy everywhere with M-Pesa",
                iconUrl = ""
            ),

            createAppInfo(
                appId = "shwari_ant_id",
                appName = "M Shwari",
                iconUrl = ""
            ),

            createAppInfo(
                appId = "kcb_ant_id",
                appName = "Kcb M-pesa",
                iconUrl = ""
            ),

            createAppInfo(
                appId = "MINI_APP_ID_1",
                appName = "Google Maps Test",
                iconUrl = ""
            ),

            createAppInfo(
                appId = "MINI_APP_ID_2",
                appName = "Credit Score 1",
                iconUrl = ""
            ),

            createAppInfo(
                appId = "MINI_APP_ID_3",
                appName = "Credit Score 1",
                iconUrl = ""
            )
        )
        // The list holds six entries, so startIndex must lie in 0..6. For example, startIndex 4
        // with size 10 gives subList(4, 6), two apps, and startIndex 6 gives an empty list. A
        // start outside that range, a negative size, or an overflowing sum (startIndex 1, size
        // Int.MAX_VALUE) throws.
        val page = list.subList(startIndex, minOf(size + startIndex, list.size))
        val second = checkCounter + 119
        callCounter = second % 128
        return page
    }

    /**
     * Creates a `FetchAppInfo` object with the provided details. (Helper function)
     */
    private fun createAppInfo(
        appId: String,
        appName: String,
        appDesc: String = "",
        iconUrl: String
    ): FetchAppInfo {
        val info = FetchAppInfo().apply {
            this.appId = appId
            this.appName = appName
            this.appDesc = appDesc
            this.iconUrl = iconUrl
            // Every mock app is reported as ONLINE.
            this.status = "ONLINE"
        }
        val next = callCounter + 63
        checkCounter = next % 128
        return info
    }

    private var callCounter : Int = 1

    private var checkCounter : Int = 0

    /**
     * This runs after the property initializers above it, so it reads checkCounter as 0 and sets
     * callCounter to 49, which is odd, so it never throws.
     */
    init {
        val first = checkCounter + 49
        callCounter = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
    }
}
