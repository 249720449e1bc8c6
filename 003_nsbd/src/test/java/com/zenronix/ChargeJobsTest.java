/*
 * Exercises the service-charge import, paging and fee-message services and the SKU stock service
 * through the inherited ok and refused helpers. Each test then checks the result directly in the
 * charge tables, the business log table and the cache. The static builders produce request rows
 * with fixed party ids. Each test takes its ids from freshId and queries by them. Stock tests
 * compare both the stock table and the cached unsold count, because a deduction is checked on
 * both.
 */
package com.zenronix;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.CacheClient;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ChargeJobsTest extends JobsTestSupport {

    /**
     * Package prefix joined with a service interface name to form the service argument that ok and
     * refused take.
     */
    private static final String API = "com.zenronix.nsbd.charge.api.";

    /**
     * One fixed millisecond timestamp used as both inquiryFinishTime and orderCreateTime, so no
     * test depends on the clock.
     */
    private static final long FINISHED = 1_700_000_000_000L;

    @Autowired
    private CacheClient cacheClient;

    /**
     * Builds one inquiry charge row with buyer, supplier and placer ids 11, 22 and 33 in every
     * row. dealAmount is parsed from a string so its scale is exact; for example "99999.99" keeps
     * two decimals.
     */
    private static JSONObject inquiry(long inquiryId, String no, String dealAmount) {
        JSONObject row = new JSONObject();
        row.put("inquiryId", inquiryId);
        row.put("inquiryNo", no);
        row.put("inquiryName", "name-" + no);
        row.put("inquiryCompanyId", 11);
        row.put("inquiryCompanyName", "buyer");
        row.put("supplierId", 22);
        row.put("supplierName", "seller");
        row.put("inquiryPlaceryId", 33);
        row.put("inquiryPlacerName", "placer");
        row.put("inquiryFinishTime", FINISHED);
        row.put("dealAmount", new BigDecimal(dealAmount));
        return row;
    }

    /**
     * Builds one order charge row with order, accept and collate amounts all set to the same
     * value. Tests that need a missing collate amount remove the key afterwards.
     */
    private static JSONObject order(long saleOrderId, String no, String amount) {
        JSONObject row = new JSONObject();
        row.put("saleOrderId", saleOrderId);
        row.put("saleOrderNo", no);
        row.put("purchaseCompanyId", 11);
        row.put("purchaseCompanyName", "buyer");
        row.put("supplierId", 22);
        row.put("supplierName", "seller");
        row.put("orderPlaceryId", 33);
        row.put("orderPlacerName", "placer");
        row.put("orderCreateTime", FINISHED);
        row.put("orderAmount", new BigDecimal(amount));
        row.put("acceptAmount", new BigDecimal(amount));
        row.put("collateAmount", new BigDecimal(amount));
        return row;
    }

    /**
     * Builds a consultation row from an order row: the amount becomes the accept amount and
     * collateAmount is dropped. The rate is sent as a fraction, so "0.015" is later shown on the
     * page as 1.5.
     */
    private static JSONObject consultation(long saleOrderId, String no, String acceptAmount, String rate) {
        JSONObject row = order(saleOrderId, no, acceptAmount);
        row.remove("collateAmount");
        row.put("serviceRate", new BigDecimal(rate));
        row.put("consultationNo", "c-" + no);
        row.put("enterpriseConsultationNo", "e-" + no);
        return row;
    }

    /**
     * Reads ought_service_charge for one row. Table and column are spliced into the SQL text while
     * the id is bound, so callers pass only the table and key names used here. queryForObject
     * throws if no row or more than one row matches.
     */
    private BigDecimal ought(String table, String column, long id) {
        return jdbc.queryForObject("select ought_service_charge from " + table + " where " + column + " = ?", BigDecimal.class, id);
    }

    /**
     * Finds the newest business log whose req_param contains the marker, by highest log_id, and
     * returns null when none match. Markers carry the fresh id so they pick out this test's
     * request.
     */
    private JSONObject lastLog(String marker) {
        List<Map<String, Object>> rows = jdbc.queryForList(
                "select * from ucc_system_busi_log where req_param like ? order by log_id desc", "%" + marker + "%");
        return rows.isEmpty() ? null : new JSONObject(rows.get(0));
    }

    /**
     * Reads the cached unsold count for a SKU under key STOCK_UNSALE_NUM__ plus its id. A missing
     * key counts as 0, and any present value is parsed from its string form as a double.
     */
    private double cached(long skuId) {
        Object value = cacheClient.get("STOCK_UNSALE_NUM__" + skuId);
        return value == null ? 0 : Double.parseDouble(value.toString());
    }

    private BigDecimal stockOf(long skuId) {
        return jdbc.queryForObject("select stock_num from ucc_sku_stock where sku_id = ?", BigDecimal.class, skuId);
    }

    /**
     * Builds a stock request from alternating skuId and dealNum arguments. An odd count throws at
     * skuAndNum[i + 1], and no arguments give an empty list.
     */
    private JSONObject deal(int operType, Object... skuAndNum) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < skuAndNum.length; i += 2) {
            list.add(Map.of("skuId", skuAndNum[i], "dealNum", skuAndNum[i + 1]));
        }
        // In the stock tests operType 1 adds and 2 deducts. Map.of rejects null keys and values.
        return new JSONObject(Map.of("operType", operType, "skuStockUpdateList", list));
    }

    @Test
    void inquiryChargesAreAddedAndPagedBack() {
        long id = freshId();
        String no = "INQ-" + id;
        ok(API + "NsbdAddInquiryServiceChargeInfoService", "addInquiryServiceChargeInfo",
                Map.of("inquiryServiceChargeBOList", List.of(inquiry(id, no, "120000"))));
        // Across these tests a deal of 100000 or more is charged 500 and a deal under 100000 is
        // charged 0, so 120000 leaves 500 unpaid.
        Map<String, Object> row = jdbc.queryForMap("select * from nsbd_inquiry_service_charge where inquiry_id = ?", id);
        assertEquals(0, new BigDecimal("500").compareTo((BigDecimal) row.get("unpaid_service_charge")));
        // pay_status 0 is the unpaid state, which the page shows as 待缴费.
        assertEquals(0, row.get("pay_status"));

        JSONObject page = ok(API + "NsbdChargeQueryInquiryServiceChargePageListService", "queryInquiryServiceChargePageList",
                Map.of("inquiryNo", no, "pageNo", 1, "pageSize", 10));
        // The inquiry number is unique to this run, so exactly one row matches and the page's
        // total charge equals its 500.
        assertEquals(1, page.getIntValue("recordsTotal"));
        assertEquals(0, new BigDecimal("500").compareTo(page.getBigDecimal("totalServiceCharge")));
        JSONObject shown = page.getJSONArray("rows").getJSONObject(0);
        assertEquals("name-" + no, shown.getString("inquiryName"));
        assertEquals("待缴费", shown.getString("payStatusStr"));
    }

    @Test
    void orderChargesAreAddedAndPagedBack() {
        long id = freshId();
        String no = "SO-" + id;
        ok(API + "NsbdAddOrderServiceChargeInfoService", "addOrderServiceChargeInfo",
                Map.of("orderServiceChargeList", List.of(order(id, no, "1234.56"))));
        // 1234.56 × 1.5 % = 18.5184, rounded half up.
        assertEquals(new BigDecimal("18.52"), ought("nsbd_order_service_charge", "sale_order_id", id));

        // Paging by sale order number alone, without pageNo or pageSize, still returns the row.
        JSONObject page = ok(API + "NsbdChargeQueryOrderServiceChargePageListService", "queryOrderServiceChargePageList",
                Map.of("saleOrderNo", no));
        assertEquals(1, page.getIntValue("recordsTotal"));
        assertEquals(new BigDecimal("18.52"), page.getBigDecimal("totalServiceCharge"));
        assertEquals("待缴费", page.getJSONArray("rows").getJSONObject(0).getString("payStatusStr"));

        // Importing the same sale order again replaces its charge.
        ok(API + "NsbdAddOrderServiceChargeInfoService", "addOrderServiceChargeInfo",
                Map.of("orderServiceChargeList", List.of(order(id, no, "200"))));
        // The re-import keeps a single row for the sale order, and its charge becomes 200 × 1.5 %
        // = 3.00 rather than adding to 18.52.
        assertEquals(1, jdbc.queryForObject("select count(*) from nsbd_order_service_charge where sale_order_id = ?", Integer.class, id));
        assertEquals(new BigDecimal("3.00"), ought("nsbd_order_service_charge", "sale_order_id", id));
    }

    @Test
    void consultationChargesAreAddedAndPagedBack() {
        long id = freshId();
        String no = "CO-" + id;
        ok(API + "NsbdAddConsultationServiceChargeInfoService", "addConsultationServiceChargeInfo",
                Map.of("orderServiceChargeList", List.of(consultation(id, no, "1234.56", "0.015"))));
        // The consultation charge uses the sent rate: 1234.56 × 0.015 = 18.5184, rounded to 18.52.
        assertEquals(new BigDecimal("18.52"), ought("nsbd_consultation_service_charge", "sale_order_id", id));

        JSONObject page = ok(API + "NsbdChargeQueryConsultationServiceChargePageListService", "queryConsultationServiceChargePageList",
                Map.of("consultationNo", "c-" + no));
        assertEquals(1, page.getIntValue("recordsTotal"));
        JSONObject shown = page.getJSONArray("rows").getJSONObject(0);
        // The page shows the rate as a percentage, 0.015 × 100 = 1.5. The check uses compareTo, so
        // scale does not matter.
        assertEquals(0, new BigDecimal("1.5").compareTo(shown.getBigDecimal("serviceRate")));
        assertEquals("e-" + no, shown.getString("enterpriseConsultationNo"));
    }

    @Test
    void abilityEndpointsAddAndPageCharges() {
        long id = freshId();
        // The ability services take the same bodies as the plain import services. 100000 sits
        // exactly on the step that draws the 500 charge.
        ok(API + "NsbdAbilityAddInquiryServiceChargeInfoService", "addInquiryServiceChargeInfo",
                Map.of("inquiryServiceChargeBOList", List.of(inquiry(id, "AINQ-" + id, "100000"))));
        JSONObject inquiries = ok(API + "NsbdAbilitySelectInquiryServiceChargeByPageService", "selectInquiryServiceChargeByPage",
                Map.of("inquiryNo", "AINQ-" + id));
        assertEquals(1, inquiries.getIntValue("recordsTotal"));
        assertEquals(id, inquiries.getJSONArray("rows").getJSONObject(0).getLongValue("inquiryId"));

        ok(API + "NsbdAbilityAddOrderServiceChargeInfoService", "addOrderServiceChargeInfo",
                Map.of("orderServiceChargeList", List.of(order(id, "ASO-" + id, "100"))));
        JSONObject orders = ok(API + "NsbdAbilitySelectOrderServiceChargeByPageService", "selectOrderServiceChargeByPage",
                Map.of("saleOrderNo", "ASO-" + id));
        assertEquals(1, orders.getIntValue("recordsTotal"));
        // 100 × 1.5 % = 1.50, compared with equals so the two-decimal scale is checked too.
        assertEquals(new BigDecimal("1.50"), orders.getBigDecimal("totalServiceCharge"));
        assertEquals("ASO-" + id, orders.getJSONArray("rows").getJSONObject(0).getString("saleOrderNo"));
    }

    @Test
    void feeMessagesReachTheirConsumers() {
        long id = freshId();
        // The producer service sends the fee message, and the log row names the consumer class.
        // The assertions run right after the call with no waiting.
        ok(API + "NsbdUccTestInquiryServiceFeeMqProducerService", "testInquiryServiceFeeMqProducer",
                Map.of("inquiryServiceChargeBOList", List.of(inquiry(id, "MINQ-" + id, "150000"))));
        // 150000 is above the step, so the charge is the flat 500.00, not a percentage.
        assertEquals(new BigDecimal("500.00"), ought("nsbd_inquiry_service_charge", "inquiry_id", id));
        JSONObject log = lastLog("MINQ-" + id);
        assertEquals("com.zenronix.nsbd.consumer.NsbdUccInquiryServiceFeeMqConsumer", log.getString("call_service"));
        // In these tests busi_type is 1 for inquiry fees, 2 for order imports and 3 for
        // consultation fees, and log_flag stays null on success.
        assertEquals(1, log.getIntValue("busi_type"));
        assertNull(log.get("log_flag"));

        ok(API + "NsbdUccTestConsultationServiceFeeMqProducerService", "testConsultationServiceFeeMqProducer",
                Map.of("orderServiceChargeList", List.of(consultation(id, "MCO-" + id, "1000", "0.02"))));
        // 1000 × 0.02 = 20.00.
        assertEquals(new BigDecimal("20.00"), ought("nsbd_consultation_service_charge", "sale_order_id", id));
        assertEquals(3, lastLog("MCO-" + id).getIntValue("busi_type"));

        // A message the consumer cannot add is kept as a failure in the business log.
        JSONObject bad = consultation(id + 1, "MBAD-" + id, "1000", "0.02");
        // Without consultationNo the consumer refuses the row, yet the producer call itself still
        // answers ok.
        bad.remove("consultationNo");
        ok(API + "NsbdUccTestConsultationServiceFeeMqProducerService", "testConsultationServiceFeeMqProducer",
                Map.of("orderServiceChargeList", List.of(bad)));
        JSONObject failed = lastLog("MBAD-" + id);
        // log_flag 1 marks the failure and failure_count records one failed attempt. The message
        // names the row as 第1条, counting from 1.
        assertEquals(1, failed.getIntValue("log_flag"));
        assertEquals(1, failed.getIntValue("failure_count"));
        assertTrue(failed.getString("rsp_param").contains("第1条数据,协议编号不能为空"));
        // The refused row, keyed id + 1, is not stored.
        assertEquals(0, jdbc.queryForObject("select count(*) from nsbd_consultation_service_charge where sale_order_id = ?", Integer.class, id + 1));
    }

    @Test
    void stockIsAddedAndDeducted() {
        long sku = freshId();
        String api = API + "DycProUccAbilitySkuStockDealService";
        // respCode 0000 is the success code in the answer body.
        JSONObject added = ok(api, "skuStockDeal", deal(1, sku, 10));
        assertEquals("0000", added.getString("respCode"));
        ok(api, "skuStockDeal", deal(2, sku, 4));
        // Adding 10 and then deducting 4 leaves 6 in the stock table and in the cache.
        assertEquals(0, new BigDecimal("6").compareTo(stockOf(sku)));
        assertEquals(6.0, cached(sku));
        // Each change is logged with its signed deal_num. Ordering by create_time and then
        // deal_num descending puts +10 before -4 when both share a time, so the deduction sits at
        // index 1.
        List<BigDecimal> changes = jdbc.queryForList(
                "select deal_num from ucc_sku_stock_log where sku_id = ? order by create_time, deal_num desc", BigDecimal.class, sku);
        assertEquals(2, changes.size());
        assertEquals(0, new BigDecimal("-4").compareTo(changes.get(1)));
    }

    @Test
    void inquiryFeeStepsAndStoredInquiriesAreSkipped() {
        long id = freshId();
        String api = API + "NsbdAddInquiryServiceChargeInfoService";
        ok(api, "addInquiryServiceChargeInfo", Map.of("inquiryServiceChargeBOList",
                List.of(inquiry(id, "STEP-" + id, "100000"), inquiry(id + 1, "STEP-" + id, "99999.99"))));
        // 100000 draws 500.00 while 99999.99, one cent less, draws 0.00, so the step is at exactly
        // 100000.
        assertEquals(new BigDecimal("500.00"), ought("nsbd_inquiry_service_charge", "inquiry_id", id));
        assertEquals(new BigDecimal("0.00"), ought("nsbd_inquiry_service_charge", "inquiry_id", id + 1));

        // An inquiry that already has a charge is skipped; a new one in the same request is added.
        ok(api, "addInquiryServiceChargeInfo", Map.of("inquiryServiceChargeBOList",
                List.of(inquiry(id, "STEP-" + id, "1"), inquiry(id + 2, "STEP-" + id, "200000"))));
        // The charge for id stays 500.00 even though the resent deal is 1, which on its own would
        // draw 0.
        assertEquals(new BigDecimal("500.00"), ought("nsbd_inquiry_service_charge", "inquiry_id", id));
        assertEquals(1, jdbc.queryForObject("select count(*) from nsbd_inquiry_service_charge where inquiry_id = ?", Integer.class, id));
        // 200000 draws the same 500.00 as 100000, so the charge does not grow above the step.
        assertEquals(new BigDecimal("500.00"), ought("nsbd_inquiry_service_charge", "inquiry_id", id + 2));
    }

    @Test
    void refusedRowsNameTheirRow() {
        long id = freshId();
        String inquiryApi = API + "NsbdAddInquiryServiceChargeInfoService";
        // The second row has an empty inquiry number. Messages count rows from 1, so it is
        // reported as 第2条.
        JSONObject noNumber = inquiry(id + 1, "", "10");
        assertEquals("第2条数据,询价单编号不能为空", refused(inquiryApi, "addInquiryServiceChargeInfo",
                Map.of("inquiryServiceChargeBOList", List.of(inquiry(id, "R-" + id, "10"), noNumber))));
        // A deal amount of 0 is refused, because the rule is strictly greater than 0.
        assertEquals("第1条数据,成交金额必须大于0", refused(inquiryApi, "addInquiryServiceChargeInfo",
                Map.of("inquiryServiceChargeBOList", List.of(inquiry(id, "R-" + id, "0")))));
        // An empty list is refused with its own message, before any row is checked.
        assertEquals("询价服务费新增接口入参不能为空", refused(inquiryApi, "addInquiryServiceChargeInfo",
                Map.of("inquiryServiceChargeBOList", List.of())));
        // Neither refused request stored the valid row for id, so each request is refused as a
        // whole.
        assertEquals(0, jdbc.queryForObject("select count(*) from nsbd_inquiry_service_charge where inquiry_id = ?", Integer.class, id));

        // A refused order import is also written to the business log as a failure.
        JSONObject noCollate = order(id + 1, "RSO-" + id, "10");
        noCollate.remove("collateAmount");
        assertEquals("第2条数据,对账金额不能为空", refused(API + "NsbdAddOrderServiceChargeInfoService", "addOrderServiceChargeInfo",
                Map.of("orderServiceChargeList", List.of(order(id, "RSO-" + id, "10"), noCollate))));
        // The refused import is logged under the implementation class with busi_type 2 and
        // log_flag 1, and its valid first row is not stored either.
        JSONObject log = lastLog("RSO-" + id);
        assertEquals("com.zenronix.nsbd.charge.impl.NsbdAddOrderServiceChargeInfoServiceImpl", log.getString("call_service"));
        assertEquals(2, log.getIntValue("busi_type"));
        assertEquals(1, log.getIntValue("log_flag"));
        assertEquals(0, jdbc.queryForObject("select count(*) from nsbd_order_service_charge where sale_order_id = ?", Integer.class, id));

        JSONObject noRate = consultation(id, "RCO-" + id, "10", "0.01");
        // Without serviceRate the consultation import refuses the first row, since the charge is
        // computed from that rate.
        noRate.remove("serviceRate");
        assertEquals("第1条数据,服务费率不能为空", refused(API + "NsbdAddConsultationServiceChargeInfoService",
                "addConsultationServiceChargeInfo", Map.of("orderServiceChargeList", List.of(noRate))));
    }

    @Test
    void stockThatWouldGoBelowZeroIsRefusedAndRolledBack() {
        long sku = freshId();
        long other = sku + 1;
        String api = API + "DycProUccAbilitySkuStockDealService";
        // Both SKUs start with 5 in stock and in the cache.
        ok(api, "skuStockDeal", deal(1, sku, 5, other, 5));

        // The second SKU lacks stock: the whole deduction is refused and the first is given back.
        assertEquals("库存不足", refused(api, "skuStockDeal", deal(2, sku, 2, other, 6)));
        // Neither cache count moved, and the stock table for sku still reads 5.
        assertEquals(5.0, cached(sku));
        assertEquals(5.0, cached(other));
        assertEquals(0, new BigDecimal("5").compareTo(stockOf(sku)));
        // A SKU listed twice is given back both amounts.
        assertEquals("库存不足", refused(api, "skuStockDeal", deal(2, sku, 3, sku, 3)));
        // 3 + 3 = 6 is more than the 5 held, so the request fails and the count ends back at 5.
        assertEquals(5.0, cached(sku));

        // The stock table refuses what the cache allowed: the cache is given back too.
        jdbc.update("update ucc_sku_stock set stock_num = 1 where sku_id = ?", sku);
        // The cache still holds 5 for sku, so deducting 3 passes there. The table holds 1, so the
        // database update fails with its own message.
        assertEquals("数据库出错回退redies", refused(api, "skuStockDeal", deal(2, other, 1, sku, 3)));
        assertEquals(5.0, cached(sku));
        assertEquals(5.0, cached(other));
        // The stock table for other stays 5, so its deduction of 1 was rolled back in the database
        // too, and sku's table value 1 is untouched.
        assertEquals(0, new BigDecimal("5").compareTo(stockOf(other)));
        assertEquals(0, new BigDecimal("1").compareTo(stockOf(sku)));

        // Only operType 1 and 2 are accepted, so 9 is refused.
        assertEquals("库存处理类型错误", refused(api, "skuStockDeal", deal(9, sku, 1)));
        // A negative number is refused even for an addition.
        assertEquals("单品库存处理数量不能为负数", refused(api, "skuStockDeal", deal(1, sku, -1)));
        // deal(1) with no pairs sends an empty list.
        assertEquals("单品库存数据不能为空", refused(api, "skuStockDeal", deal(1)));
    }
}
