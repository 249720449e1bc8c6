/*
 * Drives the purchase-plan jobs in the order the plan system uses them. syncToTemp first records
 * an incoming plan in nsbd_purchase_plan_sync_temp and answers a tempId. insertPurchasePlan, given
 * that tempId, then stores or changes the plan and writes its outcome back onto the temp row. The
 * later tests read the stored plans back through the page-list, details, update and status-check
 * jobs. Project codes and most company ids come from freshId, so counts by company and lookups by
 * code see only the plans a test made itself.
 */
package com.zenronix;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PlanJobsTest extends JobsTestSupport {

    private static final String PLAN = "com.zenronix.nsbd.plan.api.";
    private static final String ABILITY = "com.zenronix.nsbd.ability.plan.api.";
    private static final String SYNC = ABILITY + "NsbdAbilityPurchasePlanSyncToTempService";
    private static final String INSERT = ABILITY + "NsbdAbilityPlanInsertPurchasePlanService";

    /** Receives a plan into the temporary table, as the plan system's sync does first. */
    private long syncToTemp(String extObjId) {
        // The original data is a small JSON text built from the id; the answer's tempId is the key
        // of the new temp row.
        return ok(SYNC, "syncToTemp", Map.of("extObjId", extObjId, "extOriginalData", "{\"code\":\"" + extObjId + "\"}"))
                .getLongValue("tempId");
    }

    /**
     * Every call syncs a new temp row first, so each request has its own temp row to inspect.
     * planStatus 1 creates a plan. planStatus 2 acts on the existing plan with the same
     * projectCode and is refused when there is none. The coded fields stay fixed so the list and
     * details tests can compare their translated names.
     */
    private JSONObject plan(String code, long companyId, int planStatus) {
        JSONObject req = new JSONObject();
        req.put("tempId", syncToTemp(code));
        req.put("planStatus", planStatus);
        req.put("projectCode", code);
        req.put("projectName", "plan " + code);
        req.put("projectCategory", "1");
        req.put("purchasePlanType", "2");
        req.put("purchasePlanYear", "2024");
        req.put("purchaseMode", "4");
        req.put("budgetAmount", "1200.50");
        req.put("purchaseCompanyId", companyId);
        req.put("purchaseCompanyName", "company " + companyId);
        req.put("purchaseCompanyOrgTreePath", "1-" + companyId + "-");
        req.put("capitalSource", "2");
        req.put("purchaseWay", "1");
        req.put("purchaseOrganizationalForm", "2");
        req.put("startTime", "2024-03-01");
        req.put("endTime", "2024-06-30");
        req.put("filloutUserName", "filler");
        req.put("agrPurchaseType", 1);
        return req;
    }

    private JSONObject insert(JSONObject plan) {
        return ok(INSERT, "insertPurchasePlan", plan);
    }

    private Map<String, Object> planRow(String code) {
        // queryForMap throws unless exactly one row matches, so planRow also proves the code is
        // stored once.
        return jdbc.queryForMap("select * from nsbd_purchase_plan where project_code = ?", code);
    }

    private Map<String, Object> tempRow(long tempId) {
        return jdbc.queryForMap("select * from nsbd_purchase_plan_sync_temp where id = ?", tempId);
    }

    @Test
    void syncToTempReceivesThenRecordsTheResult() {
        String ext = "ext-" + freshId();
        long tempId = syncToTemp(ext);
        Map<String, Object> row = tempRow(tempId);
        assertEquals(ext, row.get("ext_obj_id"));
        assertEquals("{\"code\":\"" + ext + "\"}", row.get("ext_original_data"));
        // batch_id is today's date as yyyy-MM-dd text.
        assertEquals(LocalDate.now().toString(), row.get("batch_id"));
        // A newly received row starts with deal_result 0, a deal count of 0 and a receive_time
        // set.
        assertEquals(0, row.get("deal_result"));
        assertEquals("待处理", row.get("deal_result_desc"));
        assertEquals(0, row.get("current_deal_time"));
        assertNotNull(row.get("receive_time"));

        // Sending an existing tempId with a dealResult updates that row instead of adding one. The
        // answer carries no tempId, current_deal_time goes from 0 to 1, and deal_time gets set.
        JSONObject answer = ok(SYNC, "syncToTemp", Map.of("tempId", tempId, "dealResult", 2, "dealResultDesc", "rejected"));
        assertNull(answer.get("tempId"));
        row = tempRow(tempId);
        assertEquals(2, row.get("deal_result"));
        assertEquals("rejected", row.get("deal_result_desc"));
        assertEquals(1, row.get("current_deal_time"));
        assertNotNull(row.get("deal_time"));
    }

    @Test
    void insertStoresThePlanAndMarksTheTempRow() {
        String code = "P" + freshId();
        JSONObject plan = plan(code, freshId(), 1);
        long planId = insert(plan).getLongValue("purchasePlanId");
        Map<String, Object> row = planRow(code);
        assertEquals(planId, row.get("purchase_plan_id"));
        assertEquals(1, row.get("status"));
        assertEquals("plan " + code, row.get("project_name"));
        // The budget is compared as text, so "1200.50" keeps its two decimals as sent.
        assertEquals("1200.50", row.get("budget_amount"));
        Map<String, Object> temp = tempRow(plan.getLongValue("tempId"));
        // A successful insert marks its temp row with deal_result 1 and one deal.
        assertEquals(1, temp.get("deal_result"));
        assertEquals("处理成功", temp.get("deal_result_desc"));
        assertEquals(1, temp.get("current_deal_time"));
    }

    @Test
    void insertRefusalsAreRecordedOnTheTempRow() {
        String code = "P" + freshId();
        // Company 5 is fixed here because nothing in this test counts plans by company.
        insert(plan(code, 5, 1));
        JSONObject again = plan(code, 5, 1);
        // The second create with the same code is refused, yet its own temp row still records the
        // failure: deal_result 2, the prefixed message and one deal. The count of 1 shows no
        // second plan was written.
        assertEquals("项目编码已存在", refused(INSERT, "insertPurchasePlan", again));
        Map<String, Object> temp = tempRow(again.getLongValue("tempId"));
        assertEquals(2, temp.get("deal_result"));
        assertEquals("处理失败:项目编码已存在", temp.get("deal_result_desc"));
        assertEquals(1, temp.get("current_deal_time"));
        assertEquals(1, jdbc.queryForObject("select count(*) from nsbd_purchase_plan where project_code = ?", Integer.class, code));

        // planStatus 2 for a code never inserted is refused. The text stored on the temp row
        // carries extra wording beyond the caller's message plus prefix.
        JSONObject cancelUnknown = plan("P" + freshId(), 5, 2);
        assertEquals("项目编码对应的计划不存在", refused(INSERT, "insertPurchasePlan", cancelUnknown));
        assertEquals("处理失败:修改的项目编码对应的计划不存在", tempRow(cancelUnknown.getLongValue("tempId")).get("deal_result_desc"));
    }

    @Test
    void pageListFindsTheCompanysPlansAndTranslatesThem() {
        long company = freshId();
        String first = "P" + freshId();
        String second = "P" + freshId();
        insert(plan(first, company, 1));
        insert(plan(second, company, 1));

        String api = PLAN + "NsbdPlanQueryPurchasePlanPageListService";
        // Two plans and pageSize 1: rows holds one, while recordsTotal and total both count all 2
        // matches.
        JSONObject page = ok(api, "queryPurchasePlanPageList", Map.of("companyId", company, "pageNo", 1, "pageSize", 1));
        assertEquals(2, page.getIntValue("recordsTotal"));
        assertEquals(2, page.getIntValue("total"));
        JSONArray rows = page.getJSONArray("rows");
        assertEquals(1, rows.size());
        JSONObject row = rows.getJSONObject(0);
        // Each Str field is the display name for the code plan() sent; for example,
        // projectCategory "1" comes back as the name asserted here.
        assertEquals("待执行", row.getString("statusStr"));
        assertEquals("货物类", row.getString("projectCategoryStr"));
        assertEquals("临时计划", row.getString("purchasePlanTypeStr"));
        assertEquals("询价", row.getString("purchaseModeStr"));
        assertEquals("财政资金", row.getString("capitalSourceStr"));
        assertEquals("集中采购", row.getString("purchaseWayStr"));
        assertEquals("委托采购", row.getString("purchaseOrganizationalFormStr"));
        assertEquals("协议直购", row.getString("agrPurchaseTypeStr"));

        // Narrows by the second code, a 2024 window that holds its 2024-03-01 to 2024-06-30 dates,
        // and status 1, so only that plan matches.
        JSONObject byCode = ok(api, "queryPurchasePlanPageList", Map.of("companyId", company, "projectCode", second,
                "startTimeStart", "2024-01-01", "endTimeEnd", "2024-12-31", "status", 1));
        assertEquals(1, byCode.getIntValue("recordsTotal"));
        assertEquals(second, byCode.getJSONArray("rows").getJSONObject(0).getString("projectCode"));

        // A startTimeStart after both plans' start of 2024-03-01 matches nothing. The answer still
        // has both totals at 0 and an empty, not absent, rows array.
        JSONObject none = ok(api, "queryPurchasePlanPageList", Map.of("companyId", company, "startTimeStart", "2025-01-01"));
        assertEquals(0, none.getIntValue("recordsTotal"));
        assertEquals(0, none.getIntValue("total"));
        assertTrue(none.getJSONArray("rows").isEmpty());
    }

    @Test
    void detailsAnswerTheTranslatedPlan() {
        String code = "P" + freshId();
        long planId = insert(plan(code, freshId(), 1)).getLongValue("purchasePlanId");
        String api = PLAN + "NsbdPlanQueryPurchasePlanDetailsService";
        JSONObject details = ok(api, "queryPurchasePlanDetails", Map.of("purchasePlanId", planId));
        assertEquals(code, details.getString("projectCode"));
        // A successful details answer carries busiCode "0".
        assertEquals("0", details.getString("busiCode"));
        assertEquals("待执行", details.getString("statusStr"));
        assertEquals("委托采购", details.getString("purchaseOrganizationalFormStr"));

        assertEquals("采购计划ID不能为空", refused(api, "queryPurchasePlanDetails", Map.of()));
        // A freshId never used as a plan id gives the not-found refusal, which differs from the
        // missing-id one.
        assertEquals("采购计划不存在", refused(api, "queryPurchasePlanDetails", Map.of("purchasePlanId", freshId())));
    }

    @Test
    void updateSetsStatusAndInquiry() {
        String code = "P" + freshId();
        insert(plan(code, freshId(), 1));
        String api = PLAN + "NsbdPlanUpdatePurchasePlanService";
        // inquiry_id reads back as a Long, so the assertion compares against 77L.
        ok(api, "updatePurchasePlan", Map.of("projectCode", code, "status", 2, "inquiryId", 77));
        Map<String, Object> row = planRow(code);
        assertEquals(2, row.get("status"));
        assertEquals(77L, row.get("inquiry_id"));

        // With both fields missing the code message wins, so projectCode is checked before status.
        assertEquals("项目编码不能为空", refused(api, "updatePurchasePlan", Map.of("status", 2)));
        assertEquals("项目状态不能为空", refused(api, "updatePurchasePlan", Map.of("projectCode", code)));
    }

    @Test
    void abilityUpdateSetsStatusAndClearsAMissingInquiry() {
        String code = "P" + freshId();
        insert(plan(code, freshId(), 1));
        // Sets inquiry 77 first so the ability update below, which sends no inquiryId, can be seen
        // clearing it to null.
        ok(PLAN + "NsbdPlanUpdatePurchasePlanService", "updatePurchasePlan", Map.of("projectCode", code, "status", 2, "inquiryId", 77));
        String api = ABILITY + "NsbdAbilityPlanUpdatePurchasePlanService";
        ok(api, "updatePurchasePlan", Map.of("projectCode", code, "status", 1));
        Map<String, Object> row = planRow(code);
        assertEquals(1, row.get("status"));
        assertNull(row.get("inquiry_id"));

        // The ability update treats an empty projectCode as missing.
        assertEquals("项目编码不能为空", refused(api, "updatePurchasePlan", Map.of("projectCode", "", "status", 1)));
        assertEquals("项目状态不能为空", refused(api, "updatePurchasePlan", Map.of("projectCode", code)));
    }

    @Test
    void cancelThroughTheAbilityAndCheckStatus() {
        String code = "P" + freshId();
        insert(plan(code, freshId(), 1));
        String api = PLAN + "NsbdPlanCheckPurchasePlanStatusService";
        // Right after creation the plan does not report cancellation.
        assertFalse(ok(api, "checkPurchasePlan", Map.of("projectCode", code)).getBoolean("isCancellation"));

        // Syncs planStatus 2 for the existing code with a new name. The insert answers no
        // purchasePlanId, the row takes status 3 and the new name, and the check then reports
        // isCancellation true.
        JSONObject cancel = plan(code, 9, 2);
        cancel.put("projectName", "cancelled " + code);
        JSONObject answer = insert(cancel);
        assertNull(answer.get("purchasePlanId"));
        Map<String, Object> row = planRow(code);
        assertEquals(3, row.get("status"));
        assertEquals("cancelled " + code, row.get("project_name"));
        assertEquals("处理成功", tempRow(cancel.getLongValue("tempId")).get("deal_result_desc"));
        assertTrue(ok(api, "checkPurchasePlan", Map.of("projectCode", code)).getBoolean("isCancellation"));

        assertEquals("项目编码不能为空", refused(api, "checkPurchasePlan", Map.of()));
        // An unknown code gets the not-found refusal, a different message from the one for a
        // missing code.
        assertEquals("采购计划不存在", refused(api, "checkPurchasePlan", Map.of("projectCode", "P" + freshId())));
    }
}
