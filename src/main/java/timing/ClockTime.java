/*
 * Immutable pair of a wall-clock millisecond timestamp and a nanoTime reading, compared and hashed
 * by both values together.
 */
package timing;

import app.analytics.ValueWithUnitFormatter;

public final class ClockTime {
    public final long timestamp;
    public final long nanoTime;
    public ClockTime(final long timestamp, final long nanoTime) {
        this.timestamp = timestamp;
        this.nanoTime = nanoTime;
    }
    /**
     * Reads both clocks back to back: currentTimeMillis follows the system clock and can jump,
     * while nanoTime is only meaningful as a difference between two readings.
     */
    public ClockTime() {
        this(System.currentTimeMillis(), System.nanoTime());
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ClockTime)) return false;

        final ClockTime other = (ClockTime) obj;
        return timestamp == other.timestamp && nanoTime == other.nanoTime;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier, so order matters: timestamp hash 1 and nanoTime hash 2
        // give 1*31+2 = 33, while the swapped pair gives 2*31+1 = 63.
        int result = Long.hashCode( timestamp ) * 31;
        result +=    Long.hashCode( nanoTime );
        return result;
    }

    @Override
    public final String toString() {
        return ValueWithUnitFormatter.format(new StringBuilder("Time(timestamp=").append(timestamp).append(", nanoTime="), nanoTime, ")");
    }
}
