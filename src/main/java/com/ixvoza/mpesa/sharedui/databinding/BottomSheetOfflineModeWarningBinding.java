/*
 * Binds the views of the offline-mode warning bottom sheet layout: inflate builds the view tree
 * from its layout resource, attaches it if asked, and hands it to bind, which finds five child
 * views by id and stores them in the final fields of a new instance. If any child is absent, bind
 * builds an error message and throws. To build that message, it runs decodeString on a char array
 * and appends the missing view's resource name. decodeString uses the static decodeKey and methods
 * that are loaded by reflection and cached in ReflectionHelper.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.DecodeState;
import support.ReflectionHelper;

public final class BottomSheetOfflineModeWarningBinding implements ViewBinding {
   /**
    * Combined by XOR with a fixed constant before each decode, and passed unchanged as the third
    * argument of every per-character call.
    */
   private static long decodeKey = -4610687821356784912L;
   /**
    * bind casts the root view to this type, so a layout whose root is not a ConstraintLayout fails
    * with a ClassCastException.
    */
   private final ConstraintLayout rootLayout;
   public final TextView offlineModeWarningDescription;
   public final ImageView offlineModeWarningImage;
   public final Button offlineModeWarningNegativeButton;
   public final Button offlineModeWarningPositiveButton;
   public final TextView offlineModeWarningTitle;

   /**
    * Only reached from bind, after every child lookup has returned a non-null view.
    */
   private BottomSheetOfflineModeWarningBinding(
           ConstraintLayout rootLayout,
           TextView offlineModeWarningDescription,
           ImageView offlineModeWarningImage,
           Button offlineModeWarningNegativeButton,
           Button offlineModeWarningPositiveButton,
           TextView offlineModeWarningTitle
   ) {
      this.rootLayout = rootLayout;
      this.offlineModeWarningDescription = offlineModeWarningDescription;
      this.offlineModeWarningImage = offlineModeWarningImage;
      this.offlineModeWarningNegativeButton = offlineModeWarningNegativeButton;
      this.offlineModeWarningPositiveButton = offlineModeWarningPositiveButton;
      this.offlineModeWarningTitle = offlineModeWarningTitle;
   }

   // Decodes an obfuscated string and stores the result in out[0].
   private static void decodeString(int offset, char[] encoded, Object[] out) {
      try {
         DecodeState state = new DecodeState();
         // The first four decoded chars form a prefix: the loop starts past them and writes only
         // from index 4 on, so chars[index % 4] always reads these unchanged values.
         char[] chars = DecodeState.decode(decodeKey ^ 0x42a7a0386bde6cc9L, encoded, offset);
         state.index = 4;
         // Nothing else in the loop body changes state.index, so the loop ends only if the second
         // reflective call on each pass advances it.
         while (state.index < chars.length) {
            state.relativeIndex = state.index - 4;
            int position = state.index;
            try {
               Object[] charArgs = {
                       (long) (chars[state.index] ^ chars[state.index % 4]),
                       (long) state.relativeIndex,
                       decodeKey
               };
               // The method is resolved once and then reused from the cache under this fixed key.
               // The loadClass arguments are computed from platform calls on first use.
               Object charMethod = ReflectionHelper.methodCache.get(-1774699156);
               if (charMethod == null) {
                  float minVolume = AudioTrack.getMinVolume();
                  float complexToFloat = TypedValue.complexToFloat(0);
                  charMethod = ((Class) ReflectionHelper.loadClass(
                          (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                          87 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                          TextUtils.getCapsMode("", 0, 0) + 87190))
                          .getMethod("", long.class, long.class, long.class);
                  ReflectionHelper.methodCache.put(-1774699156, charMethod);
               }
               chars[position] = (Character) ((Method) charMethod).invoke(null, charArgs);

               Object[] stateArgs = { state, state };
               Object advanceMethod = ReflectionHelper.methodCache.get(-1064354119);
               if (advanceMethod == null) {
                  char classKey = (char) (29263 - (ViewConfiguration.getLongPressTimeout() >> 16));
                  float minVolume = AudioTrack.getMinVolume();
                  long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                  advanceMethod = ((Class) ReflectionHelper.loadClass(classKey,
                          84 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                          121179 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                          .getMethod("", Object.class, Object.class);
                  ReflectionHelper.methodCache.put(-1064354119, advanceMethod);
               }
               ((Method) advanceMethod).invoke(null, stateArgs);
            } catch (Throwable e) {
               // Reflective invoke wraps failures, so the cause is rethrown to expose the original
               // exception. A throwable that has no cause is rethrown as is.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // Drops the four-char prefix. For example, eight decoded chars yield a four-char string.
         out[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable thrown) {
         // Passing through sneakyThrow lets checked throwables escape without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   public final ConstraintLayout getRootLayout() {
      return this.rootLayout;
   }

   @Override
   public final View getRoot() {
      // Returns the same ConstraintLayout as getRootLayout; this method is what the ViewBinding
      // interface requires.
      return this.getRootLayout();
   }

   public static BottomSheetOfflineModeWarningBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BottomSheetOfflineModeWarningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with false still applies the parent's layout params without adding the view. The
      // view is added separately, which needs a non-null parent whenever attachToParent is true.
      View view = inflater.inflate(R.layout.bottom_sheet_offline_mode_warning, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public static BottomSheetOfflineModeWarningBinding bind(View rootView) {
      // id is reassigned before each lookup, so on failure it holds the id of the first missing
      // child, and the lookups after it are skipped.
      int id = R.id.offlineModeWarningDescription;
      TextView offlineModeWarningDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offlineModeWarningDescription != null) {
         id = R.id.offlineModeWarningImage;
         ImageView offlineModeWarningImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (offlineModeWarningImage != null) {
            id = R.id.offlineModeWarningNegativeButton;
            Button offlineModeWarningNegativeButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (offlineModeWarningNegativeButton != null) {
               id = R.id.offlineModeWarningPositiveButton;
               Button offlineModeWarningPositiveButton = (Button) ViewBindings.findChildViewById(rootView, id);
               if (offlineModeWarningPositiveButton != null) {
                  id = R.id.offlineModeWarningTitle;
                  TextView offlineModeWarningTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (offlineModeWarningTitle != null) {
                     return new BottomSheetOfflineModeWarningBinding((ConstraintLayout) rootView,
                             offlineModeWarningDescription, offlineModeWarningImage,
                             offlineModeWarningNegativeButton, offlineModeWarningPositiveButton,
                             offlineModeWarningTitle);
                  }
               }
            }
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      // combineMeasuredStates ORs two zero states to give 0, so offset is 1.
      int offset = View.combineMeasuredStates(0, 0) + 1;
      char[] encoded = {};
      Object[] decoded = new Object[1];
      decodeString(offset, encoded, decoded);
      // The message is the decoded text followed by the resource name of the missing view.
      throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
   }

   /**
    * The cast to T is erased, so the original throwable is thrown unchanged. The declared
    * RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
    * sees the branch end.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
