/*
 * Integration tests for the monthly price supervision jobs, the crawler callback, the supervision
 * and report pages, and the SKU price log. Each test seeds rows with jdbc under ids from freshId,
 * calls a service by class and method name, then reads the tables back to check statuses, prices
 * and rates. The supervise task writes a report at check status 1 for each SKU that has a link, a
 * price row and a catalog discount rate. The pull task and the crawler callback move those reports
 * to status 2 and take over-priced SKUs off the shelf. The cycle closes once its reports are
 * checked. Prices are stored as longs and answered in yuan, so 950000 reads as 95.
 */
package com.zenronix;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

class SuperviseJobsTest extends JobsTestSupport {

    /**
     * Package prefix of the supervise services; each call appends a service class name to it.
     */
    private static final String API = "com.zenronix.nsbd.supervise.api.";

    /**
     * Remark "discount rate supervision, discount rate > agreement discount rate", expected on the
     * shelf record and in ucc_sku_expand.expand16 of an over-priced SKU.
     */
    private static final String DOWN_REASON = "折扣率监管，折扣率>协议折扣率";

    /** An on-shelf e-commerce SKU of its own commodity, with a price row when salePrice is set. */
    private void insertSku(long skuId, long supplierId, long typeId, String link, Long salePrice, Long marketPrice) {
        // The commodity id equals the SKU id, so the same id checks both the SKU status and the
        // commodity status; status 3 is the on-shelf status that an over-priced SKU leaves for 5.
        jdbc.update("insert into ucc_commodity (commodity_id, supplier_shop_id, commodity_source, commodity_status) values (?, ?, 2, 3)",
                skuId, supplierId);
        jdbc.update("insert into ucc_sku (sku_id, sku_code, ext_sku_id, commodity_id, commodity_type_id, supplier_shop_id, shop_name,"
                + " sku_source, sku_status, self_link) values (?, ?, ?, ?, ?, ?, 'shop', 2, 3, ?)",
                skuId, "S" + skuId, "E" + skuId, skuId, typeId, supplierId, link);
        // With no sale price no price row exists, and the supervise task then writes no report for
        // the SKU (see noPrice).
        if (salePrice != null) {
            // The price row reuses the SKU id as its key and stores salePrice as both agreement
            // and sale price; marketPrice may be 0, as for zeroPrice.
            jdbc.update("insert into ucc_sku_price (sku_price_id, sku_id, agreement_price, market_price, sale_price) values (?, ?, ?, ?, ?)",
                    skuId, skuId, salePrice, marketPrice, salePrice);
        }
    }

    /**
     * queryForMap throws unless exactly one row matches, so SKUs expected to have no report are
     * checked with reportCount instead.
     */
    private Map<String, Object> report(long supervisionId, long skuId) {
        return jdbc.queryForMap("select * from nsbd_supervision_report where supervision_id = ? and sku_id = ?", supervisionId, skuId);
    }

    private int reportCount(long skuId) {
        return jdbc.queryForObject("select count(*) from nsbd_supervision_report where sku_id = ?", Integer.class, skuId);
    }

    private int skuStatus(long skuId) {
        return jdbc.queryForObject("select sku_status from ucc_sku where sku_id = ?", Integer.class, skuId);
    }

