package animation

/** Selects a value derived from the bounds of a candidate. */
val candidateBoundsKey: (Candidate) -> Any? = { it.bounds.b() }
