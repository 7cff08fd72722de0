package app.review4

import com.ralravan.consumer.core.model.review.CategoryOption
import com.ralravan.consumer.core.model.trade.SolmeRex

/**
 * Maps trade categories to category options, using a category's subcategories when it has any,
 * and returns them sorted.
 */
fun List<SolmeRex.TelroTro>.toCategoryOptions(): List<CategoryOption> =
    flatMap { category ->
        val subs = category.subcategories?.takeIf { it.isNotEmpty() }
        // An empty subcategory list is treated like null, so the category itself becomes the
        // single option.
        if (subs != null) subs.map { CategoryOption(it.id, it.label) }
        else listOf(CategoryOption(category.id, category.label))
    }.sortedWith(CategoryOptionComparator())
