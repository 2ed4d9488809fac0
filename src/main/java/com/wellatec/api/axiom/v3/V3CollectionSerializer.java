package com.wellatec.api.axiom.v3;

import com.wellatec.api.axiom.generated.v3.Collection;
import com.wellatec.api.axiom.generated.v3.Link;
import com.wellatec.api.axiom.generated.v3.Resource;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBElement;

public class V3CollectionSerializer extends JsonSerializer<Collection> {
  public V3CollectionSerializer() {
  }

  @Override
  public void serialize(Collection collection, JsonGenerator jgen, SerializerProvider provider) {
    jgen.b1();
    this.writeLinks(collection, jgen);
    this.writeTotalSize(collection, jgen);
    this.writeValues(collection, jgen);
    jgen.E0();
  }

  @Override
  public void serializeWithType(Collection collection, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer) {
    jgen.b1();
    this.writeType(collection, jgen, typeSer);
    this.writeLinks(collection, jgen);
    this.writeTotalSize(collection, jgen);
    this.writeValues(collection, jgen);
    jgen.E0();
  }

  private void writeLinks(Collection collection, JsonGenerator jgen) {
    List<Link> links = collection.getLinks();
    jgen.G0("links");
    jgen.Q0(links);
  }

  private void writeTotalSize(Collection collection, JsonGenerator jgen) {
    if (collection.getTotal() != null) {
      int totalSize = collection.getTotal();
      jgen.G0("total");
      jgen.K0(totalSize);
    }

  }

  private void writeType(Collection collection, JsonGenerator jgen, TypeSerializer typeSer) {
    String propertyName = typeSer.b();
    String t = typeSer.c().idFromValue(collection);
    jgen.G0(propertyName);
    jgen.Q0(t);
  }

  private void writeValues(Collection collection, JsonGenerator jgen) {
    jgen.G0("values");
    jgen.Y0();
    Iterator iterator = collection.getResources().iterator();

    while(iterator.hasNext()) {
      JAXBElement jElement = (JAXBElement)iterator.next();
      Resource resource = (Resource)jElement.getValue();
      jgen.Q0(resource);
    }

    jgen.w0();
  }
}
