/*
 * Converts FieldShape geometry to and from nested JSON coordinate arrays for the
 * GeoDataTypeAdapter base, which supplies the geometry type. Reading goes down one array level at
 * a time: a shape holds field parts, a part holds a primary polygon followed by hole polygons, a
 * polygon holds positions, and a position is [longitude, latitude]. Each read method returns null
 * when the next token is not an array, and that null ends the loop in its caller. Writing uses the
 * same nesting and adds an outer array only for a shape with several parts.
 */
package com.dravotec.aglogic.requests.gson;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dravotec.aglogic.data.geo.FieldPart;
import com.dravotec.aglogic.data.geo.FieldShape;
import com.dravotec.aglogic.data.geo.GeoDataType;
import com.dravotec.aglogic.data.geo.GeoPolygon;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FieldShapeTypeAdapter extends GeoDataTypeAdapter<FieldShape> {


    public FieldShapeTypeAdapter() {
        super(FieldShape.class);
    }

    @Override
    public FieldShape createInstance() {
        return new FieldShape();
    }

    @Override
    public void readCoordinates(JsonReader in, GeoDataType geoDataType, FieldShape fieldShape) throws IOException {
        // If the coordinates are not an array, for example JSON null, the method returns without
        // consuming the token and sets no parts.
        if (JsonToken.BEGIN_ARRAY != in.peek())
            return;

        List<FieldPart> fieldParts = new ArrayList<>();
        // A MultiPolygon wraps its parts in one extra array. A single polygon's coordinates
        // already form one part, so the loop reads that part and then stops at the token that
        // follows it.
        boolean hasMultipleParts = GeoDataType.MultiPolygon == geoDataType;
        if (hasMultipleParts) {
            in.beginArray();
        }

        FieldPart fp;
        while ((fp = readFieldPart(in)) != null) {
            // Parts without a boundary are dropped, so the stored list can be shorter than the
            // JSON array.
            if (fp.hasBoundary()) {
                fieldParts.add(fp);
            }
        }

        if (hasMultipleParts) {
            in.endArray();
        }
        fieldShape.setFieldParts(fieldParts);
    }

    @Override
    public void writeCoordinates(JsonWriter out, FieldShape fieldShape) throws IOException {
        if (fieldShape == null) {
            out.nullValue();
            return ;
        }

        // The outer array is written only for multi-part shapes, which matches the extra array
        // that readCoordinates expects for a MultiPolygon.
        boolean hasMultiplePolygons = fieldShape.hasMultipleParts();
        if (hasMultiplePolygons) {
            out.beginArray();
        }

        for (FieldPart fieldPart : fieldShape.getFieldParts()) {
            writeFieldPart(out, fieldPart);
        }

        if (hasMultiplePolygons) {
            out.endArray();
        }
    }

    public void writeCoordinates(JsonWriter out, LatLng coordinates) throws IOException{
        if (coordinates == null) {
            out.nullValue();
            return ;
        }
        // Longitude is written before latitude. For example, LatLng(52.1, 5.3) is written as [5.3,
        // 52.1].
        out.beginArray()
                .value(coordinates.longitude)
                .value(coordinates.latitude)
                .endArray();

    }

    public LatLng readCoordinates(JsonReader in) throws IOException {
        if (JsonToken.BEGIN_ARRAY != in.peek())
            return null;

        in.beginArray();
        double lon = in.nextDouble();
        double lat = in.nextDouble();
        in.endArray();
        // LatLng takes latitude first, so the pair read as [lon, lat] is swapped back here.
        return new LatLng(lat, lon);
    }

    public FieldPart readFieldPart(JsonReader in) throws IOException {
        if (JsonToken.BEGIN_ARRAY != in.peek())
            return null;

        List<GeoPolygon> holes = new ArrayList<>();
        in.beginArray();
        // The first ring is the outer boundary and each later ring is a hole. An empty part array
        // gives a null primary polygon.
        GeoPolygon primaryPolygon = readPolygon(in);
        GeoPolygon geoPolygon;
        while ((geoPolygon = readPolygon(in)) != null) {
            holes.add(geoPolygon);
        }
        in.endArray();
        return new FieldPart(primaryPolygon).setHoles(holes);
    }


    public GeoPolygon readPolygon(JsonReader in) throws IOException {
        if (JsonToken.BEGIN_ARRAY != in.peek())
            return null;

        in.beginArray();
        List<LatLng> vertices = new ArrayList<>();
        LatLng c;
        // The loop ends at the ring's closing bracket, where peek no longer returns BEGIN_ARRAY.
        while ((c = readCoordinates(in)) != null) {
            vertices.add(c);
        }
        in.endArray();
        return new GeoPolygon(vertices);
    }

    public void writeFieldPart(JsonWriter out, FieldPart polygon) throws IOException {
        if (polygon == null) {
            out.nullValue();
            return ;
        }

        out.beginArray();
        // writing main polygon
        writePolygon(out, polygon.getPrimaryShape());

        //writing interiors/holes
        List<GeoPolygon> holes = polygon.getHoles();
        for (GeoPolygon innerHole : holes) {
            writePolygon(out, innerHole);
        }

        out.endArray();
    }

    public void writePolygon(JsonWriter out, GeoPolygon polygon) throws IOException {
        if (polygon == null) {
            out.nullValue();
            return ;
        }

        out.beginArray();
        for (LatLng coordinate : polygon.getVertices())
            writeCoordinates(out, coordinate);
        out.endArray();
    }
}
