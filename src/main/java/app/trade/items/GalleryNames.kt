package app.trade.items

import com.ralravan.consumer.core.model.trade.Gallery
import com.ralravan.consumer.core.model.trade.Item

/*
 * The names the gallery's ViewModel reads an album's pictures by; each names the gallery
 * model's field.
 */
internal val Gallery.images: List<Item>
    get() = items

// An album item whose type is VIDEO; the others are pictures.
internal val Item.isVideo: Boolean
    get() = type == "VIDEO"
