package unnamed

/**
 * The object whose class BackgroundTask kind 0 loads before it registers the activity's receiver (a
 * class-init read R8 left there; the value is not used). The first commit shows no member of it.
 */
object AuthConstants
