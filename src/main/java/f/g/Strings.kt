@file:JvmName("StringsKt")

package f.g

// The Java code calls these in the form that Kotlin's default arguments compile to: mask tells
// which arguments were left at their defaults and marker is always null.

/** Whether [other] occurs in [input]. */
fun a(input: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
    input.indexOf(other.toString(), ignoreCase = ignoreCase) >= 0

/** Splits [input] around each of the [delimiters], into at most [limit] parts when it is above 0. */
fun a(input: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int, mask: Int, marker: Any?): List<String> =
    DelimitedRangesSequence(input, 0, limit) { start ->
        delimiters.mapNotNull { d -> indexOf(d, start, ignoreCase).takeIf { it >= 0 }?.let { it to d.length } }
            .minByOrNull { it.first }
    }.map { input.substring(it) }.toList()
