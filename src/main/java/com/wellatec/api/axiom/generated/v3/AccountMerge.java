/*
 * Pairs a list of source account strings with a single target account string. Unlike the JAXB
 * types around it, it has no binding annotations and keeps its fields private.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

public class AccountMerge extends Resource {

    /** Constant <code>serialVersionUID=1L</code> */
    private static final long serialVersionUID = 1L;
    private List<String> sourceAccounts;
    private String targetAccount;

    /**
     * Gets the value of the sourceAccounts property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot, creating it on first access.
     *
     * @return sourceAccounts
     */
    public List<String> getSourceAccounts() {
        // Never returns null: a null list, including one passed to setSourceAccounts, is replaced
        // here by a new empty list.
        if (sourceAccounts == null) {
            sourceAccounts = new ArrayList<String>();
        }
        return this.sourceAccounts;
    }

    /**
     * Gets the value of the targetAccount property.
     *
     * @return targetAccount
     */
    public String getTargetAccount() {
        return targetAccount;
    }

    /**
     * Sets the value of the sourceAccounts property.
     */
    public void setSourceAccounts(final List<String> sourceAccounts) {
        // Keeps the caller's list object, not a copy, so edits made through either reference are
        // shared.
        this.sourceAccounts = sourceAccounts;
    }

    /**
     * Sets the value of the targetAccount property.
     */
    public void setTargetAccount(final String value) {
        this.targetAccount = value;
    }

}
