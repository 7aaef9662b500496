package ranges

/** Invented name of kotlin.ranges.ClosedFloatRange; c4.a_2 does the work. */
open class FloatRange(a: Float, b: Float) : c4.a_2(a, b)
