/*
 * Binds the views of the custom numpad layout to typed fields, so callers reach the ten cell text
 * views, the two action frames and the table root without repeated lookups. The inflate methods
 * inflate the layout without attaching it, optionally add it to the parent, then hand the view to
 * bind. bind looks up each child by id in a fixed order and builds a binding only when every
 * lookup succeeds; otherwise it builds a message from decodeString's output plus the missing
 * view's resource name and throws NullPointerException. Every public method also advances the
 * shared static counters flowCounter and flowParity, each write kept modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

/**
 * Instances come only from bind through the private constructor, and bind checks every cell and
 * action view for null before constructing one.
 */
public final class CustomNumpadBinding implements ViewBinding {
   /**
    * decodeParity and decodeCounter are touched only by decodeString, while flowParity and
    * flowCounter are shared by all the binding methods; every write stores a sum modulo 128, so
    * values stay within 0 to 127.
    */
   private static int decodeParity;
   private static int decodeCounter = 1;
   private static int flowParity = 1;
   private static int flowCounter;
   // Encoded character table read by decodeString
   private static char[] encodedChars = {'\u9478', '\u22db', '\uf948', '\ub7d3', '\u4e40', '\u04f8', '\ud378', '\u69a4',
         '\u207f', '\ufeef', '\ub502', '\u438d', '\u1a08', '\ud09c', '\u6f32', '\u25b8', '\ufc65', '\u8ab4',
         '\u4122', '\u1855', '\ud6ce', '\u6d06', '\u3bd8', '\uf27d', '\u88e9', '\u4772', '\u1da3', '\ud441',
         '\u62b5', '\u3944', '\uf7c7'};
   /**
    * Passed unchanged as the third argument of method e for every character decodeString produces.
    */
   private static long decodeKey = -3909245496387427662L;
   /**
    * Returned by getRootLayout and getRoot; bind passes the same inflated view for this field and
    * for numPadLayoutContainer.
    */
   private final TableLayout rootLayout;
   /**
    * Ten text views found by bind under the ids cell0 to cell9, checked in that order.
    */
   public final TextView cell0;
   public final TextView cell1;
   public final TextView cell2;
   public final TextView cell3;
   public final TextView cell4;
   public final TextView cell5;
   public final TextView cell6;
   public final TextView cell7;
   public final TextView cell8;
   public final TextView cell9;
   /**
    * Frame views looked up after cell9, left before right.
    */
   public final FrameLayout cellActionLeft;
   public final FrameLayout cellActionRight;
   /**
    * Holds the same TableLayout object as rootLayout.
    */
   public final TableLayout numPadLayoutContainer;

   @Override
   public final View getRoot() {
      int ignored = 2 % 2;
      int next = flowCounter + 55;
      flowParity = next % 128;
      if (next % 2 == 0) {
         getRootLayout();
         ((Object) null).hashCode();
         throw null;
      }
      TableLayout root = getRootLayout();
      int after = flowParity + 41;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return root;
   }

   /**
    * Private so that only bind, after its null checks, can create a binding.
    */
   private CustomNumpadBinding(TableLayout rootView, TextView cell0, TextView cell1, TextView cell2, TextView cell3,
         TextView cell4, TextView cell5, TextView cell6, TextView cell7, TextView cell8, TextView cell9,
         FrameLayout cellActionLeft, FrameLayout cellActionRight, TableLayout numPadLayoutContainer) {
      this.rootLayout = rootView;
      this.cell0 = cell0;
      this.cell1 = cell1;
      this.cell2 = cell2;
      this.cell3 = cell3;
      this.cell4 = cell4;
      this.cell5 = cell5;
      this.cell6 = cell6;
      this.cell7 = cell7;
      this.cell8 = cell8;
      this.cell9 = cell9;
      this.cellActionLeft = cellActionLeft;
      this.cellActionRight = cellActionRight;
      this.numPadLayoutContainer = numPadLayoutContainer;
   }

