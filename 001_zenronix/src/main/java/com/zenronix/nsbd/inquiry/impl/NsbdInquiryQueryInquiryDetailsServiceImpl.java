/*
 * Serves a POST endpoint that builds the full detail view of one inquiry from its id. It loads the
 * inquiry header, then its goods lines, invited suppliers and attachments, copies each persistence
 * object into a response object through a JSON round trip, and translates dictionary codes where
 * annotated. It then reads two approval flows for the inquiry and records the process instance and
 * any open task of the requesting user. Last, it reports whether a given supplier and the
 * logged-in company have a supplier row on this inquiry. The header object must be set on the
 * response first, because every later step writes into it.
 */
package com.zenronix.nsbd.inquiry.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.nsbd.constant.InquiryConstants;
import com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryInquiryDetailsService;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryFileInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryInquiryInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryInquiryInviteSupplierInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryInquirySkuInfoBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryDetailsReqBO;
import com.zenronix.nsbd.inquiry.bo.NsbdInquiryQueryInquiryDetailsRspBO;
import com.zenronix.nsbd.po.NsbdInquiryFileInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInfoPO;
import com.zenronix.nsbd.po.NsbdInquiryInviteSupplierInfoPO;
import com.zenronix.nsbd.po.NsbdInquirySkuInfoPO;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryFileInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquiryInviteSupplierInfoRepository;
import com.zenronix.nsbd.repository.inquiry.api.NsbdInquirySkuInfoRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every public method of this bean runs inside one Spring transaction, so all the reads below
 * share it.
 */
@Transactional
@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.nsbd.inquiry.api.NsbdInquiryQueryInquiryDetailsService")
public class NsbdInquiryQueryInquiryDetailsServiceImpl implements NsbdInquiryQueryInquiryDetailsService {

    /**
     * Repositories for the inquiry header, its files, its supplier rows and its goods lines; each
     * is queried with a MyBatis-Plus wrapper built from the request's inquiry id.
     */
    @Autowired
    private NsbdInquiryInfoRepository nsbdInquiryInfoRepository;

    @Autowired
    private NsbdInquiryFileInfoRepository nsbdInquiryFileInfoRepository;

    @Autowired
    private NsbdInquiryInviteSupplierInfoRepository nsbdInquiryInviteSupplierInfoRepository;

    @Autowired
    private NsbdInquirySkuInfoRepository nsbdInquirySkuInfoRepository;

    /**
     * Returns the flow tasks of an approval process for an object id and object type; it is
     * queried twice below, once for each approval type.
     */
    @Autowired
    private ApproveRepository approveRepository;

    @PostMapping("queryInquiryDetails")
    @Override
    public NsbdInquiryQueryInquiryDetailsRspBO queryInquiryDetails(@RequestBody NsbdInquiryQueryInquiryDetailsReqBO reqBO) {

        //校验必传参数是否传入
        var(reqBO);

        NsbdInquiryQueryInquiryDetailsRspBO rspBO = new NsbdInquiryQueryInquiryDetailsRspBO();

        //构建查询询价单信息查询语句
        QueryWrapper<NsbdInquiryInfoPO> nsbdInquiryInfoQueryWrapper = new QueryWrapper();
        // Filters only on the inquiry id; MyBatis-Plus getOne with a wrapper throws when more than
        // one row matches, and this call is not wrapped in a try block, unlike the list queries
        // below.
        nsbdInquiryInfoQueryWrapper.lambda().eq(NsbdInquiryInfoPO::getInquiryId, reqBO.getInquiryId());
        //查询询价单信息
        NsbdInquiryInfoPO inquiryInfoPo = nsbdInquiryInfoRepository.getOne(nsbdInquiryInfoQueryWrapper);

        // A missing header stops the whole request with a business error, so an unknown id never
        // yields a partial response.
        if (inquiryInfoPo == null) {
            throw new ZTBusinessException("询价单信息不存在");
        }

        //将询价单信息转换为询价单信息BO并设置到rspBO中
        NsbdInquiryInquiryInfoBO nsbdInquiryInfoBO = JSON.parseObject(JSON.toJSONString(inquiryInfoPo), NsbdInquiryInquiryInfoBO.class);

        //翻译询价单信息中的字典字段
        DictFrameworkUtils.translateByAnnotation(nsbdInquiryInfoBO);

        // This must come before the approval lookups, which write process and task ids through
        // rspBO.getInquiryInfo(); setting it later would make those calls hit an unset value.
        rspBO.setInquiryInfo(nsbdInquiryInfoBO);

        //构建查询询价商品信息查询语句
        QueryWrapper<NsbdInquirySkuInfoPO> nsbdInquirySkuInfoQueryWrapper = new QueryWrapper();

        //查询询价单对应商品信息
        nsbdInquirySkuInfoQueryWrapper.lambda().eq(NsbdInquirySkuInfoPO::getInquiryId, reqBO.getInquiryId());

        //将询价商品信息转换为询价商品信息BO并设置到rspBO中
        List<NsbdInquirySkuInfoPO> listInquirySkuInfoPO = null;

        try {
            listInquirySkuInfoPO = nsbdInquirySkuInfoRepository.list(nsbdInquirySkuInfoQueryWrapper);
        } catch (Exception e) {
            // Any failure of the list query, whatever its cause, is replaced by one business
            // message, and the original exception is not attached.
            throw new ZTBusinessException("询价商品信息查询失败");
        }

        // Goods lines are copied the same way, but unlike the header and the suppliers they get no
        // dictionary translation; an empty result gives an empty list.
        List<NsbdInquiryInquirySkuInfoBO> inquirySkuInfoBos = JSON.parseArray(JSON.toJSONString(listInquirySkuInfoPO), NsbdInquiryInquirySkuInfoBO.class);

        rspBO.setInquirySkuInfos(inquirySkuInfoBos);

        //构建查询询价邀请供应商信息查询语句
        QueryWrapper<NsbdInquiryInviteSupplierInfoPO> nsbdInquiryInviteSupplierInfoQueryWrapper = new QueryWrapper();

        //查询询价单对应邀请供应商信息
        nsbdInquiryInviteSupplierInfoQueryWrapper.lambda().eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId, reqBO.getInquiryId());

