/*
 * Gives a fragment its own lifecycle, saved-state registry and view-model store, creating the
 * lifecycle registry and saved-state controller lazily. getLifecycle, getSavedStateRegistry and
 * getViewModelStore each call ensureInitialized, which builds both, attaches the controller and
 * runs the supplied initializer once. dispatchLifecycleEvent and restoreState do not initialize,
 * so one of those calls must come first. View-model factories and creation extras are built from
 * the fragment's application, arguments and saved-state owner.
 */
package common;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

public class FragmentLifecycleOwnerDelegate implements HasDefaultViewModelProviderFactory, SavedStateRegistryOwner, ViewModelStoreOwner {
    /**
     * Stays null until ensureInitialized runs, and isInitialized uses it as the initialized flag.
     */
    public LifecycleRegistry lifecycleRegistry = null;
    SavedStateRegistryController savedStateController = null;
    private ViewModelProvider.Factory defaultFactory;
    private final ViewModelStore viewModelStore;
    private final Fragment fragment;
    private final Runnable initializer;

    public FragmentLifecycleOwnerDelegate(Fragment fragment, ViewModelStore viewModelStore, Runnable runnable) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
        this.initializer = runnable;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        ensureInitialized();
        return viewModelStore;
    }

    public final void ensureInitialized() {
        if (lifecycleRegistry == null) {
            // The registry is assigned first because performAttach and the initializer may call
            // getLifecycle on this object again; the null check then stops them from repeating the
            // setup.
            lifecycleRegistry = new LifecycleRegistry(this);
            savedStateController = SavedStateRegistryController.create(this);
            savedStateController.performAttach();
            initializer.run();
        }
    }

    public final boolean isInitialized() {
        return lifecycleRegistry != null;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        ensureInitialized();
        return lifecycleRegistry;
    }

    public final void dispatchLifecycleEvent(Lifecycle.Event event) {
        // Throws NullPointerException if called before initialization, because the registry is
        // still null.
        lifecycleRegistry.handleLifecycleEvent(event);
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // If the fragment reports a factory other than its built-in default, that factory wins and
        // is cached. Otherwise a SavedStateViewModelFactory is built once and reused.
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        if (!defaultViewModelProviderFactory.equals(fragment.mDefaultFactory)) {
            this.defaultFactory = defaultViewModelProviderFactory;
            return this.defaultFactory;
        }
        if (this.defaultFactory == null) {
            Context applicationContext = fragment.requireContext().getApplicationContext();
            Application application = null;
            // Unwraps ContextWrapper layers until an Application is found. If a non-wrapper
            // context is reached first, application stays null.
            while (true){
                if (applicationContext instanceof ContextWrapper){
                    if (applicationContext instanceof Application){
                        application = (Application) applicationContext;
                        break;
                    }
                    applicationContext = ((ContextWrapper)applicationContext).getBaseContext();
                }else{
                    break;
                }
            }
            // The fragment serves as the saved-state owner, and its arguments become the default
            // args for SavedStateHandle.
            this.defaultFactory = new SavedStateViewModelFactory(application, this.fragment, fragment.getArguments());
        }
        return this.defaultFactory;
    }
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        Context applicationContext = fragment.requireContext().getApplicationContext();
        Application application = null;
        while (true){
            if (applicationContext instanceof ContextWrapper){
                if (applicationContext instanceof Application){
                    application = (Application) applicationContext;
                    break;
                }
                applicationContext = ((ContextWrapper)applicationContext).getBaseContext();
            }else{
                break;
            }
        }
        MutableCreationExtras extras = new MutableCreationExtras();
        if (application != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
        }

        // The fragment is the saved-state owner but this delegate is the view-model store owner,
        // so SavedStateHandles use the fragment's registry while living in this store.
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, fragment);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        if (fragment.getArguments() != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, fragment.getArguments());
        }
        return extras;
    }

    @NonNull
    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        ensureInitialized();
        return savedStateController.getSavedStateRegistry();
    }

    public final void restoreState(Bundle bundle) {
        // Like dispatchLifecycleEvent, this needs the controller that ensureInitialized creates.
        savedStateController.performRestore(bundle);
    }
}
