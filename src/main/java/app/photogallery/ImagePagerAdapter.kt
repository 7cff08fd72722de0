/*
 * Supplies a ViewPager with zoomable PhotoView pages for a list of images of any type that the
 * image loader accepts. StatefulPagerAdapter asks createItemHandle for page holders and bindItem
 * to fill them. Binding records the position on the holder and loads images[position] into its
 * PhotoView.
 */
package app.photogallery

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.imageloader.ImageLoaderProvider
import app.ui.pager.StatefulPagerAdapter
import io.getstream.photoview.PhotoView

class ImagePagerAdapter(
    val context: Context,
    _images: List<Any>,
    private val imageLoader: ImageLoaderProvider,
    val enabled: Boolean
) : StatefulPagerAdapter() {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    val images: List<Any> = _images

    override val pageCount: Int
        get() = images.size

    /**
     * The cast relies on createItemHandle producing only ImageViewHolder pages.
     */
    override fun bindItem(
        pageItem: StatefulPagerAdapter.PageItem,
        position: Int
    ) {
        (pageItem as ImageViewHolder)
            .also {
                it.position = position
            }
            .run {
                // images[position] throws if position is not below pageCount.
                imageLoader.load(photoView, images[position])
            }
    }

    private val viewList = ArrayList<ImageViewHolder>()

    override fun createItemHandle(pager: ViewPager): ImageViewHolder {
        val photoView = PhotoView(context).apply {
            isEnabled = enabled
            // Let the pager intercept edge swipes only while the image is not zoomed
            setOnViewDragListener { _, _ -> setAllowParentInterceptOnEdge(scale == 1.0f) }
        }

        return ImageViewHolder(photoView)
            .also {
                viewList.add(it)
            }
    }

    /**
     * The constructor casts, so itemView must be a PhotoView or construction throws
     * ClassCastException.
     */
    inner class ImageViewHolder(itemView: View) : StatefulPagerAdapter.PageItem(itemView) {
        val photoView = itemView as PhotoView
    }

}
