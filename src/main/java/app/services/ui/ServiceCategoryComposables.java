/*
 * Singleton that holds headerContent, a b_2 built from a fixed integer key, false and
 * ScreenContentFunction variant 11.
 */
package app.services.ui;

import o1.b_2;

import coroutine.context.ScreenContentFunction;

public final class ServiceCategoryComposables {
    public static final ServiceCategoryComposables INSTANCE = new ServiceCategoryComposables();
    public static final b_2 headerContent = new b_2(1812934506, false, new ScreenContentFunction(11));

}
