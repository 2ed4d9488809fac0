/*
 * Pairs an id with an ImagesMetadata value.
 */
package com.wellatec.api.axiom.generated.v3;

public class ApplicationImagesMetadata extends Resource
{

    private String id;
    private ImagesMetadata metadata;

    /**
     * Overrides Resource's accessor, so even calls through a Resource reference read this class's
     * private id field.
     */
    @Override
    public String getId() {
        return this.id;
    }

    public ImagesMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public void setId(String value) {
        this.id = value;
    }

    public void setMetadata(ImagesMetadata value) {
        this.metadata = value;
    }

}
