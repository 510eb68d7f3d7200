package runtime

/** A composer's change list, as the composer adapter holds it while content moves. */
class ChangeList
