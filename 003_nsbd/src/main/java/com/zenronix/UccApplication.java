package com.zenronix;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;

/**
 * Starts ucc. Beans are named by their full class names, since 001 and 002 hold controllers of
 * the same simple name, and the commodity centre and ucc hold mappers of the same simple name.
 */
@SpringBootApplication(scanBasePackages = {"com.zenronix", "com.ohaotian"}, nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
@MapperScan(value = {"com.zenronix.nsbd.dao", "com.zenronix.dyc.pro.ucc.dao", "com.zenronix.commodity.dao",
        "com.zenronix.crawler.dao"},
        nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
public class UccApplication {

    public static void main(String[] args) {
        SpringApplication.run(UccApplication.class, args);
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }
}
