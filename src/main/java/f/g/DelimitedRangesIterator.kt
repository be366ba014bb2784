package f.g

/**
 * An iterator over the ranges of a [DelimitedRangesSequence]'s input that lie between delimiter matches.
 *
 * @property nextState set to 0 if the iterator is finished, 1 if `nextItem` contains the next range
 * and -1 if `calculateNext` must be called to calculate the next item.
 */
class DelimitedRangesIterator internal constructor(private val sequence: DelimitedRangesSequence) : Iterator<IntRange> {
    private var nextState: Int = -1

    /** The next output range, if it was calculated. */
    private var nextItem: IntRange? = null

    /** Number of ranges calculated so far, counted only while the sequence has a limit. */
    private var counter: Int = 0

    /** The start index of the next output range. */
    private var currentStartIndex: Int = sequence.startIndex.coerceIn(0, sequence.input.length)

    /** Index from which the next delimiter is searched; -1 once the input is exhausted. */
    private var nextSearchIndex: Int = currentStartIndex

    // Should only be called when nextState == -1
    private fun calculateNext() {
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
        } else {
            // Once the limit-th range is reached, or the search index has passed the end, the rest
            // of the input becomes the final range.
            if (sequence.limit > 0 && ++counter >= sequence.limit || nextSearchIndex > sequence.input.length) {
                nextItem = currentStartIndex..sequence.input.lastIndex
                nextSearchIndex = -1
            } else {
                val match = sequence.getNextMatch(sequence.input, nextSearchIndex)
                if (match == null) {
                    nextItem = currentStartIndex..sequence.input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match

                    // With input "a,b" and match (1, 1), this yields 0..0 and the next start is 2.
                    // No further match is found, so 2..2 follows.
                    nextItem = currentStartIndex until index
                    currentStartIndex = index + length
                    // An empty match would be found again at the same index, so the search moves
                    // one past it while the next range still starts at the match.
                    nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                }
            }
            nextState = 1
        }
    }

    override fun next(): IntRange {
        if (nextState == -1)
            calculateNext()

        if (nextState == 0)
            throw NoSuchElementException()
        val result = nextItem as IntRange

        // Clear the yielded range
        nextItem = null
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState == -1)
            calculateNext()
        return nextState == 1
    }
}
