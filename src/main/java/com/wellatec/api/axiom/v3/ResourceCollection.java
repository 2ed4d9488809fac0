/*
 * A Resource holding a typed list of values, a total count and links. The page URIs are not stored
 * but are looked up among the links by rel on each call.
 */
package com.wellatec.api.axiom.v3;

import com.wellatec.api.axiom.generated.v3.Link;
import com.wellatec.api.axiom.generated.v3.Resource;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ResourceCollection<T extends Resource> extends Resource {
  private List<T> values = new ArrayList();
  private Integer total;
  public static final String REL_SELF = "self";
  public static final String REL_NEXT = "nextPage";
  public static final String REL_PREVIOUS = "previousPage";

  public ResourceCollection() {
  }

  /**
   * Keeps the given list itself rather than a copy, so the caller and this object share it.
   */
  public ResourceCollection(List<T> values, Integer count, List<Link> links) {
    this.values = values;
    this.total = count;
    this.links = links;
  }

  /**
   * Returns the first link whose rel matches, as a URI; no match, or a string that URI rejects,
   * gives null.
   */
  private URI getByRel(String rel) {
    Iterator it = this.getLinks().iterator();

    Link link;
    do {
      if (!it.hasNext()) {
        return null;
      }

      link = (Link)it.next();
    } while(!rel.equals(link.getRel()));

    return this.makeUri(link.getUri());
  }

  private URI makeUri(String link) {
    try {
      return new URI(link);
    } catch (URISyntaxException e) {
      return null;
    }
  }

  public URI getNextPage() {
    return this.getByRel("nextPage");
  }

  public URI getPrevPage() {
    return this.getByRel("previousPage");
  }

  public URI getSelf() {
    return this.getByRel("self");
  }

  public Integer getTotal() {
    // A missing total is stored as 0, so later reads, including V3CollectionDeserializer's, see 0
    // rather than null.
    if (this.total == null) {
      this.total = 0;
    }

    return this.total;
  }

  public List<T> getValues() {
    if (this.values == null) {
      this.values = new ArrayList();
    }

    return this.values;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }
}
