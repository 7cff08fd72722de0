package animation

/** A callback that ignores the time value it receives. */
val ignoreLong: (Long) -> Unit = { }
