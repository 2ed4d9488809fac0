/*
 * Declares the audit fields that a schema object exposes. For both the creator and the last
 * modifier it records a user, a source node and a source system URI, each as a getter/setter pair,
 * and it records creation and last-modified timestamps that carry a UTC offset.
 */
package com.wellatec.axiom.core.schema;

import java.time.OffsetDateTime;

public interface AuditData {

    String getCreatedByUser();

    void setCreatedByUser(final String userCreatedBy);

    String getLastModifiedByUser();

    void setLastModifiedByUser(final String userLastModifiedBy);

    String getCreatedBySourceNode();

    void setCreatedBySourceNode(final String sourceNodeCreatedBy);

    String getLastModifiedBySourceNode();

    void setLastModifiedBySourceNode(final String sourceNodeLastModifiedBy);

    String getCreatedBySourceSystemUri();

    void setCreatedBySourceSystemUri(final String sourceSystemUriCreatedBy);

    String getLastModifiedBySourceSystemUri();

    void setLastModifiedBySourceSystemUri(final String sourceSystemUriLastModifiedBy);

    OffsetDateTime getUserCreationTimestamp();

    void setUserCreationTimestamp(final OffsetDateTime userCreationTimestamp);

    OffsetDateTime getUserLastModifiedTimestamp();

    void setUserLastModifiedTimestamp(final OffsetDateTime userLastModifiedTimestamp);

    /**
     * Reports a single flag for the whole audit record. The interface leaves its meaning to each
     * implementation.
     */
    boolean isPresent();
}
