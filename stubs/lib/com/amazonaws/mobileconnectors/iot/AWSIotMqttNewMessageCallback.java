// Stand-in for the AWS IoT Android SDK (not served): called with each message on a subscribed topic.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttNewMessageCallback {
    void onMessageArrived(String topic, byte[] data);
}