   // Decodes length characters of the encoded table, starting at offset, into result[0]
   private static void decodeString(int offset, int length, char key, Object[] result) {
      try {
         int ignored = 2 % 2;
         // The loops never raise state.index themselves; each pass relies on the reflective method
         // f, called with the state as both arguments, to move the index forward, so the loops end
         // only through f.
         DecodeState state = new DecodeState();
         // First phase fills one long per output character; the second phase narrows each long to
         // a char and builds the string.
         long[] decoded = new long[length];
         state.index = 0;
         int counter = decodeCounter + 63;
         decodeParity = counter % 128;
         int parity = counter % 2;
         Throwable failure;
         while (true) {
            // Entering the second phase resets the shared index, so f must step it again from zero
            // across the chars array.
            if (state.index >= length) {
               char[] chars = new char[length];
               state.index = 0;
               while (true) {
                  if (state.index >= length) {
                     result[0] = new String(chars);
                     return;
                  }
                  // The cast to char keeps only the low 16 bits of each decoded value.
                  chars[state.index] = (char) (int) decoded[state.index];
                  try {
                     Object[] args = {state, state};
                     // Resolved methods are cached in ReflectionCache.methodCache under fixed
                     // integer keys, so the class is loaded and the method looked up only the
                     // first time; later characters reuse the cached Method.
                     Object cached = ReflectionCache.methodCache.get(-1013946521);
                     if (cached == null) {
                        char classKey = (char) (33200 - TextUtils.indexOf("", '0', 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Method method = ((Class) ReflectionCache.loadClass(classKey,
                              (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 70,
                              (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 61958))
                              .getMethod("f", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1013946521, method);
                        cached = method;
                     }
                     ((Method) cached).invoke(null, args);
                  } catch (Throwable thrown) {
                     // Any reflective failure leaves both loops, and the code after them rethrows
                     // it.
                     failure = thrown;
                     break;
                  }
               }
               break;
            }
            // decodeCounter is never written in this class, so with its starting value of 1 the
            // step is always 44, which is even and selects the else branch below.
            int step = decodeCounter + 43;
            decodeParity = step % 128;
            if (step % 2 != 0) {
               int slot = state.index;
               char encoded = encodedChars[offset % state.index];
               long mixed;
               try {
                  Object[] args = {(int) encoded};
                  Object cached = ReflectionCache.methodCache.get(-557190452);
                  if (cached == null) {
                     long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                     cached = ((Class) ReflectionCache.loadClass((char) ((elapsedCpuTime
                           < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), 54 - ImageFormat.getBitsPerPixel(0),
                           TextUtils.getTrimmedLength("") + 61221)).getMethod("d", int.class);
                     ReflectionCache.methodCache.put(-557190452, cached);
                  }
                  // Method d turns the table character into a long, which method e then combines
                  // with the position, decodeKey and the caller's key.
                  mixed = (Long) ((Method) cached).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break;
               }
               long position = state.index;
               long keyValue = decodeKey;
               long value;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = keyValue;
                  args[1] = position;
                  args[0] = mixed;
                  Object cached = ReflectionCache.methodCache.get(-1442191299);
                  if (cached == null) {
                     cached = ((Class) ReflectionCache.loadClass((char) (Drawable.resolveOpacity(0,
                           0) + 7715), View.MeasureSpec.getSize(0) + 53,
                           (ViewConfiguration.getDoubleTapTimeout() >> 16) + 77927))
                           .getMethod("e", long.class, long.class, long.class, int.class);
                     ReflectionCache.methodCache.put(-1442191299, cached);
                  }
                  value = (Long) ((Method) cached).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break;
               }
               // The slot was captured before the calls, so the value lands at the index in effect
               // when this character was read.
               decoded[slot] = value;
               try {
                  Object[] args = {state, state};
                  Object cached = ReflectionCache.methodCache.get(-1013946521);
                  if (cached == null) {
                     long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                     char classKey = (char) (33201
                           - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                     int classIndex = 71 - ExpandableListView.getPackedPositionGroup(0L);
                     float complexToFloat = TypedValue.complexToFloat(0);
                     cached = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                           61958 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                           .getMethod("f", Object.class, Object.class);
                     ReflectionCache.methodCache.put(-1013946521, cached);
                  }
                  ((Method) cached).invoke(null, args);
                  continue;
               } catch (Throwable thrown) {
                  failure = thrown;
               }
            } else {
               int slot = state.index;
               // Reads the table sequentially from offset, so offset plus length must not exceed
               // the table's 31 entries or the read fails.
               char encoded = encodedChars[offset + state.index];
               long mixed;
               try {
                  Object[] args = {(int) encoded};
                  Object cached = ReflectionCache.methodCache.get(-557190452);
                  if (cached == null) {
                     char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                     long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                     cached = ((Class) ReflectionCache.loadClass(classKey,
                           55 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                           Color.rgb(0, 0, 0) + 16838437)).getMethod("d", int.class);
                     ReflectionCache.methodCache.put(-557190452, cached);
                  }
                  mixed = (Long) ((Method) cached).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break;
               }
               long position = state.index;
               long keyValue = decodeKey;
               long value;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = keyValue;
                  args[1] = position;
                  args[0] = mixed;
                  Object cached = ReflectionCache.methodCache.get(-1442191299);
                  if (cached == null) {
                     cached = ((Class) ReflectionCache.loadClass((char) (Gravity.getAbsoluteGravity(0,
                           0) + 7715), TextUtils.indexOf("", "") + 53,
                           (ViewConfiguration.getPressedStateDuration() >> 16) + 77927))
                           .getMethod("e", long.class, long.class, long.class, int.class);
                     ReflectionCache.methodCache.put(-1442191299, cached);
                  }
                  value = (Long) ((Method) cached).invoke(null, args);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break;
               }
               decoded[slot] = value;
               try {
                  Object[] args = {state, state};
                  Object cached = ReflectionCache.methodCache.get(-1013946521);
                  if (cached == null) {
                     cached = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                           '0', 0) + 33202), 71 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                           View.resolveSize(0, 0) + 61958)).getMethod("f", Object.class, Object.class);
                     ReflectionCache.methodCache.put(-1013946521, cached);
                  }
                  ((Method) cached).invoke(null, args);
                  continue;
               } catch (Throwable thrown) {
                  failure = thrown;
               }
            }
            break;
         }
         // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
         // the underlying cause is rethrown when present, and the failure itself otherwise.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // Passes every throwable on unchanged without the method having to declare checked
         // exceptions.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the stored root; it adds 11 to flowCounter for flowParity, then adds 17 to that
    * result and stores it modulo 128 back in flowCounter.
    */
   public final TableLayout getRootLayout() {
      int ignored = 2 % 2;
      int next = flowCounter + 11;
      int nextMod = next % 128;
      flowParity = nextMod;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      TableLayout root = this.rootLayout;
      nextMod += 17;
      flowCounter = nextMod % 128;
      int parity = nextMod % 2;
      return root;
   }

   /**
    * Delegates with no parent; the attach flag is the parity of flowParity + 97, and flowCounter
    * receives that sum modulo 128.
    */
   public static CustomNumpadBinding inflate(LayoutInflater inflater) {
      int ignored = 2 % 2;
      int next = flowParity + 97;
      flowCounter = next % 128;
      return inflate(inflater, null, next % 2 != 0);
   }

   public static CustomNumpadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int ignored = 2 % 2;
      int next = flowCounter + 111;
      flowParity = next % 128;
      int parity = next % 2;
      // Always inflated with attachToRoot false so the returned view is the layout's own root
      // rather than the parent, which bind needs in order to cast it to TableLayout.
      View view = inflater.inflate(R.layout.custom_numpad, parent, false);
      // Attaching happens only after inflation, and the parent must be non-null whenever
      // attachToParent is true.
      if (attachToParent) {
         parent.addView(view);
         int after = flowParity + 89;
         flowCounter = after % 128;
         int afterParity = after % 2;
      }
      return bind(view);
   }

   /**
    * Finds each child of the numpad by id and returns a binding only if all twelve are present;
    * the first missing one ends the search.
    */
   public static CustomNumpadBinding bind(View view) {
      int ignored = 2 % 2;
      int next = flowCounter + 121;
      flowParity = next % 128;
      int parity = next % 2;
      // id is updated before every lookup, so after a break out of missingView it still names the
      // view that was not found.
      int id = R.id.cell0;
      TextView cell0 = (TextView) ViewBindings.findChildViewById(view, id);
      // Every failed lookup breaks out of this labeled block to the error path below; success
      // returns from deep inside it.
      missingView: {
         if (cell0 != null) {
            int step1 = flowCounter + 79;
            flowParity = step1 % 128;
            TextView cell1;
            if (step1 % 2 == 0) {
               id = R.id.cell1;
               cell1 = (TextView) ViewBindings.findChildViewById(view, id);
               int dead1 = 89 / 0;
               if (cell1 == null) {
                  break missingView;
               }
            } else {
               id = R.id.cell1;
               cell1 = (TextView) ViewBindings.findChildViewById(view, id);
               if (cell1 == null) {
                  break missingView;
               }
            }
            int step2 = flowParity + 85;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
            id = R.id.cell2;
            TextView cell2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (cell2 != null) {
               int step3 = flowParity + 103;
               flowCounter = step3 % 128;
               TextView cell3;
               if (step3 % 2 != 0) {
                  id = R.id.cell3;
                  cell3 = (TextView) ViewBindings.findChildViewById(view, id);
                  int dead2 = 73 / 0;
                  if (cell3 == null) {
                     break missingView;
                  }
               } else {
                  id = R.id.cell3;
                  cell3 = (TextView) ViewBindings.findChildViewById(view, id);
                  if (cell3 == null) {
                     break missingView;
                  }
               }
               int step4 = flowCounter + 53;
               flowParity = step4 % 128;
               if (step4 % 2 == 0) {
                  // Even branches here either stop before returning or end in a throw, so only the
                  // odd parity path reaches the binding.
                  TextView unusedCell4 = (TextView) ViewBindings.findChildViewById(view, R.id.cell4);
                  throw null;
               }
               id = R.id.cell4;
               TextView cell4 = (TextView) ViewBindings.findChildViewById(view, id);
               if (cell4 != null) {
                  id = R.id.cell5;
                  TextView cell5 = (TextView) ViewBindings.findChildViewById(view, id);
                  if (cell5 != null) {
                     int step5 = flowCounter + 107;
                     flowParity = step5 % 128;
                     int parity5 = step5 % 2;
                     id = R.id.cell6;
                     TextView cell6 = (TextView) ViewBindings.findChildViewById(view, id);
                     if (cell6 != null) {
                        id = R.id.cell7;
                        TextView cell7 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (cell7 != null) {
                           id = R.id.cell8;
                           TextView cell8 = (TextView) ViewBindings.findChildViewById(view, id);
                           if (cell8 != null) {
                              id = R.id.cell9;
                              TextView cell9 = (TextView) ViewBindings.findChildViewById(view, id);
                              if (cell9 != null) {
                                 id = R.id.cellActionLeft;
                                 FrameLayout cellActionLeft = (FrameLayout) ViewBindings.findChildViewById(view,
                                       id);
                                 if (cellActionLeft != null) {
                                    id = R.id.cellActionRight;
                                    FrameLayout cellActionRight = (FrameLayout) ViewBindings.findChildViewById(view,
                                          id);
                                    if (cellActionRight != null) {
                                       TableLayout rootView;
                                       // The root view itself must be a TableLayout, or the cast
                                       // throws ClassCastException; it fills both the root and
                                       // container fields.
                                       TableLayout numPadLayoutContainer = rootView = (TableLayout) view;
                                       return new CustomNumpadBinding(rootView, cell0, cell1, cell2, cell3,
                                             cell4, cell5, cell6, cell7, cell8, cell9, cellActionLeft, cellActionRight,
                                             numPadLayoutContainer);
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
      // Turns the last assigned id into its full resource name for the message; getResourceName
      // throws Resources.NotFoundException for an unknown id.
      String resourceName = view.getResources().getResourceName(id);
      // These three values are passed straight to decodeString as its offset, length and key.
      int offset = ImageFormat.getBitsPerPixel(0) + 1;
      int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 31;
      char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
      Object[] decoded = new Object[1];
      decodeString(offset, length, key, decoded);
      // The decoded text is interned and put in front of the resource name to form the exception
      // message.
      String message = ((String) decoded[0]).intern().concat(resourceName);
      // Reports the missing view as an unchecked exception, so callers of bind and inflate get no
      // binding at all when any required view is absent.
      throw new NullPointerException(message);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the compiler demands no throws clause for checked
      // types; the method never returns, and its return type only lets callers write throw
      // sneakyThrow(...).
      throw (T) thrown;
   }
}
