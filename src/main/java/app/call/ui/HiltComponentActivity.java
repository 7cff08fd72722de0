/*
 * Base Compose activity that supplies a Hilt activity component, created lazily once per instance
 * under a lock. Construction registers a context-available listener built with this activity.
 * onCreate then takes the manager's SavedStateHandleHolder and gives it the default ViewModel
 * creation extras when it reports invalid; onDestroy clears it. The default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package app.call.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltComponentActivity extends androidx.activity.ComponentActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;
   public SavedStateHandleHolder savedStateHandleHolder;
   
   public HiltComponentActivity() {
      this.componentLock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new androidx.appcompat.app.g_2(this, 1));
   }
   
   /**
    * Double-checked locking: the volatile read skips the lock once the field is set, and the
    * recheck under componentLock keeps two threads from building separate managers.
    */
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null)
         synchronized (this.componentLock) {
            if (this.componentManager == null)
               this.componentManager = new ActivityComponentManager(this); 
         }  
      return this.componentManager;
   }
   
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
   
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
   
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Kept in a field so that onDestroy clears the same holder.
      this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      if (this.savedStateHandleHolder.isInvalid())
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras()); 
   }
   
   public final void onDestroy() {
      super.onDestroy();
      // The null check covers a holder that onCreate never assigned.
      SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
      if (savedStateHandleHolder != null)
          savedStateHandleHolder.clear();
   }
}
