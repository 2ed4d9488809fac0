package com.wellatec.axiom.core.schema;

/**
 * The {@code RelLink} interface represents a relationship from the object to the returned URI.
 *
 */
public interface RelLink {


        /**
        * The fully qualified URI where the rel links to.
        *
        * @return String containing the URI location for rel
        */
       String getUri();

       /**
        * The rel type from current object to the returned URI.
        *
        * @return String containing the relation
        */

       String getRel();
}