    @Test
    void superviseTaskReportsSkusAndPullTaskChecksThemAndClosesTheCycle() {
        // Label of the current month in the yyyy年MM月 pattern, the key by which this month's
        // supervision row is found after the task runs.
        String cycle = new SimpleDateFormat("yyyy年MM月").format(new Date());
        // A cycle of this month left by earlier runs is closed, so the task resumes it (a first run opens it).
        jdbc.update("update nsbd_price_supervision set execution_status = 1 where supervision_cycle = ?", cycle);

        long supplierId = freshId();
        long catalog = freshId();
        long type = freshId();
        // The supplier's agreed discount rate of 0.90 for this catalog; the next insert links the
        // catalog to `type`, so SKUs of `type` get the rate and noRate, of type + 1, gets none.
        jdbc.update("insert into nsbd_catalog_discount_rate (supplier_id, catalog_id, catalog_type, discount_rate) values (?, ?, 1, 0.90)", supplierId, catalog);
        jdbc.update("insert into ucc_r_catalog_commodity_type (rel_id, guide_catalog_id, commodity_type_id) values (?, ?, ?)", freshId(), catalog, type);
        // Consecutive ids give each case its own SKU; over + 6 is left free for the SKU added
        // while the cycle runs.
        long over = freshId();
        long under = over + 1;
        long noLink = over + 2;
        long badLink = over + 3;
        long noPrice = over + 4;
        long noRate = over + 5;
        long zeroPrice = over + 7;
        // over: 950000 / 1000000 = 0.95, above 0.90, so it must end with a price warning and go
        // off the shelf.
        insertSku(over, supplierId, type, "https://shop.example/item/" + over, 950000L, 1000000L);
        // under: 800000 / 1000000 = 0.80, not above 0.90, so it is checked without a warning.
        insertSku(under, supplierId, type, "https://shop.example/item/" + under, 800000L, 1000000L);
        // A SKU without a link is reported at once with check status 9 and warning type 0.
        insertSku(noLink, supplierId, type, null, 800000L, 1000000L);
        // A link that is not a URL is still reported at status 1; the pull later gives it warning
        // type 0 and leaves it on the shelf.
        insertSku(badLink, supplierId, type, "no link", 800000L, 1000000L);
        insertSku(noPrice, supplierId, type, "https://shop.example/item/" + noPrice, null, null);
        insertSku(noRate, supplierId, type + 1, "https://shop.example/item/" + noRate, 800000L, 1000000L);
        // Market price 0 is treated by the pull as an invalid link, not as a rate.
        insertSku(zeroPrice, supplierId, type, "https://shop.example/item/" + zeroPrice, 800000L, 0L);

        ok(API + "NsbdSkuSuperviseTaskService", "superviseTask", Map.of());
        Map<String, Object> supervision = jdbc.queryForMap("select * from nsbd_price_supervision where supervision_cycle = ?", cycle);
        long supervisionId = ((Number) supervision.get("supervision_id")).longValue();

        Map<String, Object> overReport = report(supervisionId, over);
        assertEquals(1, overReport.get("check_status"));
        assertNotNull(overReport.get("transaction_no"));
        // The stored sale price 950000 is answered as 95, that is divided by 10000.
        assertEquals(0, new BigDecimal("95").compareTo((BigDecimal) overReport.get("sale_price")));
        assertEquals(0, new BigDecimal("0.90").compareTo((BigDecimal) overReport.get("agreement_discount_rate")));
        assertEquals(supplierId, ((Number) overReport.get("supplier_id")).longValue());
        Map<String, Object> noLinkReport = report(supervisionId, noLink);
        assertEquals(9, noLinkReport.get("check_status"));
        assertEquals(0, noLinkReport.get("warning_type"));
        // Neither a SKU without a price row nor one whose type has no catalog rate gets a report.
        assertEquals(0, reportCount(noPrice));
        assertEquals(0, reportCount(noRate));

        // While the cycle runs (execution status 0), the task does not scan again.
        jdbc.update("update nsbd_price_supervision set execution_status = 0 where supervision_id = ?", supervisionId);
        long later = over + 6;
        insertSku(later, supplierId, type, "https://shop.example/item/" + later, 800000L, 1000000L);
        ok(API + "NsbdSkuSuperviseTaskService", "superviseTask", Map.of());
        assertEquals(0, reportCount(later));

        // Only reports started more than 30 minutes ago are pulled.
        ok(API + "NsbdSuperviseReportPullTaskService", "pulSuperviseReportTask", Map.of());
        assertEquals(1, report(supervisionId, over).get("check_status"));
        // Only the status 1 reports are moved back 31 minutes, past the 30 minute limit; noLink's
        // report at 9 is untouched.
        jdbc.update("update nsbd_supervision_report set start_time = start_time - interval 31 minute where supervision_id = ? and check_status = 1",
                supervisionId);
        ok(API + "NsbdSuperviseReportPullTaskService", "pulSuperviseReportTask", Map.of());

        overReport = report(supervisionId, over);
        assertEquals(2, overReport.get("check_status"));
        assertEquals(1, overReport.get("warning_type"));
        // Discount rate 950000 / 1000000 = 0.95, and the market price 1000000 reads as 100 yuan.
        assertEquals(0, new BigDecimal("0.95").compareTo((BigDecimal) overReport.get("discount_rate")));
        assertEquals(0, new BigDecimal("100").compareTo((BigDecimal) overReport.get("market_price")));
        // An over-priced SKU and its commodity both change from status 3 to 5, and its shelf
        // record gets DOWN_REASON as remark.
        assertEquals(5, skuStatus(over));
        assertEquals(5, jdbc.queryForObject("select commodity_status from ucc_commodity where commodity_id = ?", Integer.class, over));
        assertEquals(DOWN_REASON, jdbc.queryForObject("select remark from ucc_sku_put_cir where sku_id = ?", String.class, over));

        Map<String, Object> underReport = report(supervisionId, under);
        assertEquals(2, underReport.get("check_status"));
        // At 0.80 the rate does not exceed 0.90, so no warning type is set and the SKU stays at
        // status 3.
        assertNull(underReport.get("warning_type"));
        assertEquals(3, skuStatus(under));
        Map<String, Object> badLinkReport = report(supervisionId, badLink);
        assertEquals(2, badLinkReport.get("check_status"));
        assertEquals(0, badLinkReport.get("warning_type"));
        // An invalid link raises warning type 0 but does not take the SKU off the shelf.
        assertEquals(3, skuStatus(badLink));
        // a market price of zero counts as an invalid link, as in the crawler's own push
        Map<String, Object> zeroPriceReport = report(supervisionId, zeroPrice);
        assertEquals(2, zeroPriceReport.get("check_status"));
        assertEquals(0, zeroPriceReport.get("warning_type"));

        // With every pulling report of the cycle checked, the cycle gets execution status 1 and an
        // end time.
        supervision = jdbc.queryForMap("select * from nsbd_price_supervision where supervision_id = ?", supervisionId);
        assertEquals(1, supervision.get("execution_status"));
        assertNotNull(supervision.get("end_execution_time"));
    }

