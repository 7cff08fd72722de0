package animation

/** Selects the rank of a candidate. */
val candidateRank: (Candidate) -> Any? = { it.rank }
