/*
 * Supplies UnitAndRepSystemProvider's data by reading two bundled text resources through the given
 * Context and decoding them with the default Json instance. unit_system becomes a list of
 * RawUnitType and representation_system a map from string keys to Representation. Malformed JSON,
 * or keys the serializers do not know, make decodeFromString throw.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps

import android.content.Context

import com.wellatec.isg.opscenter.unitsystem.MR
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.importer.rawmodels.RawUnitType
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.reps.Representation

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class ManagerFactory(private val context: Context) : UnitAndRepSystemProvider() {

    override fun deserializeRawUnits(): List<RawUnitType> {
        val text = MR.files.INSTANCE.unit_system.readText(context)
        return Json.decodeFromString(ListSerializer(RawUnitType.serializer()), text)
    }

    override fun deserializeReps(): Map<String, Representation> {
        val result = MR.files.INSTANCE.representation_system.readText(context)
        return Json.decodeFromString(MapSerializer(String.serializer(),
                Representation.serializer()), result)
    }
}
