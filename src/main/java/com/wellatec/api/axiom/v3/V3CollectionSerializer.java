/*
 * Writes a generated Collection as a JSON object with a links array, an optional total and a
 * values array of the resources unwrapped from their JAXB elements. serializeWithType writes the
 * same fields after a type id. Each helper adds fields to the object that is already open, so the
 * calls must stay between writeStartObject and writeEndObject.
 */
package com.wellatec.api.axiom.v3;

import com.wellatec.api.axiom.generated.v3.Collection;
import com.wellatec.api.axiom.generated.v3.Link;
import com.wellatec.api.axiom.generated.v3.Resource;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBElement;

public class V3CollectionSerializer extends JsonSerializer<Collection> {
  public V3CollectionSerializer() {
  }

  @Override
  public void serialize(Collection collection, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    jgen.writeStartObject();
    this.writeLinks(collection, jgen);
    this.writeTotalSize(collection, jgen);
    this.writeValues(collection, jgen);
    jgen.writeEndObject();
  }

  @Override
  public void serializeWithType(Collection collection, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
    jgen.writeStartObject();
    // The type id is written as an ordinary field inside the object, named by typeSer's property
    // name, before the data fields.
    this.writeType(collection, jgen, typeSer);
    this.writeLinks(collection, jgen);
    this.writeTotalSize(collection, jgen);
    this.writeValues(collection, jgen);
    jgen.writeEndObject();
  }

  /**
   * links is always written, even when the list is empty.
   */
  private void writeLinks(Collection collection, JsonGenerator jgen) throws IOException {
    List<Link> links = collection.getLinks();
    jgen.writeFieldName("links");
    jgen.writeObject(links);
  }

  private void writeTotalSize(Collection collection, JsonGenerator jgen) throws IOException {
    // The total field is left out when the count is null; otherwise the count is unboxed and
    // written as a JSON number.
    if (collection.getTotal() != null) {
      int totalSize = collection.getTotal();
      jgen.writeFieldName("total");
      jgen.writeNumber(totalSize);
    }

  }

  private void writeType(Collection collection, JsonGenerator jgen, TypeSerializer typeSer) throws IOException {
    String propertyName = typeSer.getPropertyName();
    String t = typeSer.getTypeIdResolver().idFromValue(collection);
    jgen.writeFieldName(propertyName);
    jgen.writeObject(t);
  }

  private void writeValues(Collection collection, JsonGenerator jgen) throws IOException {
    jgen.writeFieldName("values");
    jgen.writeStartArray();
    Iterator iterator = collection.getResources().iterator();

    while(iterator.hasNext()) {
      // Each entry must be a JAXBElement holding a Resource, or the casts throw
      // ClassCastException; only the wrapped value is written, not the element's QName.
      JAXBElement jElement = (JAXBElement)iterator.next();
      Resource resource = (Resource)jElement.getValue();
      jgen.writeObject(resource);
    }

    jgen.writeEndArray();
  }
}
