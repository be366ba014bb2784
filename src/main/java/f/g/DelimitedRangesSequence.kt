package f.g

/**
 * The ranges of [input] that lie between the matches that [getNextMatch] finds, from [startIndex]
 * on; [limit] above 0 caps their number. [getNextMatch] gives a match's index and length.
 */
internal class DelimitedRangesSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = DelimitedRangesIterator(this)
}
