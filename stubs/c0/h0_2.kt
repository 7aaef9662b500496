package c0

import androidx.compose.material3.ColorScheme

/** material3 ColorScheme: the colours the files read, as packed Color values. */
class h0_2(scheme: ColorScheme) {
    @JvmField val a: Long = scheme.primary.value.toLong()
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val B: Long = scheme.outlineVariant.value.toLong()
}
