/*
 * Tests the catalog discount rate services: batch creation with its per-supplier check record,
 * list and page queries, and per-SKU rate lookup. It also tests the check that takes SKUs off the
 * shelf when their agreement-to-market price ratio exceeds the catalog rate. Rates are created
 * through the service, while commodities, SKUs, prices and catalog-to-type links are inserted with
 * SQL. After a check is started, the tests poll the check record's status before asserting.
 */
package com.zenronix;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.http.ResponseEntity;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DiscountRateJobsTest extends JobsTestSupport {

    private static final String API = "com.zenronix.nsbd.discountRate.api.";

    /**
     * Builds one rate entry. discountRate is sent as a string and stored to four decimals, so
     * "0.70" reads back as 0.7000.
     */
    private static Map<String, Object> rate(long supplierId, long catalogId, int catalogType, String discountRate) {
        return Map.of("supplierId", supplierId, "catalogId", catalogId, "catalogType", catalogType, "discountRate", discountRate);
    }

    /**
     * Creates a batch as user 7, tester. A later batch replaces the supplier's earlier rates.
     */
    private void createRates(List<Map<String, Object>> rates) {
        ok(API + "NsbdCatalogDiscountRateBatchCreateService", "catalogDiscountRateBatchCreate",
                Map.of("catalogDiscountRateList", rates, "userId", 7, "userName", "tester"));
    }

    /**
     * Reads the supplier's check record status. queryForObject throws if the supplier has no
     * record or several.
     */
    private Integer checkStatus(long supplierId) {
        return jdbc.queryForObject("select check_status from nsbd_supplier_catalog_check where supplier_id = ?", Integer.class, supplierId);
    }

    @Test
    void createQueryAndPageRates() {
        long supplierId = freshId();
        long catalog1 = freshId();
        long catalog2 = freshId();
        createRates(List.of(rate(supplierId, catalog1, 1, "0.80"), rate(supplierId, catalog2, 2, "0.90")));
        assertEquals(2, jdbc.queryForObject("select count(*) from nsbd_catalog_discount_rate where supplier_id = ? and create_user_name = 'tester'",
                Integer.class, supplierId));
        // Creating rates also writes the supplier's check record with status 1.
        assertEquals(1, checkStatus(supplierId));

        JSONArray list = ok(API + "NsbdCatalogDiscountRateQueryService", "queryList", Map.of("supplierId", supplierId))
                .getJSONArray("catalogDiscountRateList");
        assertEquals(2, list.size());

        // Page 2 at size 1 over 2 rows gives recordsTotal 2, total 2 pages and one row shown.
        JSONObject page = ok(API + "NsbdCatalogDiscountRateQueryPageService", "queryList",
                Map.of("supplierId", supplierId, "pageNo", 2, "pageSize", 1));
        assertEquals(2, page.getIntValue("recordsTotal"));
        assertEquals(2, page.getIntValue("total"));
        assertEquals(2, page.getIntValue("pageNo"));
        assertEquals(1, page.getJSONArray("rows").size());
        String typeName = page.getJSONArray("rows").getJSONObject(0).getString("catalogTypeStr");
        // Row order on a page is not fixed, so either name is accepted for catalog types 1 and 2.
        assertTrue(typeName.equals("办公用品") || typeName.equals("工业品"), typeName);

        // A new batch stands as the supplier's whole set of rates; the check record stays one.
        createRates(List.of(rate(supplierId, catalog2, 2, "0.70")));
        // queryForObject succeeding shows only one row is left, at 0.70 stored as 0.7000.
        assertEquals(new BigDecimal("0.7000"), jdbc.queryForObject(
                "select discount_rate from nsbd_catalog_discount_rate where supplier_id = ?", BigDecimal.class, supplierId));
        assertEquals(1, jdbc.queryForObject("select count(*) from nsbd_supplier_catalog_check where supplier_id = ?", Integer.class, supplierId));
        // A rate sent with its id is updated in place.
        Long rateId = jdbc.queryForObject("select id from nsbd_catalog_discount_rate where supplier_id = ?", Long.class, supplierId);
        // Sending the stored id updates that row instead of replacing the set.
        createRates(List.of(Map.of("id", rateId, "supplierId", supplierId, "catalogId", catalog2, "catalogType", 2, "discountRate", "0.60")));
        assertEquals(new BigDecimal("0.6000"), jdbc.queryForObject(
                "select discount_rate from nsbd_catalog_discount_rate where id = ?", BigDecimal.class, rateId));

        // Each rate needs its supplier, catalog, catalog type and rate; a batch with a gap is refused whole.
        ResponseEntity<String> refused = call(API + "NsbdCatalogDiscountRateBatchCreateService", "catalogDiscountRateBatchCreate",
                Map.of("catalogDiscountRateList", List.of(rate(supplierId, catalog1, 1, "0.5"), Map.of("supplierId", supplierId, "catalogId", catalog2))));
        // The second entry lacks catalogType and discountRate, which makes two errors. Validation
        // answers 400, and the one stored rate is untouched.
        assertEquals(400, refused.getStatusCodeValue());
        assertTrue(refused.getBody().contains("Error count: 2"), refused.getBody());
        assertEquals(1, jdbc.queryForObject("select count(*) from nsbd_catalog_discount_rate where supplier_id = ?", Integer.class, supplierId));
    }

    @Test
    void skuRateCarriesItsCatalogAndLimitFlag() {
        long supplierId = freshId();
        long catalog = freshId();
        createRates(List.of(rate(supplierId, catalog, 1, "0.85")));
        long sku = freshId();
        // Asks for two SKUs of the supplier: one under the rated catalog and one under catalog +
        // 1, which has no rate.
        JSONArray rates = ok(API + "NsbdDiscountRateQueryService", "queryDiscountRate", Map.of("supplierSkuInfoList", List.of(
                Map.of("supplierId", supplierId, "skuId", sku, "catalogId", catalog),
                Map.of("supplierId", supplierId, "skuId", sku + 1, "catalogId", catalog + 1)))).getJSONArray("discountRateList");
        // The SKU of a catalog without a rate is left out.
        assertEquals(1, rates.size());
        JSONObject skuRate = rates.getJSONObject(0);
        assertEquals(sku, skuRate.getLongValue("skuId"));
        // The SKU gets its catalog's rate of 0.85 and limitFlag true.
        assertEquals(0, new BigDecimal("0.85").compareTo(skuRate.getBigDecimal("discountRate")));
        assertEquals(true, skuRate.getBoolean("limitFlag"));
    }

    @Test
    void checkTakesOverRateSkusOffTheShelf() throws InterruptedException {
        long supplierId = freshId();
        long catalog = freshId();
        long type = freshId();
        long otherType = type + 1;
        createRates(List.of(rate(supplierId, catalog, 1, "0.80")));
        // Links the rated catalog to type. otherType stays unlinked, so its SKUs fall under no
        // rate.
        jdbc.update("insert into ucc_r_catalog_commodity_type (rel_id, guide_catalog_id, commodity_type_id) values (?, ?, ?)", freshId(), catalog, type);

        long commodity = freshId();
        long otherCommodity = commodity + 1;
        // Both commodities start at status 3 with source 2, the same status the SKUs get.
        jdbc.update("insert into ucc_commodity (commodity_id, supplier_shop_id, commodity_source, commodity_status) values (?, ?, 2, 3)", commodity, supplierId);
        jdbc.update("insert into ucc_commodity (commodity_id, supplier_shop_id, commodity_source, commodity_status) values (?, ?, 2, 3)", otherCommodity, supplierId);
        long over = freshId();
        long under = over + 1;
        long untyped = over + 2;
        long unpriced = over + 3;
        // Agreement over market price: over gives 900000 / 1000000 = 0.9, above the 0.80 rate, and
        // under gives 0.7. untyped has 0.99 but an unlinked type, and unpriced has no price row.
        insertSku(over, commodity, type, supplierId, 900000L, 1000000L);
        insertSku(under, commodity, type, supplierId, 700000L, 1000000L);
        insertSku(untyped, otherCommodity, otherType, supplierId, 990000L, 1000000L);
        insertSku(unpriced, otherCommodity, type, supplierId, null, null);
        // Only over gets an expand row, which receives the off-shelf reason.
        jdbc.update("insert into ucc_sku_expand (sku_id) values (?)", over);

        ok(API + "NsbdCatalogDiscountRateCheckService", "checkDiscountRate", Map.of("supplierId", supplierId));
        // Polls every 100 ms, up to 100 times, until the check row reads status 1. Status 2 is the
        // running state, as checkNeedsARecordThatIsNotRunning shows.
        for (int i = 0; i < 100 && checkStatus(supplierId) != 1; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, checkStatus(supplierId));

        // over is set to sku_status 5 with off_shelve_way 3, its reason goes to expand16, a
        // ucc_sku_put_cir row gets down_type 2, and its commodity moves to status 5 as well.
        assertEquals(Map.of("sku_status", 5, "off_shelve_way", 3),
                jdbc.queryForMap("select sku_status, off_shelve_way from ucc_sku where sku_id = ?", over));
        assertEquals("折扣率监管，折扣率>协议折扣率", jdbc.queryForObject("select expand16 from ucc_sku_expand where sku_id = ?", String.class, over));
        assertEquals(2, jdbc.queryForObject("select down_type from ucc_sku_put_cir where sku_id = ?", Integer.class, over));
        assertEquals(5, jdbc.queryForObject("select commodity_status from ucc_commodity where commodity_id = ?", Integer.class, commodity));
        // The other three SKUs and otherCommodity keep status 3.
        for (long kept : new long[]{under, untyped, unpriced}) {
            assertEquals(3, jdbc.queryForObject("select sku_status from ucc_sku where sku_id = ?", Integer.class, kept));
        }
        assertEquals(3, jdbc.queryForObject("select commodity_status from ucc_commodity where commodity_id = ?", Integer.class, otherCommodity));

        // The check query lists the supplier's one record at status 1.
        JSONArray checks = ok("com.zenronix.nsbd.discountRate.api.NsbdSupplierCatalogCheckQueryService", "querySupplierCatalogCheck",
                Map.of("supplierId", supplierId)).getJSONArray("supplierCatalogCheckList");
        assertEquals(1, checks.size());
        assertEquals(1, checks.getJSONObject(0).getIntValue("checkStatus"));
    }

    @Test
    void checkFinishesWhenASkuHasNoMarketPrice() throws InterruptedException {
        long supplierId = freshId();
        long catalog = freshId();
        long type = freshId();
        createRates(List.of(rate(supplierId, catalog, 1, "0.80")));
        jdbc.update("insert into ucc_r_catalog_commodity_type (rel_id, guide_catalog_id, commodity_type_id) values (?, ?, ?)", freshId(), catalog, type);
        long commodity = freshId();
        jdbc.update("insert into ucc_commodity (commodity_id, supplier_shop_id, commodity_source, commodity_status) values (?, ?, 2, 3)", commodity, supplierId);
        // A SKU under the rated type has market price 0, and the check must still reach status 1
        // within 50 polls of 100 ms.
        insertSku(freshId(), commodity, type, supplierId, 900000L, 0L);

        ok(API + "NsbdCatalogDiscountRateCheckService", "checkDiscountRate", Map.of("supplierId", supplierId));
        for (int i = 0; i < 50 && checkStatus(supplierId) != 1; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, checkStatus(supplierId));
    }

    /**
     * Inserts a SKU at status 3. When agreementPrice is not null, it also inserts a price row
     * keyed by the SKU id, with sale price equal to agreement price.
     */
    private void insertSku(long skuId, long commodityId, long typeId, long supplierId, Long agreementPrice, Long marketPrice) {
        jdbc.update("insert into ucc_sku (sku_id, commodity_id, commodity_type_id, supplier_shop_id, sku_source, sku_status) values (?, ?, ?, ?, 2, 3)",
                skuId, commodityId, typeId, supplierId);
        if (agreementPrice != null) {
            jdbc.update("insert into ucc_sku_price (sku_price_id, sku_id, agreement_price, market_price, sale_price) values (?, ?, ?, ?, ?)",
                    skuId, skuId, agreementPrice, marketPrice, agreementPrice);
        }
    }

    @Test
    void checkNeedsARecordThatIsNotRunning() {
        String api = API + "NsbdCatalogDiscountRateCheckService";
        // A supplier with no rates has no check record and is refused.
        assertEquals("未配置折扣率", refused(api, "checkDiscountRate", Map.of("supplierId", freshId())));

        long supplierId = freshId();
        createRates(List.of(rate(supplierId, freshId(), 2, "0.90")));
        // Status 2 marks a check in progress, so starting another is refused.
        jdbc.update("update nsbd_supplier_catalog_check set check_status = 2 where supplier_id = ?", supplierId);
        assertEquals("正在核查中", refused(api, "checkDiscountRate", Map.of("supplierId", supplierId)));

        JSONObject none = ok("com.zenronix.nsbd.discountRate.api.NsbdSupplierCatalogCheckQueryService", "querySupplierCatalogCheck",
                Map.of("supplierId", freshId()));
        // A supplier with no record gets a null list rather than an empty one.
        assertEquals(null, none.getJSONArray("supplierCatalogCheckList"));
    }
}
