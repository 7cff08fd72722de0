package app.trade.items

import com.ralravan.consumer.core.model.trade.Gallery
import com.ralravan.consumer.core.model.trade.Item

/*
 * The gallery's ViewModel reads an album's pictures by the names of another version of the
 * gallery model; these name the built fields.
 */
internal val Gallery.images: List<Item>
    get() = items

// An album item whose type is VIDEO; the others are pictures.
internal val Item.isVideo: Boolean
    get() = type == "VIDEO"
