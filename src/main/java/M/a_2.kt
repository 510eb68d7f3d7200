package M

/** A composer's change list, as the composer adapter holds it while content moves. */
class a_2
