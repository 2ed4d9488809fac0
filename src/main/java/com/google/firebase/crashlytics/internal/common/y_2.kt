/*
 * Wraps a fixed SQL query with no parameters. queryText returns the string given at construction,
 * or null with the no-argument constructor, and binding does nothing.
 */
package com.google.firebase.crashlytics.internal.common

import sqlite.BindableQuery
import sqlite.QueryProgram

class y_2 : BindableQuery {
    @JvmField
    var a: String? = null

    constructor(query: String) {
        a = query
    }

    constructor()

    override fun bindArguments(statement: QueryProgram) {
        // Nothing to bind
    }

    override fun queryText(): String? {
        return a
    }
}
