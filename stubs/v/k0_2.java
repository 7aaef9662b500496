package v;

import androidx.compose.foundation.text.KeyboardActionScope;

/** foundation KeyboardActionScope under its R8 name; keyboard.KeyboardActionScope does the work. */
public final class k0_2 extends keyboard.KeyboardActionScope {
    public k0_2(KeyboardActionScope real) {
        super(real);
    }
}
