/*
 * Base for renderers that bind a MessageListItem into view holders. Subclasses must implement the
 * six bind methods for text, image, link, footer, card and banner holders. The bubble, action and
 * system hooks default to doing nothing, and nothing here chooses which method runs for an item.
 */
package ui.renderer

import compose.lambda.MessageListItems.MessageListItem
import messageactions.ActionViewHolder
import messageactions.BannerViewHolder
import messageactions.BubbleViewHolder
import messageactions.CardViewHolder
import messageactions.FooterViewHolder
import messageactions.ImageViewHolder
import messageactions.LinkViewHolder
import messageactions.SystemViewHolder
import messageactions.TextViewHolder

abstract class BaseItemRenderer : ItemRenderer {

    abstract fun bindPrimary(holder: TextViewHolder, item: MessageListItem)
    abstract fun bindSecondary(holder: ImageViewHolder, item: MessageListItem)
    abstract fun bindTertiary(holder: LinkViewHolder, item: MessageListItem)
    abstract fun bindQuaternary(holder: FooterViewHolder, item: MessageListItem)
    abstract fun bindQuinary(holder: CardViewHolder, item: MessageListItem)
    abstract fun bindSenary(holder: BannerViewHolder, item: MessageListItem)

    /**
     * An empty default, so a subclass that does not override this leaves bubble holders unbound.
     */
    open fun onBindBubble(holder: BubbleViewHolder, item: MessageListItem) {}
    open fun onBindAction(holder: ActionViewHolder, item: MessageListItem) {}
    open fun onBindSystem(holder: SystemViewHolder, item: MessageListItem) {}
}
