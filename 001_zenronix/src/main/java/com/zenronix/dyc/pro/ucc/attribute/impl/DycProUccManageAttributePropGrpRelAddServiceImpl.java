/*
 * Exposes a POST endpoint that links a list of property definitions to one property group by
 * inserting relation rows. propDefAdd asks verify for a message first. verify checks required
 * fields and then calls dataBaseVerify, which confirms the group and every definition exist and
 * sorts the requested definitions into already linked and not yet linked. A blank message lets
 * propDefAdd build one relation per requested definition, with an ID from the shared Sequence, and
 * insert them in one batch. Any other message stops the request and is returned with a code chosen
 * by whether verifyPropId was filled.
 */
package com.zenronix.dyc.pro.ucc.attribute.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropDefDO;
import com.zenronix.dyc.pro.ucc.attribute.UccCommodityPropGrpDO;
import com.zenronix.dyc.pro.ucc.attribute.UccRelPropGrpPropDO;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccAttributeRepository;
import com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGrpRelAddService;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropDefAddBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGrpRelAddReqBO;
import com.zenronix.dyc.pro.ucc.attribute.bo.UccManageAttributePropGrpRelAddRspBO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("UCC_GROUP_DEV/3.3.0/com.zenronix.dyc.pro.ucc.attribute.api.DycProUccManageAttributePropGrpRelAddService")
public class DycProUccManageAttributePropGrpRelAddServiceImpl implements DycProUccManageAttributePropGrpRelAddService {

    private static final Logger log = LoggerFactory.getLogger(DycProUccManageAttributePropGrpRelAddServiceImpl.class);
    @Autowired
    private DycProUccAttributeRepository dycProUccAttributeRepository;

    /**
     * Each relation row takes its ID from one nextId call on this instance, one call per requested
     * definition.
     */
    private Sequence uccAttributesSequence = Sequence.getInstance();

    @Override
    @PostMapping("propDefAdd")
    public UccManageAttributePropGrpRelAddRspBO propDefAdd(@RequestBody UccManageAttributePropGrpRelAddReqBO reqBO) {
        UccManageAttributePropGrpRelAddRspBO rspBO = new UccManageAttributePropGrpRelAddRspBO();
        // 错误信息
        List<Long> verifyPropId = new ArrayList<>();
        // A non-blank message always returns before any insert. An empty verifyPropId means a hard
        // error (8888). A non-empty one means code 0000 with the not-yet-linked IDs, which are
        // returned for confirmation and not inserted.
        String errMsg = verify(reqBO, verifyPropId);
        if (StringUtils.isNotBlank(errMsg)) {
            if (verifyPropId.isEmpty()) {
                rspBO.setBusiCode("8888");
                rspBO.setBusiMsg(errMsg);
            } else {
                rspBO.setBusiCode("0000");
                rspBO.setBusiMsg(errMsg);
                rspBO.setRelId(verifyPropId);
            }
            return rspBO;
        }
        List<UccRelPropGrpPropDO> uccRelDOList = new ArrayList<>();
        UccRelPropGrpPropDO uccRelDO = null;
        List<Long> relId = new ArrayList<>();

        // Every requested definition gets a row here, because a blank verification message means
        // none of them was already linked to the group.
        for (UccManageAttributePropDefAddBO each : reqBO.getCommodityPropDefIds()) {
            uccRelDO = new UccRelPropGrpPropDO();
            // 属性组ID
            uccRelDO.setCommodityPropGrpId(reqBO.getCommodityPropGrpId());
            // 属性ID
            uccRelDO.setCommodityPropDefId(each.getCommodityPropDefId());
            // 生成属性组关联ID
            uccRelDO.setRelId(uccAttributesSequence.nextId());
            // The generated IDs are collected in request order and returned in the response.
            relId.add(uccRelDO.getRelId());
            uccRelDOList.add(uccRelDO);
        }
        // A batch failure is logged with its cause and surfaced as a fixed-message business
        // exception, and no relation IDs are returned.
        try {
            dycProUccAttributeRepository.insertBatch(uccRelDOList);
        } catch (Exception e) {
            log.error("新增属性组关联失败：" + e.getMessage());
            throw new ZTBusinessException("新增属性组关联失败！");
        }
        rspBO.setRelId(relId);
        return rspBO;
    }

    /**
     * Both field checks always run, so when the ID list and the group ID are both missing, the
     * group ID message is the one returned. A group ID of 0 counts as missing. The database checks
     * run only while no message has been set.
     */
    private String verify(UccManageAttributePropGrpRelAddReqBO reqBO, List<Long> verifyPropId) {
        String errMsg = "";
        // 当属性组关联的属性ID集合参数为空的时候
        if (reqBO.getCommodityPropDefIds() == null || reqBO.getCommodityPropDefIds().size() == 0) {
            errMsg = "属性ID 不能为空";
        }
        // 当属性组ID 为空时候
        if (reqBO.getCommodityPropGrpId() == null || reqBO.getCommodityPropGrpId() == 0) {
            errMsg = "属性组ID 不能为空";
        }
        // 进行数据库校验
        if ("".equals(errMsg)) {
            errMsg = dataBaseVerify(reqBO, verifyPropId);
        }
        return errMsg;
    }

