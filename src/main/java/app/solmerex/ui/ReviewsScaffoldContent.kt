/*
 * Draws the reviews body inside the scaffold. Each invocation checks whether innerPadding changed,
 * then either emits a surface holding ReviewListContent built from the ten captured fields or
 * skips to the group end.
 */
package app.solmerex.ui

import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.pd_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.message.ReviewListContent
import com.ralravan.consumer.core.model.review.ReviewFilterOptions
import com.ralravan.consumer.core.model.review.ReviewSortOption
import f0.b1_2
import lazy.list.e0_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T

/**
 * Scaffold content of the reviews screen: a full-size surface, padded by the scaffold,
 * that hosts the review list.
 */
class ReviewsScaffoldContent(
  @JvmField val showFilters: Boolean,
  @JvmField val reviews: androidx.paging.compose.LazyPagingItems<*>,
  @JvmField val listState: e0_2,
  @JvmField val title: String?,
  @JvmField val onNavigate: (Any?) -> Any?,
  @JvmField val count: Int?,
  @JvmField val sortOption: ReviewSortOption?,
  @JvmField val scope: CoroutineScope,
  @JvmField val filterOptions: ReviewFilterOptions?,
  @JvmField val items: List<*>?,
) : (b1_2, androidx.compose.runtime.Composer, Int) -> Any? {

  override fun invoke(innerPadding: b1_2, composer: androidx.compose.runtime.Composer, changed: Int): Any? {
    var dirty = changed
    // When the 6 mask is still empty, asks the composer about innerPadding and records 4 if it
    // changed or 2 if it did not.
    if ((dirty and 6) == 0) {
      dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
    }
    // Composing may be skipped only when the 0x13 bits equal 18, for example padding unchanged (2)
    // plus 16 without the 1 bit; the 1 bit is passed to T separately.
    val shouldCompose = (dirty and 0x13) != 18
    val force = dirty and 1
    val composerImpl = composer
    if (composerImpl.T(force, shouldCompose)) {
      // innerPadding is applied after o_2.d(Modifier, 1.0f), and the result becomes the surface's
      // modifier.
      val modifier = androidx.compose.foundation.layout.c_2.n(o_2.d(Modifier, 1.0f), innerPadding)
      pd_2.a(
        modifier, null, p7_2.a(composerImpl).n, 0L, 0.0f, 0.0f, null,
        o1.c_2.d(
          30804826,
          ReviewListContent(
            showFilters, reviews, listState, title, onNavigate, count, sortOption, scope, filterOptions, items,
          ),
          composerImpl,
        ),
        composerImpl, 12582912, 122,
      )
    } else {
      // Nothing relevant changed, so the content from the previous composition is kept.
      composerImpl.skipToGroupEnd()
    }
    return Unit
  }
}
