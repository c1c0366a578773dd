/*
 * Binds the views of the fragment_search_transaction layout to typed final fields. The inflate
 * overloads build the view tree from that layout, add it to a parent if asked, and pass the root
 * to bind. bind looks up each child by id and either returns a new binding or throws a
 * NullPointerException that ends with the resource name of the first id it could not find. The
 * root ConstraintLayout is stored both as rootView and as searchTransactionContainer. Static
 * counters are stepped as these methods run, and their parity picks between the normal path and
 * branches that throw, so the order of calls across all instances decides which path a call takes.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CharCursor;
import internal.ReflectionCache;

public final class FragmentSearchTransactionBinding implements ViewBinding {
   // Counters stepped by the string decoder.
   private static int cipherFlowIn;
   /**
    * Set by decodeString from cipherFlowIn and read back when a string is reversed; starts at 1.
    */
   private static int cipherFlowOut = 1;
   // Counters whose parity guards branches that throw.
   private static int flowCounter = 1;
   /**
    * Written by getRoot and bind, and read by both inflate overloads and bind; starts at zero.
    */
   private static int flowMirror;
   /**
    * Passed as the second int argument to the cached per-char method in decodeString; the code
    * here only reads it.
    */
   private static int charKey = 1871920124;
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ToastView actionToast;
   @NonNull
   public final ImageView backButton;
   @NonNull
   public final ProgressBar centeredProgressBar;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final LinearLayout emptySearchContainer;
   @NonNull
   public final ImageView emptySearchImage;
   @NonNull
   public final TextView emptySearchSubtitle;
   @NonNull
   public final TextView emptySearchTitle;
   @NonNull
   public final AppCompatTextView retryButton;
   @NonNull
   public final ImageView searchBarDeleteButton;
   @NonNull
   public final ConstraintLayout searchTransactionContainer;
   @NonNull
   public final RelativeLayout searchTransactionHeaderBarContainer;
   @NonNull
   public final RecyclerView searchTransactionList;
   @NonNull
   public final EditText searchTransactionSearchBar;

   /**
    * Private, so instances come only from bind, which has already checked that every looked-up
    * view is non-null before calling it.
    */
   private FragmentSearchTransactionBinding(@NonNull final ConstraintLayout rootView, @NonNull final ToastView actionToast, @NonNull final ImageView backButton, @NonNull final ProgressBar centeredProgressBar, @NonNull final LinearLayout container, @NonNull final LinearLayout emptySearchContainer, @NonNull final ImageView emptySearchImage, @NonNull final TextView emptySearchSubtitle, @NonNull final TextView emptySearchTitle, @NonNull final AppCompatTextView retryButton, @NonNull final ImageView searchBarDeleteButton, @NonNull final ConstraintLayout searchTransactionContainer, @NonNull final RelativeLayout searchTransactionHeaderBarContainer, @NonNull final RecyclerView searchTransactionList, @NonNull final EditText searchTransactionSearchBar) {
      this.rootView = rootView;
      this.actionToast = actionToast;
      this.backButton = backButton;
      this.centeredProgressBar = centeredProgressBar;
      this.container = container;
      this.emptySearchContainer = emptySearchContainer;
      this.emptySearchImage = emptySearchImage;
      this.emptySearchSubtitle = emptySearchSubtitle;
      this.emptySearchTitle = emptySearchTitle;
      this.retryButton = retryButton;
      this.searchBarDeleteButton = searchBarDeleteButton;
      this.searchTransactionContainer = searchTransactionContainer;
      this.searchTransactionHeaderBarContainer = searchTransactionHeaderBarContainer;
      this.searchTransactionList = searchTransactionList;
      this.searchTransactionSearchBar = searchTransactionSearchBar;
   }

   // Decodes an encoded char array through reflectively loaded helpers and stores the string in out[0].
   private static void decodeString(int length, int offset, boolean reverse, int rotation, char[] source, Object[] out) {
      try {
         int zero = 2 % 2;
         // The cursor holds the loop index, the current source char and the rotation, and is
         // handed to the reflective helpers, so they see and change the same state as this loop.
         CharCursor cursor = new CharCursor();
         char[] result = new char[length];
         cursor.index = 0;
         while (cursor.index < length) {
            // cipherFlowOut becomes cipherFlowIn plus 115, kept within 0 to 127 by the modulo.
            int step = cipherFlowIn + 115;
            cipherFlowOut = step % 128;
            int parity = step % 2;
            cursor.current = source[cursor.index];
            // Adds offset to the source char, and the cast wraps the sum modulo 65536; for
            // example, source 'A' (65) with offset 239 gives 304.
            result[cursor.index] = (char) (offset + cursor.current);
            int position = cursor.index;
            char shifted = result[position];
            int key = FragmentSearchTransactionBinding.charKey;
            char charValue;
            try {
               Object[] args = new Object[2];
               args[1] = key;
               args[0] = (int) shifted;
               // The per-char Method is cached under a fixed key. Only on the first call is its
               // class loaded through ReflectionCache.loadClass and its static (int, int) method
               // stored, so later chars skip the lookup.
               Object method = ReflectionCache.methods.get(-376865785);
               if (method == null) {
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  method = ((Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L
                        ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), View.MeasureSpec.getMode(0) + 81,
                        44104 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class, int.class);
                  ReflectionCache.methods.put(-376865785, method);
               }
               // Invoked statically with the shifted char as an int and charKey; its Character
               // result overwrites the shifted char at the same position.
               charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Reflection wraps a helper's exception in InvocationTargetException, so the cause
               // is rethrown when present and callers see the helper's own exception rather than
               // the wrapper.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            result[position] = charValue;
            try {
               Object[] args = {cursor, cursor};
               // Nothing else in this loop changes cursor.index, so this helper, called with the
               // cursor as both arguments, is what moves the loop to the next char.
               Object method = ReflectionCache.methods.get(-116375402);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((char) (View.resolveSize(0,
                        0) + 50705), 76 - Gravity.getAbsoluteGravity(0, 0),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 62133))
                        .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-116375402, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // Rotates left by rotation places: with length 5 and rotation 2, "abcde" is copied and
         // then written back as "cde" followed by "ab", giving "cdeab". A rotation greater than
         // length would make arraycopy throw.
         if (rotation > 0) {
            int step = cipherFlowIn + 59;
            cipherFlowOut = step % 128;
            int parity = step % 2;
            cursor.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation);
            System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation);
         }
         if (reverse) {
            // cipherFlowIn becomes cipherFlowOut plus 69, modulo 128, tying the two counters
            // together.
            int step = cipherFlowOut + 69;
            cipherFlowIn = step % 128;
            int parity = step % 2;
            char[] reversed = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
               // reversed[i] takes result[length - 1 - i], so "cba" comes from "abc"; as in the
               // first loop, the helper call below is what advances cursor.index.
               reversed[cursor.index] = result[length - cursor.index - 1];
               try {
                  Object[] args = {cursor, cursor};
                  Object method = ReflectionCache.methods.get(-116375402);
                  if (method == null) {
                     // Uses the same cache key as the first loop, so this lookup only runs if no
                     // earlier call has stored the method.
                     char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 50705);
                     long elapsedRealtime = SystemClock.elapsedRealtime();
                     method = ((Class) ReflectionCache.loadClass(seed,
                           77 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                           (byte) KeyEvent.getModifierMetaStateMask() + 62134))
                           .getMethod("", Object.class, Object.class);
                     ReflectionCache.methods.put(-116375402, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            // From here on, the reversed array replaces the rotated one as the result.
            result = reversed;
         }
         // The result goes back through out[0] instead of a return value, so callers pass a
         // one-element array and read it afterwards.
         out[0] = new String(result);
      } catch (Throwable undeclared) {
         // Rethrows any failure unchanged, including checked throwables, without declaring them on
         // this method.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Returns the root view after two counter checks. The first check requires flowCounter plus 69
    * to be even, and the second requires that value, taken modulo 128, plus 17 to be odd. Starting
    * from flowCounter 1, step is 70, which is even, and 70 plus 17 is 87, which is odd, so the
    * root is returned and flowCounter is left at 87.
    */
   @Override
   @NonNull
   public final ConstraintLayout getRoot() {
      int zero = 2 % 2;
      int step = flowCounter + 69;
      int next = step % 128;
      flowMirror = next;
      if (step % 2 != 0) {
         throw null;
      }
      ConstraintLayout root = this.rootView;
      next += 17;
      flowCounter = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return root;
   }

   /**
    * Delegates with a null parent and attachToParent false, so the new view is not added to any
    * group. It returns only if flowMirror plus 23 is odd at that point, which is when flowMirror
    * is even.
    */
   @NonNull
   public static FragmentSearchTransactionBinding inflate(@NonNull LayoutInflater inflater) {
      int zero = 2 % 2;
      int step = flowMirror + 49;
      flowCounter = step % 128;
      int parity = step % 2;
      FragmentSearchTransactionBinding binding = inflate(inflater, (ViewGroup)null, false);
      int after = flowMirror + 23;
      flowCounter = after % 128;
      if (after % 2 == 0) {
         throw null;
      }
      return binding;
   }

   @NonNull
   public static FragmentSearchTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      int zero = 2 % 2;
      int step = flowMirror + 83;
      flowCounter = step % 128;
      int parity = step % 2;
      // Always inflates with attachToParent false and adds the view by hand below. When
      // attachToParent is true, parent must be non-null or addView throws.
      View root = inflater.inflate(R.layout.fragment_search_transaction, parent, false);
      if (attachToParent) {
         // Both branches add the root to parent. Only an odd attachStep, which needs an even
         // flowMirror, goes on to bind.
         int attachStep = flowMirror + 13;
         flowCounter = attachStep % 128;
         if (attachStep % 2 == 0) {
            parent.addView(root);
            ((Object) null).hashCode();
            throw null;
         }
         parent.addView(root);
      }

      // The returned binding holds the same root, whether or not it was attached.
      return bind(root);
   }

   /**
    * Looks children up in a fixed order, and id always holds the id of the last lookup. When any
    * lookup returns null, the nested ifs fall through to the code after them with id still naming
    * the missing view.
    */
   @NonNull
   public static FragmentSearchTransactionBinding bind(@NonNull View rootView) {
      int zero = 2 % 2;
      int id = R.id.actionToast;
      ToastView actionToast = (ToastView)ViewBindings.findChildViewById(rootView, id);
      if (actionToast != null) {
         id = R.id.backButton;
         ImageView backButton = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (backButton != null) {
            id = R.id.centeredProgressBar;
            ProgressBar centeredProgressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
            if (centeredProgressBar != null) {
               id = R.id.container;
               LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
               if (container != null) {
                  // Going on needs containerStep to be even, which happens when flowCounter is
                  // odd; the result is stored in flowMirror for the later checks.
                  int containerStep = flowCounter + 111;
                  flowMirror = containerStep % 128;
                  if (containerStep % 2 != 0) {
                     LinearLayout emptySearchContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.emptySearchContainer);
                     throw null;
                  }
                  id = R.id.emptySearchContainer;
                  LinearLayout emptySearchContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                  if (emptySearchContainer != null) {
                     id = R.id.emptySearchImage;
                     ImageView emptySearchImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                     if (emptySearchImage != null) {
                        id = R.id.emptySearchSubtitle;
                        TextView emptySearchSubtitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (emptySearchSubtitle != null) {
                           int subtitleStep = flowMirror + 79;
                           flowCounter = subtitleStep % 128;
                           int subtitleParity = subtitleStep % 2;
                           id = R.id.emptySearchTitle;
                           TextView emptySearchTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (emptySearchTitle != null) {
                              int titleStep = flowCounter + 105;
                              flowMirror = titleStep % 128;
                              int titleParity = titleStep % 2;
                              id = R.id.retryButton;
                              AppCompatTextView retryButton = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                              if (retryButton != null) {
                                 int retryStep = flowMirror + 27;
                                 flowCounter = retryStep % 128;
                                 // Here an odd retryStep goes on, which needs flowMirror to be
                                 // even when this point is reached.
                                 if (retryStep % 2 == 0) {
                                    ImageView searchBarDeleteButton = (ImageView)ViewBindings.findChildViewById(rootView, R.id.searchBarDeleteButton);
                                    ((Object) null).hashCode();
                                    throw null;
                                 }
                                 id = R.id.searchBarDeleteButton;
                                 ImageView searchBarDeleteButton = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                 if (searchBarDeleteButton != null) {
                                    // The root itself is used as this container rather than being
                                    // looked up. The cast assumes the layout's root is a
                                    // ConstraintLayout, and any other root type throws
                                    // ClassCastException.
                                    ConstraintLayout searchTransactionContainer = (ConstraintLayout)rootView;
                                    id = R.id.searchTransactionHeaderBarContainer;
                                    RelativeLayout searchTransactionHeaderBarContainer = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (searchTransactionHeaderBarContainer != null) {
                                       int headerStep = flowMirror + 63;
                                       flowCounter = headerStep % 128;
                                       // An odd headerStep continues, so flowMirror must be even
                                       // after the title check.
                                       if (headerStep % 2 == 0) {
                                          RecyclerView searchTransactionList = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.searchTransactionList);
                                          throw null;
                                       }
                                       id = R.id.searchTransactionList;
                                       RecyclerView searchTransactionList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                       if (searchTransactionList != null) {
                                          int listStep = flowCounter + 79;
                                          flowMirror = listStep % 128;
                                          int listParity = listStep % 2;
                                          id = R.id.searchTransactionSearchBar;
                                          EditText searchTransactionSearchBar = (EditText)ViewBindings.findChildViewById(rootView, id);
                                          if (searchTransactionSearchBar != null) {
                                             // The root is passed twice: once as rootView and once
                                             // as searchTransactionContainer.
                                             return new FragmentSearchTransactionBinding(searchTransactionContainer, actionToast, backButton, centeredProgressBar, container, emptySearchContainer, emptySearchImage, emptySearchSubtitle, emptySearchTitle, retryButton, searchBarDeleteButton, searchTransactionContainer, searchTransactionHeaderBarContainer, searchTransactionList, searchTransactionSearchBar);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Maps the id of the failed lookup to its full resource name; getResourceName throws
      // Resources.NotFoundException if the id is unknown.
      String resourceName = rootView.getResources().getResourceName(id);
      // These three values are computed at run time from platform calls and are passed to
      // decodeString as its length, char offset and left rotation.
      int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 31;
      int offset = Color.blue(0) + 239;
      int rotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13;
      char[] encoded = {};
      Object[] decoded = new Object[1];
      // Decodes with reverse set to true, so the chars are shifted, passed through the helper,
      // rotated left and then reversed, in that order.
      decodeString(length, offset, true, rotation, encoded, decoded);
      // The decoded prefix is interned and then followed by the resource name, so the message
      // names the view that bind could not find.
      String message = ((String) decoded[0]).intern().concat(resourceName);
      throw new NullPointerException(message);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
