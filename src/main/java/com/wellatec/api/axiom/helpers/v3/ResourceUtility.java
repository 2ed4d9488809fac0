/*
 * Static helpers that read ids out of generated Resource objects, singly or mapped over a
 * collection, and pull typed values out of JAXB elements.
 */
package com.wellatec.api.axiom.helpers.v3;

import com.wellatec.api.axiom.generated.v3.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBElement;

public class ResourceUtility {
  /**
   * Uses Long.valueOf on the string id, so a null or non-numeric id throws NumberFormatException,
   * and getIdListFromResourceCollection fails on the first such element.
   */
  public static Long getIdAsLong(Resource resource) {
    return idAsLong(resource);
  }

  public static String getIdAsString(Resource resource) {
    return idAsString(resource);
  }

  /**
   * Method transform a collection: Collection<com.wellatec.api.axiom.generated.v3.Resource> -> List&lt;Long&gt;
   *
   * @param list collection&lt;com.wellatec.api.axiom.generated.v3.Resource&gt;
   * @return list&lt;long&gt;
   */
  public static List<Long> getIdListFromResourceCollection(Collection<? extends Resource> list) {
    return (List) list.stream().map(ResourceUtility::getIdAsLong).collect(Collectors.toList());
  }

  public static List<String> getIds(Collection<? extends Resource> list) {
    return (List) list.stream().map(ResourceUtility::getIdAsString).collect(Collectors.toList());
  }

  /**
   * Gives null for a null element, a null value, or a value not assignable to cls, while
   * Object.class accepts anything. An element holding an Integer yields it for Number.class but
   * null for String.class.
   */
  public static <T> T getJAXBValue(JAXBElement element, Class<? extends T> cls) {
    if (null == element) {
      return null;
    } else {
      Object x = element.getValue();
      return x != null && (Objects.equals(cls, Object.class) || cls.isAssignableFrom(x.getClass())) ? (T) x : null;
    }
  }

  private static Long idAsLong(Resource resource) {
    return Long.valueOf(resource.getId());
  }

  private static String idAsString(Resource resource) {
    return resource.getId();
  }

  /**
   * A null collection gives an empty list; null elements, null values and values that are not
   * instances of resourceClass are dropped.
   */
  public static <T extends Resource> List<T> unwrap(com.wellatec.api.axiom.generated.v3.Collection collection, Class<T> resourceClass) {
    if (collection == null) {
      return new ArrayList();
    } else {
      return (List) collection.getResources().stream().filter(Objects::nonNull).map(JAXBElement::getValue).filter(Objects::nonNull).filter(resourceClass::isInstance).map(resourceClass::cast).collect(Collectors.toList());
    }
  }
}