    @Test
    void pullTaskChecksThePullingReportsOfEveryPage() {
        String cycle = new SimpleDateFormat("yyyy年MM月").format(new Date());
        // Reuses this month's supervision if an earlier test made one, otherwise creates a running
        // one (status 0).
        List<Long> current = jdbc.queryForList("select supervision_id from nsbd_price_supervision where supervision_cycle = ?", Long.class, cycle);
        long supervisionId = current.isEmpty() ? insertSupervision(cycle, 0) : current.get(0);
        // one report more than a page (1000), each of its own crawler task, whose link the crawler finds invalid
        long first = freshId();
        List<Object[]> rows = new ArrayList<>();
        // The range is inclusive, so 1001 reports are made, one more than a page of 1000.
        for (long skuId = first; skuId <= first + 1000; skuId++) {
            rows.add(new Object[]{supervisionId, skuId, "page-" + skuId});
        }
        // Each report starts 31 minutes back so the pull takes it at once, and each has its own
        // transaction number page-<sku>.
        jdbc.batchUpdate("insert into nsbd_supervision_report (supervision_id, sku_id, transaction_no, check_status, start_time)"
                + " values (?, ?, ?, 1, now() - interval 31 minute)", rows);
        // One crawler task per report with the link 'no link', so each pulled report resolves as
        // an invalid link.
        jdbc.update("insert into crawler_task (transaction_no, sku_id, url) select transaction_no, sku_id, 'no link'"
                + " from nsbd_supervision_report where sku_id between ? and ?", first, first + 1000);

        ok(API + "NsbdSuperviseReportPullTaskService", "pulSuperviseReportTask", Map.of());
        // No report left at status 1 shows the pull went on past the first page.
        assertEquals(0, jdbc.queryForObject("select count(*) from nsbd_supervision_report where sku_id between ? and ? and check_status = 1",
                Integer.class, first, first + 1000));
    }

