/*
 * Holds one shared composable lambda, built once around AddPhotosButtonCrossfadeContent with a
 * fixed key and tracking turned off.
 */
package com.ralravan.consumer.core.ui.component.image;

public final class AddPhotosSheetLambdas {
    public static final AddPhotosSheetLambdas INSTANCE = new AddPhotosSheetLambdas();
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-802717691, false, new AddPhotosButtonCrossfadeContent());
}
