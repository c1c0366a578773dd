/*
 * Observes the primary source and passes completion straight through. On error it asks the outer
 * operator's resume function for a fallback source and subscribes this class's inner observer to
 * it. The SequentialDisposable shared with downstream gets the primary subscription first and the
 * fallback's second, so disposing downstream reaches whichever is current.
 */
package io.reactivex.internal.operators.completable;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.SequentialDisposable;

final class CompletableResumeNext$5 implements CompletableObserver {
   private CompletableResumeNext parent;
   final CompletableObserver observer;
   final SequentialDisposable disposable;

   CompletableResumeNext$5(CompletableResumeNext parent, CompletableObserver observer, SequentialDisposable disposable) {
      this.parent = parent;
      this.observer = observer;
      this.disposable = disposable;
   }

   @Override
   public final void onComplete() {
      this.observer.onComplete();
   }

   @Override
   public final void onError(Throwable e) {
      CompletableSource next;
      try {
         next = this.parent.resumeFunction.apply(e);
      } catch (Throwable ex) {
         Exceptions.throwIfFatal(ex);
         // If the resume function throws, throwIfFatal rethrows fatal errors first; otherwise the
         // function's exception and the original error go downstream together.
         CompositeException composite = new CompositeException(new Throwable[]{ex, e});
         this.observer.onError(composite);
         return;
      }

      if (next == null) {
         Throwable npe = new NullPointerException("The CompletableConsumable returned is null");
         // A null fallback ends the stream with a NullPointerException whose cause is the original
         // error, so that error is not lost.
         npe.initCause(e);
         this.observer.onError(npe);
         return;
      }
      next.subscribe(new CompletableResumeNext$5$1(this));
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      this.disposable.update(disposable);
   }
}
