/*
 * Work queued on the controller's background worker once the send-or-delete decision for unsent
 * reports is known. It looks up the stored reports first and then takes one of two paths. On
 * delete it clears them and completes unsentReportsHandled at once. On send it grants
 * data-collection permission and chains the sending onto the app settings task.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.report.model.Report;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

class CrashlyticsController$8$1 implements Callable<Task<Void>> {
    final CrashlyticsController$8 this$1;
    final Boolean val$send;

    CrashlyticsController$8$1(CrashlyticsController$8 outer, Boolean send) {
        this$1 = outer;
        val$send = send;
    }

    @Override
    public Task<Void> call() throws Exception {
        List<Report> findReports = CrashlyticsController.access$1500(this$1.this$0).findReports();
        // Unboxing val$send means a null decision throws NullPointerException here. False takes
        // the delete path: marker files, the found reports and everything held by the access$700
        // object are cleared before the signal.
        if (!val$send) {
            Logger.getLogger().d("Reports are being deleted.");
            CrashlyticsController.access$1600(this$1.this$0.listAppExceptionMarkerFiles());
            CrashlyticsController.access$1500(this$1.this$0).deleteReports(findReports);
            CrashlyticsController.access$700(this$1.this$0).removeAllReports();
            // Only the delete path completes unsentReportsHandled here, and it does so
            // synchronously, before returning an already finished task.
            this$1.this$0.unsentReportsHandled.trySetResult(null);
            return Tasks.forResult(null);
        }
        Logger.getLogger().d("Reports are being sent.");
        boolean booleanValue = val$send.booleanValue();
        // The same unboxed value is passed on to the continuation, so the permission and the
        // sending step see the same decision.
        CrashlyticsController.access$1100(this$1.this$0).grantDataCollectionPermission(booleanValue);
        Executor executor = CrashlyticsController.access$1200(this$1.this$0).getExecutor();
        // Sending waits for the app settings task to succeed. Its continuation runs on the
        // worker's executor and receives the report list found before the branch.
        return this$1.val$appSettingsDataTask.onSuccessTask(executor, new CrashlyticsController$8$1$1(this, findReports, booleanValue, executor));
    }
}
