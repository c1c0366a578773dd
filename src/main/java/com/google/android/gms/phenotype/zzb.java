/*
 * Relays content change notifications to the zza listener by calling its zzb method on each
 * onChange.
 */
package com.google.android.gms.phenotype;

import android.database.ContentObserver;
import android.os.Handler;

final class zzb extends ContentObserver {
    private final zza zzm;

    zzb(zza listener, Handler handler) {
        super(null);
        this.zzm = listener;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.zzm.zzb();
    }
}
