/*
 * Extends Jackson's JAXB annotation support for the generated API models. Members annotated with
 * XmlElements or XmlElementRefs get NAME-based type ids in an "@type" property, and so do members
 * whose element type is abstract and carries XmlSeeAlso. Array, Collection and Map fields are also
 * renamed without their leading underscore, for both reading and writing, so JSON names on the two
 * sides match.
 */
package com.wellatec.axiom.databind.jackson;

import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSeeAlso;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;
import com.fasterxml.jackson.databind.jsontype.impl.StdTypeResolverBuilder;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationIntrospector;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

public class AxiomJaxbAnnotationIntrospector extends JaxbAnnotationIntrospector {

    public AxiomJaxbAnnotationIntrospector(final TypeFactory typeFactory) {
        super(typeFactory);
    }

    @Override
    public TypeResolverBuilder<?> _typeResolverFromXmlElements(final AnnotatedMember am) {
        final XmlElements elementsAnn = am.getAnnotation(XmlElements.class);
        final XmlElementRefs elementAnn = am.getAnnotation(XmlElementRefs.class);

        // Check if type information is needed on the parent attribute
        if (elementsAnn != null || elementAnn != null || needsTypeInformation(am)) {
            final StdTypeResolverBuilder b = new StdTypeResolverBuilder();
            return b.init(JsonTypeInfo.Id.NAME, null).inclusion(JsonTypeInfo.As.PROPERTY)
                    .typeProperty("@type");
        }
        return null;
    }

    /**
     * Both checks must hold. For example, a List<Shape> field where Shape is abstract and the
     * field or Shape carries XmlSeeAlso returns true; the same field with a concrete Shape returns
     * false.
     */
    private boolean needsTypeInformation(final AnnotatedMember am) {
        final Class<?> type = getRelevantType(am);
        return hasSeeAlso(am, type) && isAbstract(type);
    }

    /**
     * For a generic member the first type argument is used, so List<Foo> gives Foo and Map<K, V>
     * gives K. A non-generic member falls back to its raw class.
     */
    private Class<?> getRelevantType(final Annotated am) {
        final JavaType beanJavaType = am.getType();
        Class<?> type = am.getRawType();
        if (beanJavaType != null && beanJavaType.containedTypeCount() > 0) {
            final JavaType firstArgument = beanJavaType.containedType(0);
            if (firstArgument != null) {
                type = firstArgument.getRawClass();
            }
        }
        return type;
    }

    private boolean isContainerType(final Class<?> member) {
        return member.isArray() ||
                Collection.class.isAssignableFrom(member) ||
                Map.class.isAssignableFrom(member);
    }

    /**
     * Only one leading underscore followed by at least one character is dropped: "_items" becomes
     * "items", "__items" becomes "_items", and "items" or a lone "_" are returned unchanged.
     */
    private String collectionName(final Annotated am) {
        //strip leading underscore
        final String name = am.getName();
        return name.replaceFirst("^_(.+)", "$1");
    }

    private boolean hasSeeAlso(final AnnotatedMember am, final Class<?> type) {
        return am.getAnnotation(XmlSeeAlso.class) != null || type.getAnnotation(XmlSeeAlso.class) != null;
    }


    /**
     * Class.getModifiers reports primitives as abstract, so they are excluded explicitly.
     * Interfaces do count as abstract here.
     */
    private boolean isAbstract(final Class<?> type) {
        return !type.isPrimitive() && Modifier.isAbstract(type.getModifiers());
    }

    /**
     * Only fields are renamed; getters and setters go through the superclass. The rule matches
     * findNameForSerialization, so a field written as "items" is read back from "items".
     */
    @Override
    public PropertyName findNameForDeserialization(final Annotated member) {
        if (member instanceof AnnotatedField) {
            if (isContainerType(member.getRawType())) {
                return new PropertyName(collectionName(member));
            }
        }
        return super.findNameForDeserialization(member);
    }

    @Override
    public PropertyName findNameForSerialization(final Annotated member) {
        if (member instanceof AnnotatedField) {
            if (isContainerType(member.getRawType())) {
                return new PropertyName(collectionName(member));
            }
        }
        return super.findNameForSerialization(member);
    }
}
