package com.wellatec.api.axiom.helpers.v3;

import G4.n_2;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.DataBindingException;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

public class XmlObjectMapper {
  public XmlObjectMapper() {
  }

  public <T> T readValue(String value, Class<T> type) {
    StringReader reader = new StringReader(value);

    try {
      // keeps the checked exceptions of the catch clauses reachable
      if (false) {
        throw (JAXBException) null;
      }
      if (false) {
        throw (IOException) null;
      }
      android.support.v4.media.session.a_2.j(type);
      throw null;
    } catch (JAXBException e) {
      throw new DataBindingException(e);
    } catch (IOException e) {
      throw new DataBindingException(e);
    }
  }

  public String writeValueAsString(Object value) {
    StringWriter writer = new StringWriter();

    try {
      // keeps the checked exceptions of the catch clauses reachable
      if (false) {
        throw (JAXBException) null;
      }
      if (false) {
        throw (IOException) null;
      }
      if (value instanceof JAXBElement) {
        android.support.v4.media.session.a_2.j(((JAXBElement)value).getDeclaredType());
        throw null;
      }

      Class<?> cls = value.getClass();
      n_2 xmlType = cls.getAnnotation(n_2.class);
      android.support.v4.media.session.a_2.j(cls);
      throw null;
    } catch (JAXBException e) {
      throw new DataBindingException(e);
    } catch (IOException e) {
      throw new DataBindingException(e);
    }
  }
}
