/*
 * An in-process message bus: startup and shutdown only flip a volatile flag, and send throws
 * IllegalStateException whenever that flag is off. Because delivery is a plain loop, an exception
 * from any consumer's onMessage stops the loop and reaches the sender.
 */
package com.ohaotian.plugin.mq.proxy.impl;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

import java.util.Arrays;

/**
 * Stand-in for the maker's message-queue producer bean: an in-process bus. Between
 * {@link #startup()} and {@link #shutdown()}, {@link #send} hands the message, in the caller's
 * thread, to every {@link ProxyMessageConsumer} bean whose subject equals the message's and whose
 * tags hold the message's tag or "*".
 */
public class ProxyProducerFactoryBean implements ProxyMessageProducer, ApplicationContextAware {

    private static final Logger log = LoggerFactory.getLogger(ProxyProducerFactoryBean.class);

    private DefaultProxyMessageConfig messageConfig;

    private ApplicationContext applicationContext;

    private volatile boolean started;

    public void setMessageConfig(DefaultProxyMessageConfig messageConfig) {
        this.messageConfig = messageConfig;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void startup() {
        started = true;
    }

    public void shutdown() {
        started = false;
    }

    @Override
    public void send(ProxyMessage message) {
        if (!started) {
            throw new IllegalStateException("producer " + messageConfig.getId() + " is not started");
        }
        for (ProxyMessageConsumer consumer : applicationContext.getBeansOfType(ProxyMessageConsumer.class).values()) {
            if (consumer instanceof DefaultProxyMessageConfig && subscribes((DefaultProxyMessageConfig) consumer, message)) {
                ProxyConsumerStatus status = consumer.onMessage(message);
                log.info("producer {} delivered to {}: {}", messageConfig.getId(), ((DefaultProxyMessageConfig) consumer).getId(), status);
            }
        }
    }

    private static boolean subscribes(DefaultProxyMessageConfig consumer, ProxyMessage message) {
        if (consumer.getSubject() == null || !consumer.getSubject().equals(message.getSubject()) || consumer.getTags() == null) {
            return false;
        }
        return Arrays.stream(consumer.getTags()).anyMatch(tag -> "*".equals(tag) || tag.equals(message.getTags()));
    }
}