    /**
     * Reads the new id back by cycle; queryForObject fails on more than one row, so the cycle must
     * be unique, as the test-<freshId> cycles are.
     */
    private long insertSupervision(String cycle, int executionStatus) {
        jdbc.update("insert into nsbd_price_supervision (supervision_cycle, execution_status, start_execution_time) values (?, ?, now())",
                cycle, executionStatus);
        return jdbc.queryForObject("select supervision_id from nsbd_price_supervision where supervision_cycle = ?", Long.class, cycle);
    }

    private void insertReport(long supervisionId, long skuId, long supplierId, String transactionNo, int checkStatus, Integer warningType,
                              String discountRate) {
        // Commodity id equals SKU id, ext_sku_code and out_sku_id are both E<sku>, the agreement
        // rate is fixed at 0.9000, and discountRate is a decimal string or null.
        jdbc.update("insert into nsbd_supervision_report (supervision_id, sku_id, commodity_id, supplier_id, ext_sku_code, out_sku_id,"
                + " agreement_discount_rate, discount_rate, check_status, warning_type, transaction_no, start_time)"
                + " values (?, ?, ?, ?, ?, ?, 0.9000, ?, ?, ?, ?, now())",
                supervisionId, skuId, skuId, supplierId, "E" + skuId, "E" + skuId, discountRate, checkStatus, warningType, transactionNo);
    }

    @Test
    void crawlerResultChecksTheReportsOfItsTransaction() {
        long supplierId = freshId();
        // A cycle of its own keeps these reports apart from the current month's supervision.
        long supervisionId = insertSupervision("test-" + supplierId, 0);
        long over = freshId();
        long lost = over + 1;
        // over has market price 900000 before the crawl; the crawled 1000000 gives 950000 /
        // 1000000 = 0.95, above the reports' 0.9000.
        insertSku(over, supplierId, 0, "https://shop.example/item/" + over, 950000L, 900000L);
        insertSku(lost, supplierId, 0, "https://shop.example/item/" + lost, 800000L, 1000000L);
        String transactionNo = "T" + over;
        insertReport(supervisionId, over, supplierId, transactionNo, 1, null, null);
        insertReport(supervisionId, lost, supplierId, transactionNo, 1, null, null);
        // An expand row for over, so the down reason can be read from its expand16.
        jdbc.update("insert into ucc_sku_expand (sku_id) values (?)", over);
        long unpriced = over + 2;
        insertSku(unpriced, supplierId, 0, "https://shop.example/item/" + unpriced, 800000L, 1000000L);
        // Deleting the price row right after insertSku leaves a reported SKU with no price.
        jdbc.update("delete from ucc_sku_price where sku_id = ?", unpriced);
        insertReport(supervisionId, unpriced, supplierId, transactionNo, 1, null, null);

        JSONObject data = new JSONObject();
        data.put("transactionNo", transactionNo);
        // taskStatus 1 carries the crawled shelf state and price; lost's taskStatus 2 carries
        // neither and must end as warning type 0.
        data.put("skuInfos", List.of(
                Map.of("collectionResult", Map.of("skuId", over, "taskStatus", 1, "skuStatus", 1, "salesPrice", 1000000L)),
                Map.of("collectionResult", Map.of("skuId", lost, "taskStatus", 2)),
                Map.of("collectionResult", Map.of("skuId", unpriced, "taskStatus", 1, "skuStatus", 1, "salesPrice", 1000000L))));
        JSONObject answer = ok(API + "NsbdCrawlerResultService", "crawlerResult", Map.of("data", data.toJSONString()));
        // respCode 0000 marks an accepted callback.
        assertEquals("0000", answer.getString("respCode"));

        Map<String, Object> overReport = report(supervisionId, over);
        assertEquals(2, overReport.get("check_status"));
        assertEquals(1, overReport.get("warning_type"));
        assertEquals(0, new BigDecimal("0.95").compareTo((BigDecimal) overReport.get("discount_rate")));
        assertEquals(5, skuStatus(over));
        // The crawled price becomes the SKU's market price.
        assertEquals(1000000L, jdbc.queryForObject("select market_price from ucc_sku_price where sku_id = ?", Long.class, over));
        assertEquals(DOWN_REASON, jdbc.queryForObject("select expand16 from ucc_sku_expand where sku_id = ?", String.class, over));
        Map<String, Object> lostReport = report(supervisionId, lost);
        assertEquals(2, lostReport.get("check_status"));
        assertEquals(0, lostReport.get("warning_type"));
        assertEquals(3, skuStatus(lost));
        // A SKU without a price row is still checked, so the supervision finishes.
        assertEquals(2, report(supervisionId, unpriced).get("check_status"));
        // All three reports of the transaction are at status 2, so the supervision is closed with
        // status 1.
        assertEquals(1, jdbc.queryForObject("select execution_status from nsbd_price_supervision where supervision_id = ?", Integer.class, supervisionId));

        String api = API + "NsbdCrawlerResultService";
        // A callback without transactionNo is refused with "parameter error".
        assertEquals("参数错误", refused(api, "crawlerResult", Map.of("data", "{\"skuInfos\":[]}")));
        // A transaction number with no reports is refused with "failed to get details".
        assertEquals("获取明细失败", refused(api, "crawlerResult", Map.of("data", "{\"transactionNo\":\"none-" + over + "\",\"skuInfos\":[]}")));
    }

