/*
 * Holds typed references to the views of the collapsible header fragment layout. inflate builds
 * the view tree, optionally adds it to a parent and hands it to bind, which looks up each required
 * child by id and builds the binding. The root MotionLayout is stored both as the root view and as
 * the motionLayout field, and getRoot reaches it through getRootLayout. When a required child is
 * missing, bind builds an error message with decode, which turns a slice of encodedChars into text
 * through static methods found by reflection and cached. Most methods also step shared static
 * counters modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.MotionTextView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.CipherState;
import support.ReflectionLoader;

public final class FragmentCollapsibleHeaderBinding implements ViewBinding {
   /**
    * decodeState and decodeStep are counters changed only inside decode; each update adds a
    * constant and keeps the result in 0..127 by taking it modulo 128.
    */
   private static int decodeState;
   private static int decodeStep = 1;
   /**
    * flowStep and flowState are the counters stepped by inflate, bind and the root accessors; for
    * example getRoot, with flowStep at its start value 1, computes 1 + 107 = 108 and stores 108 in
    * flowState.
    */
   private static int flowStep = 1;
   private static int flowState;
   /**
    * Source characters for decode, read as the slice that starts at offset and holds length
    * entries.
    */
   private static char[] encodedChars = {};
   /**
    * Passed unchanged to the second reflective step of decode for every character, together with
    * the mapped value, the position and the seed.
    */
   private static long decodeKey = -3579716325724892897L;

   /**
    * Root of the inflated tree; bind passes the same MotionLayout object for this field and for
    * motionLayout.
    */
   private final MotionLayout rootView;

   public final ImageView closeIcon;

   public final RecyclerView contentList;

   public final View headerSeparator;

   public final MotionLayout motionLayout;

   public final MotionTextView title;

   /**
    * Only bind calls this, and only after every child lookup has returned non-null, so no field of
    * a built binding is null.
    */
   private FragmentCollapsibleHeaderBinding(MotionLayout rootView, ImageView closeIcon, RecyclerView contentList, View headerSeparator, MotionLayout motionLayout, MotionTextView title) {
      this.rootView = rootView;
      this.closeIcon = closeIcon;
      this.contentList = contentList;
      this.headerSeparator = headerSeparator;
      this.motionLayout = motionLayout;
      this.title = title;
   }

   @Override
   public final View getRoot() {
      int ignored = 2 % 2;
      int next = flowStep + 107;
      flowState = next % 128;
      int parity = next % 2;
      // getRoot meets the ViewBinding contract with the View type, while getRootLayout gives
      // callers the MotionLayout type of the same object.
      MotionLayout root = getRootLayout();
      if (parity != 0) {
         int unused = 36 / 0;
      }
      return root;
   }

   public final MotionLayout getRootLayout() {
      int ignored = 2 % 2;
      int state = flowState;
      int next = state + 3;
      flowStep = next % 128;
      int parity = next % 2;
      MotionLayout root = this.rootView;
      int after = state + 125;
      flowStep = after % 128;
      int afterParity = after % 2;
      return root;
   }

   public static FragmentCollapsibleHeaderBinding inflate(LayoutInflater inflater) {
      int ignored = 2 % 2;
      int next = flowState + 103;
      flowStep = next % 128;
      int parity = next % 2;
      // A null parent with attachToParent false inflates a detached tree that gets no layout
      // params from a parent.
      FragmentCollapsibleHeaderBinding binding = inflate(inflater, (ViewGroup)null, false);
      int after = flowStep + 29;
      flowState = after % 128;
      if (after % 2 != 0) {
         int unused = 5 / 0;
      }
      return binding;
   }

   public static FragmentCollapsibleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int ignored = 2 % 2;
      int next = flowState + 73;
      flowStep = next % 128;
      int parity = next % 2;
      // attachToRoot is false so the returned view is the layout root itself rather than the
      // parent; attaching, if asked for, is done separately below.
      View view = inflater.inflate(R.layout.fragment_collapsible_header, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
         int attachNext = flowStep + 35;
         flowState = attachNext % 128;
         int attachParity = attachNext % 2;
         parent.addView(view);
      }

      // bind runs whether or not the view was attached, and always receives the layout root rather
      // than the parent.
      FragmentCollapsibleHeaderBinding binding = bind(view);
      int after = flowState + 77;
      flowStep = after % 128;
      int afterParity = after % 2;
      return binding;
   }

   // Decodes length characters of encodedChars starting at offset and stores the string in out[0].
   private static void decode(int offset, int length, char seed, Object[] out) {
      try {
         int ignored = 2 % 2;
         // The result is built in two passes over one CipherState whose position field is the loop
         // index: the first fills values with one long per character, the second narrows each long
         // to a char.
         CipherState state = new CipherState();
         long[] values = new long[length];
         state.position = 0;
         Throwable failure;
         while (true) {
            if (state.position < length) {
               int index = state.position;
               char encoded = encodedChars[offset + state.position];
               long mapped;
               try {
                  Object[] args = {(int) encoded};
                  // Each reflective method is looked up once and cached in
                  // ReflectionLoader.methodCache under a fixed int key, so later characters and
                  // later calls skip the class load and getMethod.
                  Object method = ReflectionLoader.methodCache.get(-557190452);
                  if (method == null) {
                     char classKey = (char) TextUtils.getOffsetAfter("", 0);
                     float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     method = ((Class) ReflectionLoader.loadClass(classKey,
                           (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 55,
                           61220 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", int.class);
                     ReflectionLoader.methodCache.put(-557190452, method);
                  }
                  // First step maps the raw character to a long through a static method invoked
                  // with a null receiver.
                  mapped = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break;
               }
               long position = state.position;
               long key = decodeKey;
               long result;
               try {
                  // args is filled from index 3 down, but the order passed is mapped, position,
                  // key, seed, matching the long, long, long, int signature looked up below.
                  Object[] args = new Object[4];
                  args[3] = (int) seed;
                  args[2] = key;
                  args[1] = position;
                  args[0] = mapped;
                  Object method = ReflectionLoader.methodCache.get(-1442191299);
                  if (method == null) {
                     char classKey = (char) (7714 - ImageFormat.getBitsPerPixel(0));
                     int classLength = 53 - Color.red(0);
                     long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     method = ((Class) ReflectionLoader.loadClass(classKey, classLength,
                           (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 77926))
                           .getMethod("", long.class, long.class, long.class, int.class);
                     ReflectionLoader.methodCache.put(-1442191299, method);
                  }
                  result = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break;
               }
               values[index] = result;
               try {
                  // Third step receives the CipherState twice and is what moves state.position
                  // forward; the loop has no other increment, so it ends only through that step or
                  // a failure.
                  Object[] args = {state, state};
                  Object method = ReflectionLoader.methodCache.get(-1013946521);
                  if (method == null) {
                     method = ((Class) ReflectionLoader.loadClass((char) (33201
                           - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                           TextUtils.getOffsetBefore("", 0) + 71,
                           (ViewConfiguration.getScrollDefaultDelay() >> 16) + 61958))
                           .getMethod("", Object.class, Object.class);
                     ReflectionLoader.methodCache.put(-1013946521, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break;
               }
               int next = decodeState + 19;
               decodeStep = next % 128;
               int parity = next % 2;
               continue;
            }
            // Second pass resets position to 0 and reuses the same advancing method, shared
            // through the same cache key, to walk values again.
            char[] chars = new char[length];
            state.position = 0;
            while (true) {
               if (state.position >= length) {
                  String decoded = new String(chars);
                  int next = decodeState + 53;
                  decodeStep = next % 128;
                  if (next % 2 == 0) {
                     throw null;
                  }
                  // The string goes back through out[0] because decode itself returns nothing.
                  out[0] = decoded;
                  return;
               }
               int next = decodeStep + 101;
               decodeState = next % 128;
               if (next % 2 != 0) {
                  // Each long is narrowed through int to char, keeping only its low 16 bits.
                  chars[state.position] = (char) (int) values[state.position];
                  try {
                     Object[] args = {state, state};
                     Object method = ReflectionLoader.methodCache.get(-1013946521);
                     if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass((char) (KeyEvent.getDeadChar(0,
                              0) + 33201), 71 - Color.blue(0),
                              61958 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                              .getMethod("", Object.class, Object.class);
                        ReflectionLoader.methodCache.put(-1013946521, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break;
                  }
                  int unused = 42 / 0;
                  continue;
               }
               chars[state.position] = (char) (int) values[state.position];
               try {
                  Object[] args = {state, state};
                  Object method = ReflectionLoader.methodCache.get(-1013946521);
                  if (method == null) {
                     method = ((Class) ReflectionLoader.loadClass((char) (MotionEvent.axisFromString("")
                           + 33202), KeyEvent.normalizeMetaState(0) + 71,
                           (KeyEvent.getMaxKeyCode() >> 16) + 61958))
                           .getMethod("", Object.class, Object.class);
                     ReflectionLoader.methodCache.put(-1013946521, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break;
               }
            }
            break;
         }
         // Every failing step breaks out to here; Method.invoke wraps the target's exception as
         // the cause, so the cause is rethrown when present and the throwable itself otherwise.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // sneakyThrow lets checked throwables, including an unwrapped cause, leave a method that
         // declares none.
         throw sneakyThrow(thrown);
      }
   }

   public static FragmentCollapsibleHeaderBinding bind(View view) {
      int ignored = 2 % 2;
      // id is reassigned before each lookup, so after a failed lookup it holds the id of the first
      // missing child; for example, a missing contentList leaves id equal to R.id.contentList.
      int id = R.id.closeIcon;
      ImageView closeIcon = (ImageView)ViewBindings.findChildViewById(view, id);
      if (closeIcon != null) {
         int next = flowState + 19;
         flowStep = next % 128;
         int parity = next % 2;
         id = R.id.contentList;
         RecyclerView contentList = (RecyclerView)ViewBindings.findChildViewById(view, id);
         if (contentList != null) {
            id = R.id.headerSeparator;
            View headerSeparator = ViewBindings.findChildViewById(view, id);
            if (headerSeparator != null) {
               int separatorNext = flowStep + 113;
               flowState = separatorNext % 128;
               int separatorParity = separatorNext % 2;
               // The root is cast rather than looked up, so a layout whose root is not a
               // MotionLayout fails here with ClassCastException instead of taking the
               // missing-view path.
               MotionLayout motionLayout = (MotionLayout)view;
               id = R.id.title;
               MotionTextView title = (MotionTextView)ViewBindings.findChildViewById(view, id);
               if (title != null) {
                  // motionLayout is passed twice: once as the private root and once as the public
                  // motionLayout field.
                  FragmentCollapsibleHeaderBinding binding = new FragmentCollapsibleHeaderBinding(motionLayout, closeIcon, contentList, headerSeparator, motionLayout, title);
                  int after = flowState + 105;
                  flowStep = after % 128;
                  int afterParity = after % 2;
                  return binding;
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the failing id into its
      // full resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      int offset = TextUtils.lastIndexOf("", '0') + 1;
      int length = 30 - (byte) KeyEvent.getModifierMetaStateMask();
      char seed = (char) (TextUtils.lastIndexOf("", '0') + 7671);
      Object[] out = new Object[1];
      // decode writes the message text into out[0]; the resource name is appended to it and the
      // whole is thrown as a NullPointerException.
      decode(offset, length, seed, out);
      String message = ((String) out[0]).intern().concat(resourceName);
      throw new NullPointerException(message);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable is rethrown as it is; the RuntimeException
      // return type exists only so callers can write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
