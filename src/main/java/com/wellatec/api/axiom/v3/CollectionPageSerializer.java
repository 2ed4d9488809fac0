package com.wellatec.api.axiom.v3;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.net.URI;

public class CollectionPageSerializer extends JsonSerializer<CollectionPage> {
  public CollectionPageSerializer() {
  }

  @Override
  public void serialize(CollectionPage page, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    jgen.writeStartObject();
    jgen.writeArrayFieldStart("links");
    this.writeLink(jgen, ResourceCollection.REL_SELF, page.getSelf());
    this.writeLink(jgen, ResourceCollection.REL_NEXT, page.getNextPage());
    this.writeLink(jgen, ResourceCollection.REL_PREVIOUS, page.getPrevPage());
    jgen.writeEndArray();
    if (page.getTotalSize() != null) {
      jgen.writeNumberField("total", page.getTotalSize());
    }
    jgen.writeArrayFieldStart("values");
    for (Object value : page) {
      jgen.writeObject(value);
    }
    jgen.writeEndArray();
    jgen.writeEndObject();
  }

  private void writeLink(JsonGenerator jgen, String rel, URI uri) throws IOException {
    if (uri != null) {
      jgen.writeStartObject();
      jgen.writeStringField("rel", rel);
      jgen.writeStringField("uri", uri.toString());
      jgen.writeEndObject();
    }
  }
}