    @Test
    void pageSupervisionsAndTheirReports() {
        long id = freshId();
        // A closed cycle whose name still contains test-<id>, which the page query below filters
        // on.
        long supervisionId = insertSupervision("test-" + id + "-page", 1);
        long supplierId = id;
        // Four reports: id is checked with a price warning at 0.95, id + 1 failed with warning
        // type 0, id + 2 is checked without warning at 0.80, id + 3 is still pulling.
        insertReport(supervisionId, id, supplierId, null, 2, 1, "0.9500");
        insertReport(supervisionId, id + 1, supplierId, null, 9, 0, null);
        insertReport(supervisionId, id + 2, supplierId, null, 2, null, "0.8000");
        insertReport(supervisionId, id + 3, supplierId, null, 1, null, null);

        // The filter test-<id> finds the stored cycle test-<id>-page, so the cycle is matched on
        // part of its value.
        JSONObject page = ok(API + "NsbdPriceSupervisePageService", "queryPriceSupervisePage",
                Map.of("supervisionCycle", "test-" + id, "pageNo", 1, "pageSize", 10));
        assertEquals(1, page.getIntValue("recordsTotal"));
        // warningCommodityCount is 2: id (status 2, type 1) and id + 1 (status 9, type 0); id + 2
        // has no warning type and id + 3 is still at status 1.
        JSONObject supervision = page.getJSONArray("rows").getJSONObject(0);
        assertEquals(supervisionId, supervision.getLongValue("supervisionId"));
        // Warned commodities: a warning type and a finished (or failed) check.
        assertEquals(2, supervision.getLongValue("warningCommodityCount"));

        // Warning types 0 and 1 match id and id + 1; page size 1 returns one row while both totals
        // count 2.
        JSONObject reports = ok(API + "NsbdSuperviseReportPageService", "queryPageSupervise",
                Map.of("supervisionId", supervisionId, "warningTypeList", List.of(0, 1), "pageNo", 1, "pageSize", 1));
        assertEquals(2, reports.getIntValue("recordsTotal"));
        assertEquals(2, reports.getIntValue("total"));
        assertEquals(1, reports.getJSONArray("rows").size());

        // Status 2, warning type 1 and the ext SKU code E<id> together leave only id's report.
        JSONArray priced = ok(API + "NsbdSuperviseReportPageService", "queryPageSupervise",
                Map.of("supervisionId", supervisionId, "checkStatusList", List.of(2), "warningTypeList", List.of(1), "extSkuCode", "E" + id))
                .getJSONArray("rows");
        assertEquals(1, priced.size());
        JSONObject row = priced.getJSONObject(0);
        // Warning type 1 is shown as "price warning".
        assertEquals("价格预警", row.getString("warningTypeStr"));
        // Rates are answered as percentages.
        assertEquals(0, new BigDecimal("95").compareTo(row.getBigDecimal("discountRate")));
        // The stored agreement rate 0.9000 is answered as 90.
        assertEquals(0, new BigDecimal("90").compareTo(row.getBigDecimal("agreementDiscountRate")));
    }

