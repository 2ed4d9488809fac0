/*
 * Chooses its mapping by kind: kind 0 casts a Resource to the Class held in argument, and every
 * other kind turns a Long amount into a Duration in the ChronoUnit held in argument.
 */
package com.wellatec.api.axiom.helpers.v3;

import com.wellatec.api.axiom.generated.v3.Resource;

import java.io.Serializable;
import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.function.Function;

public final class SwitchFunction
implements Function {
    public final Serializable argument;
    public final int kind;

    public SwitchFunction(int kind, Serializable argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                return ((Class) this.argument).cast((Resource) object);
            }
        }
        // With argument ChronoUnit.SECONDS, 90L gives a 90-second Duration; Duration.of throws for
        // estimated units other than DAYS, such as MONTHS.
        return Duration.of((Long) object, (ChronoUnit) this.argument);
    }
}
