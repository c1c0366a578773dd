/*
 * Provides the view binding for the language-settings screen: inflate calls bind, bind finds three
 * child views by id under a ConstraintLayout root, and the private constructor holds them. It also
 * has a reflective routine, checkSignatures, that reads an array of entries through objects taken
 * from a Context and compares a value derived from each entry's bytes with two expected objects.
 * The result is packed into a four-slot array. Class names, method names and messages are rebuilt
 * at run time by three private helpers, decodeChars, decodePairs and decodeName, which each write
 * their result into out[0] of a one-element array. Every method advances the static counters
 * tickA/tickB or decodeSeed/decodeTick, so these counters are shared by all callers and instances.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import guard.CharDecoderState;
import guard.PairDecoderState;
import guard.ReflectionCache;

/**
 * Instances exist only through bind, which has already checked every child view for null. The root
 * is private and is reached through getRoot or getRootLayout.
 */
public final class ActivitySelectLanguageSettingsBinding implements ViewBinding {
   /**
    * Mod-128 counters advanced by the two char decoders. decodeTick is always set to (decodeSeed +
    * an odd constant) % 128, so it stays within 0..127.
    */
   private static int decodeTick;
   private static int decodeSeed = 1;
   /**
    * Byte table that decodeName reads as successive differences, starting at an offset derived
    * from its second argument.
    */
   private static final byte[] nameTable = {};
   private static final int nameTableKey;
   /**
    * Shared counters stepped by each binding method. A method adds a small odd constant to one
    * counter and stores the remainder mod 128 in the other, so both stay within 0..127 for as long
    * as they remain non-negative.
    */
   private static int tickA;
   private static int tickB;
   /**
    * Key for decodeChars. It is XORed with a fixed long before it is handed to
    * CharDecoderState.prepare, and it is passed unchanged to the per-character method.
    */
   private static long charKey;
   /**
    * Round keys for decodePairs. roundKey0 and roundKey2 are XORed with a fixed long and cut to
    * their low 16 bits in each round, while roundKey1 and roundKey3 are passed as plain ints to
    * the per-round method.
    */
   private static char roundKey2;
   private static char roundKey3;
   private static char roundKey0;
   private static char roundKey1;
   /**
    * Top-level view of the inflated layout, exposed only through getRoot/getRootLayout.
    */
   private final ConstraintLayout rootView;
   /**
    * The three public child views are assigned once in the constructor and are never null, because
    * bind rejects a layout that lacks any of them.
    */
   public final ImageView backButton;
   public final TextView backButtonText;
   public final RecyclerView languageList;

   static {
      // All keys and the two ticks are fixed when the class loads, so every decoder call starts
      // from the same keys.
      nameTableKey = 27;
      tickA = 0;
      tickB = 1;
      charKey = 1600153333925193810L;
      roundKey2 = '\u8ef7';
      roundKey3 = '\ufbcd';
      roundKey0 = '\u9fc4';
      roundKey1 = '\u1063';
   }

   @Override
   public final View getRoot() {
      int i = 2 % 2;
      // Worked example: with tickA at 0, i1 is 73 and tickB becomes 73. Then i3 is 73 + 69 = 142,
      // so tickA becomes 14.
      int i1 = tickA + 73;
      tickB = i1 % 128;
      int i2 = i1 % 2;
      // getRoot delegates to getRootLayout, so both accessors return the same ConstraintLayout.
      ConstraintLayout root = getRootLayout();
      int i3 = tickB + 69;
      tickA = i3 % 128;
      if (i3 % 2 != 0) {
         throw null;
      }
      return root;
   }

