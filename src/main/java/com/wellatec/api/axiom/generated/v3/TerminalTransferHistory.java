/*
 * Collects a terminal's transfer history entries on top of the TypedCollection base. The list is
 * created on first access and is never replaced through any method shown here.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TerminalTransferHistory
    extends TypedCollection
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @SuppressWarnings("unchecked")
    protected List<TerminalTransferHistoryEntry> transferHistoryEntries;

    /**
     * Creates an empty ArrayList on the first call and returns that same live list from then on,
     * so callers add or remove entries through the returned list.
     */
    @SuppressWarnings("unchecked")
    public List<TerminalTransferHistoryEntry> getTransferHistoryEntries() {
        if (transferHistoryEntries == null) {
            transferHistoryEntries = new ArrayList<TerminalTransferHistoryEntry>();
        }
        return transferHistoryEntries;
    }

}
