/*
 * Parent node whose type is always NodeTypes.LIST_ITEM, holding the given children.
 */
package app.categorytree

import app.items.ItemsSource
import app.items.ParentNode
import app.markdown.NodeTypes

class CategoryRootNode(children: List<ItemsSource>) : ParentNode(
    type = NodeTypes.LIST_ITEM,
    children = children,
)
