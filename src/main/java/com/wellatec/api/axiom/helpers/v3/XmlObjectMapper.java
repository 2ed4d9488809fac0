/*
 * Converts between XML strings and JAXB-bound objects, building a fresh JAXBContext for the class
 * involved on every call and rethrowing JAXBException as the unchecked DataBindingException.
 */
package com.wellatec.api.axiom.helpers.v3;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.DataBindingException;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

public class XmlObjectMapper {
  public XmlObjectMapper() {
  }

  public <T> T readValue(String value, Class<T> type) {
    StringReader reader = new StringReader(value);

    try {
      // Unmarshalling with an explicit declared type lets the root element be read even when type
      // has no @XmlRootElement.
      return JAXBContext.newInstance(type).createUnmarshaller().unmarshal(new StreamSource(reader), type).getValue();
    } catch (JAXBException e) {
      throw new DataBindingException(e);
    }
  }

  public String writeValueAsString(Object value) {
    StringWriter writer = new StringWriter();

    try {
      if (value instanceof JAXBElement) {
        JAXBContext.newInstance(((JAXBElement)value).getDeclaredType()).createMarshaller().marshal(value, writer);
        return writer.toString();
      }

      // value must be non-null, since getClass is called on it.
      Class<?> cls = value.getClass();
      XmlType xmlType = cls.getAnnotation(XmlType.class);
      // Classes with @XmlRootElement, or without @XmlType, are marshalled as they are; others are
      // wrapped in a JAXBElement named by their @XmlType name in the v3 namespace, which supplies
      // a root element.
      Object root = cls.isAnnotationPresent(XmlRootElement.class) || xmlType == null
          ? value : new JAXBElement(new QName("http://api.wellatec.com/v3", xmlType.name()), cls, value);
      JAXBContext.newInstance(cls).createMarshaller().marshal(root, writer);
      return writer.toString();
    } catch (JAXBException e) {
      throw new DataBindingException(e);
    }
  }
}
