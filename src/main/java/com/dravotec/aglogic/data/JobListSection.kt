/*
 * Represents a named section heading as a row in a job list.
 */
package com.dravotec.aglogic.data

import com.dravotec.aglogic.dashboard.applicator.landing.listners.MIJobListRow

class JobListSection(var sectionName: String) : MIJobListRow
