package com.ohaotian.plugin.mq.proxy;

import lombok.Data;

/**
 * Stand-in for the maker's message-queue settings: the producer or consumer group id, and for a
 * consumer the subject and tags it subscribes ("*" takes every tag).
 */
@Data
public class DefaultProxyMessageConfig {

    private String id;

    private String subject;

    private String[] tags;
}
