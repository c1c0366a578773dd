/*
 * Binds the views of one inflated layout to typed fields so callers can reach each child without
 * repeated lookups. The two inflate overloads inflate the layout, optionally add it to a parent,
 * and hand the root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first one that is missing. On failure it builds an error message from decode and the missing
 * view's resource name, then throws. decode and advance share a DecodeState and call methods that
 * are resolved reflectively once and kept in ReflectionCache.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import codec.DecodeState;
import codec.ReflectionCache;

/**
 * Instances are created only through bind, so every public field is filled once and never
 * reassigned.
 */
public final class FragmentManageVehiclesListBinding implements ViewBinding {
   /**
    * XORed with a fixed constant inside decode to unmask each value; it is static and not final,
    * so one value is shared by all calls in the process.
    */
   private static long decodeKey = 6013200116916987301L;
   @NonNull
   private final ConstraintLayout rootView;
   /**
    * A nested binding for an included layout rather than a plain view.
    */
   @NonNull
   public final ItemGenericActionBinding addCarActionButton;
   @NonNull
   public final AppCompatImageButton backButton;
   @NonNull
   public final Guideline backButtonRightMarginHelper;
   @NonNull
   public final TextView infoButton;
   @NonNull
   public final TextView infoDescription;
   @NonNull
   public final ImageView infoImage;
   @NonNull
   public final LinearLayout infoLayout;
   @NonNull
   public final TextView infoTitle;
   @NonNull
   public final ConstraintLayout layoutContentContainer;
   @NonNull
   public final TextView myCarsSection;
   @NonNull
   public final SwipeRefreshLayout swipeRefreshLayout;
   @NonNull
   public final TextView title;
   @NonNull
   public final RecyclerView vehicleList;

   private FragmentManageVehiclesListBinding(@NonNull ConstraintLayout rootView, @NonNull ItemGenericActionBinding addCarActionButton, @NonNull AppCompatImageButton backButton, @NonNull Guideline backButtonRightMarginHelper, @NonNull TextView infoButton, @NonNull TextView infoDescription, @NonNull ImageView infoImage, @NonNull LinearLayout infoLayout, @NonNull TextView infoTitle, @NonNull ConstraintLayout layoutContentContainer, @NonNull TextView myCarsSection, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title, @NonNull RecyclerView vehicleList) {
      this.rootView = rootView;
      this.addCarActionButton = addCarActionButton;
      this.backButton = backButton;
      this.backButtonRightMarginHelper = backButtonRightMarginHelper;
      this.infoButton = infoButton;
      this.infoDescription = infoDescription;
      this.infoImage = infoImage;
      this.infoLayout = infoLayout;
      this.infoTitle = infoTitle;
      this.layoutContentContainer = layoutContentContainer;
      this.myCarsSection = myCarsSection;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.title = title;
      this.vehicleList = vehicleList;
   }

