/*
 * Reads JSON into a ResourceCollection, then rebuilds it as a generated Collection. The total and
 * links are copied, and each value is wrapped in a JAXBElement named after its class's @XmlType
 * name in the v3 namespace, which is the form ResourceUtility.unwrap and V3CollectionSerializer
 * read back.
 */
package com.wellatec.api.axiom.v3;

import com.wellatec.api.axiom.generated.v3.Collection;
import com.wellatec.api.axiom.generated.v3.Resource;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Iterator;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

public class V3CollectionDeserializer extends JsonDeserializer<Collection> {
  public V3CollectionDeserializer() {
  }

  @Override
  public Collection deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
    // The parser's codec must be an ObjectMapper, or this cast throws ClassCastException.
    ObjectMapper objectMapper = (ObjectMapper)p.getCodec();
    ResourceCollection from = objectMapper.readValue(p, ResourceCollection.class);
    Collection to = new Collection();
    if (from != null) {
      // getTotal turns a missing total into 0, so a total of 0 is set when the JSON has none.
      to.setTotal(from.getTotal());
      to.getLinks().addAll(from.getLinks());
      Iterator iterator = from.getValues().iterator();

      while(iterator.hasNext()) {
        Object entry = iterator.next();
        Resource resource = (Resource)entry;
        JAXBElement el = this.wrapIt(resource);
        to.getResources().add(el);
      }
    }

    return to;
  }

  public String getXmlType(Class<?> typeClass) {
    XmlType xmlType = typeClass.getAnnotation(XmlType.class);
    // Classes without @XmlType get an empty local name.
    return xmlType == null ? "" : xmlType.name();
  }

  public JAXBElement<Resource> wrapIt(Resource resource) {
    String name = this.getXmlType(resource.getClass());
    QName qName = new QName("http://api.wellatec.com/v3", name);
    Class clazz = resource.getClass();
    return new JAXBElement(qName, clazz, resource);
  }
}
