package app.ui.selection;

/**
 * Concrete subclass of TextSelectionNode that adds no members of its own.
 */
public final class TextSelectionRootNode extends TextSelectionNode {
}
