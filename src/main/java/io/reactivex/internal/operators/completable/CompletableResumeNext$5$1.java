/*
 * Observer for the fallback source. It sends completion and errors straight to the downstream
 * observer held by its parent, and it puts its own subscription into the parent's shared
 * SequentialDisposable in place of the primary source's.
 */
package io.reactivex.internal.operators.completable;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

final class CompletableResumeNext$5$1 implements CompletableObserver {
   private CompletableResumeNext$5 parent;

   CompletableResumeNext$5$1(CompletableResumeNext$5 parent) {
      this.parent = parent;
   }

   @Override
   public final void onComplete() {
      this.parent.observer.onComplete();
   }

   @Override
   public final void onError(Throwable e) {
      this.parent.observer.onError(e);
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      this.parent.disposable.update(disposable);
   }
}
