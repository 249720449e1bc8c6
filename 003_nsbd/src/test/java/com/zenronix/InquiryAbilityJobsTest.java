/*
 * Drives the inquiry services, each addressed by service class name plus method name with a map
 * request, and checks what they leave in the nsbd_inquiry tables through JDBC and, for rendered
 * notices, in PDF files under the configured file root. Helpers build a submit request, submit an
 * inquiry with one SKU and two invited suppliers, and seed supplier quotes straight into the quote
 * tables. Tests then follow the order the services need: submit, seed quotes, confirm a choice,
 * and only after that publish the result. Each refusal is checked by the exact message string it
 * returns.
 */
package com.zenronix;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class InquiryAbilityJobsTest extends JobsTestSupport {

    private static final String API = "com.zenronix.nsbd.inquiry.api.";
    private static final String SUBMIT = API + "NsbdInquirySubmitInquiryApiService";
    private static final String CHANGE = API + "NsbdInquiryChangeInquiryStateApiService";
    private static final String PUBLISH = API + "NsbdInquiryPublishInquiryCommodityService";
    private static final String RESTART = API + "NsbdInquiryRestartInquiryQuoteService";
    private static final String STOP = API + "NsbdInquiryStopInquiryApiService";
    private static final String TOTAL = API + "NsbdInquiryConfirmSupplierQuoteTotalPriceApiService";
    private static final String UNIT = API + "NsbdInquiryConfirmSupplierQuoteUnitPriceApiService";
    private static final String RESULT = API + "NsbdInquiryPublishQuoteResultNoticeService";
    private static final String TEMPLATE = API + "NsbdInquiryCreateQuoteTemplateService";
    private static final String TODO = "com.zenronix.nsbd.ability.todo.api.UccInqTodoQryAbilityService";

    /**
     * Spring placeholder syntax: if plugin.file.local.root is not set, the default data/files is
     * used as the root that stored notice paths are resolved against.
     */
    @Value("${plugin.file.local.root:data/files}")
    private String fileRoot;

    /**
     * Returns a mutable HashMap so tests can overwrite single fields, such as purchaseForm or
     * dealMode, before resubmitting. With purchaseForm 2 the submit accepts the request without
     * any agreement fields.
     */
    private Map<String, Object> inquiryInfo(String name) {
        Map<String, Object> info = new HashMap<>();
        info.put("inquiryName", name);
        info.put("purchaseForm", 2);
        info.put("dealMode", 1);
        info.put("chooseSupplierMode", 2);
        info.put("purchaseCompanyId", 501);
        info.put("purchaseCompanyName", "采购单位甲");
        info.put("contactName", "张三");
        info.put("contactPhone", "13800000000");
        info.put("limitPriceType", "0");
        return info;
    }

    /**
     * predictPurchaseQuantity 2 matches the divisor that quote() uses to turn a total price into a
     * unit price.
     */
    private Map<String, Object> sku(String name) {
        return Map.of("inquirySkuName", name, "inquirySkuDesc", "A4 黑白", "measureUnit", "台",
                "predictPurchaseQuantity", 2, "predictPrice", 1500, "taxRate", 13);
    }

    private Map<String, Object> submitReq(Map<String, Object> info, List<?> skus, List<?> suppliers, List<?> files) {
        Map<String, Object> req = new HashMap<>();
        req.put("inquiryInfo", info);
        req.put("inquirySkuInfos", skus);
        req.put("inviteSupplierInfos", suppliers);
        req.put("fileInfos", files);
        req.put("userId", 71);
        req.put("name", "询价员");
        req.put("orgId", 72);
        req.put("orgName", "采购部");
        req.put("orgPath", "1-72");
        req.put("companyId", 73);
        req.put("companyName", "采购公司");
        return req;
    }

    /** Submits an inquiry with one SKU, two invited suppliers and one file; answers its id. */
    private long submit(String name, long supplierA, long supplierB) {
        // The two invites carry explicit supplier ids, so later lookups by supplierA or supplierB
        // can find their invite rows.
        Map<String, Object> req = submitReq(inquiryInfo(name), List.of(sku(name + "-打印机")),
                List.of(Map.of("supplierId", supplierA, "supplierName", "供应商A"), Map.of("supplierId", supplierB, "supplierName", "供应商B")),
                List.of(Map.of("fileName", "需求.docx", "fileUrl", "files/need.docx")));
        // fastjson getLongValue yields 0 rather than null if inquiryId is missing from the
        // response.
        return ok(SUBMIT, "submitInquiry", req).getLongValue("inquiryId");
    }

    private Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    private int status(long inquiryId) {
        // queryForObject throws if the inquiry row does not exist, so a wrong id fails here rather
        // than returning a status.
        return jdbc.queryForObject("select inquiry_status from nsbd_inquiry_info where inquiry_id = ?", Integer.class, inquiryId);
    }

    /**
     * Expects exactly one invite per inquiry and supplier; Spring's queryForObject throws on zero
     * rows or on more than one.
     */
    private long inviteId(long inquiryId, long supplierId) {
        return jdbc.queryForObject("select invite_id from nsbd_inquiry_invite_supplier_info where inquiry_id = ? and supplier_id = ?",
                Long.class, inquiryId, supplierId);
    }

    /**
     * Only valid while the inquiry has a single SKU, as submit() leaves it; after an edit to two
     * SKUs this query would throw.
     */
    private long skuId(long inquiryId) {
        return jdbc.queryForObject("select inquiry_sku_id from nsbd_inquiry_sku_info where inquiry_id = ?", Long.class, inquiryId);
    }

    /** A supplier's quote with one item of the inquiry's SKU, as the supplier side leaves it; answers the quote id. */
    private long quote(long inquiryId, long supplierId, String supplierName, long quoteItemId, String total) {
        // The quote header is inserted first because the item row refers to its quote_id. Both
        // start with is_chosen 1, so the tests can see which rows the confirm services change to
        // 0.
        long quoteId = freshId();
        jdbc.update("insert into nsbd_inquiry_invite_supplier_quote_info (quote_id, invite_id, inquiry_id, supplier_id, supplier_name, "
                        + "current_quote_turn, quote_status, quote_time, is_chosen) values (?, ?, ?, ?, ?, 1, 1, now(), 1)",
                quoteId, inviteId(inquiryId, supplierId), inquiryId, supplierId, supplierName);
        // Unit price is total divided by 2, the SKU's quantity. For example "3000" gives 1500 and
        // "2800" gives 1400; dividing by 2 always ends in a finite decimal, so BigDecimal.divide
        // does not throw here.
        jdbc.update("insert into nsbd_inquiry_invite_supplier_quote_item (quote_item_id, quote_id, inquiry_sku_id, quote_inc_tax_price, "
                        + "quote_total_inc_tax_price, is_chosen) values (?, ?, ?, ?, ?, 1)",
                quoteItemId, quoteId, skuId(inquiryId), new BigDecimal(total).divide(BigDecimal.valueOf(2)), new BigDecimal(total));
        return quoteId;
    }

    private int chosen(String table, String key, long id) {
        // The table and key names are joined into the SQL text and only the id is bound, so
        // callers pass fixed table and column names.
        return jdbc.queryForObject("select is_chosen from " + table + " where " + key + " = ?", Integer.class, id);
    }

    /** The stored file exists, is a PDF, and its text shows each of the given words. */
    private void assertPdf(String storedPath, String... words) throws Exception {
        // Stored notice paths are relative to fileRoot, so a url returned by a service is resolved
        // against it before reading.
        Path file = Paths.get(fileRoot, storedPath);
        assertTrue(Files.exists(file), file.toString());
        byte[] bytes = Files.readAllBytes(file);
        // Checks the header bytes before parsing, so a file with a non-PDF header fails with a
        // clear mismatch instead of a parser error; a file shorter than four bytes throws here.
        assertEquals("%PDF", new String(bytes, 0, 4));
        // try-with-resources closes the loaded document even when a word assertion fails.
        try (PDDocument doc = PDDocument.load(bytes)) {
            String text = new PDFTextStripper().getText(doc);
            for (String word : words) {
                // The message includes the whole extracted text so a failure shows what the PDF
                // actually contains.
                assertTrue(text.contains(word), word + " not in: " + text);
            }
        }
    }

    @Test
    void submitKeepsTheInquiryWithItsSerialCodeAndEditReplacesItsParts() {
        // a also serves as supplier A's id and a+1 as supplier B's, and it is embedded in names so
        // queries and PDF checks match this test's rows.
        long a = freshId();
        long id = submit("询价-" + a, a, a + 1);
        Map<String, Object> info = row("select * from nsbd_inquiry_info where inquiry_id = ?", id);
        assertTrue(((String) info.get("inquiry_no")).startsWith("INQUIRY_ORDER"));
        // A plain submit without approvalStatus leaves status 3 and quote turn 1.
        assertEquals(3, info.get("inquiry_status"));
        assertEquals(1, info.get("current_quote_turn"));
        assertEquals(0, info.get("del_flag"));
        assertEquals("询价员", info.get("create_user_name"));
        assertEquals(72L, info.get("create_org_id"));
        assertEquals(1, jdbc.queryForObject("select count(*) from nsbd_inquiry_sku_info where inquiry_id = ?", Integer.class, id));
        Map<String, Object> invite = row("select * from nsbd_inquiry_invite_supplier_info where inquiry_id = ? and supplier_id = ?", id, a);
        assertEquals(2, invite.get("participate_mode"));
        assertEquals(1, invite.get("is_quote"));
        assertEquals(1, invite.get("is_chosen"));
        // queryForObject needs exactly one file row here, so this also shows that only the single
        // submitted file was stored, with obj_type 1.
        assertEquals(1, jdbc.queryForObject("select obj_type from nsbd_inquiry_file_info where obj_id = ?", Integer.class, id));

        // Editing replaces the SKUs, suppliers and inquiry files; the serial code stays.
        Map<String, Object> edited = inquiryInfo("询价-改-" + a);
        // Putting the existing inquiryId into the info turns the submit into an edit of that
        // inquiry rather than a new one.
        edited.put("inquiryId", id);
        ok(SUBMIT, "submitInquiry", submitReq(edited, List.of(sku("甲"), sku("乙")),
                List.of(Map.of("supplierName", "新供应商")), List.of()));
        Map<String, Object> after = row("select * from nsbd_inquiry_info where inquiry_id = ?", id);
        assertEquals("询价-改-" + a, after.get("inquiry_name"));
        // The inquiry number survives the edit unchanged, even though the name, SKUs and suppliers
        // are replaced.
        assertEquals(info.get("inquiry_no"), after.get("inquiry_no"));
        assertEquals(2, jdbc.queryForObject("select count(*) from nsbd_inquiry_sku_info where inquiry_id = ?", Integer.class, id));
        Map<String, Object> newInvite = row("select * from nsbd_inquiry_invite_supplier_info where inquiry_id = ?", id);
        assertEquals("新供应商", newInvite.get("supplier_name"));
        assertNotNull(newInvite.get("supplier_id"));
        // An empty file list removes the inquiry's type 1 files entirely.
        assertEquals(0, jdbc.queryForObject("select count(*) from nsbd_inquiry_file_info where obj_id = ?", Integer.class, id));

        // A stop file (type 2) is no inquiry file: editing again keeps it.
        ok(STOP, "stopInquiry", Map.of("inquiryId", id, "stopReason", "需求取消",
                "stopFileInfos", List.of(Map.of("fileName", "终止说明.pdf", "fileUrl", "files/stop.pdf"))));
        // After the stop, the single file row left is the type 2 stop file; queryForObject would
        // throw if the edit had kept or added another.
        ok(SUBMIT, "submitInquiry", submitReq(edited, List.of(sku("甲")), List.of(Map.of("supplierName", "新供应商")), List.of()));
        assertEquals(2, jdbc.queryForObject("select obj_type from nsbd_inquiry_file_info where obj_id = ?", Integer.class, id));
    }

    @Test
    void submitRulesAnswerTheirMessages() {
        Map<String, Object> info = inquiryInfo("规则");
        List<?> skus = List.of(sku("x"));
        // The checks run in a fixed order, and each step below fixes the field the previous
        // refusal named, so every request trips exactly the next rule.
        assertEquals("传入参数为空", refused(SUBMIT, "submitInquiry", submitReq(null, skus, null, null)));
        assertEquals("询价采购需求信息不能为空", refused(SUBMIT, "submitInquiry", submitReq(info, List.of(), null, null)));
        info.put("purchaseForm", 3);
        assertEquals("采购形式不正确", refused(SUBMIT, "submitInquiry", submitReq(info, skus, null, null)));
        info.put("purchaseForm", 1);
        // purchaseForm 1 requires agreement id, code and name, refused one at a time in that
        // order.
        assertEquals("协议采购形式下必传协议id", refused(SUBMIT, "submitInquiry", submitReq(info, skus, null, null)));
        info.put("agreementId", "9");
        assertEquals("协议采购形式下必传协议编号", refused(SUBMIT, "submitInquiry", submitReq(info, skus, null, null)));
        info.put("agreementCode", "XY-9");
        assertEquals("协议采购形式下必传协议名称", refused(SUBMIT, "submitInquiry", submitReq(info, skus, null, null)));
        info.put("agreementName", "协议九");
        info.put("dealMode", 3);
        assertEquals("成交方式不正确", refused(SUBMIT, "submitInquiry", submitReq(info, skus, null, null)));
        // dealMode 2 and chooseSupplierMode 1 are accepted values; 3 and 4 were refused.
        info.put("dealMode", 2);
        info.put("chooseSupplierMode", 4);
        assertEquals("供应商选择方式不正确", refused(SUBMIT, "submitInquiry", submitReq(info, skus, null, null)));

        // Without approval the inquiry waits in approval; a given status is kept as given.
        info.put("chooseSupplierMode", 1);
        Map<String, Object> req = submitReq(info, skus, null, null);
        // approvalStatus false makes the stored status 1 instead of the 3 a plain submit gives.
        req.put("approvalStatus", false);
        assertEquals(1, status(ok(SUBMIT, "submitInquiry", req).getLongValue("inquiryId")));
        // When inquiryStatus is given in the request, the stored status is exactly that value,
        // here 0, with no approval flag set.
        info.put("inquiryStatus", 0);
        assertEquals(0, status(ok(SUBMIT, "submitInquiry", submitReq(info, skus, null, null)).getLongValue("inquiryId")));
    }

    @Test
    void approvalIsAddedAndPassed() {
        long a = freshId();
        String task = "task-" + a;
        // The task is keyed by taskInstId, so the same id is used to approve it below.
        Map<String, Object> flowTask = Map.of("taskInstId", task, "objId", a, "objType", 1, "taskUserId", 81, "taskName", "询价审批");
        ok(API + "NsbdInquiryAddApproveApiService", "addApprove", Map.of("taskInfoDoList", List.of(flowTask)));

        String approve = API + "NsbdInquiryApproveInquiryApiService";
        Map<String, Object> pass = Map.of("taskInstId", task, "auditResult", 0, "approveOpinion", "同意", "isFinish", true, "userId", 81);
        // isFinish true with auditResult 0 completes the task in one call.
        ok(approve, "approveInquiry", pass);
        // The task is done: handling it again is refused.
        assertEquals("审批任务不存在或已处理", refused(approve, "approveInquiry", pass));
    }

    @Test
    void changeStateFollowsTheApprovalResult() {
        long a = freshId();
        long id = submit("状态-" + a, a, a + 1);
        // A mutable copy so each step changes one field and reuses the rest. Traced outcomes: type
        // 1 with audit 1 gives 2, type 1 with audit 0 gives 3, type 2 with audit 0 gives 9, and
        // type 2 with audit 1 gives 8.
        Map<String, Object> req = new HashMap<>(Map.of("inquiryId", id, "type", 1, "auditResult", 1, "isFinish", true));
        ok(CHANGE, "changeInquiryState", req);
        assertEquals(2, status(id));
        req.put("auditResult", 0);
        ok(CHANGE, "changeInquiryState", req);
        assertEquals(3, status(id));
        req.put("type", 2);
        ok(CHANGE, "changeInquiryState", req);
        assertEquals(9, status(id));
        req.put("auditResult", 1);
        ok(CHANGE, "changeInquiryState", req);
        assertEquals(8, status(id));

        // Missing fields are refused in this order: type, then inquiryId, then isFinish.
        assertEquals("询价单类型为空", refused(CHANGE, "changeInquiryState", Map.of("inquiryId", id, "isFinish", true)));
        assertEquals("询价单ID为空", refused(CHANGE, "changeInquiryState", Map.of("type", 1, "isFinish", true)));
        assertEquals("是否结束为空", refused(CHANGE, "changeInquiryState", Map.of("type", 1, "inquiryId", id)));
    }

    @Test
    void publishRendersTheInquiryNotice() throws Exception {
        long a = freshId();
        long id = submit("公告-" + a, a, a + 1);
        // Quoting starts one hour from now and ends two hours from now, so publishing does not
        // open quoting itself.
        Date start = new Date(System.currentTimeMillis() + 3_600_000L);
        Date end = new Date(System.currentTimeMillis() + 7_200_000L);
        JSONObject rsp = ok(PUBLISH, "publishInquiry", Map.of("inquiryId", id, "quoteStartTime", start, "quoteEndTime", end));
        // Sorted before comparing so the check does not depend on the order the service lists the
        // invited suppliers.
        assertEquals(List.of(a, a + 1), rsp.getJSONArray("supplierIdList").toJavaList(Long.class).stream().sorted().toList());
        Map<String, Object> info = row("select * from nsbd_inquiry_info where inquiry_id = ?", id);
        assertEquals(info.get("inquiry_no"), rsp.getString("inquiryNo"));
        assertEquals(4, info.get("inquiry_status"));
        assertNotNull(info.get("publish_time"));
        // On a first publish the old end time is set equal to the new one.
        assertEquals(info.get("quote_end_time"), info.get("old_quote_end_time"));
        assertEquals("NsbdInquiryPublishInquiry.pdf", info.get("inquiry_notice_name"));
        assertNotNull(info.get("inquiry_notice_no"));
        // This looks the invite up by supplier id alone, which is enough because a comes from this
        // test's own id.
        assertNotNull(row("select quote_end_time from nsbd_inquiry_invite_supplier_info where supplier_id = ?", a).get("quote_end_time"));
        String url = (String) info.get("inquiry_notice_url");
        assertTrue(url.endsWith("/NsbdInquiryPublishInquiry.pdf"), url);
        // The notice must show the inquiry name, its SKU name and the purchase company from
        // inquiryInfo.
        assertPdf(url, "公告-" + a, "公告-" + a + "-打印机", "采购单位甲");

        // Refused in order: start time missing, end time missing, id missing, and an id with no
        // inquiry.
        assertEquals("报价开始时间不能为空", refused(PUBLISH, "publishInquiry", Map.of("inquiryId", id, "quoteEndTime", end)));
        assertEquals("报价结束时间不能为空", refused(PUBLISH, "publishInquiry", Map.of("inquiryId", id, "quoteStartTime", start)));
        assertEquals("询价单id不能为空", refused(PUBLISH, "publishInquiry", Map.of("quoteStartTime", start, "quoteEndTime", end)));
        assertEquals("询价单不存在", refused(PUBLISH, "publishInquiry", Map.of("inquiryId", freshId(), "quoteStartTime", start, "quoteEndTime", end)));
    }

    @Test
    void startTaskOpensQuotingOnceTheQuoteTimeHasCome() {
        long a = freshId();
        long due = submit("开始-" + a, a, a + 1);
        long later = submit("未到-" + a, a + 2, a + 3);
        Date end = new Date(System.currentTimeMillis() + 7_200_000L);
        // One inquiry's quote start lies a minute in the past and the other's an hour ahead, with
        // the same end time, so the task run below should act on the first one only.
        ok(PUBLISH, "publishInquiry", Map.of("inquiryId", due, "quoteStartTime", new Date(System.currentTimeMillis() - 60_000L), "quoteEndTime", end));
        ok(PUBLISH, "publishInquiry", Map.of("inquiryId", later, "quoteStartTime", new Date(System.currentTimeMillis() + 3_600_000L), "quoteEndTime", end));
        // The task takes an empty request and moves the due inquiry from status 4 to 5, while the
        // later one stays at 4.
        ok("com.zenronix.nsbd.inquiry.task.NsbdInquiryStartQuoteTimeTaskService", "startQuote", Map.of());
        assertEquals(5, status(due));
        assertEquals(4, status(later));
    }

    @Test
    void restartOpensANewQuoteTurnForTheNamedSuppliers() {
        long a = freshId();
        long id = submit("重报-" + a, a, a + 1);
        Date end = new Date(System.currentTimeMillis() + 86_400_000L);
        // Restart works here on a submitted inquiry that was never published, and names only
        // supplier a.
        ok(RESTART, "restartInquiryQuote", Map.of("inquiryId", id, "quoteEndTime", end, "supplierIds", List.of(a)));
        Map<String, Object> info = row("select * from nsbd_inquiry_info where inquiry_id = ?", id);
        assertEquals(5, info.get("inquiry_status"));
        // The inquiry's quote turn goes from 1 to 2, and the named supplier's invite takes the
        // same turn and end time.
        assertEquals(2, info.get("current_quote_turn"));
        assertNotNull(info.get("quote_end_time"));
        Map<String, Object> named = row("select * from nsbd_inquiry_invite_supplier_info where supplier_id = ?", a);
        assertEquals(2, named.get("is_quote"));
        assertEquals(2, named.get("current_quote_turn"));
        assertEquals(info.get("quote_end_time"), named.get("quote_end_time"));
        Map<String, Object> other = row("select * from nsbd_inquiry_invite_supplier_info where supplier_id = ?", a + 1);
        // The supplier that was not named keeps is_quote 1 and gets no turn at all.
        assertEquals(1, other.get("is_quote"));
        assertNull(other.get("current_quote_turn"));

        assertEquals("询价单ID不能为空", refused(RESTART, "restartInquiryQuote", Map.of("quoteEndTime", end, "supplierIds", List.of(a))));
        assertEquals("报价截止时间不能为空", refused(RESTART, "restartInquiryQuote", Map.of("inquiryId", id, "supplierIds", List.of(a))));
        // An empty supplier list is refused the same way a missing one would be checked, by its
        // message.
        assertEquals("供应商ID不能为空", refused(RESTART, "restartInquiryQuote", Map.of("inquiryId", id, "quoteEndTime", end, "supplierIds", List.of())));
        assertEquals("询价单不存在", refused(RESTART, "restartInquiryQuote", Map.of("inquiryId", freshId(), "quoteEndTime", end, "supplierIds", List.of(a))));
    }

    @Test
    void stopEndsTheInquiryWithItsReasonAndFiles() {
        long a = freshId();
        long id = submit("终止-" + a, a, a + 1);
        ok(STOP, "stopInquiry", Map.of("inquiryId", id, "stopReason", "需求取消",
                "stopFileInfos", List.of(Map.of("fileName", "终止说明.pdf", "fileUrl", "files/stop.pdf"))));
        Map<String, Object> info = row("select * from nsbd_inquiry_info where inquiry_id = ?", id);
        assertEquals(12, info.get("inquiry_status"));
        assertEquals("需求取消", info.get("stop_reason"));
        assertNotNull(info.get("stop_time"));
        // Stop files are stored with obj_type 2, apart from the inquiry's own type 1 files.
        assertEquals("终止说明.pdf", row("select file_name from nsbd_inquiry_file_info where obj_id = ? and obj_type = 2", id).get("file_name"));

        assertEquals("询价单id不能为空", refused(STOP, "stopInquiry", Map.of("stopReason", "x", "stopFileInfos", List.of())));
        assertEquals("终止原因不能为空", refused(STOP, "stopInquiry", Map.of("inquiryId", id, "stopFileInfos", List.of())));
    }

    @Test
    void confirmByTotalPriceMarksTheChosenQuoteAndClearsARejectedResult() {
        long a = freshId();
        long id = submit("总价-" + a, a, a + 1);
        long itemA = freshId();
        // Totals 3000 and 2800, that is unit prices 1500 and 1400; both quotes and their items
        // start with is_chosen 1.
        long quoteA = quote(id, a, "供应商A", itemA, "3000");
        long itemB = freshId();
        long quoteB = quote(id, a + 1, "供应商B", itemB, "2800");
        Map<String, Object> req = new HashMap<>(Map.of("inquiryId", id, "chosenReason", "价格合理",
                "chosenResultInfos", List.of(Map.of("quoteId", quoteA, "isChosen", 0), Map.of("quoteId", quoteB, "isChosen", 1)),
                "chosenFileInfos", List.of(Map.of("fileName", "比价.pdf", "fileUrl", "files/cmp.pdf"))));
        // Quote A is sent flagged 0 and quote B flagged 1. Afterwards quote A, its item and A's
        // invite read 0, while B's invite keeps 1.
        ok(TOTAL, "confirmSupplierQuoteTotalPrice", req);
        Map<String, Object> info = row("select * from nsbd_inquiry_info where inquiry_id = ?", id);
        assertEquals(7, info.get("inquiry_status"));
        assertEquals("价格合理", info.get("chosen_reason"));
        assertEquals(0, chosen("nsbd_inquiry_invite_supplier_quote_info", "quote_id", quoteA));
        assertEquals(0, chosen("nsbd_inquiry_invite_supplier_quote_item", "quote_item_id", itemA));
        assertEquals(0, chosen("nsbd_inquiry_invite_supplier_info", "invite_id", inviteId(id, a)));
        assertEquals(1, chosen("nsbd_inquiry_invite_supplier_info", "invite_id", inviteId(id, a + 1)));
        // Files sent with a confirmation are stored with obj_type 4.
        assertEquals(1, jdbc.queryForObject("select count(*) from nsbd_inquiry_file_info where obj_id = ? and obj_type = 4", Integer.class, id));

        // After the result approval is rejected, a new confirmation first clears the old one.
        ok(CHANGE, "changeInquiryState", Map.of("inquiryId", id, "type", 2, "auditResult", 1, "isFinish", true));
        req.put("chosenResultInfos", List.of(Map.of("quoteId", quoteB, "isChosen", 0)));
        // With no reason given, the stored chosen_reason becomes a single space, as asserted
        // below.
        req.remove("chosenReason");
        req.put("chosenFileInfos", List.of(Map.of("fileName", "比价二.pdf", "fileUrl", "files/cmp2.pdf")));
        ok(TOTAL, "confirmSupplierQuoteTotalPrice", req);
        assertEquals(7, status(id));
        assertEquals(" ", row("select chosen_reason from nsbd_inquiry_info where inquiry_id = ?", id).get("chosen_reason"));
        // The clearing restores A's quote, item and invite to 1 before the new flags apply B's
        // quote and invite as 0.
        assertEquals(1, chosen("nsbd_inquiry_invite_supplier_quote_info", "quote_id", quoteA));
        assertEquals(1, chosen("nsbd_inquiry_invite_supplier_quote_item", "quote_item_id", itemA));
        assertEquals(1, chosen("nsbd_inquiry_invite_supplier_info", "invite_id", inviteId(id, a)));
        assertEquals(0, chosen("nsbd_inquiry_invite_supplier_quote_info", "quote_id", quoteB));
        assertEquals(0, chosen("nsbd_inquiry_invite_supplier_info", "invite_id", inviteId(id, a + 1)));
        // A single-row lookup, so the first comparison file must be gone and only the new one
        // left.
        assertEquals("比价二.pdf", row("select file_name from nsbd_inquiry_file_info where obj_id = ? and obj_type = 4", id).get("file_name"));
    }

    @Test
    void confirmByTotalPriceRules() {
        long a = freshId();
        long id = submit("总价规则-" + a, a, a + 1);
        // A second inquiry supplies a quote that belongs elsewhere, to check that quotes are
        // matched to the given inquiry.
        long other = submit("他单-" + a, a + 2, a + 3);
        long foreign = quote(other, a + 2, "供应商C", freshId(), "100");
        String m = "confirmSupplierQuoteTotalPrice";
        assertEquals("询价单ID不能为空", refused(TOTAL, m, Map.of("chosenResultInfos", List.of(Map.of("quoteId", 1, "isChosen", 0)))));
        assertEquals("中选结果不能为空", refused(TOTAL, m, Map.of("inquiryId", id, "chosenResultInfos", List.of())));
        // The message counts entries from 1, so the second list entry, which lacks quoteId, is
        // reported as entry 2.
        assertEquals("第2条中选结果报价单ID不能为空", refused(TOTAL, m, Map.of("inquiryId", id,
                "chosenResultInfos", List.of(Map.of("quoteId", 1, "isChosen", 0), Map.of("isChosen", 0)))));
        assertEquals("第1条中选结果是否中选不能为空", refused(TOTAL, m, Map.of("inquiryId", id, "chosenResultInfos", List.of(Map.of("quoteId", 1)))));
        assertEquals("未找到对应询价单", refused(TOTAL, m, Map.of("inquiryId", freshId(), "chosenResultInfos", List.of(Map.of("quoteId", 1, "isChosen", 0)))));
        // Quote id 1 with flag 1 leaves no entry flagged 0 for this inquiry, which is refused by
        // the same message as the foreign quote below.
        assertEquals("中选供应商不能为空", refused(TOTAL, m, Map.of("inquiryId", id, "chosenResultInfos", List.of(Map.of("quoteId", 1, "isChosen", 1)))));
        // A quote of another inquiry is not this inquiry's choice; the refusal leaves the inquiry as it was.
        assertEquals("中选供应商不能为空", refused(TOTAL, m, Map.of("inquiryId", id, "chosenResultInfos", List.of(Map.of("quoteId", foreign, "isChosen", 0)))));
        // The refused request changes nothing: status stays 3 and the foreign quote keeps
        // is_chosen 1.
        assertEquals(3, status(id));
        assertEquals(1, chosen("nsbd_inquiry_invite_supplier_quote_info", "quote_id", foreign));
    }

    @Test
    void confirmByUnitPriceMarksTheChosenItems() {
        long a = freshId();
        long id = submit("单价-" + a, a, a + 1);
        long itemA = freshId();
        long quoteA = quote(id, a, "供应商A", itemA, "3000");
        long itemB = freshId();
        long quoteB = quote(id, a + 1, "供应商B", itemB, "2800");
        // Unit-price confirmation flags quote items rather than whole quotes; flagging item B sets
        // item B, quote B and B's invite to 0.
        Map<String, Object> req = new HashMap<>(Map.of("inquiryId", id, "chosenReason", "单价最低",
                "chosenResultInfos", List.of(Map.of("quoteItemId", itemB, "isChosen", 0))));
        ok(UNIT, "ConfirmSupplierQuoteUnitPrice", req);
        assertEquals(7, status(id));
        assertEquals("单价最低", row("select chosen_reason from nsbd_inquiry_info where inquiry_id = ?", id).get("chosen_reason"));
        assertEquals(0, chosen("nsbd_inquiry_invite_supplier_quote_item", "quote_item_id", itemB));
        assertEquals(0, chosen("nsbd_inquiry_invite_supplier_quote_info", "quote_id", quoteB));
        assertEquals(0, chosen("nsbd_inquiry_invite_supplier_info", "invite_id", inviteId(id, a + 1)));
        assertEquals(1, chosen("nsbd_inquiry_invite_supplier_quote_info", "quote_id", quoteA));

        // Without approval the result waits to be published; a rejected result is cleared first.
        ok(CHANGE, "changeInquiryState", Map.of("inquiryId", id, "type", 2, "auditResult", 1, "isFinish", true));
        req.put("chosenResultInfos", List.of(Map.of("quoteItemId", itemA, "isChosen", 0)));
        // With approvalStatus false the confirmed result goes to status 9 instead of 7.
        req.put("approvalStatus", false);
        req.put("chosenFileInfos", List.of(Map.of("fileName", "定价.pdf", "fileUrl", "files/price.pdf")));
        ok(UNIT, "ConfirmSupplierQuoteUnitPrice", req);
        assertEquals(9, status(id));
        // The rejected result is cleared first, so item B and quote B return to 1, and then item A
        // and A's invite are set to 0.
        assertEquals(0, chosen("nsbd_inquiry_invite_supplier_quote_item", "quote_item_id", itemA));
        assertEquals(1, chosen("nsbd_inquiry_invite_supplier_quote_item", "quote_item_id", itemB));
        assertEquals(1, chosen("nsbd_inquiry_invite_supplier_quote_info", "quote_id", quoteB));
        assertEquals(0, chosen("nsbd_inquiry_invite_supplier_info", "invite_id", inviteId(id, a)));
        assertEquals(1, jdbc.queryForObject("select count(*) from nsbd_inquiry_file_info where obj_id = ? and obj_type = 4", Integer.class, id));

        String m = "ConfirmSupplierQuoteUnitPrice";
        // This method's own messages differ from the total-price ones, including the doubled word
        // in the empty-result message.
        assertEquals("中选结果结果不能为空", refused(UNIT, m, Map.of("inquiryId", id)));
        assertEquals("第1条中选结果报价明细ID不能为空", refused(UNIT, m, Map.of("inquiryId", id, "chosenResultInfos", List.of(Map.of("isChosen", 0)))));
        assertEquals("中选供应商不能为空", refused(UNIT, m, Map.of("inquiryId", id, "chosenResultInfos", List.of(Map.of("quoteItemId", itemA, "isChosen", 1)))));
        assertEquals("未找到对应询价单", refused(UNIT, m, Map.of("inquiryId", freshId(), "chosenResultInfos", List.of(Map.of("quoteItemId", itemA, "isChosen", 0)))));
    }

    @Test
    void quoteTemplateIsRenderedAsPdf() throws Exception {
        long a = freshId();
        // limitPriceTotal 3200 should appear in the PDF because limitPriceType is 1 in the request
        // below.
        Map<String, Object> item = new HashMap<>(Map.of("inquirySkuName", "激光打印机-" + a, "measureUnit", "台",
                "predictPurchaseQuantity", 2, "quoteIncTaxPrice", 1500, "quoteTotalIncTaxPrice", 3000, "limitPriceTotal", 3200));
        Map<String, Object> req = Map.of("inquiryName", "模板询价-" + a, "quoteTotalAmount", 3000, "limitPriceType", 1,
                "companyName", "供应商甲", "quoteItemInfos", List.of(item));
        String url = ok(TEMPLATE, "createQuoteTemplate", req).getString("quoteTemplateUrl");
        // The template is always stored under the same file name, so only the ending of the url is
        // checked.
        assertTrue(url.endsWith("/quoteItemTemplate.pdf"), url);
        assertPdf(url, "模板询价-" + a, "激光打印机-" + a, "供应商甲", "3200", "最高限价");

        // An empty item list is refused before anything is rendered.
        assertEquals("询价商品明细信息不能为空", refused(TEMPLATE, "createQuoteTemplate", Map.of("inquiryName", "x", "quoteItemInfos", List.of())));
    }

    @Test
    void resultNoticeIsRenderedChargedAndCompletesTheInquiry() throws Exception {
        long a = freshId();
        long id = submit("结果-" + a, a, a + 1);
        long item = freshId();
        // Totals 120000 and 130000 give unit prices 60000 and 65000; only supplier A's item id is
        // kept for the confirmation.
        quote(id, a, "供应商A", item, "120000");
        quote(id, a + 1, "供应商B", freshId(), "130000");
        // Publishing before any result is confirmed is refused while the inquiry is still at
        // status 3.
        assertEquals("询价单状态不可变为已完成", refused(RESULT, "publishQuoteResultNotice", Map.of("inquiryId", id)));
        // Flagging A's item with approvalStatus false leaves the result at status 9, from which
        // publishing is accepted.
        ok(UNIT, "ConfirmSupplierQuoteUnitPrice", Map.of("inquiryId", id, "approvalStatus", false,
                "chosenResultInfos", List.of(Map.of("quoteItemId", item, "isChosen", 0))));

        JSONObject rsp = ok(RESULT, "publishQuoteResultNotice", Map.of("inquiryId", id));
        // Only the supplier whose item was flagged is listed for the result notice.
        assertEquals(List.of(a), rsp.getJSONArray("supplierIdList").toJavaList(Long.class));
        Map<String, Object> info = row("select * from nsbd_inquiry_info where inquiry_id = ?", id);
        assertEquals(info.get("inquiry_no"), rsp.getString("inquiryNo"));
        assertEquals(10, info.get("inquiry_status"));
        assertNotNull(info.get("result_publish_time"));
        // The notice is recorded on the invite of supplier B, whose quote was not flagged.
        Map<String, Object> invite = row("select * from nsbd_inquiry_invite_supplier_info where inquiry_id = ? and supplier_id = ?", id, a + 1);
        assertEquals("询价结果公告.pdf", invite.get("result_notice_name"));
        String url = (String) invite.get("result_notice_url");
        assertTrue(url.endsWith("/AnnouncementOfPrinterInquiryResults.pdf"), url);
        assertPdf(url, "结果-" + a, "供应商A", "120000", "总价成交", "邀请", "否");
        Map<String, Object> charge = row("select * from nsbd_inquiry_service_charge where inquiry_id = ?", id);
        // compareTo rather than equals, because BigDecimal.equals also compares scale, so 120000
        // and 120000.00 would not be equal under equals.
        assertEquals(0, new BigDecimal("120000").compareTo((BigDecimal) charge.get("deal_amount")));
        assertEquals("供应商A", charge.get("supplier_name"));
        assertEquals("采购单位甲", charge.get("inquiry_company_name"));

        // Once the inquiry is at status 10, a second publish is refused with the same message.
        assertEquals("询价单状态不可变为已完成", refused(RESULT, "publishQuoteResultNotice", Map.of("inquiryId", id)));
        assertEquals("询价单id不能为空", refused(RESULT, "publishQuoteResultNotice", Map.of()));
        assertEquals("询价单不存在", refused(RESULT, "publishQuoteResultNotice", Map.of("inquiryId", freshId())));
    }

    @Test
    void todoShowsTheInquiryNumberOrganisationAndCreator() {
        long a = freshId();
        long id = submit("待办-" + a, a, a + 1);
        JSONObject rsp = ok(TODO, "qryTodoInfo", Map.of("shareId", 1, "objId", id, "objType", 1));
        assertEquals("0000", rsp.getString("respCode"));
        assertEquals(72L, rsp.getLongValue("purOrgId"));
        assertEquals(71L, rsp.getLongValue("objCreateUserId"));
        String inquiryNo = (String) row("select inquiry_no from nsbd_inquiry_info where inquiry_id = ?", id).get("inquiry_no");
        // paramJson comes back as a JSON string and is parsed to read the inquiry number inside
        // it.
        assertEquals(inquiryNo, JSON.parseObject(rsp.getString("paramJson")).getString("inquiryNo"));

        // Refused in order: shareId missing, objId missing, objType missing, and an objId with no
        // inquiry.
        assertEquals("分库建id不能为空", refused(TODO, "qryTodoInfo", Map.of("objId", id, "objType", 1)));
        assertEquals("单据ID不能为空", refused(TODO, "qryTodoInfo", Map.of("shareId", 1, "objType", 1)));
        assertEquals("单据类型不能为空", refused(TODO, "qryTodoInfo", Map.of("shareId", 1, "objId", id)));
        assertEquals("未查询到待办相关信息", refused(TODO, "qryTodoInfo", Map.of("shareId", 1, "objId", freshId(), "objType", 1)));
    }
}
