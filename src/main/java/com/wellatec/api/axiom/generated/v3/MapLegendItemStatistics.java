/*
 * Extends MapLegendItem with one LayerStatistics value. The getter and setter store and return
 * that reference unchanged, with no checks and no copying.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class MapLegendItemStatistics extends
		MapLegendItem implements
		Serializable {

	private static final long serialVersionUID = 1L;
	private LayerStatistics statistics;
	
	public LayerStatistics getStatistics() {
		return statistics;
	}

	public void setStatistics(LayerStatistics statistics) {
		this.statistics = statistics;
	}

}
