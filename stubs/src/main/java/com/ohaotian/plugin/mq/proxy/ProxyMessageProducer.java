package com.ohaotian.plugin.mq.proxy;

/**
 * Stand-in for the maker's message-queue producer: sends a message on the in-process bus.
 */
public interface ProxyMessageProducer {

    void send(ProxyMessage message);
}