        //过滤出参与方式为邀请的供应商
        nsbdInquiryInviteSupplierInfoQueryWrapper.lambda().eq(NsbdInquiryInviteSupplierInfoPO::getParticipateMode, InquiryConstants.ParticipateMode.PARTICIPATE_MODE_INVITE);

        //将询价邀请供应商信息转换为询价邀请供应商信息BO并设置到rspBO中
        List<NsbdInquiryInviteSupplierInfoPO> listInviteSupplierInfoPO = null;

        try {
            listInviteSupplierInfoPO = nsbdInquiryInviteSupplierInfoRepository.list(nsbdInquiryInviteSupplierInfoQueryWrapper);
        } catch (Exception e) {
            throw new ZTBusinessException("询价邀请供应商信息查询失败");
        }

        List<NsbdInquiryInquiryInviteSupplierInfoBO> inviteSupplierInfoBOS = JSON.parseArray(JSON.toJSONString(listInviteSupplierInfoPO), NsbdInquiryInquiryInviteSupplierInfoBO.class);

        //翻译询价邀请供应商信息中的字典字段
        DictFrameworkUtils.translateListByAnnotation(inviteSupplierInfoBOS);

        rspBO.setInviteSupplierInfos(inviteSupplierInfoBOS);

        //构建查询询价附件信息查询语句
        QueryWrapper<NsbdInquiryFileInfoPO> nsbdInquiryFileInfoQueryWrapper = new QueryWrapper();

        //查询询价单对应附件信息
        nsbdInquiryFileInfoQueryWrapper.lambda().eq(NsbdInquiryFileInfoPO::getObjId, reqBO.getInquiryId());

        //将询价附件信息转换为询价附件信息BO并设置到rspBO中
        List<NsbdInquiryFileInfoPO> listInquiryFileInfoPO = null;

        try {
            listInquiryFileInfoPO = nsbdInquiryFileInfoRepository.list(nsbdInquiryFileInfoQueryWrapper);
        } catch (Exception e) {
            throw new ZTBusinessException("询价附件信息查询失败");
        }

        List<NsbdInquiryFileInfoBO> fileInfoBOS = JSON.parseArray(JSON.toJSONString(listInquiryFileInfoPO), NsbdInquiryFileInfoBO.class);

        rspBO.setFileInfos(fileInfoBOS);

        //构建前端判断组织人待审批参数
        FlowTaskQryDo queryDo = new FlowTaskQryDo();

        //询价单id
        queryDo.setObjId(reqBO.getInquiryId());

        //审批流类型
        queryDo.setObjType(InquiryConstants.InquiryObjType.INQUIRY_APPROVAL_OBJ_TYPE);

        //查询询价申请审批流信息
        List<FlowTaskInfoDo> applyProcInstIdDos = approveRepository.queryFlowTask(queryDo);

        //判断审批流不为空
        if (!CollectionUtils.isEmpty(applyProcInstIdDos)) {
            //如果存在审批流实例,则说明有审批流实例，则将审批流实例id设置到询价单节点中返回
            rspBO.getInquiryInfo().setApplyProcInstId(applyProcInstIdDos.get(0).getProcInstId());

            //查找当前用户未完成的审批任务,将其任务id设置到询价单节点中返回
            for (FlowTaskInfoDo flowTaskInfoDo : applyProcInstIdDos) {
                // A task counts as the user's open one when its user id equals the request's user
                // id and its finish tag is 0; the loop stops at the first match. Example: tasks
                // [same user, tag 1], [same user, tag 0], [same user, tag 0] set the second task's
                // id.
                if (flowTaskInfoDo.getTaskUserId().equals(reqBO.getUserId()) && flowTaskInfoDo.getFinishTag() == 0) {
                    rspBO.getInquiryInfo().setApplyTaskId(flowTaskInfoDo.getTaskInstId());
                    break;
                }
            }
        }

