/*
 * Lets DiffUtil match work records by id and treat a matched pair as unchanged only when compare
 * reports equal contents.
 */
package com.dravotec.aglogic.utils

import androidx.recyclerview.widget.DiffUtil

import com.dravotec.aglogic.data.WorkRecord

/**
 * Item comparator for the work records.
 */
class WorkRecordsComparator : DiffUtil.ItemCallback<WorkRecord>() {
    override fun areItemsTheSame(oldItem: WorkRecord, newItem: WorkRecord): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: WorkRecord, newItem: WorkRecord): Boolean {
        return oldItem.compare(newItem)
    }
}
