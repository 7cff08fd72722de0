/*
 * Fixed catalogue of Markdown element types kept as constants: each MarkdownToken is built once
 * with a name equal to its field name and a flag that is true only for PARAGRAPH and the four
 * link-part tokens.
 */
package app.markdown;

public final class MarkdownTokenTypes {

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private MarkdownTokenTypes() { }

    /* Block tokens */
    public static final MarkdownToken MARKDOWN_FILE = new MarkdownToken("MARKDOWN_FILE", false);
    /**
     * Block-level structures from the Markdown grammar: lists and their items, quotes, fenced and
     * indented code, and HTML blocks.
     */
    public static final MarkdownToken UNORDERED_LIST = new MarkdownToken("UNORDERED_LIST", false);
    public static final MarkdownToken ORDERED_LIST = new MarkdownToken("ORDERED_LIST", false);
    public static final MarkdownToken LIST_ITEM = new MarkdownToken("LIST_ITEM", false);
    public static final MarkdownToken BLOCK_QUOTE = new MarkdownToken("BLOCK_QUOTE", false);
    public static final MarkdownToken CODE_FENCE = new MarkdownToken("CODE_FENCE", false);
    public static final MarkdownToken CODE_BLOCK = new MarkdownToken("CODE_BLOCK", false);
    public static final MarkdownToken CODE_SPAN = new MarkdownToken("CODE_SPAN", false);
    public static final MarkdownToken HTML_BLOCK = new MarkdownToken("HTML_BLOCK", false);
    /**
     * PARAGRAPH is the only token in this group whose flag is true.
     */
    public static final MarkdownToken PARAGRAPH = new MarkdownToken("PARAGRAPH", true);

    /* Text tokens */
    public static final MarkdownToken EMPH = new MarkdownToken("EMPH", false);
    /**
     * Inline emphasis: EMPH for single-marker and STRONG for double-marker emphasis in standard
     * Markdown.
     */
    public static final MarkdownToken STRONG = new MarkdownToken("STRONG", false);
    public static final MarkdownToken LINK_DEFINITION = new MarkdownToken("LINK_DEFINITION", false);
    /**
     * The four parts of a link each pass true, unlike the link and image containers below, which
     * pass false.
     */
    public static final MarkdownToken LINK_LABEL = new MarkdownToken("LINK_LABEL", true);
    public static final MarkdownToken LINK_DESTINATION = new MarkdownToken("LINK_DESTINATION", true);
    public static final MarkdownToken LINK_TITLE = new MarkdownToken("LINK_TITLE", true);
    public static final MarkdownToken LINK_TEXT = new MarkdownToken("LINK_TEXT", true);
    /**
     * Inline, full reference and short reference links are the link forms of CommonMark; IMAGE and
     * AUTOLINK cover the other link-like inlines.
     */
    public static final MarkdownToken INLINE_LINK = new MarkdownToken("INLINE_LINK", false);
    public static final MarkdownToken FULL_REFERENCE_LINK = new MarkdownToken("FULL_REFERENCE_LINK", false);
    public static final MarkdownToken SHORT_REFERENCE_LINK = new MarkdownToken("SHORT_REFERENCE_LINK", false);
    public static final MarkdownToken IMAGE = new MarkdownToken("IMAGE", false);
    public static final MarkdownToken AUTOLINK = new MarkdownToken("AUTOLINK", false);

    /* Header tokens */
    public static final MarkdownToken SETEXT_1 = new MarkdownToken("SETEXT_1", false);
    /**
     * SETEXT_2 is the setext heading underlined with dashes; SETEXT_1 above is the one underlined
     * with equals signs.
     */
    public static final MarkdownToken SETEXT_2 = new MarkdownToken("SETEXT_2", false);
    /**
     * ATX_1 to ATX_6 are headings opened by one to six # characters, so "## Title" is ATX_2.
     */
    public static final MarkdownToken ATX_1 = new MarkdownToken("ATX_1", false);
    public static final MarkdownToken ATX_2 = new MarkdownToken("ATX_2", false);
    public static final MarkdownToken ATX_3 = new MarkdownToken("ATX_3", false);
    public static final MarkdownToken ATX_4 = new MarkdownToken("ATX_4", false);
    public static final MarkdownToken ATX_5 = new MarkdownToken("ATX_5", false);
    public static final MarkdownToken ATX_6 = new MarkdownToken("ATX_6", false);
}
