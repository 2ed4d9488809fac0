/*
 * Serializable BaleEvent that adds one primitive long partition id. The id reads 0 until set and
 * can never be null.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class RoundBalePartitionComplete extends BaleEvent implements Serializable {
   private static final long serialVersionUID = 1L;
   private long partitionId;

   public long getPartitionId() {
      return this.partitionId;
   }

   public void setPartitionId(long partitionId) {
      this.partitionId = partitionId;
   }
}
