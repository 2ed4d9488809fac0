/*
 * Default-typing builder that the base mapper installs. It is built with OBJECT_AND_NON_CONCRETE
 * and a permissive subtype validator, but useForType narrows it: only classes whose name begins
 * with the generated v3 package get polymorphic deserializers, and concrete v3 classes are
 * included. The inclusion style set on the builder picks the deserializer, and its id resolver is
 * the one given to init.
 */
package com.wellatec.axiom.databind.jackson;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator;
import com.fasterxml.jackson.databind.jsontype.NamedType;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.AsArrayTypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.impl.AsExternalTypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.impl.AsPropertyTypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.impl.AsWrapperTypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.impl.LaissezFaireSubTypeValidator;

import java.util.Collection;

public class V3TypeResolvingFactory extends ObjectMapper.DefaultTypeResolverBuilder {

    public V3TypeResolvingFactory() {
        super(ObjectMapper.DefaultTyping.OBJECT_AND_NON_CONCRETE, LaissezFaireSubTypeValidator.instance);
    }

    /**
     * Builds the type deserializer for the configured inclusion type.
     *
     * @return The type deserializer, or null if type information is not to be used
     */
    private TypeDeserializer buildTypeDeserializerImpl(final DeserializationConfig config,
                                                   final JavaType baseType, final Collection<NamedType> subtypes) {
        // An id type of NONE means no type information is expected, so no deserializer is built.
        if (this._idType == JsonTypeInfo.Id.NONE) {
            return null;
        } else {
            // A fresh validator from an empty builder is created on each call. It is passed to
            // idResolver with the flags for deserialization only.
            BasicPolymorphicTypeValidator validator = BasicPolymorphicTypeValidator.builder().build();
            final TypeIdResolver idRes =
                    idResolver(config, baseType, validator, subtypes, false, true);

            // Each branch passes baseType as the default implementation, so a missing type id
            // falls back to the declared type. With the PROPERTY inclusion set by
            // AxiomBaseObjectMapper, the PROPERTY branch is the one used.
            switch(this._includeAs) {
                case WRAPPER_ARRAY:
                    return new AsArrayTypeDeserializer(baseType,
                            idRes, this._typeProperty, this._typeIdVisible, baseType);
                case PROPERTY:
                    return new AsPropertyTypeDeserializer(baseType, idRes, this._typeProperty,
                            this._typeIdVisible, baseType);
                case WRAPPER_OBJECT:
                    return new AsWrapperTypeDeserializer(baseType,
                            idRes, this._typeProperty, this._typeIdVisible, baseType);
                case EXTERNAL_PROPERTY:
                    return new AsExternalTypeDeserializer(baseType,
                            idRes, this._typeProperty, this._typeIdVisible, baseType);
                // EXISTING_PROPERTY is one inclusion value with no branch, and it ends here.
                default:
                    // how can we get this far?
                    throw new IllegalStateException("Do not know how to construct standard type serializer for inclusion type: " + this._includeAs);
            }
        }
    }

    /**
     * Types outside the v3 package get null, meaning no default polymorphic handling.
     */
    @Override
    public TypeDeserializer buildTypeDeserializer(final DeserializationConfig config, final JavaType baseType,
                                            final Collection<NamedType> subtypes) {
        return useForType(baseType) ? this.buildTypeDeserializerImpl(config, baseType, subtypes) : null;
    }


    /**
     * Method called to check if the default type handler should be
     * used for given type; only types from the generated v3 package use it.
     */
    @Override
    public boolean useForType(final JavaType beanJavaType) {
        // Matches by name prefix with no trailing dot, so any class whose full name begins with
        // that text qualifies, including classes in subpackages.
        return beanJavaType != null
                && beanJavaType.getRawClass().getName().startsWith("com.wellatec.api.axiom.generated.v3");
    }
}
