package com.ohaotian.plugin.mq.proxy;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the maker's message-queue proxy message: a subject (topic), its tags and the text
 * content, carried by the in-process bus.
 */
@Data
public class ProxyMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String subject;

    private String tags;

    private String content;

    public ProxyMessage(String subject, String tags, String content) {
        this.subject = subject;
        this.tags = tags;
        this.content = content;
    }
}
