package app.carousel

/**
 * A variant of the search results' featured-carousel experiment, by the value the flag gives it.
 */
enum class CarouselVariant(val value: String) {
    FEATURED("featuredCarousel");

    companion object {
        val all: List<CarouselVariant> = entries
    }
}
