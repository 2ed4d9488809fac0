/*
 * Uploads adjustments to the product line items of one work record as a list body, with the work
 * record id, device id and timestamps as query parameters. The Gson builder gets a custom
 * serializer that reshapes each LineItem. It strips local-only fields, renames and fills the
 * values the service expects, and reports planned quantities only for newly added products.
 * Identity rests on the work record id alone.
 */
package com.dravotec.aglogic.requests.posts

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.android.volley.NetworkResponse
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.utils.AppUtils
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.util.Date
import java.util.HashMap

/**
 * Uploads details of product line items used in a work record.
 */
class ProductLineItemPost(
    requestContext: Context,
    workRecordId: String,
    lineItems: List<LineItem>,
    private val timeInMillis: Date,
    listener: Listener<String>,
    errorListener: ErrorListener,
) : AgLogicPost<String>(
    requestContext,
    AppUtils.getCallingUrlBasedOnOrganization("https://pro-dispatch.example/nulog/v3/workRecordLineItemsAdjustments"),
    String::class.java,
    listener,
    errorListener
) {

    /** Recorded identifier of the work record sent to this resource. */
    var workRecordId = workRecordId

    /** Details of the product items used in this work record. */
    var lineItems = lineItems

    /**
     * Query parameters are set at construction, so a copy from recreateWithNewListeners adds them
     * again from the stored timeInMillis.
     */
    init {
        addMobileDeviceIdQueryParam()
        addTimestampQueryParam()
        addTimestampQueryParam(timeInMillis)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductLineItemPost) return false
        // Only the work record id is compared, matching hashCode, so two uploads for one record
        // are equal even when their line items differ.
        return workRecordId == other.workRecordId
    }

    /**
     * Registers SerializerForMyClass for LineItem on the builder from the base class and returns
     * that same builder, so any Gson later created from it serializes each LineItem through the
     * custom serializer.
     */
    override fun getGsonBuilder(): GsonBuilder {
        val gson = super.getGsonBuilder()
        gson.registerTypeAdapter(
            LineItem::class.java,
            SerializerForMyClass()
        ).create()
        return gson
    }

    override fun getPostData(): Any? {
        return lineItems
    }

    override fun getQueryParameters(): HashMap<String, String?> {
        val params = super.getQueryParameters()
        params.put("workRecordId", workRecordId)
        return params
    }

    @Throws(UnsupportedEncodingException::class)
    override fun getRawJson(response: NetworkResponse): String {
        return super.getRawJson(response)
    }


    override fun hashCode() = workRecordId.hashCode()

    override fun recreateWithNewListeners(
        newListener: Listener<String>,
        newErrorListener: ErrorListener,
    ): AgLogicPost<String> {
        return ProductLineItemPost(
            context, workRecordId, lineItems, timeInMillis, newListener, newErrorListener
        )
    }

    /**
     * A plain Gson, not the customized builder, makes the starting tree, so this serializer is not
     * re-entered for the object itself.
     */
    class SerializerForMyClass : JsonSerializer<LineItem> {
        override fun serialize(obj: LineItem, type: Type, jsc: JsonSerializationContext): JsonElement {
            val element = Gson().toJsonTree(obj)
            val jsonObject = element as JsonObject
            jsonObject.remove("description")
            jsonObject.remove("manufacturer")
            jsonObject.remove("targetPest")
            jsonObject.remove("epaNumber")
            jsonObject.remove("applicationRateUom")
            jsonObject.remove("quantityUom")
            jsonObject.remove("quantity")
            jsonObject.remove("applicationRate")
            jsonObject.remove("tankMixId")
            jsonObject.remove("isCarrier")

            // Server ids are sent as lineItemId, while new items and ids with the tab_tab_ prefix
            // get null. Example: id "812" with isNewAdd false gives "812", and "tab_tab_2" gives
            // null.
            val lineItemId = if (!obj.isNewAdd && !obj.id.startsWith("tab_tab_"))  obj.id else null
            jsonObject.addProperty("lineItemId", lineItemId)

            if (obj.isNewAdd) {
                /* only adding planned quantities if new product is added to the WO */
                jsonObject.addProperty("plannedQuantity", obj.quantity)
                jsonObject.addProperty("plannedQuantityUom", obj.quantityUnits)
                jsonObject.addProperty("plannedRate", obj.rate)
                jsonObject.addProperty("plannedRateUom", obj.rateUnits)
            }

            // The description is re-sent under the key name, since the description key itself was
            // removed above.
            jsonObject.addProperty("name", obj.description)

            /* if we haven't updated the rate, use the original rate's value */
            val actualRate = if (obj.actualRate != null) obj.actualRate else obj.rate
            jsonObject.addProperty("rate", actualRate)

            // quantityUom was removed above, so it reappears only when an actual unit is set, as
            // that unit's display name.
            if (obj.actualUOM != null) {
                jsonObject.addProperty("quantityUom", obj.actualUOM.displayName)
            }
            // quantity is re-added from actualQuantity, replacing the original quantity field
            // removed above.
            val actualQuantity = obj.actualQuantity
            jsonObject.addProperty("quantity", actualQuantity)

            // Remove the remaining properties
            jsonObject.remove("adjustable")
            // These removals run after the additions, so they must not name any key added above.
            // Keys are case-sensitive, so removing quantityUOM leaves the added quantityUom in
            // place.
            jsonObject.remove("workOrderId")
            jsonObject.remove("previousRateUnits")
            jsonObject.remove("previousQuantityRateUnit")
            jsonObject.remove("previousQuantity")
            jsonObject.remove("previousRate")
            jsonObject.remove("itemPosition")
            jsonObject.remove("isChanged")
            jsonObject.remove("isNewAdd")
            jsonObject.remove("isSynced")
            jsonObject.remove("actualRate")
            jsonObject.remove("adjustedRate")
            jsonObject.remove("actualQuantity")
            jsonObject.remove("adjustedQuantity")
            jsonObject.remove("quantityUOM")
            jsonObject.remove("actualUOM")
            jsonObject.remove("adjustedUOM")
            jsonObject.remove("workOrderAreaUnit")
            return jsonObject
        }
    }
}
