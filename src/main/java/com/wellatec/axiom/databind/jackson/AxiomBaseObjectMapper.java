package com.wellatec.axiom.databind.jackson;

import com.wellatec.api.axiom.generated.v3.Collection;
import com.wellatec.api.axiom.generated.v3.EmbeddableOrgPreferences;
import com.wellatec.api.axiom.v3.V3CollectionDeserializer;
import com.wellatec.api.axiom.v3.V3CollectionSerializer;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.introspect.AnnotationIntrospectorPair;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import javax.xml.bind.JAXBElement;

public class AxiomBaseObjectMapper extends ObjectMapper {

    public AxiomBaseObjectMapper() {
        setDefaultModules();
        buildAnnotationIntrospector();
        createTypeResolver();
        setDefaultConfig();
        this.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * Dates are written as text rather than as timestamps.
     */
    private void setDefaultConfig() {
        this.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
    }

    /**
     * If multiple are needed chain them here.
     */
    public void buildAnnotationIntrospector() {
        // Add our Annotation overrides
        this.setAnnotationIntrospector(new AnnotationIntrospectorPair(
                // Here's the basic one, that handles NON V3 stuff
                new JacksonAnnotationIntrospector(),
                // Here's our magic
                new AxiomJaxbAnnotationIntrospector(this.getTypeFactory()))
                // The first introspector takes precedence over the second.
        );
    }

    public void createTypeResolver() {
        // Add in the type resolver for deserialization with our new fangled type resolver builder.
        // This is how we know what types to instantiate objects as.
        this.setDefaultTyping(new V3TypeResolvingFactory()
                .inclusion(JsonTypeInfo.As.PROPERTY)  // How we can know it at runtime
                .init(JsonTypeInfo.Id.NAME, new V3TypeResolver())   // Where we actually implement the type resolving
        );
    }


    public void setDefaultModules() {
        registerModule(new JodaModule());
        registerModule(new JavaTimeModule());
        registerModule(new V3Module());
    }


    public class V3Module extends SimpleModule {

        public V3Module() {
            super("V3Module");
            addSerializer(Collection.class, new V3CollectionSerializer());
            addDeserializer(Collection.class, new V3CollectionDeserializer());
            addDeserializer(JAXBElement.class, new V3JaxbElementDeserializer());
            addSerializer(EmbeddableOrgPreferences.class, new OrgPrefSerializer());
        }


    }
}
