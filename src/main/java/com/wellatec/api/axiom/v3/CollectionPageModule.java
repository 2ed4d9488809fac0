/*
 * A Jackson Module that, once registered on an ObjectMapper, adds a Deserializers lookup that
 * routes CollectionPage targets to CollectionPageDeserializer. Because CollectionPage extends
 * ArrayList, Jackson sees it as a collection type, so only the collection hook answers. Every
 * other hook returns null, which makes Jackson go on to its other deserializers. The
 * CollectionType, which carries the element type, is passed to the deserializer's constructor.
 */
package com.wellatec.api.axiom.v3;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.deser.Deserializers;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.type.ArrayType;
import com.fasterxml.jackson.databind.type.CollectionLikeType;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.MapLikeType;
import com.fasterxml.jackson.databind.type.MapType;
import com.fasterxml.jackson.databind.type.ReferenceType;

public class CollectionPageModule
extends Module {
    @Override
    public String getModuleName() {
        return CollectionPageModule.class.getSimpleName();
    }

    @Override
    public void setupModule(Module.SetupContext context) {
        CollectionPageDeserializers deserializers = new CollectionPageDeserializers();
        // Adds the lookup to the mapper's deserializer factory, which Jackson asks whenever it
        // builds a deserializer for a type it has not cached yet.
        context.addDeserializers(deserializers);
    }

    @Override
    public Version version() {
        // Fixed version 1.0.0 with no snapshot info, group id or artifact id.
        return new Version(1, 0, 0, "", null, null);
    }

    /**
     * The constructor is private, so only the enclosing module can create instances, even though
     * the nested class itself is public.
     */
    public static class CollectionPageDeserializers
    implements Deserializers {
        private CollectionPageDeserializers() {
        }

        @Override
        public JsonDeserializer findBeanDeserializer(JavaType tp, DeserializationConfig config, BeanDescription beanDesc) {
            return null;
        }

        @Override
        public JsonDeserializer findReferenceDeserializer(ReferenceType t, DeserializationConfig config, BeanDescription beanDesc, TypeDeserializer contentTypeDeserializer, JsonDeserializer contentDeserializer) {
            return null;
        }

        @Override
        public JsonDeserializer findEnumDeserializer(Class<?> enumType, DeserializationConfig config, BeanDescription beanDesc) {
            return null;
        }

        @Override
        public JsonDeserializer findCollectionLikeDeserializer(CollectionLikeType t, DeserializationConfig config, BeanDescription beanDesc, TypeDeserializer elementTypeDeserializer, JsonDeserializer elementDeserializer) {
            return null;
        }

        /**
         * Always false, so the lookup never claims a raw class up front; CollectionPage is matched
         * only through findCollectionDeserializer.
         */
        public boolean hasDeserializerFor(DeserializationConfig config, Class cls) {
            return false;
        }

        @Override
        public JsonDeserializer findTreeNodeDeserializer(Class<? extends JsonNode> nodeType, DeserializationConfig config, BeanDescription beanDesc) {
            return null;
        }

        @Override
        public JsonDeserializer findArrayDeserializer(ArrayType t, DeserializationConfig config, BeanDescription beanDesc, TypeDeserializer elementTypeDeserializer, JsonDeserializer elementDeserializer) {
            return null;
        }

        @Override
        public JsonDeserializer findMapLikeDeserializer(MapLikeType t, DeserializationConfig config, BeanDescription beanDesc, KeyDeserializer keyDeserializer, TypeDeserializer elementTypeDeserializer, JsonDeserializer elementDeserializer) {
            return null;
        }

        @Override
        public JsonDeserializer findCollectionDeserializer(CollectionType t, DeserializationConfig config, BeanDescription beanDesc, TypeDeserializer elementTypeDeserializer, JsonDeserializer elementDeserializer) {
            // Matches the exact class, so subclasses of CollectionPage get null here just as other
            // collections do.
            if (CollectionPage.class.equals(t.getRawClass())) {
                return new CollectionPageDeserializer(t);
            }
            return null;
        }

        @Override
        public JsonDeserializer findMapDeserializer(MapType t, DeserializationConfig config, BeanDescription beanDesc, KeyDeserializer keyDeserializer, TypeDeserializer elementTypeDeserializer, JsonDeserializer elementDeserializer) {
            return null;
        }
    }
}
