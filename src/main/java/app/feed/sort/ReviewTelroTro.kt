/*
 * Pairs a top-level category and a subcategory, each by id and label.
 */
package app.feed.sort

data class ReviewTelroTro(
    val topLevelCategoryId: Int,
    val topLevelCategoryLabel: String,
    val subCategoryId: Int,
    val subCategoryLabel: String
)
