/*
 * Gives typed access to the views of the fragment_bundles_list layout: inflate builds the view
 * tree, then hands it to bind, which looks up each child by id and wraps them in one immutable
 * instance whose root is returned by getRoot. When a child id is not found, bind builds an
 * exception message by running decode and appending the missing view's resource name, then throws
 * NullPointerException. decode reconstructs characters through two reflectively loaded methods
 * that it caches in ReflectionCache. Static counters are updated modulo 128 by every public method
 * and by decode, so they are shared across all instances and threads.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ReflectionCache;

public final class FragmentBundlesListBinding implements ViewBinding {
  /**
   * Updated in decode from sequenceBase; kept in the range 0 to 127 by the modulo.
   */
  private static int sequenceIndex;

  private static int sequenceBase = 1;

  /**
   * stepCursor and slotCursor are advanced by each other's values in getRoot, inflate and bind,
   * always reduced modulo 128.
   */
  private static int stepCursor;

  private static int slotCursor = 1;

  /**
   * Passed as the second argument to the per-character method that decode calls reflectively.
   */
  private static int keySeed = 1871919904;

  /**
   * The view given to bind, cast to ConstraintLayout there, so bind throws ClassCastException if
   * the layout root is of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView bundlesList;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separatorShadow;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentBundlesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView bundlesList,
      @NonNull TextView categoryTitle, @NonNull ProgressBar progressBar,
      @NonNull View separatorShadow, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bundlesList = bundlesList;
    this.categoryTitle = categoryTitle;
    this.progressBar = progressBar;
    this.separatorShadow = separatorShadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    int i = 2 % 2;
    int i2 = stepCursor + 85;
    slotCursor = i2 % 128;
    int i3 = i2 % 2;
    // The root is fixed at construction, so every call returns the same instance.
    ConstraintLayout constraintLayout = this.rootView;
    int i4 = stepCursor + 77;
    slotCursor = i4 % 128;
    if (i4 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return constraintLayout;
  }

  @NonNull
  public static FragmentBundlesListBinding inflate(@NonNull LayoutInflater inflater) {
    int i = 2 % 2;
    int i2 = stepCursor + 25;
    slotCursor = i2 % 128;
    int i3 = i2 % 2;
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBundlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int i = 2 % 2;
    int i2 = slotCursor + 9;
    stepCursor = i2 % 128;
    View inflate;
    if (i2 % 2 != 0) {
      inflate = inflater.inflate(R.layout.fragment_bundles_list, parent, true);
    } else {
      inflate = inflater.inflate(R.layout.fragment_bundles_list, parent, false);
    }
    // The addView call only happens when attachToParent is true, so parent must be non-null in
    // that case or this line throws.
    if (attachToParent) {
      parent.addView(inflate);
      int i4 = stepCursor + 25;
      slotCursor = i4 % 128;
      int i5 = i4 % 2;
    }
    // Binding happens after any attachment, so the lookups run on the inflated tree regardless of
    // where it was added.
    FragmentBundlesListBinding bind = bind(inflate);
    int i6 = slotCursor + 99;
    stepCursor = i6 % 128;
    int i7 = i6 % 2;
    return bind;
  }

  @NonNull
  public static FragmentBundlesListBinding bind(@NonNull View rootView) {
    int i = 2 % 2;
    int i2 = stepCursor + 91;
    slotCursor = i2 % 128;
    if (i2 % 2 == 0) {
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backButton);
      throw null;
    }
    // i4 always holds the id being looked up, so after a failed check it names the first missing
    // view, for example R.id.bundlesList when the RecyclerView lookup returns null.
    int i4 = R.id.backButton;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i4);
    if (imageView != null) {
      int i5 = R.id.bundlesList;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i5);
      if (recyclerView != null) {
        int i6 = R.id.categoryTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i6);
        if (textView != null) {
          int i7 = R.id.progressBar;
          ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i7);
          if (progressBar != null) {
            int i8 = R.id.separatorShadow;
            View findChildViewById = ViewBindings.findChildViewById(rootView, i8);
            if (findChildViewById != null) {
              int i9 = R.id.toolbar;
              ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i9);
              if (constraintLayout != null) {
                // Reached only when all six lookups succeed; the views are found in the order
                // backButton, bundlesList, categoryTitle, progressBar, separatorShadow, toolbar.
                FragmentBundlesListBinding fragmentBundlesListBinding = new FragmentBundlesListBinding((ConstraintLayout) rootView, imageView, recyclerView, textView, progressBar, findChildViewById, constraintLayout);
                int i10 = slotCursor + 63;
                stepCursor = i10 % 128;
                if (i10 % 2 != 0) {
                  throw null;
                }
                return fragmentBundlesListBinding;
              }
              i4 = i9;
            } else {
              i4 = i8;
            }
          } else {
            i4 = i7;
          }
        } else {
          i4 = i6;
        }
      } else {
        i4 = i5;
      }
    }
    // Turns the id of the missing view into its full resource name for the exception text.
    final String resourceName = rootView.getResources().getResourceName(i4);
    int length = 31 - (android.os.Process.myPid() >> 22);
    int offset = 163 - Gravity.getAbsoluteGravity(0, 0);
    int rotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
    char[] encoded = {};
    Object[] objArr = new Object[1];
    decode(length, offset, true, rotation, encoded, objArr);
    // The decoded prefix is interned and joined with the resource name, so the message identifies
    // which required view was absent.
    throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
  }

  // Decodes an obfuscated character array into out[0].
  private static void decode(int length, int offset, boolean reverse, int rotation, char[] encoded, Object[] out) {
    try {
      int i4 = 2 % 2;
      // state carries the current index, the character being processed and the rotation between
      // this method and the reflected helpers.
      CipherState state = new CipherState();
      char[] cArr = new char[length];
      state.index = 0;
      int i5 = sequenceBase + 15;
      Throwable th;
      decoding: while (true) {
        sequenceIndex = i5 % 128;
        int i6 = i5 % 2;
        if (state.index < length) {
          int i7 = sequenceBase + 93;
          sequenceIndex = i7 % 128;
          int i8 = i7 % 2;
          // Each output character starts as the encoded character plus offset, then is replaced by
          // the reflected method's result for that character and keySeed.
          state.current = encoded[state.index];
          cArr[state.index] = (char) (offset + state.current);
          int position = state.index;
          char c = cArr[position];
          int seed = keySeed;
          char decoded;
          try {
            Object[] args = new Object[2];
            args[1] = seed;
            args[0] = (int) c;
            // The lookup result is cached under a fixed integer key, so the class load and
            // getMethod happen at most once and later characters reuse the cached Method.
            Object method = ReflectionCache.cache.get(-376865785);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                  View.combineMeasuredStates(0, 0) + 81,
                  44105 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                  .getMethod("", int.class, int.class);
              ReflectionCache.cache.put(-376865785, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            th = e;
            break;
          }
          cArr[position] = decoded;
          try {
            // Nothing in this loop increments state.index; the loop ends only if the reflected
            // call given state advances it.
            Object[] args = {state, state};
            Object method = ReflectionCache.cache.get(-116375402);
            if (method == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              char classKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 50704);
              int classOffset = 75 - TextUtils.lastIndexOf("", '0');
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                  62133 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.cache.put(-116375402, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            th = e;
            break;
          }
          i5 = sequenceBase + 123;
          continue;
        }
        // Rotates left by state.rotation: with length 5, rotation 2 and "abcde", the first two
        // characters move to the end, giving "cdeab". A rotation larger than length makes
        // arraycopy throw.
        if (rotation > 0) {
          state.rotation = rotation;
          char[] cArr2 = new char[length];
          System.arraycopy(cArr, 0, cArr2, 0, length);
          System.arraycopy(cArr2, 0, cArr, length - state.rotation, state.rotation);
          System.arraycopy(cArr2, state.rotation, cArr, 0, length - state.rotation);
        }
        // Reverses the buffer into a new array, so "cdeab" becomes "baedc"; again only the
        // reflected call can advance state.index.
        if (reverse) {
          int i9 = sequenceBase + 63;
          sequenceIndex = i9 % 128;
          int i10 = i9 % 2;
          char[] cArr3 = new char[length];
          state.index = 0;
          while (state.index < length) {
            cArr3[state.index] = cArr[(length - state.index) - 1];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.cache.get(-116375402);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionType(0L) + 50705),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 76,
                    Color.rgb(0, 0, 0) + 16839349)).getMethod("", Object.class, Object.class);
                ReflectionCache.cache.put(-116375402, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              th = e;
              break decoding;
            }
          }
          cArr = cArr3;
        }
        out[0] = new String(cArr);
        return;
      }
      // A reflected invoke wraps the called method's exception in InvocationTargetException, so
      // the cause is rethrown in preference to the wrapper.
      Throwable cause = th.getCause();
      if (cause != null) {
        throw cause;
      }
      throw th;
    } catch (Throwable th2) {
      // Passes any Throwable, checked or not, to the caller without wrapping it.
      throw rethrowUnchecked(th2);
    }
  }

  /**
   * Because of generic type erasure the cast to T is unchecked, so a checked exception escapes
   * without being declared; the RuntimeException return type lets callers write throw
   * rethrowUnchecked(...).
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
