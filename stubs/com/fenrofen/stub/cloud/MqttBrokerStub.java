/* Stand-in for the vendor's MQTT broker: an in-memory Moquette broker on 127.0.0.1 with a Paho publisher for cloud events. */
package com.fenrofen.stub.cloud;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

public class MqttBrokerStub {
    private final Server server = new Server();
    private final int port;
    private MqttClient publisher;

    public MqttBrokerStub(int port) throws IOException {
        this.port = port > 0 ? port : freePort();
        File data = Files.createTempDirectory("broker-stub").toFile();
        data.deleteOnExit();
        Properties properties = new Properties();
        properties.setProperty("host", "127.0.0.1");
        properties.setProperty("port", String.valueOf(this.port));
        properties.setProperty("allow_anonymous", "true");
        properties.setProperty("persistence_enabled", "false");
        properties.setProperty("telemetry_enabled", "false");
        properties.setProperty("data_path", data.getAbsolutePath() + File.separator);
        properties.setProperty("websocket_port", "disabled");
        properties.setProperty("netty.mqtt.message_size", "65536");
        server.startServer(new MemoryConfig(properties));
    }

    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    public int getPort() {
        return port;
    }

    public synchronized void publish(String topic, String payload) throws MqttException {
        if (publisher == null || !publisher.isConnected()) {
            publisher = new MqttClient("tcp://127.0.0.1:" + port, "cloud-stub", new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            publisher.connect(options);
        }
        publisher.publish(topic, payload.getBytes(StandardCharsets.UTF_8), 1, false);
    }

    public synchronized void stop() {
        try {
            if (publisher != null) {
                if (publisher.isConnected()) publisher.disconnect();
                publisher.close();
            }
        } catch (MqttException ignored) {
        }
        server.stopServer();
    }
}
