/*
 * An ArrayList holding one page of results plus paging metadata: a total size and links to this
 * page, the next page and the previous page, all fixed at construction. Jackson writes it through
 * CollectionPageSerializer.
 */
package com.wellatec.api.axiom.v3;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;

@JsonSerialize(using=CollectionPageSerializer.class)
public class CollectionPage<E>
extends ArrayList<E> {
    private final Integer totalSize;
    private final URI nextPage;
    private final URI prevPage;
    private final URI self;

    @Deprecated
    public CollectionPage(Collection<? extends E> list, URI nextPage, URI prevPage, Integer totalSize) {
        this(list, null, nextPage, prevPage, totalSize);
    }

    public CollectionPage(Collection<? extends E> collection, URI self, URI nextPage, URI prevPage, Integer totalSize) {
        // The elements are copied into this list, so later changes to the source collection do not
        // show here; a null collection throws NullPointerException.
        super(collection);
        this.totalSize = totalSize;
        this.nextPage = nextPage;
        this.prevPage = prevPage;
        this.self = self;
    }

    public URI getNextPage() {
        return this.nextPage;
    }

    public URI getPrevPage() {
        return this.prevPage;
    }

    public URI getSelf() {
        return this.self;
    }

    public Integer getTotalSize() {
        return this.totalSize;
    }
}
