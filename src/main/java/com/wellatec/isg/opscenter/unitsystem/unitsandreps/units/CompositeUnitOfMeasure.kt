/*
 * Parses a composite unit symbol into components, each a symbol with a signed single-digit power,
 * so "m1s-2" yields m to the 1 and s to the -2. components() cuts one part off the front at a time
 * and turns it into a simple or bracketed component. It then parses the rest the same way. A
 * bracketed group stays whole as one component with its outer power.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.units

data class CompositeUnitOfMeasure(override val symbol: String) : UnitOfMeasure {

    /**
     * A bracket anywhere in the part marks a bracketed group, which keeps its inner text instead
     * of being split.
     */
    private fun buildComponent(s: String): UnitOfMeasureComponent {
        return if (s.indexOf(OPEN_BRACKET_CHARACTER) >= 0 || s.indexOf(CLOSE_BRACKET_CHARACTER) >= 0) {
            buildCompositeComponent(s)
        } else {
            buildSimpleComponent(s)
        }
    }

    /**
     * Recurses once per part: for "m1s-2" the first pass takes "m1" and the second takes "s-2".
     */
    private fun buildComponents(s: String): List<UnitOfMeasureComponent> {
        val part = findPart(s)
        val unitOfMeasureComponents = createComponents(part)
        val remainingString = s.substring(part.length)
        if (remainingString.isNotEmpty()) {
            unitOfMeasureComponents.addAll(buildComponents(remainingString))
        }
        return unitOfMeasureComponents
    }

    private fun buildCompositeComponent(s: String): UnitOfMeasureComponent {
        val power = getPower(s)
        val stripped = stripDomainId(s)
        val nestedCompositeUnitOfMeasure = CompositeUnitOfMeasure(stripped)
        return UnitOfMeasureComponent(nestedCompositeUnitOfMeasure, power)
    }

    private fun buildSimpleComponent(s: String): UnitOfMeasureComponent {
        val power = getPower(s)
        // The power's text, sign included, is cut from the end, so "s-2" gives power -2 and symbol
        // "s".
        val powerStringLength = if (s.last().isDigit()) "$power".length else 0
        val symbol = s.substring(0, s.length - powerStringLength)
        return UnitOfMeasureComponent(power, symbol)
    }

    private fun createComponents(s: String): MutableList<UnitOfMeasureComponent> {
        val unitOfMeasureComponents = mutableListOf<UnitOfMeasureComponent>()
        unitOfMeasureComponents.add(buildComponent(s))
        return unitOfMeasureComponents
    }

    /**
     * A depth count keeps digits inside a group from ending the part, so for "[m1s-1]2" the cut
     * falls after the final 2.
     */
    private fun findPart(s: String): String {
        var part: String
        var openBracketCount = 0
        var bracketBreak = 0
        for (i in s.indices) {
            val chr = s[i]
            when {
                chr == OPEN_BRACKET_CHARACTER -> openBracketCount++
                chr == CLOSE_BRACKET_CHARACTER -> openBracketCount--
                openBracketCount == 0 && chr.isDigit() -> {
                    bracketBreak = i
                    break
                }
            }
        }
        part = s.substring(0, bracketBreak + 1)
        return part
    }

    private fun getPower(s: String): Int {
        val chars: CharArray = s.toCharArray()
        var openBracketCount = 0
        var powerSign = 1
        var power = 1
        for (chr in chars) {
            when {
                chr == OPEN_BRACKET_CHARACTER -> openBracketCount++
                chr == CLOSE_BRACKET_CHARACTER -> openBracketCount--
                openBracketCount == 0 && chr == NEGATIVE_SIGN -> powerSign = -1
                // Only one digit is read, and a minus sign outside brackets before that digit
                // makes the power negative.
                openBracketCount == 0 && chr.isDigit() -> {
                    power = ("" + chr).toInt()
                    break
                }
            }
        }
        return power * powerSign
    }

    /**
     * For "[m1s-1]2" this keeps the text between the first character and the last closing bracket,
     * "m1s-1", and drops the power.
     */
    private fun stripDomainId(s: String): String {
        if (s[0] != OPEN_BRACKET_CHARACTER) {
            return s
        }
        return s.substring(1, s.lastIndexOf(CLOSE_BRACKET_CHARACTER))
    }

    override fun components(): List<UnitOfMeasureComponent> {
        return buildComponents(symbol)
    }

    companion object {
        private const val CLOSE_BRACKET_CHARACTER = ']'
        private const val NEGATIVE_SIGN = '-'
        private const val OPEN_BRACKET_CHARACTER = '['
    }
}
