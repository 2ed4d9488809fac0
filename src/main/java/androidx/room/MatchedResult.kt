/*
 * Pairs optional match info with a list of result indices.
 */
package androidx.room

import matching.MatchInfo

class MatchedResult(
    val info: MatchInfo?,
    val resultIndices: List<*>
)