   /**
    * Stores the references without checks. Null-checking is left to bind, the only caller.
    */
   private ActivitySelectLanguageSettingsBinding(ConstraintLayout rootView, ImageView backButton,
         TextView backButtonText, RecyclerView languageList) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.backButtonText = backButtonText;
      this.languageList = languageList;
   }

   public final ConstraintLayout getRootLayout() {
      int i = 2 % 2;
      int i1 = tickB + 3;
      int i2 = i1 % 128;
      tickA = i2;
      if (i1 % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      // Reads the instance field. No other state of the binding is touched apart from the shared
      // counters.
      ConstraintLayout rootView = this.rootView;
      i2 += 63;
      tickB = i2 % 128;
      if (i2 % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return rootView;
   }

   /**
    * Inflates with no parent and without attaching, exactly like inflate(inflater, null, false),
    * so the caller must add getRoot() to a view hierarchy itself.
    */
   public static ActivitySelectLanguageSettingsBinding inflate(LayoutInflater inflater) {
      int i = 2 % 2;
      int i1 = tickB + 97;
      tickA = i1 % 128;
      int i2 = i1 % 2;
      ActivitySelectLanguageSettingsBinding binding = inflate(inflater, null, false);
      int i3 = tickA + 51;
      tickB = i3 % 128;
      int i4 = i3 % 2;
      return binding;
   }

   // Decodes a character string into out[0] using the shared char key.
   private static void decodeChars(int i, char[] cs, Object[] os) {
      // Rebuilds a string of characters. prepare turns the input into a working array whose first
      // four slots serve as a repeating mask, and every slot from index 4 onward is replaced in
      // place by a character computed by a reflectively loaded static method. The final string
      // leaves out the four mask slots.
      try {
         int i1 = 2 % 2;
         // The state carries the read position (index) and the position relative to the first
         // payload slot (offset) between the loop and the reflective step call.
         CharDecoderState state = new CharDecoderState();
         // prepare receives the key XORed with a constant, the input chars and the length
         // argument. Only its returned array is used after this point.
         char[] cs1 = CharDecoderState.prepare(ActivitySelectLanguageSettingsBinding.charKey
               ^ 0x42a7a0386bde6cc9L, cs, i);
         // Decoding starts after the four mask slots at positions 0 to 3.
         state.index = 4;
         int i2 = decodeSeed + 67;
         decodeTick = i2 % 128;
         if (i2 % 2 != 0) {
            int i3 = 2 / 2;
         }
         // Nothing in the loop body writes state.index except the second reflective call, so the
         // loop depends on that call to move the position forward and end.
         while (state.index < cs1.length) {
            state.offset = state.index - 4;
            int position = state.index;
            // Each payload slot is XORed with the mask slot at index % 4. For example, index 6
            // uses cs1[2], and its offset is 6 - 4 = 2.
            long l = cs1[state.index] ^ cs1[state.index % 4];
            long l1 = state.offset;
            long key = ActivitySelectLanguageSettingsBinding.charKey;
            char charValue;
            try {
               Object[] os1 = new Object[3];
               os1[2] = key;
               os1[1] = l1;
               os1[0] = l;
               // Method lookups are cached in ReflectionCache.methods under a fixed int key. On a
               // miss the class is loaded, a static method with three long parameters is found and
               // stored, so later characters skip the lookup.
               Object o1 = ReflectionCache.methods.get(-1774699156);
               if (o1 == null) {
                  char c = (char) (-1 - android.os.Process.getGidForName(""));
                  int i3 = TextUtils.indexOf("", "", 0, 0) + 87;
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  o1 = ((Class) ReflectionCache.loadClass(c, i3,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 87189))
                        .getMethod("", long.class, long.class, long.class);
                  ReflectionCache.methods.put(-1774699156, o1);
               }
               // The static method takes the masked char, the offset and the raw key, and returns
               // the decoded char.
               charValue = (Character) ((Method) o1).invoke(null, os1);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // The decoded char overwrites its own slot, so the array holds input and output in the
            // same positions.
            cs1[position] = charValue;
            try {
               // The same state object is passed as both arguments to the step method, which
               // operates on it directly.
               Object[] os1 = {state, state};
               Object o1 = ReflectionCache.methods.get(-1064354119);
               if (o1 == null) {
                  o1 = ((Class) ReflectionCache.loadClass((char) (29262
                        - TextUtils.indexOf("", '0', 0, 0)), TextUtils.getCapsMode("", 0, 0) + 84,
                        KeyEvent.keyCodeFromString("") + 121179)).getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-1064354119, o1);
               }
               ((Method) o1).invoke(null, os1);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // The string starts at offset 4 and has length - 4 chars, dropping the mask prefix. For
         // example, a 10-slot working array yields a 6-char string.
         String s = new String(cs1, 4, cs1.length - 4);
         int i3 = decodeSeed + 65;
         decodeTick = i3 % 128;
         if (i3 % 2 != 0) {
            throw null;
         }
         // The result goes to os[0]. Callers pass a fresh one-element array and read slot 0
         // afterwards.
         os[0] = s;
      } catch (Throwable undeclared) {
         // Checked throwables from reflection pass through rethrow, so this method needs no throws
         // clause.
         throw rethrow(undeclared);
      }
   }

   /**
    * Inflates the layout against group. When z is false the binding is returned right away,
    * otherwise the view is also added to group before binding, so group must be non-null whenever
    * z is true.
    */
   public static ActivitySelectLanguageSettingsBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z) {
      int i = 2 % 2;
      int i1 = tickA + 101;
      tickB = i1 % 128;
      View view;
      if (i1 % 2 == 0) {
         view = inflater.inflate(R.layout.activity_select_language_settings, group, true);
         if (!z) {
            return bind(view);
         }
      } else {
         view = inflater.inflate(R.layout.activity_select_language_settings, group, false);
         if (!z) {
            return bind(view);
         }
      }
      int i2 = tickA + 71;
      tickB = i2 % 128;
      int i3 = i2 % 2;
      // ViewGroup.addView on a null group throws, which is why a parent is required on this path.
      group.addView(view);
      return bind(view);
   }

   /**
    * Resolves the three children in a fixed order and stops at the first one that is missing. Only
    * when all three exist is the root cast and the binding built.
    */
   public static ActivitySelectLanguageSettingsBinding bind(View view) {
      int i = 2 % 2;
      int i1 = tickA + 33;
      tickB = i1 % 128;
      int i2 = i1 % 2;
      // This local is reused to hold the id currently being looked up, so on failure it names
      // exactly the first missing view. For example, if backButtonText is absent, it holds
      // R.id.backButtonText when control reaches the error path.
      int backButton = R.id.backButton;
      ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, backButton);
      if (view1 != null) {
         backButton = R.id.backButtonText;
         TextView view2 = (TextView) ViewBindings.findChildViewById(view, backButton);
         if (view2 != null) {
            int i3 = tickA + 9;
            tickB = i3 % 128;
            int i4 = i3 % 2;
            backButton = R.id.languageList;
            RecyclerView view3 = (RecyclerView) ViewBindings.findChildViewById(view, backButton);
            if (view3 != null) {
               // The cast throws ClassCastException if the layout's root is not a
               // ConstraintLayout.
               ConstraintLayout layout1 = (ConstraintLayout) view;
               return new ActivitySelectLanguageSettingsBinding(layout1, view1, view2, view3);
            }
         }
      }
      // Failure path: the resource name of the missing id is appended to a decoded message prefix,
      // and the whole message is thrown as a NullPointerException.
      String resourceName = view.getResources().getResourceName(backButton);
      int i3 = (KeyEvent.getMaxKeyCode() >> 16) + 1;
      char[] cs = {};
      Object[] os = new Object[1];
      decodeChars(i3, cs, os);
      String s = ((String) os[0]).intern().concat(resourceName);
      throw new NullPointerException(s);
   }

   // Decodes pairs of characters in 16 rounds with the round keys into out[0].
   private static void decodePairs(int i, char[] cs, Object[] os) {
      // Turns the input into characters two at a time. Each pair goes through 16 rounds in which
      // one half is replaced by a reflective function of the other half, a running round constant,
      // shifted copies and a round key. The output keeps the first i chars.
      try {
         int i1 = 2 % 2;
         PairDecoderState state = new PairDecoderState();
         // The output array matches the input length, and each pair is written at the same two
         // positions it was read from.
         char[] cs1 = new char[cs.length];
         state.index = 0;
         // Working pair: cs2[0] and cs2[1] are the two halves updated alternately in each round.
         char[] cs2 = new char[2];
         int i2 = decodeSeed + 107;
         decodeTick = i2 % 128;
         int i3 = i2 % 2;
         // Each pass of this loop handles one pair. state.index is advanced only by the reflective
         // step call after the rounds.
         while (state.index < cs.length) {
            int i4 = decodeSeed + 41;
            decodeTick = i4 % 128;
            int i5 = i4 % 2;
            // The round constant starts at 58224 and drops by 40503 after each round. Round 0 uses
            // 58224, round 1 uses 17721 and round 2 uses -22782, with int arithmetic and no
            // masking.
            int i6 = 58224;
            int i7;
            if (i5 != 0) {
               cs2[1] = cs[state.index];
               cs2[1] = cs[state.index];
               i7 = 1;
            } else {
               // Loads the next pair, so the input is read two chars at a time from state.index.
               cs2[0] = cs[state.index];
               cs2[1] = cs[state.index + 1];
               i7 = 0;
            }
            while (true) {
               Throwable e;
               l2: {
                  // 16 rounds per pair. The counter i7 counts rounds, and after the last one
                  // control falls to the pair write-back.
                  if (i7 < 16) {
                     char c = cs2[1];
                     char c1 = cs2[0];
                     // Mixes the left half with the round constant and its own left shift by 4
                     // plus the low 16 bits of the masked roundKey0. The right shift by 5 is
                     // computed next and passed separately.
                     int i8 = c1 + i6 ^ (c1 << 4) + (char) (int) (roundKey0 ^ 0xb19a12dd06432ff9L);
                     int i9 = c1 >>> 5;
                     char keyB = ActivitySelectLanguageSettingsBinding.roundKey1;
                     char charValue;
                     try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) keyB;
                        os1[2] = i9;
                        os1[1] = i8;
                        os1[0] = (int) c;
                        // Cached static method taking four ints and returning a char. It combines
                        // the old half with the two mixed terms and the key, and both half-updates
                        // share this one cache entry.
                        Object o1 = ReflectionCache.methods.get(-1348062641);
                        if (o1 == null) {
                           long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                           o1 = ((Class) ReflectionCache.loadClass((char) (9625
                                 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                 45 - TextUtils.lastIndexOf("", '0', 0),
                                 KeyEvent.normalizeMetaState(0) + 53857))
                                 .getMethod("", int.class, int.class, int.class, int.class);
                           ReflectionCache.methods.put(-1348062641, o1);
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                     } catch (Throwable e1) {
                        e = e1;
                        break l2;
                     }
                     // The new right half feeds the second half-update of the same round.
                     cs2[1] = charValue;
                     char c2 = cs2[0];
                     // Same mixing as above, but applied to the new right half with roundKey2,
                     // which produces the new left half.
                     int i10 = charValue + i6
                           ^ (charValue << 4) + (char) (int) (roundKey2 ^ 0xb19a12dd06432ff9L);
                     int i11 = charValue >>> 5;
                     char keyD = ActivitySelectLanguageSettingsBinding.roundKey3;
                     char charValue1;
                     try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) keyD;
                        os1[2] = i11;
                        os1[1] = i10;
                        os1[0] = (int) c2;
                        Object o1 = ReflectionCache.methods.get(-1348062641);
                        if (o1 == null) {
                           o1 = ((Class) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0,
                                 0) + 9624), 46 - View.resolveSizeAndState(0, 0, 0),
                                 53857 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                 .getMethod("", int.class, int.class, int.class, int.class);
                           ReflectionCache.methods.put(-1348062641, o1);
                        }
                        charValue1 = (Character) ((Method) o1).invoke(null, os1);
                     } catch (Throwable e1) {
                        e = e1;
                        break l2;
                     }
                     cs2[0] = charValue1;
                     // Moves the round constant on for the next round.
                     i6 -= 40503;
                     i7++;
                     continue;
                  }
                  // After 16 rounds the pair is stored back. The write at index + 1 requires the
                  // input length to be even.
                  cs1[state.index] = cs2[0];
                  cs1[state.index + 1] = cs2[1];
                  try {
                     Object[] os1 = {state, state};
                     // The step method receives the state twice and has to move state.index on to
                     // the next pair. Its success breaks out of the round loop to process that
                     // pair.
                     Object o1 = ReflectionCache.methods.get(1063528200);
                     if (o1 == null) {
                        o1 = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myPid()
                              >> 22), (android.os.Process.myPid() >> 22) + 72,
                              (android.os.Process.myPid() >> 22) + 92719))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1063528200, o1);
                     }
                     ((Method) o1).invoke(null, os1);
                     break;
                  } catch (Throwable e1) {
                     e = e1;
                  }
               }
               // Any failure inside the rounds or the step ends up here: the cause of an
               // invocation exception is rethrown, otherwise the exception itself.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // Keeps only the first i chars, which lets the decoded text be shorter than the padded
         // pairs. An i larger than the input length throws.
         os[0] = new String(cs1, 0, i);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Compares the installed package's signatures (flag 64) and returns a result code array.
   public static Object[] checkSignatures(Context context, int i) {
      // Produces a four-slot result. Slots 0 and 1 are int[1] arrays holding i, or i ^ 1 on a
      // match, slot 2 is null, and slot 3 holds the int returned by a reflectively loaded static
      // method. With a null context the default result is built at once, otherwise a chain of
      // reflective calls decides whether a match is found.
      try {
         int i1 = 2 % 2;
         int i2 = tickB + 69;
         tickA = i2 % 128;
         if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
         }
         Throwable e;
         l1: {
            // A null context skips every lookup and yields the same shape as the no-match result,
            // with the same second call argument of 0.
            if (context == null) {
               Object[] os = new Object[4];
               int[] is = (int[]) (os[0] = new int[1]);
               int[] is1 = (int[]) (os[1] = new int[1]);
               os[3] = new int[1];
               is[0] = i;
               is1[0] = i;
               os[2] = null;
               // The third call argument is computed from i through fixed bitwise and multiply
               // terms. Each of the three result paths uses its own expression, so slot 3 can
               // differ between them.
               int i3 = -1119913942 + (~(i | 0x2770ff46) | 0xa23e3db) * -668
                     + (0x2770ff46 | ~(0xa23e3db | i)) * 1336 + (i | 0x2f73ffdf) * 668;
               int intValue;
               try {
                  Object[] os1 = new Object[3];
                  os1[2] = i3;
                  os1[1] = 0;
                  // All three result calls pass the same first argument. The second is 0 here and
                  // on the default path, and 16 only on a match.
                  os1[0] = 1965341538;
                  // The three result calls share cache key -1860831994, so whichever runs first
                  // stores the method that the others reuse.
                  Object o1 = ReflectionCache.methods.get(-1860831994);
                  if (o1 == null) {
                     Class c = (Class) ReflectionCache.loadClass((char) Color.red(0),
                           26 - (KeyEvent.getMaxKeyCode() >> 16), 1510 - (android.os.Process.myPid() >> 22));
                     byte b = nameTable[10];
                     byte b1 = b;
                     Object[] os2 = new Object[1];
                     // The method name comes from decodeName, called with one table byte for all
                     // three parameters.
                     decodeName(b, b1, b1, os2);
                     o1 = c.getMethod((String) os2[0], int.class, int.class, int.class);
                     ReflectionCache.methods.put(-1860831994, o1);
                  }
                  intValue = (Integer) ((Method) o1).invoke(null, os1);
               } catch (Throwable e1) {
                  e = e1;
                  break l1;
               }
               ((int[]) os[3])[0] = intValue;
               int i4 = tickA + 1;
               tickB = i4 % 128;
               int i5 = i4 % 2;
               return os;
            }
            // Any throwable caught in this block breaks out of it without being rethrown, and
            // control reaches the default result below. A failure during the lookup therefore
            // yields the same result as finding no match.
            l2: {
               Object[] os;
               Throwable e1;
               try {
                  int i3 = (ViewConfiguration.getEdgeSlop() >> 16) + 38;
                  char[] cs = {};
                  Object[] os1 = new Object[1];
                  decodePairs(i3, cs, os1);
                  // Creates a two-element array of a class named at run time. It holds the two
                  // expected objects that each entry is compared with.
                  os = (Object[]) Array.newInstance(Class.forName(((String) os1[0]).intern()), 2);
                  int i4 = 31 - TextUtils.getTrimmedLength("");
                  char[] cs1 = {};
                  Object[] os2 = new Object[1];
                  decodePairs(i4, cs1, os2);
                  String s = ((String) os2[0]).intern();
                  Object o1;
                  try {
                     Object[] os3 = {s};
                     long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                     int i5 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 37;
                     char[] cs2 = {};
                     Object[] os4 = new Object[1];
                     decodePairs(i5, cs2, os4);
                     // Each expected object is built through a String-taking constructor from a
                     // decoded string, and construction failures are unwrapped and handled by the
                     // block's catch.
                     o1 = Class.forName(((String) os4[0]).intern()).getDeclaredConstructor(String.class)
                           .newInstance(os3);
                  } catch (Throwable e2) {
                     Throwable cause = e2.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e2;
                  }
                  os[0] = o1;
                  int i5 = Color.green(0) + 31;
                  char[] cs2 = {};
                  Object[] os3 = new Object[1];
                  decodePairs(i5, cs2, os3);
                  String s1 = ((String) os3[0]).intern();
                  Object o2;
                  try {
                     Object[] os4 = {s1};
                     int i6 = 37 - android.os.Process.getGidForName("");
                     char[] cs3 = {};
                     Object[] os5 = new Object[1];
                     decodePairs(i6, cs3, os5);
                     o2 = Class.forName(((String) os5[0]).intern()).getDeclaredConstructor(String.class)
                           .newInstance(os4);
                  } catch (Throwable e2) {
                     Throwable cause = e2.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e2;
                  }
                  os[1] = o2;
               } catch (Throwable e2) {
                  e1 = e2;
                  break l2;
               }
               int i3 = tickA + 15;
               tickB = i3 % 128;
               int i4 = i3 % 2;
               Object o1;
               try {
                  int i5 = 23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                  char[] cs = {};
                  Object[] os1 = new Object[1];
                  decodePairs(i5, cs, os1);
                  Class<?> c = Class.forName(((String) os1[0]).intern());
                  int i6 = ExpandableListView.getPackedPositionType(0L) + 1;
                  char[] cs1 = {};
                  Object[] os2 = new Object[1];
                  decodeChars(i6, cs1, os2);
                  // First object from the context: a no-arg method on a decoded class, invoked
                  // with the context as receiver.
                  o1 = c.getMethod(((String) os2[0]).intern(), null).invoke(context, null);
               } catch (Throwable e2) {
                  try {
                     Throwable cause = e2.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e2;
                  } catch (Throwable e3) {
                     e1 = e3;
                     break l2;
                  }
               }
               Object o2;
               try {
                  int i5 = 23 - View.MeasureSpec.makeMeasureSpec(0, 0);
                  char[] cs = {};
                  Object[] os1 = new Object[1];
                  decodePairs(i5, cs, os1);
                  Class<?> c = Class.forName(((String) os1[0]).intern());
                  int i6 = 14 - KeyEvent.getDeadChar(0, 0);
                  char[] cs1 = {};
                  Object[] os2 = new Object[1];
                  decodePairs(i6, cs1, os2);
                  // Second object from the context, obtained the same way. It is the String
                  // argument to the lookup below.
                  o2 = c.getMethod(((String) os2[0]).intern(), null).invoke(context, null);
               } catch (Throwable e2) {
                  try {
                     Throwable cause = e2.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e2;
                  } catch (Throwable e3) {
                     e1 = e3;
                     break l2;
                  }
               }
               Object o3;
               try {
                  Object[] os1 = new Object[2];
                  os1[1] = 64;
                  os1[0] = o2;
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  int i5 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 32;
                  char[] cs = {};
                  Object[] os2 = new Object[1];
                  decodePairs(i5, cs, os2);
                  Class<?> c = Class.forName(((String) os2[0]).intern());
                  int i6 = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
                  char[] cs1 = {};
                  Object[] os3 = new Object[1];
                  decodePairs(i6, cs1, os3);
                  // Calls a (String, int) method on the first object, passing the second object
                  // and 64. The returned object holds the array read next.
                  o3 = c.getMethod(((String) os3[0]).intern(), String.class, int.class).invoke(o1, os1);
               } catch (Throwable e2) {
                  try {
                     Throwable cause = e2.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e2;
                  } catch (Throwable e3) {
                     e1 = e3;
                     break l2;
                  }
               }
               Object[] os1;
               int length;
               int i5;
               try {
                  int i6 = 30 - View.getDefaultSize(0, 0);
                  char[] cs = {};
                  Object[] os2 = new Object[1];
                  decodePairs(i6, cs, os2);
                  Class<?> c = Class.forName(((String) os2[0]).intern());
                  int i7 = 9 - MotionEvent.axisFromString("");
                  char[] cs1 = {};
                  Object[] os3 = new Object[1];
                  decodePairs(i7, cs1, os3);
                  // A public field of the returned object supplies the array that is scanned entry
                  // by entry. Its length is fixed before the loop.
                  os1 = (Object[]) c.getField(((String) os3[0]).intern()).get(o3);
                  length = os1.length;
                  i5 = 0;
               } catch (Throwable e2) {
                  e1 = e2;
                  break l2;
               }
               // Outer loop over the entries. An empty array leads straight to the default result.
               l3: while (true) {
                  Object o4;
                  int i6;
                  try {
                     if (i5 >= length) {
                        break;
                     }
                     Object o5 = os1[i5];
                     int i7 = -ExpandableListView.getPackedPositionChild(0L);
                     char[] cs = {};
                     Object[] os2 = new Object[1];
                     decodeChars(i7, cs, os2);
                     String s = ((String) os2[0]).intern();
                     Object o6;
                     try {
                        Object[] os3 = {s};
                        int i8 = -16777215 - Color.rgb(0, 0, 0);
                        char[] cs1 = {};
                        Object[] os4 = new Object[1];
                        decodeChars(i8, cs1, os4);
                        Class<?> c = Class.forName(((String) os4[0]).intern());
                        int i9 = 11 - KeyEvent.keyCodeFromString("");
                        char[] cs2 = {};
                        Object[] os5 = new Object[1];
                        decodePairs(i9, cs2, os5);
                        // A static factory is looked up on a decoded class and called with a
                        // decoded string. Its return value is the receiver of the InputStream call
                        // below.
                        o6 = c.getMethod(((String) os5[0]).intern(), String.class).invoke(null, os3);
                     } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e2;
                     }
                     byte[] bs;
                     try {
                        int i8 = 28 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        char[] cs1 = {};
                        Object[] os3 = new Object[1];
                        decodePairs(i8, cs1, os3);
                        Class<?> c = Class.forName(((String) os3[0]).intern());
                        int i9 = TextUtils.indexOf("", "", 0) + 1;
                        char[] cs2 = {};
                        Object[] os4 = new Object[1];
                        decodeChars(i9, cs2, os4);
                        // A no-arg method on the entry returns the entry's raw bytes.
                        bs = (byte[]) c.getMethod(((String) os4[0]).intern(), null).invoke(o5, null);
                     } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e2;
                     }
                     // Wraps the bytes so they can be passed to the factory's InputStream method.
                     ByteArrayInputStream stream = new ByteArrayInputStream(bs);
                     try {
                        Object[] os3 = {stream};
                        int i8 = Color.blue(0) + 1;
                        char[] cs1 = {};
                        Object[] os4 = new Object[1];
                        decodeChars(i8, cs1, os4);
                        Class<?> c = Class.forName(((String) os4[0]).intern());
                        int i9 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                        char[] cs2 = {};
                        Object[] os5 = new Object[1];
                        decodePairs(i9, cs2, os5);
                        // Parses the stream into o4, whose derived value is compared with both
                        // expected objects.
                        o4 = c.getMethod(((String) os5[0]).intern(), InputStream.class).invoke(o6, os3);
                     } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e2;
                     }
                     int length1 = os.length;
                     i6 = 0;
                  } catch (Throwable e2) {
                     e1 = e2;
                     break;
                  }
                  // Inner loop over the two expected objects. The bound of 2 matches the array
                  // created above, and when it is exhausted the outer loop moves to the next
                  // entry.
                  while (true) {
                     try {
                        if (i6 >= 2) {
                           i5++;
                           break;
                        }
                     } catch (Throwable e2) {
                        e1 = e2;
                        break l3;
                     }
                     int i7 = tickA + 99;
                     tickB = i7 % 128;
                     int i8 = i7 % 2;
                     try {
                        Object o5 = os[i6];
                        Object o6;
                        try {
                           int i9 = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                           char[] cs = {};
                           Object[] os2 = new Object[1];
                           decodeChars(i9, cs, os2);
                           Class<?> c = Class.forName(((String) os2[0]).intern());
                           long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                           int i10 = 24 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                           char[] cs1 = {};
                           Object[] os3 = new Object[1];
                           decodePairs(i10, cs1, os3);
                           // Derives the value to compare from o4 through a no-arg method.
                           o6 = c.getMethod(((String) os3[0]).intern(), null).invoke(o4, null);
                        } catch (Throwable e2) {
                           Throwable cause = e2.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e2;
                        }
                        // The first equal pair returns at once with slot 1 set to i ^ 1. For
                        // example, i = 6 gives 7 and i = 7 gives 6, so slots 0 and 1 differ only
                        // on a match.
                        if (o5.equals(o6)) {
                           Object[] os2 = new Object[4];
                           int[] is = (int[]) (os2[0] = new int[1]);
                           int[] is1 = (int[]) (os2[1] = new int[1]);
                           os2[3] = new int[1];
                           is[0] = i;
                           is1[0] = i ^ 1;
                           os2[2] = null;
                           int i9 = -1599811414 + (~(0xdffddf54 | ~i) | ~(0xfd4afabf | i)) * -272
                                 + (~(0xcafd8540 | i) | 0x15005a14) * -272
                                 + (~(0x35027abf | i) | 0xe84aa0ab) * 272;
                           int intValue;
                           try {
                              Object[] os3 = new Object[3];
                              os3[2] = i9;
                              // 16 as the second argument marks the match result for the
                              // reflective method, where the other paths pass 0.
                              os3[1] = 16;
                              os3[0] = 1965341538;
                              Object o7 = ReflectionCache.methods.get(-1860831994);
                              if (o7 == null) {
                                 Class c = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("",
                                       0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26,
                                       Color.alpha(0) + 1510);
                                 byte b = nameTable[10];
                                 byte b1 = b;
                                 Object[] os4 = new Object[1];
                                 decodeName(b, b1, b1, os4);
                                 o7 = c.getMethod((String) os4[0], int.class, int.class, int.class);
                                 ReflectionCache.methods.put(-1860831994, o7);
                              }
                              intValue = (Integer) ((Method) o7).invoke(null, os3);
                           } catch (Throwable e2) {
                              Throwable cause = e2.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e2;
                           }
                           ((int[]) os2[3])[0] = intValue;
                           return os2;
                        }
                        // No match for this expected object, so the next one is tried.
                        i6++;
                     } catch (Throwable e2) {
                        e1 = e2;
                        // A failure while comparing or building the match result leaves both loops
                        // and falls through to the default result.
                        break l3;
                     }
                  }
               }
            }
            // Default result: reached when no entry matches, when the entry array is empty, or
            // when any step in the block above threw. Slots 0 and 1 both hold i.
            Object[] os = new Object[4];
            int[] is = (int[]) (os[0] = new int[1]);
            int[] is1 = (int[]) (os[1] = new int[1]);
            os[3] = new int[1];
            is[0] = i;
            is1[0] = i;
            os[2] = null;
            // The complement of i feeds this path's own expression for the third call argument.
            int i3 = ~i;
            int i4 = -1535518947 + (~(0xfdfac58a | i3) | 0x1b47e0f5) * -602
                  + (~(i | 0xfdfac58a) | 0x2052075 | ~(0x1b47faf5 | i3)) * -301 + ~(i3 | 0x1b47e0f5) * 301;
            int intValue;
            try {
               Object[] os1 = new Object[3];
               os1[2] = i4;
               os1[1] = 0;
               os1[0] = 1965341538;
               Object o1 = ReflectionCache.methods.get(-1860831994);
               if (o1 == null) {
                  Class c = (Class) ReflectionCache.loadClass((char) Color.blue(0),
                        26 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        1510 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                  byte b = nameTable[10];
                  byte b1 = b;
                  Object[] os2 = new Object[1];
                  decodeName(b, b1, b1, os2);
                  o1 = c.getMethod((String) os2[0], int.class, int.class, int.class);
                  ReflectionCache.methods.put(-1860831994, o1);
               }
               intValue = (Integer) ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
               e = e1;
               break l1;
            }
            ((int[]) os[3])[0] = intValue;
            return os;
         }
         // e is set only when a final result call fails on the null-context or default path. That
         // failure is unwrapped and rethrown rather than turned into a result.
         Throwable cause = e.getCause();
         if (cause != null) {
            throw cause;
         }
         throw e;
      } catch (Throwable undeclared) {
         // Checked throwables leave through rethrow unchanged.
         throw rethrow(undeclared);
      }
   }

   // Builds a method name from the name table into out[0].
   private static void decodeName(int i, short s, short s1, Object[] os) {
      // Builds an ASCII-range name byte by byte. The first byte is i * 3 + 65, and each later byte
      // is the previous one minus a table byte plus 6. For example, i = 1 gives a first byte of
      // 68.
      int i1 = i * 3 + 65;
      int i2 = s1 * 3;
      int i3 = 4 - s * 2;
      byte[] bs = nameTable;
      // The output length is 21 - 3 * s1. For example, s1 = 2 gives 15 bytes, and the loop ends
      // when i5 reaches i4, the last index.
      byte[] bs1 = new byte[21 - i2];
      int i4 = 20 - i2;
      int i5;
      if (bs == null) {
         i1 = i1 + -i3 + 6;
         i3++;
         i5 = 0;
      } else {
         i5 = 0;
      }
      while (true) {
         // Each byte is written before the end test, so the last index is filled too.
         bs1[i5] = (byte) i1;
         if (i5 == i4) {
            // The String(byte[], int hibyte) constructor sets each char to (hibyte << 8) | (byte &
            // 0xff). With 0 every byte maps to a char from 0 to 255.
            os[0] = new String(bs1, 0);
            return;
         }
         i5++;
         // Reads the table from 4 - 2 * s onward, one byte per output byte. The running value is
         // an int and is cut to a byte only when stored.
         i1 = i1 + -bs[i3] + 6;
         i3++;
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable is thrown as it is without a throws clause. The
      // RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
      // path end.
      throw (T) thrown;
   }
}
