/*
 * Integration tests for the buyer side of the inquiry services. Each test calls a service by class
 * and method name through ok or refused from JobsTestSupport, then reads the tables through jdbc
 * to check what was stored. The static inquiryRequest builds a save request and saveInquiry sends
 * it. publish and quote move an inquiry on to the published and quoted states that later calls
 * need, and the supplier test class reuses saveInquiry. Approval tasks are written straight
 * through ApproveRepository by task, because the detail and approval-list queries read them. Ids
 * come from freshId, often with neighbours such as freshId() + 1 as extra suppliers.
 */
package com.zenronix;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class InquiryBuyerJobsTest extends JobsTestSupport {

    /**
     * Prefix for service names: each call appends the service class name and passes the method
     * name as a separate argument.
     */
    private static final String API = "com.zenronix.nsbd.inquiry.api.";

    /**
     * Used only by task, to store the flow tasks that queryInquiryDetails and the two
     * approval-list tests expect to find.
     */
    @Autowired
    private ApproveRepository approveRepository;

    /**
     * The two SKUs predict 10 × 10 + 20 × 10 = 300, which matches predictTotalPrice and is read
     * back in queryQuoteResultUnitPrice. Each supplier id adds one invite entry, so passing no ids
     * sends an empty invite list.
     */
    static JSONObject inquiryRequest(long userId, String name, long... supplierIds) {
        JSONObject info = new JSONObject();
        info.put("inquiryName", name);
        // saveRulesAnswerTheirMessages shows that 3 is refused and that 1 demands agreement id,
        // code and name, so 2 passes without them.
        info.put("purchaseForm", 2);
        info.put("dealMode", 1);
        info.put("chooseSupplierMode", 3);
        info.put("contactName", "buyer");
        info.put("contactPhone", "13800000000");
        info.put("predictTotalPrice", 300);
        JSONObject req = new JSONObject();
        req.put("inquiryInfo", info);
        req.put("inquirySkuInfos", List.of(
                Map.of("inquirySkuName", "pen", "measureUnit", "box", "predictPurchaseQuantity", 10, "predictPrice", 10, "taxRate", 13),
                Map.of("inquirySkuName", "ink", "measureUnit", "bottle", "predictPurchaseQuantity", 20, "predictPrice", 10, "taxRate", 13)));
        List<Map<String, Object>> suppliers = new ArrayList<>();
        for (long supplierId : supplierIds) {
            // Supplier names follow "supplier-" + id, and the quote and listing tests compare
            // against that form.
            suppliers.add(Map.of("supplierId", supplierId, "supplierName", "supplier-" + supplierId, "contactName", "c", "contactPhone", "1"));
        }
        req.put("inviteSupplierInfos", suppliers);
        req.put("fileInfos", List.of(Map.of("fileName", "need.pdf", "fileUrl", "files/need.pdf")));
        // userId and name describe the creator, and saveInquiryAndSaveItAgain expects
        // create_user_name to be "buyer-" + userId.
        req.put("userId", userId);
        req.put("name", "buyer-" + userId);
        req.put("companyId", 900);
        req.put("companyName", "buyer company");
        return req;
    }

    /** Saves an inquiry as the user (creator) with the invited suppliers and answers its id. */
    static long saveInquiry(JobsTestSupport test, long userId, String name, long... supplierIds) {
        // Static so the supplier test class can create inquiries with itself as the support
        // instance. The new id is read from the response's inquiryId field.
        return test.ok(API + "NsbdInquirySaveInquiryService", "saveInquiry", inquiryRequest(userId, name, supplierIds)).getLongValue("inquiryId");
    }

    List<Long> skuIds(long inquiryId) {
        // Sorting by name descending gives a fixed order with "pen" before "ink", so the item
        // lists built from it are repeatable.
        return jdbc.queryForList("select inquiry_sku_id from nsbd_inquiry_sku_info where inquiry_id = ? order by inquiry_sku_name desc", Long.class, inquiryId);
    }

    /** The supplier quotes the amount, spread over the inquiry's SKUs. */
    void quote(long inquiryId, long supplierId, int amount) {
        // Each SKU gets unit price amount / 20 and line total amount / 2, so for 200 each of the
        // two items is 10 and 100, and the line totals add back to 200. Integer division drops
        // remainders: 150 gives 7 and 75.
        List<Map<String, Object>> items = new ArrayList<>();
        for (Long skuId : skuIds(inquiryId)) {
            items.add(Map.of("inquirySkuId", skuId, "quoteIncTaxPrice", amount / 20, "quoteTotalIncTaxPrice", amount / 2));
        }
        // companyId carries the quoting supplier's id. A supplier with no invite row for the
        // inquiry is refused, as submitRulesAnswerTheirMessages shows.
        ok(API + "NsbdInquirySubmitSupplierQuoteService", "submitSupplierQuote", Map.of("inquiryId", inquiryId,
                "companyId", supplierId, "companyName", "supplier-" + supplierId, "quoteTotalAmount", amount, "quoteItemInfos", items));
    }

    Map<String, Object> inquiry(long inquiryId) {
        return jdbc.queryForMap("select * from nsbd_inquiry_info where inquiry_id = ?", inquiryId);
    }

    void publish(long inquiryId) {
        // Quoting opens now and closes 86_400_000 ms, that is 24 hours, later.
        long now = System.currentTimeMillis();
        ok(API + "NsbdInquiryPublishInquiryService", "publishInquiry",
                Map.of("inquiryId", inquiryId, "quoteStartTime", now, "quoteEndTime", now + 86_400_000L));
    }

    @Test
    void saveInquiryAndSaveItAgain() {
        long user = freshId();
        long supplier = freshId() + 1;
        long id = saveInquiry(this, user, "paper " + user, supplier);
        Map<String, Object> row = inquiry(id);
        // A fresh save stores status 0, del_flag 0, quote round 1, and an inquiry number starting
        // with "INQUIRY_ORDER".
        assertEquals(0, row.get("inquiry_status"));
        assertEquals(0, row.get("del_flag"));
        assertEquals(1, row.get("current_quote_turn"));
        assertEquals("buyer-" + user, row.get("create_user_name"));
        assertTrue(((String) row.get("inquiry_no")).startsWith("INQUIRY_ORDER"));
        assertEquals(2, skuIds(id).size());
        Map<String, Object> invite = jdbc.queryForMap("select * from nsbd_inquiry_invite_supplier_info where inquiry_id = ?", id);
        assertEquals(supplier, invite.get("supplier_id"));
        // An invite row from the save gets participate_mode 2, while a supplier that signs up
        // through singSupplier gets 1.
        assertEquals(2, invite.get("participate_mode"));
        assertEquals(1, invite.get("is_quote"));
        assertEquals(1, invite.get("is_chosen"));
        // Inquiry attachments are stored with obj_type 1 and obj_id set to the inquiry id. Stop
        // files use 2 and quote files use 3.
        assertEquals(1, jdbc.queryForObject("select obj_type from nsbd_inquiry_file_info where obj_id = ?", Integer.class, id));

        // saved again with its id: the inquiry keeps its id and number, its lists are replaced
        JSONObject again = inquiryRequest(user, "paper 2 " + user);
        again.getJSONObject("inquiryInfo").put("inquiryId", id);
        // The service accepts a replacement SKU that carries only a name and a quantity.
        again.put("inquirySkuInfos", List.of(Map.of("inquirySkuName", "glue", "predictPurchaseQuantity", 1)));
        again.put("fileInfos", Collections.emptyList());
        // This time no supplier ids were passed, so the resave also clears the invite rows, as the
        // count check below shows.
        assertEquals(id, ok(API + "NsbdInquirySaveInquiryService", "saveInquiry", again).getLongValue("inquiryId"));
        assertEquals("paper 2 " + user, inquiry(id).get("inquiry_name"));
        assertEquals(row.get("inquiry_no"), inquiry(id).get("inquiry_no"));
        assertEquals(List.of("glue"), jdbc.queryForList("select inquiry_sku_name from nsbd_inquiry_sku_info where inquiry_id = ?", String.class, id));
        assertEquals(0, jdbc.queryForObject("select count(*) from nsbd_inquiry_invite_supplier_info where inquiry_id = ?", Integer.class, id));
        assertEquals(0, jdbc.queryForObject("select count(*) from nsbd_inquiry_file_info where obj_id = ?", Integer.class, id));

        // a file of another kind (type 2) is no inquiry file: saving again keeps it
        jdbc.update("insert into nsbd_inquiry_file_info (file_id, obj_id, obj_type, file_name) values (?, ?, 2, 'plan.pdf')", freshId(), id);
        assertEquals(id, ok(API + "NsbdInquirySaveInquiryService", "saveInquiry", again).getLongValue("inquiryId"));
        // queryForObject fails unless exactly one row matches, so this also proves the resave
        // added no obj_type 1 file back beside the kept one.
        assertEquals(2, jdbc.queryForObject("select obj_type from nsbd_inquiry_file_info where obj_id = ?", Integer.class, id));
    }

    @Test
    void saveRulesAnswerTheirMessages() {
        String api = API + "NsbdInquirySaveInquiryService";
        // A request holding only userId is refused before any field check.
        assertEquals("传入参数为空", refused(api, "saveInquiry", Map.of("userId", 1)));
        JSONObject req = inquiryRequest(1, "x");
        req.put("inquirySkuInfos", Collections.emptyList());
        assertEquals("询价采购需求信息不能为空", refused(api, "saveInquiry", req));
        req = inquiryRequest(1, "x");
        req.getJSONObject("inquiryInfo").put("purchaseForm", 3);
        assertEquals("采购形式不正确", refused(api, "saveInquiry", req));
        req.getJSONObject("inquiryInfo").put("purchaseForm", 1);
        // Agreement purchases (purchaseForm 1) are checked for agreementId, then agreementCode,
        // then agreementName.
        assertEquals("协议采购形式下必传协议id", refused(api, "saveInquiry", req));
        req.getJSONObject("inquiryInfo").put("agreementId", "7");
        assertEquals("协议采购形式下必传协议编号", refused(api, "saveInquiry", req));
        req.getJSONObject("inquiryInfo").put("agreementCode", "A7");
        assertEquals("协议采购形式下必传协议名称", refused(api, "saveInquiry", req));
        req.getJSONObject("inquiryInfo").put("agreementName", "frame");
        req.getJSONObject("inquiryInfo").put("dealMode", 0);
        // dealMode 0 is refused, while 2 passes on to the supplier-mode check.
        assertEquals("成交方式不正确", refused(api, "saveInquiry", req));
        req.getJSONObject("inquiryInfo").put("dealMode", 2);
        req.getJSONObject("inquiryInfo").put("chooseSupplierMode", 4);
        assertEquals("供应商选择方式不正确", refused(api, "saveInquiry", req));
        // saving again an inquiry that has no SKUs stored
        req.getJSONObject("inquiryInfo").put("chooseSupplierMode", 1);
        req.getJSONObject("inquiryInfo").put("inquiryId", freshId());
        // Every field is valid by now, so the refusal here comes from replacing the SKU list of an
        // id that was never saved.
        assertEquals("删除询价商品信息失败", refused(api, "saveInquiry", req));
    }

    @Test
    void publishInquiry() {
        long id = saveInquiry(this, freshId(), "publish");
        // Truncates to whole seconds, so 1234567 becomes 1234000. The end time is one hour
        // (3_600_000 ms) after the start.
        long start = System.currentTimeMillis() / 1000 * 1000;
        ok(API + "NsbdInquiryPublishInquiryService", "publishInquiry",
                Map.of("inquiryId", id, "quoteStartTime", start, "quoteEndTime", start + 3_600_000L));
        Map<String, Object> row = inquiry(id);
        // Publishing moves the status from 0 to 4, sets publish_time, and starts
        // old_quote_end_time equal to quote_end_time.
        assertEquals(4, row.get("inquiry_status"));
        assertNotNull(row.get("publish_time"));
        assertEquals(row.get("quote_end_time"), row.get("old_quote_end_time"));

        String api = API + "NsbdInquiryPublishInquiryService";
        // Publish checks the id first, then the start time, then the end time.
        assertEquals("询价单id不能为空", refused(api, "publishInquiry", Map.of("quoteStartTime", start)));
        assertEquals("报价开始时间不能为空", refused(api, "publishInquiry", Map.of("inquiryId", id)));
        assertEquals("报价结束时间不能为空", refused(api, "publishInquiry", Map.of("inquiryId", id, "quoteStartTime", start)));
    }

    @Test
    void stopInquiryAsTheStatesAllow() {
        String api = API + "NsbdInquiryStopInquiryService";
        long published = saveInquiry(this, freshId(), "stop");
        publish(published);
        // Stopping a published inquiry sets status 12 and stores the reason, the stop time, and
        // the stop file with obj_type 2.
        ok(api, "stopInquiry", Map.of("inquiryId", published, "stopReason", "no budget",
                "stopFileInfos", List.of(Map.of("fileName", "stop.pdf", "fileUrl", "files/stop.pdf"))));
        Map<String, Object> row = inquiry(published);
        assertEquals(12, row.get("inquiry_status"));
        assertEquals("no budget", row.get("stop_reason"));
        assertNotNull(row.get("stop_time"));
        assertEquals("stop.pdf", jdbc.queryForObject("select file_name from nsbd_inquiry_file_info where obj_id = ? and obj_type = 2", String.class, published));

        // a draft is not stopped: refused
        long draft = saveInquiry(this, freshId(), "draft");
        // The draft still has status 0 from its save. Stopping it is refused, and the check below
        // shows the status unchanged.
        assertEquals("修改(终止)询价单失败", refused(api, "stopInquiry", Map.of("inquiryId", draft, "stopReason", "r", "stopFileInfos", Collections.emptyList())));
        assertEquals(0, inquiry(draft).get("inquiry_status"));

        assertEquals("询价单id不能为空", refused(api, "stopInquiry", Map.of("stopReason", "r")));
        // The draft's id passes the id check, so the missing reason is the one reported.
        assertEquals("终止原因不能为空", refused(api, "stopInquiry", Map.of("inquiryId", draft)));
    }

    @Test
    void deleteInquiryAsTheStatesAllow() {
        String api = API + "NsbdInquiryDeleteInquiryService";
        long draft = saveInquiry(this, freshId(), "delete");
        ok(api, "deleteInquiry", Map.of("inquiryId", draft));
        // Deleting sets del_flag 1 and keeps the row, which is why inquiry(draft) can still read
        // it.
        assertEquals(1, inquiry(draft).get("del_flag"));

        // a published inquiry is kept
        long published = saveInquiry(this, freshId(), "kept");
        publish(published);
        // This call still answers ok, yet del_flag stays 0 for the published inquiry.
        ok(api, "deleteInquiry", Map.of("inquiryId", published));
        assertEquals(0, inquiry(published).get("del_flag"));

        assertEquals("询价单id不能为空", refused(api, "deleteInquiry", Map.of()));
    }

    @Test
    void endInquiryQuote() {
        String api = API + "NsbdInquiryEndInquiryQuoteService";
        long a = freshId();
        long b = a + 1;
        long two = saveInquiry(this, freshId(), "two quotes", a, b);
        publish(two);
        // Supplier a quotes 200 and b quotes 100. With two quoting suppliers, ending the quote
        // round moves the status to 6.
        quote(two, a, 200);
        quote(two, b, 100);
        ok(api, "endInquiryQuote", Map.of("inquiryId", two));
        assertEquals(6, inquiry(two).get("inquiry_status"));

        // fewer than two quoting suppliers end the inquiry
        long one = saveInquiry(this, freshId(), "one quote", a);
        publish(one);
        quote(one, a, 200);
        ok(api, "endInquiryQuote", Map.of("inquiryId", one));
        Map<String, Object> row = inquiry(one);
        // With one quote, ending the round stops the inquiry: status 12 and a generated stop
        // reason.
        assertEquals(12, row.get("inquiry_status"));
        assertEquals("参与供应商不足2家，自动终止", row.get("stop_reason"));

        assertEquals("询价单id不能为空", refused(api, "endInquiryQuote", Map.of()));
    }

    @Test
    void singSupplierSignsUpOnce() {
        String api = API + "NsbdInquirySingSupplierService";
        long id = saveInquiry(this, freshId(), "public");
        publish(id);
        long supplier = freshId();
        // companyId is the signing supplier's id. The same map is sent again below to test the
        // duplicate signup.
        Map<String, Object> req = Map.of("inquiryId", id, "companyId", supplier, "supplierName", "signed", "contactName", "c", "contactPhone", "1");
        ok(api, "singSupplier", req);
        Map<String, Object> row = jdbc.queryForMap("select * from nsbd_inquiry_invite_supplier_info where inquiry_id = ? and supplier_id = ?", id, supplier);
        assertEquals("signed", row.get("supplier_name"));
        // The signup row gets participate_mode 1, is_quote 1, round 1, an apply time, and the
        // inquiry's own quote_end_time.
        assertEquals(1, row.get("participate_mode"));
        assertEquals(1, row.get("is_quote"));
        assertEquals(1, row.get("current_quote_turn"));
        assertNotNull(row.get("apply_time"));
        assertEquals(inquiry(id).get("quote_end_time"), row.get("quote_end_time"));

        assertEquals("供应商已经报名了", refused(api, "singSupplier", req));
        // The name, contact and phone checks run before the id check, so the last request is the
        // only one that reaches the missing-id message.
        assertEquals("供应商名称不能为空", refused(api, "singSupplier", Map.of("inquiryId", id)));
        assertEquals("联系人不能为空", refused(api, "singSupplier", Map.of("inquiryId", id, "supplierName", "s")));
        assertEquals("联系电话不能为空", refused(api, "singSupplier", Map.of("inquiryId", id, "supplierName", "s", "contactName", "c")));
        assertEquals("询价单ID不能为空", refused(api, "singSupplier", Map.of("supplierName", "s", "contactName", "c", "contactPhone", "1")));
    }

    /**
     * Stores one flow task for the inquiry. Finished tasks (finishTag 1) get dealResult "PASS",
     * unfinished ones get none. Callers read the proc and task ids from the returned object after
     * addFlowTask. objType 1 tasks feed the apply ids and the inquiry approval list, and objType 2
     * tasks feed the confirm ids and the quote-result approval list.
     */
    private FlowTaskInfoDo task(long inquiryId, int objType, long userId, int finishTag) {
        FlowTaskInfoDo task = new FlowTaskInfoDo();
        task.setObjId(inquiryId);
        task.setObjType(objType);
        task.setTaskUserId(userId);
        task.setFinishTag(finishTag);
        task.setDealResult(finishTag == 1 ? "PASS" : null);
        approveRepository.addFlowTask(Collections.singletonList(task));
        return task;
    }

    @Test
    void queryInquiryDetails() {
        String api = API + "NsbdInquiryQueryInquiryDetailsService";
        long invited = freshId();
        // Approver and the signed-up supplier use ids next to the invited supplier's fresh id.
        long approver = invited + 1;
        long id = saveInquiry(this, freshId(), "details", invited);
        publish(id);
        long signed = invited + 2;
        ok(API + "NsbdInquirySingSupplierService", "singSupplier",
                Map.of("inquiryId", id, "companyId", signed, "supplierName", "s", "contactName", "c", "contactPhone", "1"));
        FlowTaskInfoDo apply = task(id, 1, approver, 0);
        FlowTaskInfoDo confirm = task(id, 2, approver, 0);

        // supplierId and companyId both name the signed-up supplier, so isApply comes back true
        // and its current quote round is 1. The approver holds both tasks, so all four ids are
        // filled.
        JSONObject rsp = ok(api, "queryInquiryDetails", Map.of("inquiryId", id, "userId", approver, "supplierId", signed, "companyId", signed));
        JSONObject info = rsp.getJSONObject("inquiryInfo");
        assertEquals("details", info.getString("inquiryName"));
        assertEquals("未开始", info.getString("inquiryStatusStr"));
        assertEquals("非协议采购", info.getString("purchaseFormStr"));
        assertEquals("公开+邀请", info.getString("chooseSupplierModeStr"));
        assertEquals(apply.getProcInstId(), info.getString("applyProcInstId"));
        assertEquals(apply.getTaskInstId(), info.getString("applyTaskId"));
        assertEquals(confirm.getProcInstId(), info.getString("confirmProcInstId"));
        assertEquals(confirm.getTaskInstId(), info.getString("confirmTaskId"));
        assertEquals(1, info.getIntValue("loginSupplierCurrentQuoteTurn"));
        assertEquals(2, rsp.getJSONArray("inquirySkuInfos").size());
        // only the invited supplier is listed, not the one that signed up
        JSONArray suppliers = rsp.getJSONArray("inviteSupplierInfos");
        assertEquals(1, suppliers.size());
        assertEquals(invited, suppliers.getJSONObject(0).getLongValue("supplierId"));
        assertEquals("need.pdf", rsp.getJSONArray("fileInfos").getJSONObject(0).getString("fileName"));
        assertTrue(rsp.getBoolean("isApply"));

        // another user gets no task ids; a supplier that did not sign up is not applied
        rsp = ok(api, "queryInquiryDetails", Map.of("inquiryId", id, "userId", approver + 100, "supplierId", approver + 100));
        assertNull(rsp.getJSONObject("inquiryInfo").getString("applyTaskId"));
        assertEquals(apply.getProcInstId(), rsp.getJSONObject("inquiryInfo").getString("applyProcInstId"));
        assertFalse(rsp.getBoolean("isApply"));

        assertEquals("询价单ID不能为空", refused(api, "queryInquiryDetails", Map.of()));
        // An id with no stored inquiry gets the not-found message, not an empty result.
        assertEquals("询价单信息不存在", refused(api, "queryInquiryDetails", Map.of("inquiryId", freshId())));
    }

    @Test
    void queryInquiryPageListByTab() {
        String api = API + "NsbdInquiryQueryInquiryPageListService";
        long user = freshId();
        // One creator gets a draft, a published inquiry and a deleted draft.
        long draft = saveInquiry(this, user, "draft " + user);
        long published = saveInquiry(this, user, "published " + user);
        publish(published);
        long deleted = saveInquiry(this, user, "deleted " + user);
        ok(API + "NsbdInquiryDeleteInquiryService", "deleteInquiry", Map.of("inquiryId", deleted));

        // Tab 1001 lists only the draft and leaves out the deleted one. pendIngNum and
        // inquiringNum count the draft and the published inquiry.
        JSONObject pending = ok(api, "queryInquiryPageList", Map.of("tabId", "1001", "userId", user));
        assertEquals(1, pending.getIntValue("recordsTotal"));
        assertEquals(draft, pending.getJSONArray("rows").getJSONObject(0).getLongValue("inquiryId"));
        assertEquals("草稿", pending.getJSONArray("rows").getJSONObject(0).getString("inquiryStatusStr"));
        assertEquals(1, pending.getIntValue("pendIngNum"));
        assertEquals(1, pending.getIntValue("inquiringNum"));

        JSONObject inquiring = ok(api, "queryInquiryPageList", Map.of("tabId", "1002", "userId", user));
        assertEquals(published, inquiring.getJSONArray("rows").getJSONObject(0).getLongValue("inquiryId"));

        // Tab 1004 counts both non-deleted inquiries, while pageSize 1 limits the rows to one.
        JSONObject all = ok(api, "queryInquiryPageList", Map.of("tabId", "1004", "userId", user, "pageSize", 1));
        assertEquals(2, all.getIntValue("recordsTotal"));
        assertEquals(2, all.getIntValue("total"));
        assertEquals(1, all.getJSONArray("rows").size());

        // the public notice list holds published public inquiries of every user
        JSONObject notices = ok(api, "queryInquiryPageList", Map.of("tabId", "1005", "inquiryName", "published " + user));
        assertEquals(1, notices.getIntValue("recordsTotal"));
        assertNull(notices.get("pendIngNum"));

        JSONObject none = ok(api, "queryInquiryPageList", Map.of("tabId", "1003", "userId", user));
        // Tab 1003 has nothing for this user, so it answers zero and an empty rows array.
        assertEquals(0, none.getIntValue("recordsTotal"));
        assertEquals(0, none.getJSONArray("rows").size());

        assertEquals("tabId不能为空", refused(api, "queryInquiryPageList", Map.of("userId", user)));
        // "9" is not one of the tab ids, so it is refused.
        assertEquals("tabId参数错误", refused(api, "queryInquiryPageList", Map.of("tabId", "9", "userId", user)));
    }

    @Test
    void queryInquiryApprovePageList() {
        String api = API + "NsbdInquiryQueryInquiryApprovePageListService";
        long approver = freshId();
        long waiting = saveInquiry(this, freshId(), "waiting");
        long approved = saveInquiry(this, freshId(), "approved");
        // Gives the approver an unfinished objType 1 task, a finished objType 1 task, and an
        // objType 2 task on a third inquiry.
        FlowTaskInfoDo task = task(waiting, 1, approver, 0);
        task(approved, 1, approver, 1);
        task(saveInquiry(this, freshId(), "result"), 2, approver, 0);

        JSONObject rsp = ok(api, "queryInquiryApprovePageList", Map.of("userId", approver, "tabId", "1"));
        // oneRecordsTotal counts unfinished tasks and twoRecordsTotal finished ones, while
        // allRecordsTotal adds both. The objType 2 task is in none of them.
        assertEquals(1, rsp.getIntValue("oneRecordsTotal"));
        assertEquals(1, rsp.getIntValue("twoRecordsTotal"));
        assertEquals(2, rsp.getIntValue("allRecordsTotal"));
        assertEquals(1, rsp.getIntValue("recordsTotal"));
        JSONObject row = rsp.getJSONArray("rows").getJSONObject(0);
        assertEquals(waiting, row.getLongValue("inquiryId"));
        assertEquals(task.getTaskInstId(), row.getString("taskInstId"));
        assertEquals("未结束", row.getString("finishTagStr"));
        assertEquals("处理中", row.getString("dealResultStr"));
        assertEquals("非协议采购", row.getString("purchaseFormStr"));

        row = ok(api, "queryInquiryApprovePageList", Map.of("userId", approver, "tabId", "2")).getJSONArray("rows").getJSONObject(0);
        assertEquals(approved, row.getLongValue("inquiryId"));
        assertEquals("通过", row.getString("dealResultStr"));
        // Tab 3 with the name filter "wait" matches only the waiting inquiry.
        assertEquals(1, ok(api, "queryInquiryApprovePageList", Map.of("userId", approver, "tabId", "3", "inquiryName", "wait")).getIntValue("recordsTotal"));
        assertEquals(0, ok(api, "queryInquiryApprovePageList", Map.of("userId", approver + 1, "tabId", "1")).getIntValue("allRecordsTotal"));
    }

    @Test
    void queryQuoteResultApprovePageList() {
        String api = API + "NsbdInquiryQueryQuoteResultApprovePageListService";
        long approver = freshId();
        long id = saveInquiry(this, freshId(), "result approval");
        publish(id);
        // An objType 1 task on another inquiry must not show in this list.
        task(saveInquiry(this, freshId(), "inquiry approval"), 1, approver, 0);
        FlowTaskInfoDo task = task(id, 2, approver, 0);

        JSONObject rsp = ok(api, "queryQuoteResultApprovePageList", Map.of("userId", approver, "tabId", "1"));
        // Only the unfinished objType 2 task counts, so the finished count is 0.
        assertEquals(1, rsp.getIntValue("oneRecordsTotal"));
        assertEquals(0, rsp.getIntValue("twoRecordsTotal"));
        assertEquals(1, rsp.getIntValue("allRecordsTotal"));
        JSONObject row = rsp.getJSONArray("rows").getJSONObject(0);
        assertEquals(id, row.getLongValue("inquiryId"));
        assertEquals(task.getProcInstId(), row.getString("procInstId"));
        assertNotNull(row.get("quoteEndTime"));
        assertEquals(0, ok(api, "queryQuoteResultApprovePageList", Map.of("userId", approver, "tabId", "2")).getJSONArray("rows").size());
    }

    @Test
    void queryInquiryParticipateSupplierList() {
        String api = API + "NsbdInquiryQueryInquiryParticipateSupplierListService";
        long invited = freshId();
        long id = saveInquiry(this, freshId(), "participants", invited);
        publish(id);
        // A second supplier, invited + 1, signs up beside the invited one.
        ok(API + "NsbdInquirySingSupplierService", "singSupplier",
                Map.of("inquiryId", id, "companyId", invited + 1, "supplierName", "s", "contactName", "c", "contactPhone", "1"));
        // The notice columns are set directly and come back as resultNoticeName and
        // resultNoticeUrl.
        jdbc.update("update nsbd_inquiry_info set inquiry_notice_name = 'notice.pdf', inquiry_notice_url = 'files/notice.pdf' where inquiry_id = ?", id);

        JSONObject rsp = ok(api, "queryInquiryParticipateSupplierList", Map.of("inquiryId", id));
        assertEquals("notice.pdf", rsp.getString("resultNoticeName"));
        assertEquals("files/notice.pdf", rsp.getString("resultNoticeUrl"));
        JSONArray rows = rsp.getJSONArray("rows");
        assertEquals(2, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            // The invited supplier and the signed-up one each carry their own participation label.
            assertEquals(row.getLongValue("supplierId") == invited ? "邀请" : "公开", row.getString("participateModeStr"));
        }
        // For an unknown inquiry, rows is absent rather than empty.
        assertNull(ok(api, "queryInquiryParticipateSupplierList", Map.of("inquiryId", freshId())).get("rows"));
        assertEquals("询价单id不能为空", refused(api, "queryInquiryParticipateSupplierList", Map.of()));
    }

    @Test
    void queryQuoteResultTotalPrice() {
        String api = API + "NsbdInquiryQueryQuoteResultTotalPriceService";
        long a = freshId();
        // Three suppliers are invited but only a and a + 1 quote. Ending the round with two quotes
        // keeps the inquiry going.
        long id = saveInquiry(this, freshId(), "total", a, a + 1, a + 2);
        publish(id);
        quote(id, a, 200);
        quote(id, a + 1, 100);
        ok(API + "NsbdInquiryEndInquiryQuoteService", "endInquiryQuote", Map.of("inquiryId", id));
        // In the quote table, is_chosen 0 is the value the listing shows as chosen. Only a + 1's
        // quote gets it.
        jdbc.update("update nsbd_inquiry_invite_supplier_quote_info set is_chosen = 0 where inquiry_id = ? and supplier_id = ?", id, a + 1);

        JSONObject rsp = ok(api, "queryQuoteResultTotalPrice", Map.of("inquiryId", id));
        JSONArray rows = rsp.getJSONArray("rows");
        // Only the two suppliers that quoted appear.
        assertEquals(2, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            assertEquals("已报价", row.getString("quoteStatusStr"));
            assertEquals(row.getLongValue("supplierId") == a + 1 ? "中选" : "未中选", row.getString("isChosenStr"));
        }
        // The chosen files hold the inquiry's own need.pdf from inquiryRequest.
        assertEquals("need.pdf", rsp.getJSONArray("chosenFileInfos").getJSONObject(0).getString("fileName"));

        assertEquals("询价单不能为空", refused(api, "queryQuoteResultTotalPrice", Map.of()));
        assertEquals("询价单不存在", refused(api, "queryQuoteResultTotalPrice", Map.of("inquiryId", freshId())));
        // a stored quote of unknown state spoils the list
        jdbc.update("update nsbd_inquiry_invite_supplier_quote_info set is_chosen = 5 where inquiry_id = ? and supplier_id = ?", id, a);
        assertEquals("未知的中选状态", refused(api, "queryQuoteResultTotalPrice", Map.of("inquiryId", id)));
    }

    @Test
    void queryQuoteResultUnitPrice() {
        String api = API + "NsbdInquiryQueryQuoteResultUnitPriceService";
        long a = freshId();
        long id = saveInquiry(this, freshId(), "unit", a, a + 1);
        publish(id);
        quote(id, a, 200);
        quote(id, a + 1, 100);

        JSONObject rsp = ok(api, "queryQuoteResultUnitPrice", Map.of("inquiryId", id));
        // compareTo ignores scale, so 300 and 300.00 both match the predicted total from
        // inquiryRequest.
        assertEquals(0, new BigDecimal("300").compareTo(rsp.getBigDecimal("predictTotalPrice")));
        JSONArray rows = rsp.getJSONArray("rows");
        // There is one row per SKU, and each holds one item per quoting supplier.
        assertEquals(2, rows.size());
        JSONArray items = rows.getJSONObject(0).getJSONArray("quoteItemInfos");
        assertEquals(2, items.size());
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            // Line totals are amount / 2: 200 / 2 = 100 for supplier a and 100 / 2 = 50 for a + 1.
            // No quote is chosen yet.
            assertEquals(item.getLongValue("supplierId") == a ? 100 : 50, item.getBigDecimal("quoteTotalIncTaxPrice").intValue());
            assertEquals("supplier-" + item.getLongValue("supplierId"), item.getString("supplierName"));
            assertEquals("未中选", item.getString("isChosenStr"));
        }
        // with no quotes there are no rows
        long empty = saveInquiry(this, freshId(), "no quotes");
        // A saved inquiry with no quotes answers no rows field at all.
        assertNull(ok(api, "queryQuoteResultUnitPrice", Map.of("inquiryId", empty)).get("rows"));
        assertEquals("询价单ID不能为空", refused(api, "queryQuoteResultUnitPrice", Map.of()));
    }
}
