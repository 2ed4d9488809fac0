package androidx.room

class MatchPosition(
    val line: Int,
    val column: Int,
    matches: List<*>
) : Comparable<MatchPosition> {

    companion object {
        const val ZERO = 0

        init {
            // Sentinel instance; created but not kept.
            MatchPosition(Int.MAX_VALUE, Int.MAX_VALUE, emptyList<Any?>())
        }
    }

    override fun compareTo(other: MatchPosition): Int {
        // Compare by column 1st
        val columnComparison = column.compareTo(other.column)
        if (columnComparison != 0) {
            return columnComparison
        }

        // Compare by line 2nd
        return line.compareTo(other.line)
    }
}
