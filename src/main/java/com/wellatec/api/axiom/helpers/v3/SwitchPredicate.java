/*
 * Chooses its test by kind: kinds 0 and 1 check that a JAXBElement or a Resource is non-null, and
 * kinds 2, 3 and any other value hand the object, cast to the type each expects, to a static
 * method of a library class.
 */
package com.wellatec.api.axiom.helpers.v3;

import com.wellatec.api.axiom.generated.v3.Resource;
import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.google.common.util.concurrent.AtomicLongMap;

import java.util.Objects;
import java.util.function.Predicate;

import javax.xml.bind.JAXBElement;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveStructSparse;

public final class SwitchPredicate
implements Predicate {
    public final int kind;

    public SwitchPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object object) {
        // The casts only check the type, so an object of the wrong class for the chosen kind
        // throws ClassCastException, while null passes every cast.
        switch (this.kind) {
            case 0: {
                return Objects.nonNull((JAXBElement) object);
            }
            case 1: {
                return Objects.nonNull((Resource) object);
            }
            case 2: {
                return StdKeyDeserializers.a((com.fasterxml.jackson.databind.introspect.c_2) object);
            }
            case 3: {
                return AtomicLongMap.d((Long) object);
            }
        }
        return TarArchiveEntry.a((TarArchiveStructSparse) object);
    }
}
