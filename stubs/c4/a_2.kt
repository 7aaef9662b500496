package c4

/**
 * R8 name of kotlin.ranges.ClosedFloatRange (private), the range `a..b`: a is start, b is
 * endInclusive. Hands everything on to the real range from rangeTo.
 */
open class a_2 private constructor(private val real: ClosedFloatingPointRange<Float>) : ClosedFloatingPointRange<Float> by real {
    constructor(a: Float, b: Float) : this(a.rangeTo(b))

    @JvmField
    val a: Float = real.start

    @JvmField
    val b: Float = real.endInclusive

    override fun equals(other: Any?): Boolean = other is a_2 && real == other.real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
