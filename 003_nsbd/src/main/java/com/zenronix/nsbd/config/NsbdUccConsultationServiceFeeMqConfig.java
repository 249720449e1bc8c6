/*
 * Sets up consultation service fee messaging for this module. It defines one producer bean that
 * publishes under a producer group ID, and one consumer bean that listens on a topic filtered by a
 * single tag. All four values come from environment placeholders with no defaults, so
 * configuration must supply each of them. The producer and the consumer share no state in this
 * class.
 */
package com.zenronix.nsbd.config;

import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.impl.ProxyProducerFactoryBean;
import com.zenronix.nsbd.consumer.NsbdUccConsultationServiceFeeMqConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class NsbdUccConsultationServiceFeeMqConfig {

    /**
     * Producer group ID. Only the producer's message config uses it; the consumer never does.
     */
    @Value("${CONSULTATION_SERVICE_FEE_PID}")
    private String CONSULTATION_SERVICE_FEE_PID;

    @Value("${CONSULTATION_SERVICE_FEE_CID}")
    private String CONSULTATION_SERVICE_FEE_CID;

    @Value("${CONSULTATION_SERVICE_FEE_TOPIC}")
    private String CONSULTATION_SERVICE_FEE_TOPIC;

    @Value("${CONSULTATION_SERVICE_FEE_TAG}")
    private String CONSULTATION_SERVICE_FEE_TAG;


    @Bean("uccConsultationServiceFeeMqConfig")
    public DefaultProxyMessageConfig defaultProxyMessageConfig() {
        // Only the ID is set here, and no topic or tag is attached to the producer config.
        DefaultProxyMessageConfig defaultProxyMessageConfig = new DefaultProxyMessageConfig();
        // 生产者大组
        defaultProxyMessageConfig.setId(CONSULTATION_SERVICE_FEE_PID);
        return defaultProxyMessageConfig;
    }

    /**
     * Spring calls startup after it builds the bean and shutdown when the context closes, so the
     * producer's connection lives exactly as long as the application context.
     */
    @Bean(value = "uccConsultationServiceFeeMqProvider", initMethod = "startup", destroyMethod = "shutdown")
    public ProxyProducerFactoryBean proxyProducerFactoryBean() {
        ProxyProducerFactoryBean proxyProducerFactoryBean = new ProxyProducerFactoryBean();
        // In a @Configuration class this call goes through Spring's proxy, so it returns the
        // uccConsultationServiceFeeMqConfig singleton rather than a new object.
        proxyProducerFactoryBean.setMessageConfig(defaultProxyMessageConfig());
        return proxyProducerFactoryBean;
    }

    /**
     * 添加咨询服务费消息消费者 nsbd
     *
     */
    @Bean("nsbdUccConsultationServiceFeeMqConsumer")
    public NsbdUccConsultationServiceFeeMqConsumer nsbdAddConsultationServiceChargeInfoServiceConsumer() {
        // The consumer is created with new but registered as a bean, so Spring fills its
        // @Autowired fields after this method returns.
        NsbdUccConsultationServiceFeeMqConsumer nsbdUccConsultationServiceFeeMqConsumer = new NsbdUccConsultationServiceFeeMqConsumer();
        nsbdUccConsultationServiceFeeMqConsumer.setId(CONSULTATION_SERVICE_FEE_CID);
        nsbdUccConsultationServiceFeeMqConsumer.setSubject(CONSULTATION_SERVICE_FEE_TOPIC);
        // This one-element array subscribes the consumer to this single tag on the topic.
        String[] tags = {CONSULTATION_SERVICE_FEE_TAG};
        nsbdUccConsultationServiceFeeMqConsumer.setTags(tags);
        return nsbdUccConsultationServiceFeeMqConsumer;
    }
}
