/*
 * Lets a type turn itself into ContentValues, Android's column-to-value map for database writes.
 */
package com.dravotec.aglogic.data.db;

import android.content.ContentValues;

public interface DatabaseStorable {
    ContentValues toContentValues();
}
