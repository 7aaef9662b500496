package v

import androidx.compose.foundation.text.KeyboardActionScope

/** foundation KeyboardActionScope under its R8 name: hands every call on to the real scope. */
class k0_2(real: KeyboardActionScope) : KeyboardActionScope by real
