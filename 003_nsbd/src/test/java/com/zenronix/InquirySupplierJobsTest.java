/*
 * Integration tests for the supplier side of the inquiry services: submitting and cancelling
 * quotes, and the lists and details built from them. Each test starts from publishedInquiry, which
 * saves through InquiryBuyerJobsTest.saveInquiry and opens quoting for 24 hours. quote then sends
 * quoteRequest and reads back the newest quote id. choose, and direct updates of
 * current_quote_turn, is_quote or del_flag, put rows into states that no service call here
 * produces. Calls go through ok and refused of JobsTestSupport, and stored rows are read through
 * jdbc.
 */
package com.zenronix;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class InquirySupplierJobsTest extends JobsTestSupport {

    private static final String API = "com.zenronix.nsbd.inquiry.api.";

    /** A published inquiry inviting the suppliers. */
    private long publishedInquiry(String name, long... suppliers) {
        // Each call uses a fresh creator id. This test instance is passed as the support that
        // sends the save.
        long id = InquiryBuyerJobsTest.saveInquiry(this, freshId(), name, suppliers);
        long now = System.currentTimeMillis();
        ok(API + "NsbdInquiryPublishInquiryService", "publishInquiry",
                Map.of("inquiryId", id, "quoteStartTime", now, "quoteEndTime", now + 86_400_000L));
        return id;
    }

    private List<Long> skuIds(long inquiryId) {
        // Descending names put "pen" before "ink", so the first item and row that tests read is
        // always the pen SKU.
        return jdbc.queryForList("select inquiry_sku_id from nsbd_inquiry_sku_info where inquiry_id = ? order by inquiry_sku_name desc", Long.class, inquiryId);
    }

    private Map<String, Object> quoteRequest(long inquiryId, long supplierId, int amount) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Long skuId : skuIds(inquiryId)) {
            // For 200, each of the two SKUs gets unit price 10 and line total 100. The single
            // quote file is named after the supplier, so the records and detail tests can tell
            // whose quote it is.
            items.add(Map.of("inquirySkuId", skuId, "quoteIncTaxPrice", amount / 20, "quoteTotalIncTaxPrice", amount / 2, "quoteDesc", "in stock"));
        }
        return Map.of("inquiryId", inquiryId, "companyId", supplierId, "companyName", "supplier-" + supplierId,
                "quoteTotalAmount", amount, "quoteItemInfos", items,
                "quoteFileInfos", List.of(Map.of("fileName", "quote-" + supplierId + ".pdf", "fileUrl", "files/q.pdf")));
    }

    /** The supplier quotes and the id of its new quote is answered. */
    private long quote(long inquiryId, long supplierId, int amount) {
        ok(API + "NsbdInquirySubmitSupplierQuoteService", "submitSupplierQuote", quoteRequest(inquiryId, supplierId, amount));
        // A supplier can hold cancelled and older-round quotes for one inquiry. Sorting by
        // quote_time and then quote_id, with limit 1, picks the one just submitted even when times
        // tie.
        return jdbc.queryForObject("select quote_id from nsbd_inquiry_invite_supplier_quote_info where inquiry_id = ? and supplier_id = ?"
                + " order by quote_time desc, quote_id desc limit 1", Long.class, inquiryId, supplierId);
    }

    private Map<String, Object> quoteRow(long quoteId) {
        return jdbc.queryForMap("select * from nsbd_inquiry_invite_supplier_quote_info where quote_id = ?", quoteId);
    }

    private int isQuote(long inquiryId, long supplierId) {
        // In the invite row, is_quote is 1 before quoting and after a cancel, and 0 once a quote
        // stands, as the tests below check.
        return jdbc.queryForObject("select is_quote from nsbd_inquiry_invite_supplier_info where inquiry_id = ? and supplier_id = ?",
                Integer.class, inquiryId, supplierId);
    }

    /** Marks the supplier's quoted quote and its items chosen, as the buyer's confirmation does. */
    private void choose(long quoteId) {
        // The quote and its items are both set, so the quote-level and item-level result lists
        // agree on the chosen label.
        jdbc.update("update nsbd_inquiry_invite_supplier_quote_info set is_chosen = 0 where quote_id = ?", quoteId);
        jdbc.update("update nsbd_inquiry_invite_supplier_quote_item set is_chosen = 0 where quote_id = ?", quoteId);
    }

    @Test
    void submitSupplierQuote() {
        long supplier = freshId();
        long id = publishedInquiry("quote", supplier);
        long quoteId = quote(id, supplier, 200);

        Map<String, Object> row = quoteRow(quoteId);
        // A new quote has status 1, is_chosen 1 and round 1, and is linked to the supplier's
        // invite row.
        assertEquals(1, row.get("quote_status"));
        assertEquals(1, row.get("is_chosen"));
        assertEquals(1, row.get("current_quote_turn"));
        assertEquals("supplier-" + supplier, row.get("supplier_name"));
        assertEquals(jdbc.queryForObject("select invite_id from nsbd_inquiry_invite_supplier_info where inquiry_id = ? and supplier_id = ?",
                Long.class, id, supplier), row.get("invite_id"));
        // Both items start with is_chosen 1.
        assertEquals(2, jdbc.queryForObject("select count(*) from nsbd_inquiry_invite_supplier_quote_item where quote_id = ? and is_chosen = 1",
                Integer.class, quoteId));
        // The quote file is stored with obj_type 3 and obj_id set to the quote id.
        assertEquals(3, jdbc.queryForObject("select obj_type from nsbd_inquiry_file_info where obj_id = ?", Integer.class, quoteId));
        assertEquals(0, isQuote(id, supplier));

        // in a later round the supplier's quote of the round before is no longer current
        jdbc.update("update nsbd_inquiry_info set current_quote_turn = 2 where inquiry_id = ?", id);
        long second = quote(id, supplier, 150);
        // The round 1 quote now has status 3, and the new quote is current in round 2 with status
        // 1.
        assertEquals(3, quoteRow(quoteId).get("quote_status"));
        assertEquals(2, quoteRow(second).get("current_quote_turn"));
        assertEquals(1, quoteRow(second).get("quote_status"));
    }

    @Test
    void submitRulesAnswerTheirMessages() {
        String api = API + "NsbdInquirySubmitSupplierQuoteService";
        long supplier = freshId();
        long id = publishedInquiry("rules", supplier);
        // The checks run in order: id, then total amount, then items.
        assertEquals("询价单ID不能为空", refused(api, "submitSupplierQuote", Map.of("quoteTotalAmount", 1)));
        assertEquals("报价总金额不能为空", refused(api, "submitSupplierQuote", Map.of("inquiryId", id)));
        assertEquals("报价商品明细信息不能为空", refused(api, "submitSupplierQuote", Map.of("inquiryId", id, "quoteTotalAmount", 1)));
        // Supplier + 1 was never invited, so no invite row matches it.
        assertEquals("询价单供应商信息不存在", refused(api, "submitSupplierQuote", quoteRequest(id, supplier + 1, 100)));
        // a deleted inquiry takes no quotes
        jdbc.update("update nsbd_inquiry_info set del_flag = 1 where inquiry_id = ?", id);
        assertEquals("询价单信息不存在", refused(api, "submitSupplierQuote", quoteRequest(id, supplier, 100)));
    }

    @Test
    void cancelSupplierQuoteAndQuoteAgain() {
        String api = API + "NsbdInquiryCancelSupplierQuoteService";
        long supplier = freshId();
        long id = publishedInquiry("cancel", supplier);
        long quoteId = quote(id, supplier, 200);
        ok(api, "cancelSupplierQuote", Map.of("quoteId", quoteId, "cancelQuoteReason", "wrong price"));
        Map<String, Object> row = quoteRow(quoteId);
        // A cancel stores status 2, the reason and the cancel time, and sets the invite's is_quote
        // back to 1 so the supplier can quote again.
        assertEquals(2, row.get("quote_status"));
        assertEquals("wrong price", row.get("cancel_quote_reason"));
        assertNotNull(row.get("cancel_time"));
        assertEquals(1, isQuote(id, supplier));

        long again = quote(id, supplier, 180);
        // Quoting again creates a new quote instead of reviving the cancelled one.
        assertNotEquals(quoteId, again);
        assertEquals(0, isQuote(id, supplier));

        // cancelling in a later round makes the quote of the round before current again
        jdbc.update("update nsbd_inquiry_info set current_quote_turn = 2 where inquiry_id = ?", id);
        long second = quote(id, supplier, 150);
        // The round 2 quote pushes the round 1 quote to status 3.
        assertEquals(3, quoteRow(again).get("quote_status"));
        ok(api, "cancelSupplierQuote", Map.of("quoteId", second, "cancelQuoteReason", "keep the first"));
        // Cancelling the round 2 quote restores again to 1, while the quote cancelled earlier
        // keeps status 2.
        assertEquals(1, quoteRow(again).get("quote_status"));
        assertEquals(2, quoteRow(quoteId).get("quote_status"));

        assertEquals("quoteId不能为空", refused(api, "cancelSupplierQuote", Map.of("cancelQuoteReason", "r")));
        assertEquals("撤回报价原因不能为空", refused(api, "cancelSupplierQuote", Map.of("quoteId", quoteId)));
    }

    @Test
    void querySupplierAlreadyAppliedInquiryPageList() {
        String api = API + "NsbdInquiryQuerySupplierAlreadyAppliedInquiryPageListService";
        long supplier = freshId();
        long quoted = publishedInquiry("applied quoted", supplier);
        long quoteId = quote(quoted, supplier, 100);
        long waiting = publishedInquiry("applied waiting", supplier);
        // An inquiry that invites the supplier but is never published stays out of every tab.
        InquiryBuyerJobsTest.saveInquiry(this, freshId(), "draft invite", supplier);

        JSONObject all = ok(api, "querySupplierAlreadyAppliedInquiryPageList", Map.of("tabId", "1", "companyId", supplier));
        assertEquals(2, all.getIntValue("recordsTotal"));
        // Tab 2 lists only the published inquiry the supplier has not quoted.
        JSONObject toQuote = ok(api, "querySupplierAlreadyAppliedInquiryPageList", Map.of("tabId", "2", "companyId", supplier));
        assertEquals(1, toQuote.getIntValue("recordsTotal"));
        assertEquals(waiting, toQuote.getJSONArray("rows").getJSONObject(0).getLongValue("inquiryId"));
        // Tab 3 is queried with supplierId rather than companyId. It returns the quoted inquiry
        // with its quote id and status 4.
        JSONObject row = ok(api, "querySupplierAlreadyAppliedInquiryPageList", Map.of("tabId", "3", "supplierId", supplier))
                .getJSONArray("rows").getJSONObject(0);
        assertEquals(quoted, row.getLongValue("inquiryId"));
        assertEquals(quoteId, row.getLongValue("quoteId"));
        assertEquals("applied quoted", row.getString("inquiryName"));
        assertEquals(4, row.getIntValue("inquiryStatus"));
        // The name filter "waiting" leaves only the unquoted inquiry.
        assertEquals(1, ok(api, "querySupplierAlreadyAppliedInquiryPageList",
                Map.of("tabId", "1", "companyId", supplier, "inquiryName", "waiting")).getIntValue("recordsTotal"));

        assertEquals("tabId不能为空", refused(api, "querySupplierAlreadyAppliedInquiryPageList", Map.of("companyId", supplier)));
    }

    @Test
    void querySupplierChosenResults() {
        String api = API + "NsbdInquiryQuerySupplierChosenResultListService";
        long a = freshId();
        long b = a + 1;
        long id = publishedInquiry("chosen", a, b);
        long chosen = quote(id, a, 200);
        quote(id, b, 300);
        // The notice columns are set on supplier a's invite row only.
        jdbc.update("update nsbd_inquiry_invite_supplier_info set result_notice_no = 'N1', result_notice_name = 'notice.pdf'"
                + " where inquiry_id = ? and supplier_id = ?", id, a);
        Map<String, Object> req = Map.of("inquiryId", id, "supplierId", a);
        // Supplier a has quoted but nothing is chosen yet, so the list is empty.
        assertEquals(0, ok(api, "querySupplierChosenResultList", req).getJSONArray("rows").size());

        choose(chosen);
        JSONObject list = ok(api, "querySupplierChosenResultList", req);
        assertEquals("N1", list.getString("resultNoticeNo"));
        assertEquals("notice.pdf", list.getString("resultNoticeName"));
        JSONObject row = list.getJSONArray("rows").getJSONObject(0);
        assertEquals(chosen, row.getLongValue("quoteId"));
        assertEquals("中选", row.getString("isChosenStr"));
        assertEquals("已报价", row.getString("quoteStatusStr"));

        // The item list has one row per SKU of the chosen quote, with pen first.
        JSONObject items = ok(api, "querySupplierChosenResultItemList", req);
        JSONArray rows = items.getJSONArray("rows");
        assertEquals(2, rows.size());
        assertEquals("supplier-" + a, rows.getJSONObject(0).getString("supplierName"));
        assertEquals("中选", rows.getJSONObject(0).getString("isChosenStr"));
        assertEquals("pen", rows.getJSONObject(0).getString("inquirySkuName"));
        // the supplier not chosen has no chosen items
        assertNull(ok(api, "querySupplierChosenResultItemList", Map.of("inquiryId", id, "supplierId", b)).get("rows"));

        assertEquals("询价单ID不能为空", refused(api, "querySupplierChosenResultList", Map.of("supplierId", a)));
        assertEquals("供应商ID不能为空", refused(api, "querySupplierChosenResultList", Map.of("inquiryId", id)));
        assertEquals("询价单ID不能为空", refused(api, "querySupplierChosenResultItemList", Map.of("supplierId", a)));
        assertEquals("供应商ID不能为空", refused(api, "querySupplierChosenResultItemList", Map.of("inquiryId", id)));
    }

    @Test
    void querySupplierInquiryQuoteRecordsList() {
        String api = API + "NsbdInquiryQuerySupplierInquiryQuoteRecordsListService";
        long supplier = freshId();
        long id = publishedInquiry("records", supplier);
        // The first quote is cancelled and the second stands, so the records hold one quote of
        // each state.
        long first = quote(id, supplier, 200);
        ok(API + "NsbdInquiryCancelSupplierQuoteService", "cancelSupplierQuote", Map.of("quoteId", first, "cancelQuoteReason", "again"));
        long second = quote(id, supplier, 180);

        JSONArray rows = ok(api, "querySupplierInquiryQuoteRecordsList", Map.of("inquiryId", id, "supplierId", supplier)).getJSONArray("rows");
        assertEquals(2, rows.size());
        // Records come back newest first. A full record nests its two SKU items under rows and its
        // quote file under files.
        JSONObject latest = rows.getJSONObject(0);
        assertEquals(second, latest.getLongValue("quoteId"));
        assertEquals("已报价", latest.getString("quoteStatusStr"));
        assertEquals(0, latest.getIntValue("isQuote"));
        // The nested rows hold the two SKU items of the quote.
        assertEquals(2, latest.getJSONArray("rows").size());
        assertEquals("quote-" + supplier + ".pdf", latest.getJSONArray("files").getJSONObject(0).getString("fileName"));
        JSONObject cancelled = rows.getJSONObject(1);
        assertEquals(first, cancelled.getLongValue("quoteId"));
        assertEquals("已撤回", cancelled.getString("quoteStatusStr"));
        assertEquals("again", cancelled.getString("cancelQuoteReason"));

        // the signed-in supplier sees its records without their items
        rows = ok(api, "querySupplierInquiryQuoteRecordsList", Map.of("inquiryId", id, "companyId", supplier)).getJSONArray("rows");
        assertEquals(2, rows.size());
        assertNull(rows.getJSONObject(0).get("rows"));

        assertEquals("询价单ID不能为空", refused(api, "querySupplierInquiryQuoteRecordsList", Map.of("supplierId", supplier)));
    }

    @Test
    void querySupplierQuoteDetails() {
        String api = API + "NsbdInquiryQuerySupplierQuoteDetailsService";
        long supplier = freshId();
        long id = publishedInquiry("details", supplier);
        long quoteId = quote(id, supplier, 200);

        JSONObject rsp = ok(api, "querySupplierQuoteDetails", Map.of("quoteId", quoteId));
        // The detail of a single quote needs only its id.
        assertEquals(quoteId, rsp.getLongValue("quoteId"));
        assertEquals(200, rsp.getBigDecimal("quoteTotalAmount").intValue());
        assertEquals("已报价", rsp.getString("quoteStatusStr"));
        JSONArray items = rsp.getJSONArray("quoteItemInfos");
        assertEquals(2, items.size());
        // Each item's line total is 200 / 2 = 100.
        assertEquals(100, items.getJSONObject(0).getBigDecimal("quoteTotalIncTaxPrice").intValue());
        assertEquals("in stock", items.getJSONObject(0).getString("quoteDesc"));
        assertEquals("quote-" + supplier + ".pdf", rsp.getJSONArray("quoteFileInfos").getJSONObject(0).getString("fileName"));

        assertEquals("报价id不能为空", refused(api, "querySupplierQuoteDetails", Map.of()));
    }

    @Test
    void querySupplierQuoteList() {
        String api = API + "NsbdInquiryQuerySupplierQuoteListService";
        long a = freshId();
        long id = publishedInquiry("list", a, a + 1, a + 2);
        quote(id, a, 200);
        long latest = quote(id, a + 1, 100);
        // is_quote 2 is written directly to supplier a + 2's invite row.
        jdbc.update("update nsbd_inquiry_invite_supplier_info set is_quote = 2 where inquiry_id = ? and supplier_id = ?", id, a + 2);

        JSONObject rsp = ok(api, "querySupplierQuoteList", Map.of("inquiryId", id));
        // Two suppliers have quoted, and notQuoteAmount comes back as 3.
        assertEquals(2, rsp.getIntValue("alreadyQuoteAmount"));
        assertEquals(3, rsp.getIntValue("notQuoteAmount"));
        JSONArray rows = rsp.getJSONArray("rows");
        // All three invited suppliers are listed. The loop checks only a + 1 and a + 2.
        assertEquals(3, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            long supplier = row.getLongValue("supplierId");
            if (supplier == a + 1) {
                assertEquals(latest, row.getLongValue("quoteId"));
                assertEquals("已报价", row.getString("quoteStatusStr"));
            } else if (supplier == a + 2) {
                // re-quoting suppliers show no status
                assertEquals("未报价", row.getString("quoteStatusStr"));
                assertNull(row.get("quoteStatus"));
            }
        }
        assertEquals("询价单id不能为空", refused(api, "querySupplierQuoteList", Map.of()));
    }

    @Test
    void querySupplierQuoteTotalPriceList() {
        String api = API + "NsbdInquiryQuerySupplierQuoteTotalPriceListService";
        long a = freshId();
        long id = publishedInquiry("total list", a, a + 1, a + 2);
        quote(id, a, 200);
        quote(id, a + 1, 100);
        // Supplier a + 2 quotes the lowest amount, 50, then cancels it.
        long cancelled = quote(id, a + 2, 50);
        ok(API + "NsbdInquiryCancelSupplierQuoteService", "cancelSupplierQuote", Map.of("quoteId", cancelled, "cancelQuoteReason", "r"));

        JSONArray rows = ok(api, "querySupplierQuoteTotalPriceList", Map.of("inquiryId", id)).getJSONArray("rows");
        // The cancelled quote is left out, so only the 200 and 100 quotes remain.
        assertEquals(2, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            // Among the remaining quotes, a + 1's 100 is below a's 200, so only a + 1 is marked as
            // the lowest. The cancelled 50 plays no part.
            assertEquals(row.getLongValue("supplierId") == a + 1 ? "是" : "否", row.getString("isMinPriceStr"));
            assertEquals("已报价", row.getString("quoteStatusStr"));
        }
        assertNull(ok(api, "querySupplierQuoteTotalPriceList", Map.of("inquiryId", freshId())).get("rows"));
        assertEquals("询价单不能为空", refused(api, "querySupplierQuoteTotalPriceList", Map.of()));
    }

    @Test
    void querySupplierQuoteUnitPriceList() {
        String api = API + "NsbdInquiryQuerySupplierQuoteUnitPriceListService";
        long a = freshId();
        long id = publishedInquiry("unit list", a, a + 1);
        long chosen = quote(id, a, 200);
        quote(id, a + 1, 100);
        // Only supplier a's quote and its items are marked chosen.
        choose(chosen);

        JSONArray rows = ok(api, "querySupplierQuoteUnitPriceList", Map.of("inquiryId", id)).getJSONArray("rows");
        assertEquals(2, rows.size());
        // There is one row per SKU, pen first, and each row holds both suppliers' items.
        assertEquals("pen", rows.getJSONObject(0).getString("inquirySkuName"));
        JSONArray items = rows.getJSONObject(0).getJSONArray("quoteItemInfos");
        assertEquals(2, items.size());
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            // Items are matched to the chosen quote by quoteId. Items of any other quote get the
            // not-chosen label.
            boolean isChosen = item.getLongValue("quoteId") == chosen;
            assertEquals(isChosen ? "中选" : "未中选", item.getString("isChosenStr"));
            assertTrue(item.getString("supplierName").startsWith("supplier-"));
        }
        // An inquiry id with nothing stored answers no rows field.
        assertNull(ok(api, "querySupplierQuoteUnitPriceList", Map.of("inquiryId", freshId())).get("rows"));
        assertEquals("询价单id不能为空", refused(api, "querySupplierQuoteUnitPriceList", Map.of()));
    }
}
