/*
 * Click listener that starts a stored intent from a stored context, logging an error instead of
 * failing when no activity can handle it.
 */
package com.google.android.gms.dynamic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dynatrace.android.callback.Callback;

final class zae implements View.OnClickListener {
    final Context zaa;
    final Intent zab;

    zae(Context context, Intent intent) {
        this.zaa = context;
        this.zab = intent;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_enter(view);
        try {
            this.zaa.startActivity(this.zab);
        } catch (ActivityNotFoundException e) {
            Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
        } finally {
            Callback.onClick_exit();
        }
    }
}
