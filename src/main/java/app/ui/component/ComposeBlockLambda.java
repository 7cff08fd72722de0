/*
 * Wraps eight stored values so that, when invoked with a Composer, they are passed in constructor
 * order to ImageGalleryKt.FullScreenImage along with that Composer and a flags value. Nothing is
 * kept between calls.
 */
package app.ui.component;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders {@link ImageGalleryKt#FullScreenImage}.
 */
public final class ComposeBlockLambda implements Function2 {
  public final long firstColor;
  public final long secondColor;
  public final float size;
  public final ArrayList items;
  public final y.b_2 layout;
  public final int selectedIndex;
  public final Integer initialIndex;
  public final Function1 onItemClick;

  // The last parameter is not used.
  public ComposeBlockLambda(long firstColor, long secondColor, float size, ArrayList items, y.b_2 layout, int selectedIndex, Integer initialIndex, Function1 onItemClick, int mask) {
    this.firstColor = firstColor;
    this.secondColor = secondColor;
    this.size = size;
    this.items = items;
    this.layout = layout;
    this.selectedIndex = selectedIndex;
    this.initialIndex = initialIndex;
    this.onItemClick = onItemClick;
  }

  @Override
  public final Object invoke(Object thumbnailData, Object coilPainter) {
    // Despite its name, the first argument is the Composer and is cast as such; the second
    // argument is not read.
    Composer composer = (Composer) thumbnailData;

    // The flags come from h2_2.B applied to a fixed constant, not from the caller.
    int i = h2_2.B(12615681);

    // firstColor and secondColor are both long and sit side by side, so swapping them still
    // compiles. Keep this order aligned with FullScreenImage's parameters.
    ImageGalleryKt.FullScreenImage(
      firstColor,
      secondColor,
      size,
      items,
      layout,
      selectedIndex,
      initialIndex,
      onItemClick,
      composer,
      i
    );

    return Unit.INSTANCE;
  }
}
