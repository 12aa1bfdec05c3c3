package unnamed

import java.lang.reflect.Constructor

// Creates a new exception through the given constructor that carries the original exception as its cause.
// Argument modes: 0 -> (String, Throwable), 1 -> (Throwable), 2 -> (String), 3 -> ().
// Returns null if the exception could not be created.
class ExceptionRewrapper(
    private val argumentMode: Int,
    private val exceptionConstructor: Any
) :
    (Throwable) -> Throwable? {
    override fun invoke(e: Throwable): Throwable? {
        // An unknown mode is not swallowed like a failed construction
        if (argumentMode !in 0..3) throw NullPointerException()
        // Any failure, including a wrong constructor type or argument mismatch, yields null
        // instead of propagating.
        return runCatching {
            val constructor = exceptionConstructor as Constructor<out Throwable>
            when (argumentMode) {
                0 -> constructor.newInstance(e.message, e)
                1 -> constructor.newInstance(e)
                // initCause throws if the constructor already set a cause, which also ends as
                // null.
                2 -> constructor.newInstance(e.message).also { it.initCause(e) }
                else -> constructor.newInstance().also { it.initCause(e) }
            }
        }.getOrNull()
    }
}
