package com.wellatec.api.axiom.v3;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.CollectionType;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class CollectionPageDeserializer extends JsonDeserializer<CollectionPage> {
  private final CollectionType type;

  public CollectionPageDeserializer(CollectionType type) {
    this.type = type;
  }

  @Override
  public CollectionPage deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
    ObjectMapper mapper = (ObjectMapper)p.getCodec();
    JsonNode node = mapper.readTree(p);
    List values = new ArrayList();
    for (JsonNode value : node.path("values")) {
      values.add(mapper.convertValue(value, this.type.getContentType()));
    }
    JsonNode total = node.get("total");
    return new CollectionPage(values, this.getByRel(node, ResourceCollection.REL_SELF),
        this.getByRel(node, ResourceCollection.REL_NEXT), this.getByRel(node, ResourceCollection.REL_PREVIOUS),
        total == null ? null : total.asInt());
  }

  private URI getByRel(JsonNode node, String rel) {
    for (JsonNode link : node.path("links")) {
      if (rel.equals(link.path("rel").asText())) {
        return URI.create(link.path("uri").asText());
      }
    }
    return null;
  }
}
