/*
 * Converts between API model classes and short type ids by adding or removing the generated v3
 * package prefix. For example, id "Person" resolves to com.wellatec.api.axiom.generated.v3.Person,
 * and that class maps back to "Person". A class outside the package keeps its full name as its id.
 */
package com.wellatec.axiom.databind.jackson;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase;
import com.fasterxml.jackson.databind.type.SimpleType;

public class V3TypeResolver extends TypeIdResolverBase {


    public static final String V3_NAMESPACE = "com.wellatec.api.axiom.generated.v3.";

    public V3TypeResolver() {
        // No base type and no type factory are supplied.
        super(null, null);
    }

    /**
     * Returns the type id for the given class, or null if there is none.
     */
    private String getXmlType(final Class<?> jaxbElementEsqueType) {
        return (jaxbElementEsqueType == null) ? null : stripNameSpace(jaxbElementEsqueType);
    }

    private String stripNameSpace(final Class<?> theClass) {
        // String.replace removes every occurrence of the prefix, not only a leading one.
        return theClass.getName().replace(V3_NAMESPACE, "");
    }

    @Override
    public JavaType typeFromId(final DatabindContext context, final String id) {
        return typeFromId(id);
    }

    public JavaType typeFromId(final String id) {
        return tryGetType(buildTypeString(id));
    }


    /**
     * A name that cannot be loaded is rethrown as JsonTypeNotFound. A found class is wrapped as a
     * SimpleType without generic parameters.
     */
    private JavaType tryGetType(final String stringType) {
        Class type = null;
        try {
            type = Class.forName(stringType);
        } catch (final ClassNotFoundException e) {
            throw new JsonTypeNotFound(stringType, e);
        }
        return SimpleType.construct(type);
    }

    @Override
    public String idFromValue(final Object value) {
        return getXmlType(value.getClass());
    }

    @Override
    public String idFromValueAndType(final Object o, final Class<?> aClass) {
        return getXmlType(aClass);
    }

    /**
     * Matches the Id.NAME setting that AxiomBaseObjectMapper uses to initialise default typing.
     */
    public JsonTypeInfo.Id getMechanism() {
        return JsonTypeInfo.Id.NAME;
    }

    public String buildTypeString(final String typeName) {
        return V3_NAMESPACE + typeName;
    }

}
