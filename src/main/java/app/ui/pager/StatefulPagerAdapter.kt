/*
 * Pager adapter base that reuses page item views and keeps each position's view hierarchy state. d
 * takes a detached item from the shared pool, or creates one through createItemHandle, then
 * attaches, binds and restores it. a detaches an item so it can be reused. g saves every attached
 * item's hierarchy by position into one Bundle, and f reads that Bundle back. Subclasses supply
 * pageCount, createItemHandle and bindItem.
 */
package app.ui.pager

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.photogallery.ImagePagerAdapter
import java.util.ConcurrentModificationException

abstract class StatefulPagerAdapter : x8.a_2() {
    /**
     * Only key 0 is ever written, by d, so every item lives in one shared pool.
     */
    val holders = SparseArray<PageHolder>()
    /**
     * Keyed by page position. g adds to it and f replaces it, but entries are never removed, so a
     * position keeps its last saved state after its page is gone.
     */
    var savedStates = SparseArray<Parcelable>()

    final override fun b(): Int {
        return pageCount
    }

    final override fun e(view: View, obj: Any): Boolean {
        return obj is PageItem && obj.itemView == view
    }

    final override fun g(): Parcelable? {
        var holder: PageHolder
        val attachedItems = ArrayList<PageItem>()
        val length = holders.size()
        var i = 0

        while (i < length) {
            // Checked on every pass, so a change in the holders count during the walk throws
            // instead of reading stale indexes.
            if (holders.size() != length) {
                throw ConcurrentModificationException()
            }
            holder = holders.valueAt(i)

            for (item in holder.items) {
                if (item.isAttached) {
                    attachedItems.add(item)
                }
            }
            i++

        }

        // Each item is stored under its current position and overwrites any earlier entry for that
        // position.
        for (item in attachedItems) {
            val hierarchyState = SparseArray<Parcelable>()
            item.itemView.saveHierarchyState(hierarchyState)
            savedStates.put(item.position, Bundle().apply {
                putSparseParcelableArray(PageItem.TAG, hierarchyState)
            })
        }

        return Bundle().apply {
            putSparseParcelableArray(TAG, savedStates)
        }
    }

    final override fun f(bundle: Parcelable?, classLoader: ClassLoader?) {
        // The class loader is set before reading so the stored Parcelables can be unpacked. Null
        // or non-Bundle input leaves savedStates as it was, and a Bundle without the key resets it
        // to empty.
        if (bundle != null && bundle is Bundle) {
            bundle.classLoader = classLoader
            savedStates = bundle.getSparseParcelableArray(TAG) ?: SparseArray()
        }
    }

    final override fun d(container: ViewPager, position: Int): Any {
        // The pool grows only when every item is attached, so its size equals the most pages ever
        // attached at once: three if three pages are attached together.
        val holder = holders.get(0) ?: PageHolder(this).also { holders.put(0, it) }
        val pageItem = holder.items.firstOrNull { !it.isAttached }
            ?: holder.adapter.createItemHandle(container).also { holder.items.add(it) }
        val itemView = pageItem.itemView

        pageItem.isAttached = true
        pageItem.position = position
        container.addView(itemView)
        // Binding runs before the restore, so restored view state overrides what bindItem set.
        bindItem(pageItem, position)

        val state = savedStates.get(position)

        // State is restored only from a Bundle that holds the PageItem.TAG array; anything else is
        // skipped.
        state?.run {
            if (this is Bundle && containsKey(PageItem.TAG)) {
                getSparseParcelableArray<Parcelable>(PageItem.TAG)
            } else {
                null
            }
        }?.let(itemView::restoreHierarchyState)

        return pageItem
    }

    final override fun a(container: ViewPager, item: Any) {
        if (item is PageItem) {
            container.removeView(item.itemView)
            // Clearing the flag lets d hand this item and its view to another position.
            item.isAttached = false
        }
    }

    final override fun c(obj: Any): Int {
        // -2 marks every page as changed, so pages are always rebuilt
        return -2
    }

    abstract val pageCount: Int

    abstract fun createItemHandle(container: ViewPager): ImagePagerAdapter.ImageViewHolder

    abstract fun bindItem(item: PageItem, position: Int)

    companion object {
        val TAG: String = StatefulPagerAdapter::class.java.simpleName
    }

    class PageHolder(val adapter: StatefulPagerAdapter) {
        val items = arrayListOf<PageItem>()
    }

    /**
     * d and a write isAttached and position; g uses position as the key into savedStates.
     */
    abstract class PageItem(val itemView: View) {
        var isAttached: Boolean = false
        var position: Int = 0

        companion object {
            val TAG: String = PageItem::class.java.simpleName
        }
    }
}
