/*
 * Stand-in for the Dynatrace OneAgent's com.dynatrace.android.callback.OkCallback (the agent's
 * OkHttp instrumentation, agent-android, not served by any public registry). The agent's version
 * times the call; here the call is simply executed and its response handed back.
 */
package com.dynatrace.android.callback;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public final class OkCallback {

    private OkCallback() {
    }

    /** Executes the call synchronously, as Call.execute() does. */
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
