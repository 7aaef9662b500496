package runtime;

/** Invented name of androidx.compose.runtime.Composer; f0.o_2, the wrapped composer, implements it. */
public interface Composer extends androidx.compose.runtime.Composer {
}
