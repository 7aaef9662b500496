package v

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * foundation KeyboardOptions(keyboardType = Ascii, imeAction = Done): the int R8 kept is keyboardType
 * 2 (Ascii), mask 115 marks keyboardType and imeAction as given and R8 folded the imeAction away.
 */
class m0_2(keyboardType: Int, default: Int) {
    /**
     * Both constructor arguments are ignored.
     */
    @JvmField val real: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii, imeAction = ImeAction.Done)
}
