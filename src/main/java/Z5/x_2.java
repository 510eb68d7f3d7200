package Z5;

/** The unit value compiled bodies return. */
public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }
}
