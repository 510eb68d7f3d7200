package x6;

/** The coroutine scope a compiled suspend lambda is created for. */
public interface E_2 {
}
