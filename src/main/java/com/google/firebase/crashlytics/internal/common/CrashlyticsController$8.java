/*
 * Success continuation that receives the send-or-delete decision as a Boolean and hands the real
 * work to the controller's background worker. It returns the worker's task so callers can wait on
 * the whole chain.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

class CrashlyticsController$8 implements SuccessContinuation<Boolean, Void> {
    final CrashlyticsController this$0;
    final Task val$appSettingsDataTask;
    final float val$delay;

    CrashlyticsController$8(CrashlyticsController crashlyticsController, Task task, float f) {
        this$0 = crashlyticsController;
        val$appSettingsDataTask = task;
        val$delay = f;
    }

    @Override
    public Task<Void> then(Boolean bool) throws Exception {
        return CrashlyticsController.access$1200(this$0).submitTask(new CrashlyticsController$8$1(this, bool));
    }
}
