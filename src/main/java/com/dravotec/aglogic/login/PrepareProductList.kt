/*
 * Builds product lookup data from an array of line items on one background thread and reports back
 * on the main thread. A caller sets the items with setLineItemUom and, optionally, a callback,
 * then calls execute. The worker saves the items to preferences and reads them back. From them it
 * writes a product name list, a name-to-item map, and duplicate-free rate and quantity unit lists
 * to preferences. The context is held only weakly; if it has been collected, nothing is written
 * and the callback gets onError instead of onSuccess.
 */
package com.dravotec.aglogic.login

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dravotec.aglogic.data.LineItemUom
import com.dravotec.aglogic.utils.PreferencesUtils
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PrepareProductList(context: Context) {
    /**
     * A single worker thread, so repeated execute calls run one after another in the order they
     * were submitted.
     */
    private val executors: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Only checked for null, to decide whether to do the work and which callback to fire; the
     * context itself is never read.
     */
    private val mRef: WeakReference<Context> = WeakReference<Context>(context)
    /**
     * Must be set through setLineItemUom before execute, otherwise reading it in the worker throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lineItemUom: Array<out LineItemUom?>
    private var mPrepareProductListCallback: PrepareProductListCallback? = null

    private fun startBackground() {
        executors.execute {
            doBackgroundWork()
            // Posting to the main looper after the work finishes makes the callbacks run on the UI
            // thread, even though the work ran on the executor thread.
            Handler(Looper.getMainLooper()).post { onPostExecute() }
        }
    }

    fun setCallback(mPrepareProductListCallback: PrepareProductListCallback?) {
        this.mPrepareProductListCallback = mPrepareProductListCallback
    }

    fun setLineItemUom(lineItemUom : Array<out LineItemUom?>){
        this@PrepareProductList.lineItemUom = lineItemUom
    }

    // Stores the line items and derives the product names, unit lists and name-to-item map from them
    private fun doBackgroundWork() {

        if (mRef.get() != null) {
            PreferencesUtils.putObject("LineOfItemObj", lineItemUom)

            var productList: Array<String?>? = null
            val productRateUnitList: ArrayList<String?> = ArrayList()
            val productQtyUnitList: ArrayList<String?> = ArrayList()
            val productItemUnitMap: MutableMap<String?, LineItemUom?> = HashMap<String?, LineItemUom?>()

            // Both unit lists start with an empty entry at index 0, ahead of any real unit; for
            // example, items with rates [a, b] and [b, c] give ["", a, b, c].
            productRateUnitList.add("")
            productQtyUnitList.add("")
            // Reads the items back from the key just written instead of using the field. A null
            // result leaves productList null and the unit lists holding only the empty entry.
            val lineOfTypeArray =
                PreferencesUtils.getObject<Array<LineItemUom?>>(
                    "LineOfItemObj",
                    Array<LineItemUom?>::class.java
                )
            if (lineOfTypeArray != null) {
                productList = arrayOfNulls<String?>(lineOfTypeArray.size)
                for (i in lineOfTypeArray.indices) {
                    val lineItem =
                        lineOfTypeArray[i]
                    // A null element in the array throws here; productList keeps the item order,
                    // including null names.
                    productList[i] = lineItem!!.lineItemName
                    if (lineOfTypeArray[i]!!.lineItemRate != null) {
                        for (rate in lineItem.lineItemRate!!) {
                            // contains is a linear scan, so first-seen order is kept and
                            // duplicates across all items are dropped.
                            if (!productRateUnitList.contains(rate)) {
                                productRateUnitList.add(rate)
                            }
                        }
                    }
                    if (lineOfTypeArray[i]!!.lineItemQty != null) {
                        for (qty in lineItem.lineItemQty!!) {
                            if (!productQtyUnitList.contains(qty)) {
                                productQtyUnitList.add(qty)
                            }
                        }
                    }
                    // Items with a null name still go into productList but not into the map; when
                    // a name repeats, the map keeps the last item with that name.
                    if (lineOfTypeArray[i]!!.lineItemName != null) {
                        productItemUnitMap.put(
                            lineItem.lineItemName,
                            lineOfTypeArray[i]
                        )
                    }
                }
            }
            // All four keys are written even when nothing was read back.
            PreferencesUtils.putObject("productList", productList)
            PreferencesUtils.putObject("productUnitMap", productItemUnitMap)
            PreferencesUtils.putObject(
                "productRateUnitList",
                productRateUnitList
            )
            PreferencesUtils.putObject(
                "productQtyUnitList",
                productQtyUnitList
            )
        }
    }

    private fun onPostExecute() {
        // The context is checked again after the work, so if it was lost during the run the
        // callback gets onError even though the data may already be written.
        if (mRef.get() == null) {
            if (mPrepareProductListCallback!=null) mPrepareProductListCallback!!.onError()
        } else {
            if (mPrepareProductListCallback!=null) mPrepareProductListCallback!!.onSuccess()
        }
    }

    fun execute() {
        startBackground()
    }
}
