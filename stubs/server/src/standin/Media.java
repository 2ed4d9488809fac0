// Helpers of the local stand-in server (StandInServer): attachment zips and their fragments, weather and
// forecast derived from position and time, radar images drawn for the asked bounds, distances and Google
// encoded polylines, multipart upload reading, and the AWS SNS / SQS reply XML with the MD5 sums the SDK checks.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.*;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.TextStyle;
import java.util.*;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Media {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] COMPASS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    private Media() {
    }

    /** A downloadable file: its bytes, served whole or in fragments of partSize bytes. */
    static final class Blob {
        final String name;
        final byte[] bytes;
        final int partSize;

        Blob(String name, byte[] bytes, int partSize) {
            this.name = name;
            this.bytes = bytes;
            this.partSize = partSize > 0 ? partSize : Math.max(1, bytes.length);
        }

        int parts() {
            return Math.max(1, (bytes.length + partSize - 1) / partSize);
        }

        byte[] part(int number) {
            int from = (number - 1) * partSize;
            return Arrays.copyOfRange(bytes, from, Math.min(bytes.length, from + partSize));
        }
    }

    /** Builds a blob from the seed's files (name to text): a zip of them, or the first file as it is. */
    static Blob blob(String name, JsonObject files, int partSize, boolean zip) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (zip) {
                try (ZipOutputStream z = new ZipOutputStream(out)) {
                    for (Map.Entry<String, JsonElement> f : files.entrySet()) {
                        z.putNextEntry(new ZipEntry(f.getKey()));
                        z.write(f.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                        z.closeEntry();
                    }
                }
            } else {
                out.write(files.entrySet().iterator().next().getValue().getAsString().getBytes(StandardCharsets.UTF_8));
            }
            return new Blob(name, out.toByteArray(), partSize);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------ weather

    /** Smooth value noise in [0,1) over a grid, so nearby places and times get similar weather. */
    static double noise(double x, double y, long seed) {
        long x0 = (long) Math.floor(x), y0 = (long) Math.floor(y);
        double fx = x - x0, fy = y - y0;
        double a = cell(x0, y0, seed), b = cell(x0 + 1, y0, seed), c = cell(x0, y0 + 1, seed), d = cell(x0 + 1, y0 + 1, seed);
        double sx = fx * fx * (3 - 2 * fx), sy = fy * fy * (3 - 2 * fy);
        return (a + (b - a) * sx) * (1 - sy) + (c + (d - c) * sx) * sy;
    }

    private static double cell(long x, long y, long seed) {
        long h = x * 0x9E3779B97F4A7C15L ^ y * 0xC2B2AE3D27D4EB4FL ^ seed * 0x165667B19E3779F9L;
        h ^= h >>> 31;
        h *= 0xBF58476D1CE4E5B9L;
        h ^= h >>> 29;
        return (h >>> 11) / (double) (1L << 53);
    }

    private static boolean english(String system) {
        return system == null || "ENGLISH".equals(system) || "STANDARD".equals(system);
    }

    /** Temperature in degrees Celsius for a place and time: latitude, season and hour of day. */
    private static double celsius(double lat, double lon, long millis) {
        ZonedDateTime t = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC);
        double solarHour = (t.getHour() + t.getMinute() / 60.0 + lon / 15.0 + 48) % 24;
        double season = -Math.cos(2 * Math.PI * (t.getDayOfYear() - 15) / 365.0) * Math.signum(lat == 0 ? 1 : lat);
        return 27 - 0.45 * Math.abs(lat) + 11 * season + 5 * Math.sin(2 * Math.PI * (solarHour - 9) / 24)
                + 4 * (noise(lat, lon, millis / 21_600_000L) - 0.5);
    }

    private static String[] conditions(double wet, double celsius) {
        if (wet > 0.8) return celsius < 0 ? new String[]{"Flurries", "icon-flurries"} : new String[]{"Rain", "icon-rain"};
        if (wet > 0.65) return celsius < 0 ? new String[]{"Sleet", "icon-sleet"} : new String[]{"Rain Showers", "icon-rain-showers"};
        if (wet > 0.5) return new String[]{"Cloudy", "icon-cloudy"};
        if (wet > 0.35) return new String[]{"Partly Cloudy", "icon-partly_cloudy"};
        if (wet > 0.2) return new String[]{"Mostly Sunny", "icon-mostly-sunny"};
        return new String[]{"Clear", "icon-clear"};
    }

    static JsonObject weather(double lat, double lon, String system, long millis) {
        long hour = millis / 3_600_000L;
        double c = celsius(lat, lon, millis);
        double wet = noise(lat * 4, lon * 4, hour / 6);
        double kmh = 3 + 30 * noise(lat * 2, lon * 2, hour);
        int degrees = (int) Math.floor(360 * noise(lat, lon * 1.5, hour / 3 + 7)) % 360;
        boolean en = english(system);
        String[] cond = conditions(wet, c);
        return StandInServer.obj("temperature", (int) Math.round(en ? c * 9 / 5 + 32 : c), "windSpeed", (int) Math.round(en ? kmh / 1.609344 : kmh),
                "windUnit", en ? "mph" : "km/h", "windDirectionDegrees", degrees, "windDirection", compass(degrees),
                "conditions", cond[0], "conditionsIcon", cond[1], "humidity", String.valueOf(35 + (int) Math.round(55 * wet)));
    }

    static JsonObject forecast(double lat, double lon, String system, long millis) {
        boolean en = english(system);
        ZonedDateTime day = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).plusDays(1).toLocalDate().atStartOfDay(ZoneOffset.UTC);
        long noon = day.plusHours(12).toInstant().toEpochMilli() - (long) (lon / 15 * 3_600_000L);
        double high = celsius(lat, lon, noon + 3 * 3_600_000L), low = celsius(lat, lon, noon - 9 * 3_600_000L);
        long dayIndex = day.toEpochSecond() / 86_400;
        double wet = noise(lat * 4, lon * 4, dayIndex * 4 + 2);
        double kmh = 3 + 30 * noise(lat * 2, lon * 2, dayIndex * 24 + 12);
        String[] cond = conditions(wet, high);
        JsonObject d = StandInServer.obj("dayOfWeek", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US),
                "dayOfWeekAbbreviation", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US),
                "highTemperature", (int) Math.round(en ? high * 9 / 5 + 32 : high), "lowTemperature", (int) Math.round(en ? low * 9 / 5 + 32 : low),
                "conditions", cond[0], "conditionsIcon", cond[1], "pctPrecipitation", (int) Math.round(100 * Math.max(0, wet - 0.3) / 0.7),
                "precipAbbreviation", "%", "windSpeed", (int) Math.round(en ? kmh / 1.609344 : kmh), "windUnit", en ? "mph" : "km/h",
                "windDirection", compass(360 * noise(lat, lon * 1.5, dayIndex * 8 + 7)));
        return StandInServer.obj("latitude", lat, "longitude", lon, "location", String.format(Locale.US, "%.3f, %.3f", lat, lon),
                "days", StandInServer.list(d));
    }

    // ------------------------------------------------------------ radar

    /** Precipitation over the asked bounds at a time, as a still PNG or a three-frame GIF (past half hour). */
    static byte[] radar(int w, int h, double north, double east, double south, double west, long millis, boolean animated) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!animated) {
                ImageIO.write(radarFrame(w, h, north, east, south, west, millis), "png", out);
                return out.toByteArray();
            }
            ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
            try (ImageOutputStream ios = ImageIO.createImageOutputStream(out)) {
                writer.setOutput(ios);
                writer.prepareWriteSequence(null);
                for (int i = 2; i >= 0; i--) {
                    BufferedImage frame = radarFrame(w, h, north, east, south, west, millis - i * 900_000L);
                    IIOMetadata meta = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(frame), null);
                    IIOMetadataNode root = (IIOMetadataNode) meta.getAsTree(meta.getNativeMetadataFormatName());
                    IIOMetadataNode gce = new IIOMetadataNode("GraphicControlExtension");
                    for (String[] kv : new String[][]{{"disposalMethod", "restoreToBackgroundColor"}, {"userInputFlag", "FALSE"},
                            {"transparentColorFlag", "FALSE"}, {"delayTime", "50"}, {"transparentColorIndex", "0"}}) gce.setAttribute(kv[0], kv[1]);
                    root.appendChild(gce);
                    meta.setFromTree(meta.getNativeMetadataFormatName(), root);
                    writer.writeToSequence(new IIOImage(frame, null, meta), null);
                }
                writer.endWriteSequence();
            }
            writer.dispose();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BufferedImage radarFrame(int w, int h, double north, double east, double south, double west, long millis) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        long slot = millis / 900_000L;
        double drift = (millis % 86_400_000L) / 86_400_000.0 * 6;
        for (int y = 0; y < h; y++) {
            double lat = north - (north - south) * (y + 0.5) / h;
            for (int x = 0; x < w; x++) {
                double lon = west + (east - west) * (x + 0.5) / w;
                double v = noise(lat * 6, lon * 6 - drift, slot / 96) * 0.7 + noise(lat * 25, lon * 25, slot) * 0.3;
                int argb = 0;
                if (v > 0.72) argb = 0xC0E02020;
                else if (v > 0.64) argb = 0xA0F0C020;
                else if (v > 0.55) argb = 0x8020B040;
                img.setRGB(x, y, argb);
            }
        }
        return img;
    }

    // ------------------------------------------------------------ distances and polylines

    /** Great-circle distance in metres between two {lat, lng} points. */
    static double meters(double[] a, double[] b) {
        double p1 = Math.toRadians(a[0]), p2 = Math.toRadians(b[0]);
        double dp = p2 - p1, dl = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static double bearing(double[] a, double[] b) {
        double p1 = Math.toRadians(a[0]), p2 = Math.toRadians(b[0]), dl = Math.toRadians(b[1] - a[1]);
        double deg = Math.toDegrees(Math.atan2(Math.sin(dl) * Math.cos(p2),
                Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl)));
        return (deg + 360) % 360;
    }

    static String compass(double degrees) {
        return COMPASS[(int) Math.round(((degrees % 360) + 360) % 360 / 45) % 8];
    }

    /** Google's encoded polyline of the given {lat, lng} points. */
    static String polyline(double[]... points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encode(lat - lastLat, sb);
            encode(lng - lastLng, sb);
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    private static void encode(long value, StringBuilder sb) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    // ------------------------------------------------------------ uploads and tokens

    /** The bytes of the named part of a multipart/form-data body (the whole body if it is not multipart). */
    static byte[] multipartFile(byte[] body, String contentType, String field) {
        if (contentType == null || !contentType.contains("boundary=")) return body;
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"" + field + "\"")) continue;
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        throw new StandInServer.HttpError(400, "No form field " + field);
    }

    static String token(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    // ------------------------------------------------------------ AWS replies

    static String publishXml(String messageId, long sequence) {
        // A SequenceNumber is always written here, padded to twenty digits. Real SNS returns one
        // only for FIFO topics, as a large value that is not consecutive.
        return "<PublishResponse xmlns=\"http://sns.amazonaws.com/doc/2010-03-31/\"><PublishResult><MessageId>" + messageId
                + "</MessageId><SequenceNumber>" + String.format("%020d", sequence) + "</SequenceNumber></PublishResult>"
                + "<ResponseMetadata><RequestId>" + UUID.randomUUID() + "</RequestId></ResponseMetadata></PublishResponse>";
    }

    /** SendMessage reply (query protocol XML, or JSON protocol) with the MD5 sums of body and attributes the SQS client checks. */
    static String sendMessageReply(String messageId, String body, Map<String, String> form, boolean json) {
        // Only the MessageAttribute.N entries are summed, counting up from 1 until the first
        // missing name. Real SQS also answers with MD5OfMessageSystemAttributes when system
        // attributes are sent, and with a SequenceNumber on FIFO queues. This reply carries
        // neither.
        TreeMap<String, String[]> attributes = new TreeMap<>();
        for (int i = 1; form.containsKey("MessageAttribute." + i + ".Name"); i++) {
            String p = "MessageAttribute." + i + ".";
            attributes.put(form.get(p + "Name"), new String[]{form.get(p + "Value.DataType"),
                    form.get(p + "Value.StringValue"), form.get(p + "Value.BinaryValue")});
        }
        String attributesMd5 = null;
        if (!attributes.isEmpty()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (Map.Entry<String, String[]> a : attributes.entrySet()) {
                lengthAndBytes(bytes, a.getKey().getBytes(StandardCharsets.UTF_8));
                lengthAndBytes(bytes, a.getValue()[0].getBytes(StandardCharsets.UTF_8));
                if (a.getValue()[1] != null) {
                    bytes.write(1);
                    lengthAndBytes(bytes, a.getValue()[1].getBytes(StandardCharsets.UTF_8));
                } else {
                    bytes.write(2);
                    lengthAndBytes(bytes, Base64.getDecoder().decode(a.getValue()[2]));
                }
            }
            attributesMd5 = md5(bytes.toByteArray());
        }
        String bodyMd5 = md5(body.getBytes(StandardCharsets.UTF_8));
        if (json) {
            return StandInServer.obj("MD5OfMessageBody", bodyMd5, "MD5OfMessageAttributes", attributesMd5, "MessageId", messageId).toString();
        }
        return new StringBuilder("<SendMessageResponse xmlns=\"http://queue.amazonaws.com/doc/2012-11-05/\"><SendMessageResult>")
                .append("<MD5OfMessageBody>").append(bodyMd5).append("</MD5OfMessageBody>")
                .append(attributesMd5 == null ? "" : "<MD5OfMessageAttributes>" + attributesMd5 + "</MD5OfMessageAttributes>").append("<MessageId>").append(messageId).append("</MessageId></SendMessageResult><ResponseMetadata><RequestId>")
                .append(UUID.randomUUID()).append("</RequestId></ResponseMetadata></SendMessageResponse>").toString();
    }

    private static void lengthAndBytes(ByteArrayOutputStream out, byte[] value) {
        out.write(ByteBuffer.allocate(4).putInt(value.length).array(), 0, 4);
        out.write(value, 0, value.length);
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
