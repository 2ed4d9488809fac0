// Stand-in for the AWS IoT Android SDK (not served): MQTT quality of service levels.
package com.amazonaws.mobileconnectors.iot;

public enum AWSIotMqttQos {
    QOS0,
    QOS1
}
