/*
 * Empty serializable request body for the report-pull task.
 */
package com.zenronix.nsbd.supervise.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class NsbdSuperviseReportPullTaskReqBO  implements Serializable {



}
