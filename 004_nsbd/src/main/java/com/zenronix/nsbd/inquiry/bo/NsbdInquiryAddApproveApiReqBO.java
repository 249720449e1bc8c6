/*
 * Request for adding an inquiry approval, which adds a list of flow task records to the user info
 * inherited from DycBaseUserInfoBO.
 */
package com.zenronix.nsbd.inquiry.bo;

import com.zenronix.dyc.base.bo.DycBaseUserInfoBO;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import lombok.Data;

import java.util.List;

/**
 * 询价新增审批请求
 */
@Data
public class NsbdInquiryAddApproveApiReqBO extends DycBaseUserInfoBO {


    private static final long serialVersionUID = 2132141232112381927L;
    List<FlowTaskInfoDo> taskInfoDoList;
}
