/*
 * Shows a list of workers with a selection indicator and tracks which single worker the user
 * picked, reporting each new pick to the listener. Each row's text is the worker's toString, and
 * that same text is what a search query is matched against. The full list given at construction is
 * kept, so filtering always starts from all workers, while updateList replaces only the rows
 * shown. sortOperators returns a sorted copy by first name without changing what the adapter
 * displays.
 */
package com.dravotec.aglogic.login.ui.opcmachineselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.data.Worker

class OpCenterOperatorSelectionAdapter(
    private var workers: List<Worker>,
    private val assetSelectedListener: WorkerSelectedListener
) : RecyclerView.Adapter<OpCenterOperatorSelectionAdapter.OpCenterOperatorSelectionViewHolder>() {

    /**
     * Compared with == during bind; null means no row is marked as selected.
     */
    var selectedWorker: Worker? = null

    /**
     * Holds the workers given at construction; updateList does not change it, so each search
     * covers all workers.
     */
    private var assetsListOriginal = workers

    interface WorkerSelectedListener {
        fun workerSelected(worker: Worker)
    }


    inner class OpCenterOperatorSelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val name: TextView = itemView.findViewById(R.id.txt_name)
        private val selectionRadioButtonImg: ImageView = itemView.findViewById(R.id.selection_radio_button_img)

        init {
            selectionRadioButtonImg.isEnabled = false
            name.isSelected = true
        }

        fun bind(worker: Worker) {
            name.text = worker.toString()

            if (worker == selectedWorker) {
                selectionRadioButtonImg.setImageResource(R.drawable.indicator_on)
            } else {
                selectionRadioButtonImg.setImageResource(R.drawable.ic_deselected_radio_button)
            }

            val adapter = this@OpCenterOperatorSelectionAdapter
            itemView.setOnClickListener {
                // Only a change of selection updates state and calls the listener;
                // notifyDataSetChanged then redraws every row so just the new one shows the on
                // indicator.
                if (adapter.selectedWorker != worker) {
                    adapter.selectedWorker = worker
                    this.selectionRadioButtonImg.setImageResource(R.drawable.indicator_on)
                    adapter.notifyDataSetChanged()
                    adapter.assetSelectedListener.workerSelected(worker)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpCenterOperatorSelectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.selection_item_view, parent, false)
        return OpCenterOperatorSelectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: OpCenterOperatorSelectionViewHolder, position: Int) {
        val worker = workers[position]
        holder.bind(worker)
    }

    override fun getItemCount(): Int {
        return workers.size
    }

    fun getListCount(): Int{
        return assetsListOriginal.size
    }

    /**
     * Returns a new sorted list; the adapter's own lists stay as they were until the caller passes
     * the result to updateList.
     */
    fun sortOperators(operators : List<Worker>) : List<Worker>{
        /**
         * Compare by first name: letters ignoring case first, then lowercase before uppercase, then length
         */
        val compareByFirstName = fun(left: Worker, right: Worker): Int {
            val leftFirstName = left.firstName.toString()
            val rightFirstName = right.firstName.toString()

            // zip stops at the shorter name, so only the common prefix is compared letter by
            // letter.
            for ((leftChar, rightChar) in leftFirstName.zip(rightFirstName)) {
                val leftLower = leftChar.lowercaseChar()
                val rightLower = rightChar.lowercaseChar()
                if (leftLower != rightLower)
                    return leftLower.compareTo(rightLower)

                if (leftChar != rightChar)
                    // Same letter in different case: the lowercase one sorts first, for example
                    // "anna" before "Anna", because the comparison is reversed and 'a' has a
                    // higher code than 'A'.
                    return rightChar.compareTo(leftChar)
            }

            // Equal prefixes are ordered by length, so "Ann" sorts before "Anna".
            return leftFirstName.length.compareTo(rightFirstName.length)
        }
        return operators.sortedWith(Comparator(compareByFirstName))
    }

    /**
     * Update the list of workers when the search is used
     */
    fun updateList(list: List<Worker>) {
        workers = list
        notifyDataSetChanged()
    }

    /**
     * Keeps the workers whose text contains the search query, ignoring case
     */
    fun filterDataFromSearch(queryString: String) {
        val originalList = assetsListOriginal
        val list = ArrayList<Worker>()
        for (listItem in originalList) {
            // An empty query keeps every worker, because every string contains the empty string.
            if (listItem.toString().lowercase().contains(queryString.lowercase())) {
                list.add(listItem)
            }
        }
        updateList(list)
    }
}
