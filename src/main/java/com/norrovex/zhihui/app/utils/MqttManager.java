/*
 * Keeps an MQTT client over the Paho library. initMqtt builds the client, the connect options, a
 * last-will message and a callback that passes every event to the registered MqttCallbackListener.
 * mqttConnection then starts a single-thread timer that connects, subscribes and announces
 * presence whenever the client is down. publish sends retained QoS 1 messages only while
 * connected, and onDestroy stops the timer, announces going offline and releases the client.
 * Calling initMqtt on an instance that already holds a client builds a fresh instance, makes it
 * the shared one and hands it the listener, so getInstance returns the newest.
 */
package com.norrovex.zhihui.app.utils;

import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttManager {
    /**
     * Shared instance, replaced by initMqtt whenever the current one already holds a client.
     */
    private static MqttManager mqttManager;
    private MqttClient mClient;
    private MqttConnectOptions mOptions;
    private ScheduledExecutorService mSchedule;
    /**
     * Topics subscribed after each successful connect; onDestroy unsubscribes this same array.
     */
    private String[] topicFilter;
    /**
     * QoS for each entry of topicFilter, matched by index.
     */
    private int[] tipicInt;
    private String mTopic;
    private MqttCallbackListener mqttCallbackListener;
    /**
     * Text appended after the topic in the on and off payloads, e.g. "on==room1==<this>".
     */
    private String mSendOffAndLineMsg;


    /**
     * Receives the passed-on Paho callbacks, plus sendMsg after each successful connect and
     * connectionFail when the client cannot be created.
     */
    public interface MqttCallbackListener {
        void connectionLost(Throwable cause);

        void deliveryComplete(IMqttDeliveryToken token);

        void messageArrived(String topic, MqttMessage message);

        void sendMsg();

        void connectionFail(MqttException e);
    }

    private MqttManager() {
    }

    /**
     * Set this before initMqtt, because the failure path and every passed-on callback call the
     * listener directly.
     */
    public void setMqttCallbackListener(MqttCallbackListener mqttCallbackListener) {
        this.mqttCallbackListener = mqttCallbackListener;
    }

    public static MqttManager getInstance() {
        if (mqttManager == null) {
            synchronized (MqttManager.class) {
                if (mqttManager == null) {
                    mqttManager = new MqttManager();
                }
            }
        }
        return mqttManager;
    }

    /**
     * @param extraId2Entity 实体的类
     */
    public MqttManager initMqtt(LessonDetailEntity.ExtraId2Bean extraId2Entity, String serverUrl, String mClientId, String sendOffAndLineMsg) {
        // Rejects the call only when the entity is null and both strings are empty; any one of
        // them being present lets it through.
        if (extraId2Entity == null && "".equals(serverUrl) && "".equals(mClientId)) {
            throw new UnsupportedOperationException("May is ExtraId2Entity is serverUrl and mClientId empty ");
        }
        if (mClient != null) { // each screen its own connection: a later one took over the home page's client and listener
            (mqttManager = new MqttManager()).mqttCallbackListener = mqttCallbackListener;
            // The new instance has no client, so this call goes no deeper than one level, and the
            // caller gets the new instance rather than this one.
            return mqttManager.initMqtt(extraId2Entity, serverUrl, mClientId, sendOffAndLineMsg);
        }
        try {
            mTopic = extraId2Entity.getTopic();
            mSendOffAndLineMsg = sendOffAndLineMsg;
            // MemoryPersistence keeps the state of in-flight QoS 1 and 2 messages only in memory.
            mClient = new MqttClient("tcp://" + serverUrl, mClientId, new MemoryPersistence());
            //MqttConnectionOptions   包含了连接到MQTT服​​务器的一组选项。
            mOptions = new MqttConnectOptions();
            //设置是否清空session。这里如果设置为false表示服务器会保留客户端的连接记录，这里设置为true表示每次连接到服务器都以新的身份连接
            mOptions.setCleanSession(true);
            //设置连接的用户名
            mOptions.setUserName(extraId2Entity.getPubKey());
            //设置连接的密码
            mOptions.setPassword(extraId2Entity.getSubKey().toCharArray());
            // 设置超时时间 单位为秒
            mOptions.setConnectionTimeout(10);
            // 设置会话心跳时间 单位为秒
            mOptions.setKeepAliveInterval(20);
            //提供一份固定的 遗嘱消息,这几个参数分别是 ：topic ,messagePayload,qos,retained  ；  messagePayload是字节数据的，需要自己转成字节；
            mOptions.setWill("__tis_on_off_check__", ("off==" + mTopic + "==" + mSendOffAndLineMsg).getBytes(), 2, false);
            //设置回调
            mClient.setCallback(new MqttCallback() {

                @Override
                public void connectionLost(Throwable cause) {
                    // Each event goes to the listener field as it stands when the event arrives,
                    // so a listener set later still receives it.
                    mqttCallbackListener.connectionLost(cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) throws Exception {
                    mqttCallbackListener.messageArrived(topic, message);
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    mqttCallbackListener.deliveryComplete(token);
                }
            });
        } catch (MqttException e) {
            // Creation failures are reported through the listener, and this instance is still
            // returned.
            mqttCallbackListener.connectionFail(e);
            e.printStackTrace();
        }

        return this;
    }

    /**
     * @param topic          订阅的主题
     * @param getPubKey      连接账号
     * @param getSubKey      密码
     */
    public MqttManager initMqtt(String topic, String getPubKey,String getSubKey, String serverUrl, String mClientId, String sendOffAndLineMsg) {
        // Same guard as the other overload, without an entity; it fires only when both strings are
        // empty.
        if ("".equals(serverUrl) && "".equals(mClientId)) {
            throw new UnsupportedOperationException("serverUrl 和 clientId 不能为空");
        }
        if (mClient != null) { // each screen its own connection: a later one took over the home page's client and listener
            (mqttManager = new MqttManager()).mqttCallbackListener = mqttCallbackListener;
            return mqttManager.initMqtt(topic, getPubKey, getSubKey, serverUrl, mClientId, sendOffAndLineMsg);
        }
        // Same setup as the entity overload, except that a null getSubKey becomes an empty
        // password.
        try {
            mTopic = topic;
            mSendOffAndLineMsg = sendOffAndLineMsg;
            mClient = new MqttClient("tcp://" + serverUrl, mClientId, new MemoryPersistence());
            //MqttConnectionOptions   包含了连接到MQTT服​​务器的一组选项。
            mOptions = new MqttConnectOptions();
            //设置是否清空session。这里如果设置为false表示服务器会保留客户端的连接记录，这里设置为true表示每次连接到服务器都以新的身份连接
            mOptions.setCleanSession(true);
            //设置连接的用户名
            mOptions.setUserName(getPubKey);
            //设置连接的密码
            mOptions.setPassword(getSubKey==null?"".toCharArray():getSubKey.toCharArray());
            // 设置超时时间 单位为秒
            mOptions.setConnectionTimeout(10);
            // 设置会话心跳时间 单位为秒
            mOptions.setKeepAliveInterval(20);
            //提供一份固定的 遗嘱消息,这几个参数分别是 ：topic ,messagePayload,qos,retained  ；  messagePayload是字节数据的，需要自己转成字节；
            mOptions.setWill("__tis_on_off_check__", ("off==" + mTopic + "==" + mSendOffAndLineMsg).getBytes(), 2, false);
            //设置回调
            mClient.setCallback(new MqttCallback() {

                @Override
                public void connectionLost(Throwable cause) {
                    mqttCallbackListener.connectionLost(cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) throws Exception {
                    mqttCallbackListener.messageArrived(topic, message);
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    mqttCallbackListener.deliveryComplete(token);
                }
            });
        } catch (MqttException e) {
            mqttCallbackListener.connectionFail(e);
            e.printStackTrace();
        }

        return this;
    }


    /**
     * mqtt     连接
     */
    public MqttManager mqttConnection() {
        // Call only after initMqtt, since the task reads mClient and mOptions; each call creates a
        // new executor and overwrites mSchedule.
        mSchedule = Executors.newSingleThreadScheduledExecutor();
        // Runs at once and then every 10000 ms; ticks with a connected client do nothing, so the
        // timer also reconnects after a lost connection.
        mSchedule.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (!mClient.isConnected()) {
                    try {
                        mClient.connect(mOptions);
                        // For topic "room1" this subscribes to room1, room1_C, room1_P and
                        // __present1__room1, with QoS 1, 1, 0 and 1 from tipicInt.
                        topicFilter = new String[]{mTopic, mTopic + "_C", mTopic + "_P", "__present1__" + mTopic};
                        tipicInt = new int[]{1, 1, 0, 1};
                        // The listener is notified before subscribe runs.
                        mqttCallbackListener.sendMsg();
                        mClient.subscribe(topicFilter, tipicInt);
                        // Retained QoS 1 "on==room1==<text>" on the presence topic, so later
                        // subscribers see the latest state; the will and onDestroy use the
                        // matching "off" form.
                        mClient.publish("__tis_on_off_check__", ("on==" + mTopic + "==" + mSendOffAndLineMsg).getBytes(), 1, true);
                        PPLog.e("链接成功");
                    } catch (MqttException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, 10000, TimeUnit.MILLISECONDS);
        return this;
    }

    /**
     * 发布消息
     *
     * @param topic   发布的topics
     * @param message 发布的内容
     */
    public void publish(String topic, String message) {
        // Does nothing without a client or while disconnected, so such messages are dropped rather
        // than queued; each message is sent with QoS 1 and retained.
        if (mClient != null) {
            try {
                if (mClient.isConnected()) {
                    mClient.publish(topic, message.getBytes(), 1, true);
                }
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    public void onDestroy() {
        try {
            // The timer is stopped first so that it cannot reconnect during teardown.
            if (mSchedule != null) {
                mSchedule.shutdown();
            }
            if (mClient != null) {
                if (mClient.isConnected()) {
                    // Only while connected: a retained QoS 2 "off" message replaces the retained
                    // "on" left by mqttConnection, then the topics are unsubscribed before
                    // disconnecting.
                    mClient.publish("__tis_on_off_check__", ("off==" + mTopic + "==" + mSendOffAndLineMsg).getBytes(), 2, true);
                    mClient.unsubscribe(topicFilter);
                    mClient.disconnect();
                }
                // close runs even when the client is not connected; mClient stays set afterwards,
                // so a later initMqtt on this instance builds a new shared instance.
                mClient.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
