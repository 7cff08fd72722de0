package app.booking2

import com.ralravan.consumer.core.model.JobItem

/**
 * A job of the user's feed as the pager hands it on: the feed page's item type.
 */
typealias Job = JobItem
