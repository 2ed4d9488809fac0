/*
 * Routes each key and value to one of two jobs chosen by mode: mode 0 passes them, with first and
 * second, to OrgPrefSerializer.writeEntry, and any other mode inserts them into the
 * SerializerBucket array held in second. The types of first and second must match the mode, or
 * accept throws a ClassCastException.
 */
package com.wellatec.axiom.databind.jackson;

import cache.SerializerBucket;

import com.fasterxml.jackson.core.f;
import com.fasterxml.jackson.databind.o_2;
import com.fasterxml.jackson.databind.ser.impl.j_2;
import com.fasterxml.jackson.databind.util.A_2;

import java.util.function.BiConsumer;

public final class BucketingConsumer implements BiConsumer {
   public final int mode;
   public final Object first;
   public final Object second;

   public BucketingConsumer(int mode, Object first, Object second) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   public final void accept(Object key, Object value) {
      switch (this.mode) {
         case 0:
            OrgPrefSerializer.writeEntry((OrgPrefSerializer)this.first, (f)this.second, (String)key, value);
            return;
         // Every mode other than 0 reaches this branch, so no mode value is rejected.
         default:
            A_2 typeKey = (A_2)key;
            o_2 serializer = (o_2)value;
            j_2 serializerMap = (j_2)this.first;
            // the key's hash masked by the map selects the bucket; the new entry is chained in front
            int index = serializerMap.b & typeKey.a;
            SerializerBucket[] buckets = (SerializerBucket[])this.second;
            // Nothing checks for an equal key already in the slot, so a repeated key adds a second
            // entry in front of the first.
            buckets[index] = new SerializerBucket(buckets[index], typeKey, serializer);
      }
   }
}
