/*
 * Sets up inquiry service fee messaging. It defines a producer bean keyed by a producer group ID,
 * and a consumer bean bound to a topic and one tag. Each value is read from an environment
 * placeholder that has no default, so configuration must supply it. The producer and the consumer
 * share no state in this class.
 */
package com.zenronix.nsbd.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.nsbd.consumer.NsbdUccInquiryServiceFeeMqConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class NsbdUccInquiryServiceFeeMqConfig {

    /**
     * Producer group ID. Only the producer's message config uses it.
     */
    @Value("${INQUIRY_SERVICE_FEE_PID}")
    private String INQUIRY_SERVICE_FEE_PID;

    @Value("${INQUIRY_SERVICE_FEE_CID}")
    private String INQUIRY_SERVICE_FEE_CID;

    @Value("${INQUIRY_SERVICE_FEE_TOPIC}")
    private String INQUIRY_SERVICE_FEE_TOPIC;

    @Value("${INQUIRY_SERVICE_FEE_TAG}")
    private String INQUIRY_SERVICE_FEE_TAG;


    @Bean("uccInquiryServiceFeeMqConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        // The config carries only the ID and no topic or tag.
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        // 生产者大组
        defaultProxyMessageConfig.setId(INQUIRY_SERVICE_FEE_PID);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring runs startup once the bean is built and shutdown when the context closes.
     */
    @Bean(value = "uccInquiryServiceFeeMqProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // Spring's @Configuration proxy returns the uccInquiryServiceFeeMqConfig singleton here
        // instead of building a second config.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * 添加询价服务费消息消费者 nsbd
     *
     */
    @Bean("nsbdUccInquiryServiceFeeMqConsumer")
    public NsbdUccInquiryServiceFeeMqConsumer nsbdAddInquiryServiceChargeInfoServiceConsumer() {
        // Even though it is created with new, this object becomes a Spring bean, so its @Autowired
        // service fields are injected afterwards.
        NsbdUccInquiryServiceFeeMqConsumer nsbdUccServiceFeeMqConsumer = new NsbdUccInquiryServiceFeeMqConsumer();
        nsbdUccServiceFeeMqConsumer.setId(INQUIRY_SERVICE_FEE_CID);
        nsbdUccServiceFeeMqConsumer.setSubject(INQUIRY_SERVICE_FEE_TOPIC);
        // A single tag, so only messages with this tag on the topic reach the consumer.
        String[] tags = {INQUIRY_SERVICE_FEE_TAG};
        nsbdUccServiceFeeMqConsumer.setTags(tags);
        return nsbdUccServiceFeeMqConsumer;
    }
}
