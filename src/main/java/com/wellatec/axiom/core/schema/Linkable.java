package com.wellatec.axiom.core.schema;

import java.util.Collection;

/**
 * The {@code Linkable} interface represents objects that will include a list of associated links.
 * Note: The links in the collection may be of any subtype of RelLink.
 *
 */
public interface Linkable {
    /**
     * Get the collection of links.
     *
     * @return Collection of links.
     */
    Collection<? extends RelLink> getLinks();
}