        //构建查询询价结果审批流参数,复用上一次的查询条件
        queryDo.setObjType(InquiryConstants.InquiryObjType.INQUIRY_RESULT_APPROVAL_OBJ_TYPE);

        //查询询价结果审批流信息
        List<FlowTaskInfoDo> confirmProcInstIdDos = approveRepository.queryFlowTask(queryDo);

        //判断审批流不为空
        if (!CollectionUtils.isEmpty(confirmProcInstIdDos)) {
            //如果存在审批流实例,则说明有审批流实例，则将审批流实例id设置到询价单节点中返回
            rspBO.getInquiryInfo().setConfirmProcInstId(confirmProcInstIdDos.get(0).getProcInstId());

            //查找当前用户未完成的审批任务,将其任务id设置到询价单节点中返回
            for (FlowTaskInfoDo flowTaskInfoDo : confirmProcInstIdDos) {
                // Same match rule as the application approval, written to the confirm-task field
                // instead.
                if (flowTaskInfoDo.getTaskUserId().equals(reqBO.getUserId()) && flowTaskInfoDo.getFinishTag() == 0) {
                    rspBO.getInquiryInfo().setConfirmTaskId(flowTaskInfoDo.getTaskInstId());
                    break;
                }
            }
        }


        // 如果传入了供应商id,则查询是否报名当前询价单,是否参与当前询价单
        if (!ObjectUtils.isEmpty(reqBO.getSupplierId())) {
            // Runs only when a supplier id is passed; otherwise this method never sets isApply.
            QueryWrapper<NsbdInquiryInviteSupplierInfoPO> supplierInfoQueryWrapper = new QueryWrapper();

            //查询当前询价单是否报名
            supplierInfoQueryWrapper.lambda().eq(NsbdInquiryInviteSupplierInfoPO::getSupplierId, reqBO.getSupplierId()).eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId, reqBO.getInquiryId());

            NsbdInquiryInviteSupplierInfoPO supplierInfoPO = new NsbdInquiryInviteSupplierInfoPO();

            try {
                // There is no participation-mode filter here, so any supplier row for this pair
                // counts as registered; getOne returns null when no row matches, replacing the
                // placeholder object created above.
                supplierInfoPO = nsbdInquiryInviteSupplierInfoRepository.getOne(supplierInfoQueryWrapper);
            } catch (Exception e) {
                throw new ZTBusinessException("供应商报名信息表查询失败");
            }

            //如果查询不为空说明已经报名,则设置isApply为true
            if (!ObjectUtils.isEmpty(supplierInfoPO)) {
                // ObjectUtils.isEmpty is true for null, so a missing row gives false and a found
                // row gives true.
                rspBO.setIsApply(true);
            } else {
                //没有报名则设置为false
                rspBO.setIsApply(false);
            }

        }

        //查询当前登录供应商信息
        NsbdInquiryInviteSupplierInfoPO loginSupplierInfoPO = new NsbdInquiryInviteSupplierInfoPO();

        QueryWrapper<NsbdInquiryInviteSupplierInfoPO> loginSupplierInfoQueryWrapper = new QueryWrapper();

        //查询当前询价单是否报名
        loginSupplierInfoQueryWrapper.lambda().eq(NsbdInquiryInviteSupplierInfoPO::getSupplierId, reqBO.getCompanyId()).eq(NsbdInquiryInviteSupplierInfoPO::getInquiryId, reqBO.getInquiryId());

        try {
            loginSupplierInfoPO = nsbdInquiryInviteSupplierInfoRepository.getOne(loginSupplierInfoQueryWrapper);
        } catch (Exception e) {
            throw new ZTBusinessException("当前登录供应商信息表查询失败");
        }
        //如果查询不为空说明已经报名,则设置当前报价轮次
        if (loginSupplierInfoPO != null) {
            // The quote turn is copied only when a row exists; otherwise the header's field is
            // left untouched.
            rspBO.getInquiryInfo().setLoginSupplierCurrentQuoteTurn(loginSupplierInfoPO.getCurrentQuoteTurn());
        }

        //返回rspBO
        return rspBO;
    }

    /**
     * Checks only the inquiry id; ObjectUtils.isEmpty treats null and an empty string alike as
     * missing, so either raises the business error before any query runs.
     */
    public void var(NsbdInquiryQueryInquiryDetailsReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getInquiryId())){
            throw new ZTBusinessException("询价单ID不能为空");
        }
    }
}
