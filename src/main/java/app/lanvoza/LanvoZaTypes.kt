package app.lanvoza

/** The LanvoZa state and navigation types under the names their Kotlin callers use. */
typealias LanvoZaUiState = SearchStatus

typealias LanvoZaNavigation = LanvoZaEvent