    @Test
    void priceLogKeepsTheLastPriceOfEachDay() {
        long skuId = freshId();
        // Two days back keeps both test days inside the default window; the row from 40 days back
        // falls outside it.
        LocalDate day = LocalDate.now().minusDays(2);
        String sql = "insert into nsbd_ucc_sku_price_log (batch_id, sku_id, supplier_shop_id, sale_price, market_price, update_time)"
                + " values (?, ?, 1, ?, ?, ?)";
        // Batches 1 and 2 share a day (10:00 and 18:00), batch 3 is on the next day.
        jdbc.update(sql, 1, skuId, 1000000L, 1200000L, Timestamp.valueOf(day.atTime(10, 0)));
        jdbc.update(sql, 2, skuId, 1100000L, 1200000L, Timestamp.valueOf(day.atTime(18, 0)));
        jdbc.update(sql, 3, skuId, 1050000L, 1200000L, Timestamp.valueOf(day.plusDays(1).atTime(12, 0)));
        jdbc.update(sql, 4, skuId, 1, 1, Timestamp.valueOf(LocalDateTime.now().minusDays(40)));

        String api = "com.zenronix.nsbd.skupricelog.api.NsbdUccSkuPriceLogListService";
        JSONArray logs = ok(api, "querySkuPriceLog", Map.of("skuId", skuId)).getJSONArray("nsbdUccSkuPriceLogList");
        // Two rows: batch 2 as the last price of its day and batch 3; batch 1 is dropped for its
        // day and batch 4 is outside the default window.
        assertEquals(2, logs.size());
        // Of the first day only its last price (batch 2) is kept, in yuan.
        Map<Long, JSONObject> byBatch = new HashMap<>();
        // Rows are keyed by batch id so the checks do not depend on their order.
        for (int i = 0; i < logs.size(); i++) {
            byBatch.put(logs.getJSONObject(i).getLong("batchId"), logs.getJSONObject(i));
        }
        assertEquals(Set.of(2L, 3L), byBatch.keySet());
        // The sale price 1100000 of batch 2 is answered as 110 yuan.
        assertEquals(0, new BigDecimal("110").compareTo(byBatch.get(2L).getBigDecimal("salePrice")));

        long now = System.currentTimeMillis();
        // 30 days in milliseconds is 2592000000, above the int maximum 2147483647, so the 30L
        // keeps the product in long.
        long day30 = 30L * 24 * 3600 * 1000;
        // From 60 to 30 days back the only row is batch 4, from 40 days back.
        JSONObject ranged = ok(api, "querySkuPriceLog", Map.of("skuId", skuId, "startDate", now - day30 - day30, "endDate", now - day30));
        assertEquals(4, ranged.getJSONArray("nsbdUccSkuPriceLogList").getJSONObject(0).getLongValue("batchId"));
        // A range of 32 days is refused with "the interval may not exceed 30 days".
        assertEquals("时间间隔不能大于30天", refused(api, "querySkuPriceLog", Map.of("skuId", skuId, "startDate", now - day30 - 2 * 24 * 3600 * 1000L, "endDate", now)));
    }
}