   // Decodes the masked characters into a string stored in result[0].
   private static void decode(int key, char[] input, Object[] result) {
      // Any Throwable from the reflective calls ends up at the outer catch and is rethrown
      // unchanged through sneakyThrow.
      try {
         // key and index live on this shared state, so advance and the reflective per-character
         // call both see and update the same position.
         DecodeState state = new DecodeState();
         state.key = key;
         int length = input.length;
         long[] masked = new long[length];
         state.index = 0;
         // First pass: each input character is turned into a long by a cached reflective call.
         // Only advance changes state.index, so the loop ends only when advance moves the index
         // forward.
         while (state.index < input.length) {
            int index = state.index;
            char c = input[state.index];
            long value;
            try {
               Object[] args = new Object[3];
               args[2] = state;
               args[1] = state;
               args[0] = (int) c;
               // The Method is resolved on first use and stored under a fixed integer key, so
               // later calls skip class loading and lookup.
               Object method = ReflectionCache.methodCache.get(122266030);
               if (method == null) {
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  method = ((Class) ReflectionCache.loadClass((char) (Color.green(0) + 29451),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 49,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 55745))
                        .getMethod("", int.class, Object.class, Object.class);
                  ReflectionCache.methodCache.put(122266030, method);
               }
               value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
               // rethrowing the cause lets callers see the original exception instead of the
               // wrapper.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // The index is captured before the call, so the value is stored at the position being
            // processed even if the call moves state.index.
            masked[index] = value ^ (decodeKey ^ 0xc8080e7a6cec0080L);
            advance(state);
         }

         // Second pass narrows each unmasked long to a char, which keeps only its low 16 bits.
         char[] output = new char[length];
         state.index = 0;
         while (state.index < input.length) {
            output[state.index] = (char) (int) masked[state.index];
            advance(state);
         }
         result[0] = new String(output);
      } catch (Throwable undeclared) {
         // Lets checked exceptions leave a method that declares none, without wrapping them.
         throw sneakyThrow(undeclared);
      }
   }

   // Moves the decode state on to the next character.
   private static void advance(DecodeState state) throws Throwable {
      try {
         Object[] args = {state, state};
         // Uses its own cache key, separate from the one in decode, so each resolved Method is
         // cached independently.
         Object method = ReflectionCache.methodCache.get(-2007556291);
         if (method == null) {
            float minVolume = AudioTrack.getMinVolume();
            float length = PointF.length(0.0F, 0.0F);
            method = ((Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                  TextUtils.indexOf("", '0') + 72,
                  44431 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                  .getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(-2007556291, method);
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

   @NonNull
   public final ConstraintLayout getRoot() {
      // The binding's root is the same view that was passed to bind.
      return this.rootView;
   }

   @NonNull
   public static FragmentManageVehiclesListBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as the three-argument overload with no parent and no attaching.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentManageVehiclesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is always inflated unattached and then added by hand. When attachToParent is
      // true, parent must be non-null, or addView throws a NullPointerException.
      View root = inflater.inflate(R.layout.fragment_manage_vehicles_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentManageVehiclesListBinding bind(@NonNull View rootView) {
      // id is updated before each lookup, so when a lookup fails it still holds the id of the
      // missing view for the error message after the nested checks.
      int id = R.id.addCarActionButton;
      View addCarActionButtonView = ViewBindings.findChildViewById(rootView, id);
      if (addCarActionButtonView != null) {
         // The included layout's own bind may throw for its own missing children before the
         // lookups below run.
         ItemGenericActionBinding addCarActionButton = ItemGenericActionBinding.bind(addCarActionButtonView);
         id = R.id.backButton;
         AppCompatImageButton backButton = (AppCompatImageButton)ViewBindings.findChildViewById(rootView, id);
         if (backButton != null) {
            id = R.id.backButtonRightMarginHelper;
            Guideline backButtonRightMarginHelper = (Guideline)ViewBindings.findChildViewById(rootView, id);
            if (backButtonRightMarginHelper != null) {
               id = R.id.infoButton;
               TextView infoButton = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (infoButton != null) {
                  id = R.id.infoDescription;
                  TextView infoDescription = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (infoDescription != null) {
                     id = R.id.infoImage;
                     ImageView infoImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                     if (infoImage != null) {
                        id = R.id.infoLayout;
                        LinearLayout infoLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (infoLayout != null) {
                           id = R.id.infoTitle;
                           TextView infoTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (infoTitle != null) {
                              id = R.id.layoutContentContainer;
                              ConstraintLayout layoutContentContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                              if (layoutContentContainer != null) {
                                 id = R.id.myCarsSection;
                                 TextView myCarsSection = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (myCarsSection != null) {
                                    id = R.id.swipeRefreshLayout;
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (swipeRefreshLayout != null) {
                                       id = R.id.title;
                                       TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
                                       if (title != null) {
                                          id = R.id.vehicleList;
                                          RecyclerView vehicleList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                          if (vehicleList != null) {
                                             // The root is cast to ConstraintLayout, so bind
                                             // throws ClassCastException if the layout's root is a
                                             // different view type.
                                             return new FragmentManageVehiclesListBinding((ConstraintLayout)rootView, addCarActionButton, backButton, backButtonRightMarginHelper, infoButton, infoDescription, infoImage, infoLayout, infoTitle, layoutContentContainer, myCarsSection, swipeRefreshLayout, title, vehicleList);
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

      // Reached only when some lookup returned null. getResourceName gives the package:type/entry
      // form of the id that failed.
      String resourceName = rootView.getResources().getResourceName(id);
      Object[] result = new Object[1];
      // The message prefix comes from decode, which writes its output into result[0].
      decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 56377, new char[]{}, result);
      // intern returns the canonical pooled instance of the decoded text before the resource name
      // is appended.
      throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
   }

   /**
    * Because of erasure the cast to T is unchecked and never fails, so any Throwable, checked or
    * not, is thrown as is. The RuntimeException return type lets callers write throw
    * sneakyThrow(e) to end a path, even though the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
