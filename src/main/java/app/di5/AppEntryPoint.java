/*
 * An empty entry point, installed in the singleton component and tied to App, which
 * SingletonComponentBase implements so the application component exposes it.
 */
package app.di5;

import com.ralravan.consumer.App;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value={SingletonComponent.class})
@OriginatingElement(topLevelClass=App.class)
@GeneratedEntryPoint
public interface AppEntryPoint {
}
