package com.ralravan.consumer.core.ui.component.image;

public final class ImagePickerLambdas {
    public static final ImagePickerLambdas INSTANCE = new ImagePickerLambdas();
    /**
     * A single composable is created when the class loads, with a fixed key.
     */
    public static final o1.b_2 composableLambda = new o1.b_2(850586106, false, new ImagePickerLambdaContent());
}
