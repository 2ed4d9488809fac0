/*
 * Holds the product list of a response, stored and returned as the same reference, null until
 * setProducts is called.
 */
package com.dravotec.aglogic.data;

import java.util.List;

public final class OPCProductsResponse {

    private List<OPCProduct> products;

    public final List<OPCProduct> getProducts() {
        return this.products;
    }

    public final void setProducts(List<OPCProduct> list) {
        this.products = list;
    }
}
