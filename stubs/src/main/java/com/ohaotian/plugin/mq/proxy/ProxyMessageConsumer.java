package com.ohaotian.plugin.mq.proxy;

import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;

/**
 * Stand-in for the maker's message-queue consumer: a bean of this type that is also a
 * {@link DefaultProxyMessageConfig} receives the messages of its subject and tags.
 */
public interface ProxyMessageConsumer {

    ProxyConsumerStatus onMessage(ProxyMessage message);
}
