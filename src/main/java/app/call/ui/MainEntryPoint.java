/*
 * Declares the one member-injection method for MainActivity that Hilt's generated activity
 * component implements, so MainActivity's injection runs through this interface.
 */
package app.call.ui;

import com.ralravan.consumer.ui.activities.main.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's injector for MainActivity; its annotations install it in ActivityComponent.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
public interface MainEntryPoint
{
    void injectMainActivity(MainActivity mainActivity);
}
