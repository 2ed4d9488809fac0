// Stand-in for the AWS IoT Android SDK's MQTT manager (not served, and no IoT broker can be reached
// here): a plain in-process broker. connect() reports Connecting then Connected, subscribeToTopic()
// registers a callback per topic filter ('+' and '#' wildcards), publishString() delivers to the
// matching subscriptions of every connected manager, disconnect() drops the connection.
package com.amazonaws.mobileconnectors.iot;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the SDK's client, no broker is reached: the static CONNECTED list is shared by every
 * manager in the process, a publish runs the matching callbacks of each connected manager
 * synchronously on the publishing thread, and the QoS argument is ignored.
 */
public class AWSIotMqttManager {
    private static final List<AWSIotMqttManager> CONNECTED = new CopyOnWriteArrayList<>();

    private final String clientId;
    private final Region region;
    private final String endpoint;
    private final Map<String, AWSIotMqttNewMessageCallback> subscriptions = new LinkedHashMap<>();
    private AWSIotMqttClientStatusCallback statusCallback;

    public static final class ClientId {
        private final String value;

        private ClientId(String value) {
            this.value = value;
        }

        public static ClientId fromString(String value) {
            return new ClientId(value);
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public static final class Endpoint {
        private final String value;

        private Endpoint(String value) {
            this.value = value;
        }

        public static Endpoint fromString(String value) {
            return new Endpoint(value);
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public AWSIotMqttManager(String clientId, Region region, String endpoint) {
        this.clientId = clientId;
        this.region = region;
        this.endpoint = endpoint;
    }

    public static AWSIotMqttManager from(Region region, ClientId clientId, Endpoint endpoint) {
        return new AWSIotMqttManager(clientId.toString(), region, endpoint.toString());
    }

    public String getClientId() {
        return clientId;
    }

    public String getEndpoint() {
        return endpoint;
    }

    /**
     * Only checks that credentials are supplied, without authenticating them, and both status
     * callbacks run before connect() returns.
     */
    public void connect(AWSCredentialsProvider credentialsProvider, AWSIotMqttClientStatusCallback callback) {
        if (credentialsProvider == null || credentialsProvider.getCredentials() == null) {
            throw new IllegalArgumentException("credentials provider must supply credentials");
        }
        statusCallback = callback;
        callback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting, null);
        CONNECTED.add(this);
        callback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected, null);
    }

    public void subscribeToTopic(String topic, AWSIotMqttQos qos, AWSIotMqttNewMessageCallback callback) {
        if (!CONNECTED.contains(this)) {
            throw new IllegalStateException("not connected");
        }
        synchronized (subscriptions) {
            subscriptions.put(topic, callback);
        }
    }

    public void unsubscribeTopic(String topic) {
        synchronized (subscriptions) {
            subscriptions.remove(topic);
        }
    }

    public void publishString(String message, String topic, AWSIotMqttQos qos) {
        if (!CONNECTED.contains(this)) {
            throw new IllegalStateException("not connected");
        }
        byte[] data = message.getBytes(StandardCharsets.UTF_8);
        for (AWSIotMqttManager manager : CONNECTED) {
            List<AWSIotMqttNewMessageCallback> matching = new ArrayList<>();
            synchronized (manager.subscriptions) {
                for (Map.Entry<String, AWSIotMqttNewMessageCallback> entry : manager.subscriptions.entrySet()) {
                    if (matches(entry.getKey(), topic)) {
                        matching.add(entry.getValue());
                    }
                }
            }
            for (AWSIotMqttNewMessageCallback callback : matching) {
                callback.onMessageArrived(topic, data);
            }
        }
    }

    public boolean disconnect() {
        boolean wasConnected = CONNECTED.remove(this);
        synchronized (subscriptions) {
            subscriptions.clear();
        }
        if (wasConnected && statusCallback != null) {
            statusCallback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost, null);
        }
        return wasConnected;
    }

    /**
     * Unlike an MQTT broker, a '#' that is not the last level still matches here, and wildcards
     * also match topics that start with '$'.
     */
    static boolean matches(String filter, String topic) {
        String[] f = filter.split("/", -1);
        String[] t = topic.split("/", -1);
        for (int i = 0; i < f.length; i++) {
            if (f[i].equals("#")) {
                return true;
            }
            if (i >= t.length || !(f[i].equals("+") || f[i].equals(t[i]))) {
                return false;
            }
        }
        return f.length == t.length;
    }
}
