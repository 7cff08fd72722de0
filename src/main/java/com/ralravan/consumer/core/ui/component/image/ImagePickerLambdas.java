/*
 * Holds one shared composable lambda, built once around ImagePickerLambdaContent with a fixed key
 * and tracking turned off.
 */
package com.ralravan.consumer.core.ui.component.image;

public final class ImagePickerLambdas {
    public static final ImagePickerLambdas INSTANCE = new ImagePickerLambdas();
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(850586106, false, new ImagePickerLambdaContent());
}
