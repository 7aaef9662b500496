package w0

import androidx.compose.ui.focus.FocusManager

/** ui FocusManager under its R8 name: hands every call on to the real one; a is clearFocus(). */
class g_2(real: FocusManager) : FocusManager by real {
    companion object {
        @JvmStatic
        fun a(focusManager: g_2) = focusManager.clearFocus()
    }
}
