package keyboard;

/** foundation KeyboardActionScope. */
public class KeyboardActionScope {
    public final androidx.compose.foundation.text.KeyboardActionScope real;

    public KeyboardActionScope(androidx.compose.foundation.text.KeyboardActionScope real) {
        this.real = real;
    }
}
