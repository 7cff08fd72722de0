/*
 * Marks, through AggregatedRoot, the App class annotated with HiltAndroidApp as a Hilt root whose
 * root component is SingletonComponent in dagger.hilt.components; the class body is empty and the
 * annotation carries all the data.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.ralravan.consumer.App",
    originatingRoot = "com.ralravan.consumer.App",
    originatingRootPackage = "com.ralravan.consumer",
    originatingRootSimpleNames = "App",
    rootPackage = "com.ralravan.consumer",
    rootSimpleNames = "App",
    rootAnnotation = HiltAndroidApp.class,
    rootComponentPackage = "dagger.hilt.components",
    rootComponentSimpleNames = "SingletonComponent")
public class _com_ralravan_consumer_App {
}
