package com.ohaotian.plugin.mq.proxy.status;

/**
 * Stand-in for the maker's consume result: what a consumer answers for a message.
 */
public enum ProxyConsumerStatus {

    CONSUME_SUCCESS,

    RECONSUME_LATER
}
