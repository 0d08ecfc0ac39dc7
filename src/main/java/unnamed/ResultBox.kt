package unnamed

/**
 * kotlin.Result boxed as Java code returns it from a coroutine body (the decompiled `new ResultValue(x)`,
 * Result's box-impl, which javac cannot call): [value] is the success value, or a Result.Failure, which
 * makes the result a failure.
 */
object ResultBox {
    @JvmStatic
    fun of(value: Any?): Any = Result.success(value)
}
