/*
 * Holds a non-null View and builds either a plain view component or a view-with-fragment
 * component; both build methods refuse to run until a view has been set.
 */
package app.di5;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewBuilder implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
  public View view;

  @Override
  public ViewBuilder view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  /**
   * Same check as view(), but it returns the fragment-aware builder type for callers that go on to
   * build_2.
   */
  public ViewWithFragmentComponentBuilder view_2(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponentImpl build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponentImpl();
  }

  public ViewWithFragmentComponent build_2() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewWithFragmentComponentImpl();
  }
}
