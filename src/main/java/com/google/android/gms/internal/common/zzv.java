/*
 * Presents the pieces of the sequence zza as an Iterable, getting each iterator from zzx through a
 * static accessor, and prints them as "[a, b]".
 */
package com.google.android.gms.internal.common;

import java.io.IOException;
import java.util.Iterator;

final class zzv implements Iterable<String> {
    final zzx zzb;
    final CharSequence zza;

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append('[');
        Iterator<String> it = iterator();
        try {
            if (it.hasNext()) {
                append.append(zzq.zza(it.next(), ", "));
                while (it.hasNext()) {
                    append.append((CharSequence) ", ").append(zzq.zza(it.next(), ", "));
                }
            }
            return append.append(']').toString();
        } catch (IOException e) {
            // An IOException from the append path becomes an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public final Iterator iterator() {
        // Each call hands the stored splitter and sequence to zzx afresh.
        return zzx.access$13100(this.zzb, this.zza);
    }

    zzv(zzx zzx, CharSequence charSequence) {
        this.zzb = zzx;
        this.zza = charSequence;
    }
}
