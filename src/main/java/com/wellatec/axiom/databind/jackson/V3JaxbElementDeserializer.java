package com.wellatec.axiom.databind.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * Deserializes JAXBElement objects whose enclosed value (in its value property) has a derived type.
 * The type is taken from the "declaredType" property, or else from the "@type" property of the value;
 * it must be one of the API's models.
 */
public class V3JaxbElementDeserializer extends JsonDeserializer {

    private V3TypeResolver typeResolver = new V3TypeResolver();

    public V3JaxbElementDeserializer() {
    }


    public class ParsedBits {

        Class innerType;

        String qName;

        JsonNode valueObject;

        private ParsedBits() {
        }
    }

    @Override
    public JAXBElement deserialize(final JsonParser jp, final DeserializationContext ctxt) throws IOException {
        final ObjectMapper mapper = (ObjectMapper) jp.getCodec();
        final JsonNode node = mapper.readTree(jp);
        final ParsedBits bits = parseTheBits(node);
        final Object readObject = mapper.readValue(bits.valueObject.toString(), bits.innerType);
        return new JAXBElement(QName.valueOf(bits.qName), bits.innerType, readObject);
    }


    private String getName(final JsonNode node) {
        final JsonNode nameNode = node.get("name");
        return (nameNode != null) ? nameNode.textValue() : "";
    }

    /**
     * We are going to use the declaredType to populate the property type of the JAXBElement itself.
     *
     * @param node value node of json.
     * @return Class of what the node should be.
     */
    private Class getType(final JsonNode node) {
        final String stringType = getTypeString(node);
        Class type = null;

        try {
            // only the API's models are read, the package that "@type" names resolve in
            if (!stringType.startsWith(V3TypeResolver.V3_NAMESPACE)) {
                throw new ClassNotFoundException(stringType);
            }
            type = Class.forName(stringType);
        } catch (final ClassNotFoundException e) {
           throw new JsonTypeNotFound(stringType, e);
        }
        return type;
    }

    private String getTypeString(final JsonNode node) {
        final JsonNode declaredTypeNode = node.get("declaredType");
        if (declaredTypeNode != null){
            return declaredTypeNode.textValue();
        }
        final JsonNode valueNodeValue = node.get("value");
        //get the type from the value attribute on the node, which should have the class name of the object.
        final JsonNode typeNode = valueNodeValue.get("@type");
        return (typeNode != null) ? typeResolver.buildTypeString(typeNode.textValue()) : "";

    }

    private ParsedBits parseTheBits(final JsonNode node) {
        final ParsedBits bits = new ParsedBits();
        bits.innerType = getType(node);
        bits.qName = getName(node);
        bits.valueObject = node.get("value");
        return bits;
    }

}
