/*
 * Plain serializable holder for a report-pull response; Lombok @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.zenronix.nsbd.supervise.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class NsbdReportPullRespBO implements Serializable {


    private String transTime;
    private String appid;
    private String transDate;
    private String rspDesc;
    private String respCode;
    private String serialNo;
    private String data;


}