    /**
     * Returns at the first group or definition that cannot be found, with a message naming that
     * ID. verifyPropId gets nothing added, so propDefAdd reports that message as 8888.
     */
    private String dataBaseVerify(UccManageAttributePropGrpRelAddReqBO reqBO, List<Long> verifyPropId) {
        String errMsg = "";
        UccCommodityPropGrpDO uccCommodityPropGrpDO = new UccCommodityPropGrpDO();
        uccCommodityPropGrpDO.setCommodityPropGrpId(reqBO.getCommodityPropGrpId());
        UccCommodityPropGrpDO propGrpModelBy = dycProUccAttributeRepository.getPropGrpModelBy(uccCommodityPropGrpDO);

        if (ObjectUtils.isEmpty(propGrpModelBy)) {
            return "属性组ID：" + " " + reqBO.getCommodityPropGrpId() + "不存在";
        }
        UccCommodityPropDefDO uccCommdPropDefDo = null;
        for (UccManageAttributePropDefAddBO each : reqBO.getCommodityPropDefIds()) {
            uccCommdPropDefDo = new UccCommodityPropDefDO();
            uccCommdPropDefDo.setCommodityPropDefId(each.getCommodityPropDefId());
            uccCommdPropDefDo = dycProUccAttributeRepository.getPropDefModelBy(uccCommdPropDefDo);
            if (uccCommdPropDefDo == null) {
                return "属性ID：" + " " + each.getCommodityPropDefId() + "不存在";
            }
        }

        StringBuilder sb = new StringBuilder("");
        UccRelPropGrpPropDO uccRelPropGrpPropDo = null;
        List<Long> commodityPropDefIds = new ArrayList<>();
        // 遍历拿到已经关联在本组的属性名称
        if (!CollectionUtils.isEmpty(reqBO.getCommodityPropDefIds())) {
            // Each requested definition is looked up against this group. A hit adds its stored
            // name to the message, and a miss queues its ID as not yet linked.
            for (int i = 0; i < reqBO.getCommodityPropDefIds().size(); i++) {
                UccManageAttributePropDefAddBO propDefAddBO = reqBO.getCommodityPropDefIds().get(i);
                uccRelPropGrpPropDo = dycProUccAttributeRepository.queryRalatedByDefIdAndGrpId(propDefAddBO.getCommodityPropDefId(), reqBO.getCommodityPropGrpId());
                if (uccRelPropGrpPropDo != null) {
                    if (sb.length() == 0) {
                        sb.append("您选择的属性组\"" + reqBO.getCommodityPropGrpName() + "\"中的属性\"");
                    }
                    sb.append(uccRelPropGrpPropDo.getCommodityPropDefName() + "、");
                } else {
                    commodityPropDefIds.add(propDefAddBO.getCommodityPropDefId());
                }
            }
        }
        // Drops the trailing 、 and closes the quote, so linked names A and B give 中的属性"A、B".
        if (StringUtils.isNotBlank(sb.toString())) {
            String str = sb.toString().substring(0, sb.toString().lastIndexOf("、")) + "\"";
            sb = new StringBuilder(str);
        }
        // 如果都在原属性组中关联，返回错误
        if (CollectionUtils.isEmpty(commodityPropDefIds)) {
            // Every requested definition is already linked, so the message is returned with
            // verifyPropId left empty and propDefAdd answers 8888.
            sb.append("全都在原属性组中关联，本次操作将不关联任何属性");
        } else if (!CollectionUtils.isEmpty(commodityPropDefIds) && commodityPropDefIds.size() != reqBO.getCommodityPropDefIds().size()) {
            // Some but not all definitions are linked, so the message goes on to name the unlinked
            // ones and asks whether to continue. When none are linked at all, sb is still empty
            // and the blank result lets the insert go ahead.
            sb.append("已经在原属性组中关联，本次操作将只关联");
            String str = "";
            List<UccCommodityPropDefDO> uccCommodityPropDefDOS = dycProUccAttributeRepository.querRecordByCommdPropDefIds(commodityPropDefIds);
            if (!CollectionUtils.isEmpty(uccCommodityPropDefDOS)) {
                List<String> propNames = uccCommodityPropDefDOS.stream().map(UccCommodityPropDefDO::getPropName).collect(Collectors.toList());
                // StringUtils.join receives the list as its single argument, so the list's
                // bracketed text form comes back. The brackets are then stripped and the commas
                // turned into 、 to list the names.
                str = StringUtils.join(propNames).replace("[", "").replace("]", "")
                        .replace(",", "、");
                // The returned IDs are set only when the name lookup returns rows.
                // Otherwise the partial message ends up as an 8888 error.
                verifyPropId.addAll(commodityPropDefIds);
            }
            sb.append("\"" + str + "\"属性，是否继续?");
        }
        return sb.toString();
    }

}
