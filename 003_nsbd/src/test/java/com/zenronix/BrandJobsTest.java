/*
 * Runs the brand jobs end to end: each case calls a service by its qualified name and method
 * through the inherited ok or refused helpers, then checks the answer and the rows read back
 * through jdbc from ucc_brand and brand_info. Brands come from addBrand with names built from
 * freshId, which keeps the unique-name rule from tripping across cases as long as freshId answers
 * distinct values. Mall brands (brand_type 2) are made and related only through the MALL_UPDATE
 * job. Its type 2 entries relate product brands by name, and its type 1 entries unrelate them; the
 * list and lookup cases build on that.
 */
package com.zenronix;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Inherits ok, refused, freshId and the jdbc template from JobsTestSupport; every case here uses
 * them.
 */
class BrandJobsTest extends JobsTestSupport {

    /**
     * Services are addressed by qualified interface name, so each constant below must match a
     * service name exactly, spelling included.
     */
    private static final String API = "com.zenronix.dyc.pro.ucc.brand.api.";
    private static final String ADD = API + "DycProUccManegerBrandAddService";
    private static final String UPDATE = API + "DycProUccManegerBrandUpdateService";
    private static final String DELETE = API + "DycProUccManegerBrandDeleteService";
    private static final String DETAIL = API + "DycProUccManagerBrandInfoService";
    private static final String LIST = API + "DycProUccManageBrandListQryService";
    private static final String GROUP = API + "DycProUccManageBrandGroupListQryService";
    private static final String NO_CONNECTION = API + "DycProUccManageBrandNoConnectionService";
    private static final String REL_DETAIL = API + "DycProUccRelBrandDetaillListService";
    private static final String MALL_UPDATE = API + "DyProUccManagerMallBrandUpdateService";

    /**
     * One day in milliseconds, 24 × 3600 × 1000 = 86,400,000; the 24L keeps the product a long. It
     * places effTime and expTime a day or two before or after now.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /** Adds a product brand of the given status with a vendor, answering its id. */
    private Long addBrand(String name, int status, String vendorName) {
        JSONObject req = new JSONObject();
        req.put("brandName", name);
        req.put("brandStatus", status);
        // Every brand gets vendor 5; the vendor name is stored in brand_info, where the vendor
        // lists later read it.
        req.put("vendorId", 5);
        req.put("vendorName", vendorName);
        req.put("userId", 7);
        req.put("userName", "tester");
        // The brandId from the response is the key that row and the other jobs use to find the
        // brand.
        JSONObject rsp = ok(ADD, "addBrand", req);
        return rsp.getLong("brandId");
    }

    /**
     * Returns the whole ucc_brand row keyed by column name; queryForMap throws when no row
     * matches, so the delete checks use count queries instead.
     */
    private Map<String, Object> row(Long brandId) {
        return jdbc.queryForMap("select * from ucc_brand where brand_id = ?", brandId);
    }

    /**
     * Builds one brandInfo element for MALL_UPDATE. Type 2 relates the product brand named
     * brandName to the mall brand named mallBrandName, and type 1 unrelates it from mallBrandId.
     * updateOperId goes in as the string "8" yet is read back as the long 8 in update_user_id.
     */
    private JSONObject entry(int type, Long mallBrandId, String mallBrandName, String brandName) {
        JSONObject e = new JSONObject();
        e.put("type", type);
        e.put("mallBrandId", mallBrandId);
        e.put("mallBrandName", mallBrandName);
        e.put("brandName", brandName);
        e.put("updateOperId", "8");
        return e;
    }

    @Test
    void addStoresTheBrandAndItsVendor() {
        String name = "brand-" + freshId();
        Long id = addBrand(name, 1, "vendor-a");
        Map<String, Object> row = row(id);
        assertEquals(name, row.get("brand_name"));
        // brand_type 1 is a product brand, and with no brandCode sent the code defaults to the id
        // as text.
        assertEquals(1, row.get("brand_type"));
        assertEquals(id.toString(), row.get("brand_code"));
        assertEquals("tester", row.get("create_user_name"));
        assertEquals("vendor-a", jdbc.queryForObject("select vendor_name from brand_info where brand_id = ?", String.class, id));
    }

    @Test
    void detailTranslatesStatusAndType() {
        String name = "brand-" + freshId();
        Long id = addBrand(name, 1, "v");
        JSONObject detail = ok(DETAIL, "qryBrandDetail", Map.of("brandId", id));
        assertEquals(name, detail.getString("brandName"));
        // Status 1 and type 1 come back with their display labels alongside the raw values.
        assertEquals("启用", detail.getString("brandStatusTranslation"));
        assertEquals("商品品牌", detail.getString("brandTypeTranslation"));

        // An empty request still answers a body through ok, carrying busiCode 8888 and the
        // missing-id message.
        JSONObject empty = ok(DETAIL, "qryBrandDetail", Map.of());
        assertEquals("8888", empty.getString("busiCode"));
        assertEquals("品牌ID不能为空", empty.getString("busiMsg"));
    }

    @Test
    void updateChangesTheBrand() {
        String name = "brand-" + freshId();
        Long id = addBrand(name, 0, "v");
        // Enabling succeeds here with no effTime or expTime sent; compare
        // updateRulesAnswerTheirMessages, where a stored window that excludes now refuses it.
        ok(UPDATE, "updateBrand", Map.of("brandId", id, "brandName", name + "-x", "brandCode", "code-" + id,
                "brandStatus", 1, "userId", 9, "userName", "editor"));
        Map<String, Object> row = row(id);
        assertEquals(name + "-x", row.get("brand_name"));
        assertEquals("code-" + id, row.get("brand_code"));
        assertEquals(1, row.get("brand_status"));
        assertEquals("editor", row.get("update_user_name"));
    }

    @Test
    void deleteRemovesAStoppedBrand() {
        Long id = addBrand("brand-" + freshId(), 0, "v");
        // Success shows as a null busiCode. The brand was added with status 0 and has no
        // commodity, and both its ucc_brand and brand_info rows must be gone.
        JSONObject rsp = ok(DELETE, "deleteBrand", Map.of("brandId", id));
        assertNull(rsp.getString("busiCode"));
        assertEquals(0, jdbc.queryForObject("select count(*) from ucc_brand where brand_id = ?", Integer.class, id));
        assertEquals(0, jdbc.queryForObject("select count(*) from brand_info where brand_id = ?", Integer.class, id));
    }

    @Test
    void listShowsBrandsWithStatusDescription() {
        String name = "brand-" + freshId();
        addBrand(name, 1, "v");
        // The freshId-based name is used as the filter, so a single row and recordsTotal 1 are
        // expected.
        JSONObject list = ok(LIST, "qryMallBrandDetailGroup", Map.of("brandName", name, "brandType", 1));
        JSONArray rows = list.getJSONArray("rows");
        assertEquals(1, rows.size());
        assertEquals(name, rows.getJSONObject(0).getString("brandName"));
        assertEquals("启用", rows.getJSONObject(0).getString("brandStatusDesc"));
        assertEquals(1, list.getIntValue("recordsTotal"));
    }

    @Test
    void mallBrandUpdateRelatesAndUnrelates() {
        String prefix = "brand-" + freshId();
        Long a = addBrand(prefix + "-a", 1, "vendor-a");
        Long b = addBrand(prefix + "-b", 1, "vendor-b");
        String mall = prefix + "-mall";

        // Two type 2 entries share one mall name: the first makes the mall brand and the second
        // reuses it, so both product brands end up with the same rel_brand_id.
        ok(MALL_UPDATE, "updateBrandInfo", Map.of("brandInfo", List.of(entry(2, null, mall, prefix + "-a"), entry(2, null, mall, prefix + "-b"))));
        // The mall brand's id is read from the table by name and brand_type 2, not from the
        // response.
        Long mallId = jdbc.queryForObject("select brand_id from ucc_brand where brand_name = ? and brand_type = 2", Long.class, mall);
        // A mall brand made this way starts with status 1.
        assertEquals(1, row(mallId).get("brand_status"));
        assertEquals(mallId, row(a).get("rel_brand_id"));
        assertEquals(mallId, row(b).get("rel_brand_id"));

        JSONObject list = ok(LIST, "qryMallBrandDetailGroup", Map.of("mallBrandName", mall, "brandType", 2));
        // brandNamesStr joins the related product brand names with commas, here -a then -b.
        assertEquals(prefix + "-a," + prefix + "-b", list.getJSONArray("rows").getJSONObject(0).getString("brandNamesStr"));

        // A type 1 entry unrelates by mallBrandId plus product brand name: -a loses its
        // rel_brand_id and records operator 8, while -b stays related.
        ok(MALL_UPDATE, "updateBrandInfo", Map.of("brandInfo", List.of(entry(1, mallId, null, prefix + "-a"))));
        assertNull(row(a).get("rel_brand_id"));
        assertEquals(8L, row(a).get("update_user_id"));
        assertEquals(mallId, row(b).get("rel_brand_id"));

        // Unrelating -a a second time goes through refused, because no related brand of that name
        // remains.
        assertEquals("未找到要解除关联的商品品牌名称",
                refused(MALL_UPDATE, "updateBrandInfo", Map.of("brandInfo", List.of(entry(1, mallId, null, prefix + "-a")))));
    }

    @Test
    void relatedBrandInfoListsTheRelatedBrandsWithVendors() {
        String prefix = "brand-" + freshId();
        Long a = addBrand(prefix + "-a", 1, "vendor-a");
        String mall = prefix + "-mall";
        ok(MALL_UPDATE, "updateBrandInfo", Map.of("brandInfo", List.of(entry(2, null, mall, prefix + "-a"))));
        Long mallId = jdbc.queryForObject("select brand_id from ucc_brand where brand_name = ? and brand_type = 2", Long.class, mall);

        // Lists the product brands related to one mall brand, each with its vendor names as an
        // array.
        JSONObject rsp = ok(GROUP, "qryRelBrandInfo", Map.of("mallBrandId", mallId));
        JSONArray rows = rsp.getJSONArray("rows");
        assertEquals(1, rows.size());
        assertEquals(a, rows.getJSONObject(0).getLong("brandId"));
        assertEquals(List.of("vendor-a"), rows.getJSONObject(0).getJSONArray("vendorName").toJavaList(String.class));

        // Without mallBrandId the body carries 8888 and the missing-input message.
        JSONObject empty = ok(GROUP, "qryRelBrandInfo", Map.of());
        assertEquals("8888", empty.getString("busiCode"));
        assertEquals("入参对象、商城品牌ID不能为空", empty.getString("busiMsg"));
    }

    @Test
    void noConnectionListsUnrelatedBrands() {
        String prefix = "brand-" + freshId();
        addBrand(prefix + "-a", 1, "vendor-a");
        addBrand(prefix + "-b", 1, "vendor-b");
        // Only -b gets related, so the unrelated list filtered by the shared prefix holds just -a;
        // the prefix shows that brandName matches part of a name.
        ok(MALL_UPDATE, "updateBrandInfo", Map.of("brandInfo", List.of(entry(2, null, prefix + "-mall", prefix + "-b"))));

        JSONObject rsp = ok(NO_CONNECTION, "qryBrandNoConnection", Map.of("brandName", prefix));
        JSONArray rows = rsp.getJSONArray("rows");
        assertEquals(1, rows.size());
        assertEquals(prefix + "-a", rows.getJSONObject(0).getString("brandName"));
        assertEquals(List.of("vendor-a"), rows.getJSONObject(0).getJSONArray("vendorNameList").toJavaList(String.class));
        assertEquals(1, rsp.getIntValue("recordsTotal"));
    }

    @Test
    void relBrandDetailGroupsUnrelatedBrandsByName() {
        String prefix = "brand-" + freshId();
        addBrand(prefix + "-a", 1, "vendor-a");
        // The prefix filter matches -a by part of its name, and its vendors come back grouped
        // under vendorNameList.
        JSONObject rsp = ok(REL_DETAIL, "qryRelBrandDetaillList", Map.of("brandName", prefix));
        JSONArray rows = rsp.getJSONArray("rows");
        assertEquals(1, rows.size());
        assertEquals(prefix + "-a", rows.getJSONObject(0).getString("brandName"));
        assertEquals(List.of("vendor-a"), rows.getJSONObject(0).getJSONArray("vendorNameList").toJavaList(String.class));
    }

    @Test
    void relBrandDetailPagesEveryBrandAndVendorRow() {
        String prefix = "brand-" + freshId();
        Long first = addBrand(prefix + "-a", 1, "vendor-a");
        // A second brand_info row gives -a two vendors, so the three brands make four brand-vendor
        // rows.
        jdbc.update("insert into brand_info (brand_id, brand_name, vendor_id, vendor_name) values (?, ?, 6, 'vendor-a2')", first, prefix + "-a");
        addBrand(prefix + "-b", 1, "vendor-b");
        addBrand(prefix + "-c", 1, "vendor-c");
        jdbc.update("update ucc_brand set create_time = ? where brand_name like concat(?, '%')", new Date(), prefix);

        // Paging counts brand-vendor rows: 4 rows at 3 per page give recordsTotal 4 and total 2
        // pages, and page 2 holds only the fourth row, from -c.
        JSONObject second = ok(REL_DETAIL, "qryRelBrandDetaillList", Map.of("brandName", prefix, "pageNo", 2, "pageSize", 3));
        JSONArray rows = second.getJSONArray("rows");
        assertEquals(1, rows.size());
        assertEquals(prefix + "-c", rows.getJSONObject(0).getString("brandName"));
        assertEquals(4, second.getIntValue("recordsTotal"));
        assertEquals(2, second.getIntValue("total"));
    }

    @Test
    void addRulesAnswerTheirMessages() {
        String name = "brand-" + freshId();
        long now = System.currentTimeMillis();
        // Each message is paired with a JSON body that breaks one add rule; times are epoch
        // milliseconds. For example, expTime now − DAY lies in the past, and effTime now + 2·DAY
        // falls after expTime now + DAY.
        Map<String, String> msgs = Map.of(
                "插入品牌名不能为空", "{\"brandStatus\":1}",
                "状态不能为空", "{\"brandName\":\"" + name + "\"}",
                "请输入正确的状态", "{\"brandName\":\"" + name + "\",\"brandStatus\":5}",
                "失效时间不能小于当前时间", "{\"brandName\":\"" + name + "\",\"brandStatus\":1,\"expTime\":" + (now - DAY) + "}",
                "生效时间不能大于失效时间", "{\"brandName\":\"" + name + "\",\"brandStatus\":1,\"effTime\":" + (now + 2 * DAY) + ",\"expTime\":" + (now + DAY) + "}");
        // These rule failures are answered through ok as a body with busiCode 8888, not through
        // refused.
        msgs.forEach((msg, body) -> {
            JSONObject rsp = ok(ADD, "addBrand", body);
            assertEquals("8888", rsp.getString("busiCode"));
            assertEquals(msg, rsp.getString("busiMsg"));
        });

        Long id = addBrand(name, 1, "v");
        // A repeated name is refused, and so is a new name whose brandCode equals the first
        // brand's code, which defaulted to its id.
        assertEquals("已有同品牌名称存在，请不要重复创建", refused(ADD, "addBrand", Map.of("brandName", name, "brandStatus", 1)));
        assertEquals("新增品牌失败,品牌编码已经存在!",
                refused(ADD, "addBrand", Map.of("brandName", name + "-2", "brandCode", id.toString(), "brandStatus", 1)));
    }

    @Test
    void updateRulesAnswerTheirMessages() {
        String name = "brand-" + freshId();
        Long id = addBrand(name, 0, "v");
        Long other = addBrand(name + "-o", 0, "v");
        long now = System.currentTimeMillis();
        assertEquals("品牌ID不能为空", refused(UPDATE, "updateBrand", Map.of("brandName", "x")));
        // A freshId value serves as an id with no brand row behind it.
        assertEquals("品牌ID不存在", refused(UPDATE, "updateBrand", Map.of("brandId", freshId())));
        // Taking another brand's code is refused, with that code quoted in the message.
        assertEquals("品牌编码“" + other + "”已存在", refused(UPDATE, "updateBrand", Map.of("brandId", id, "brandCode", other.toString())));
        assertEquals("已有同品牌名称存在，请不要重复创建", refused(UPDATE, "updateBrand", Map.of("brandId", id, "brandName", name + "-o")));
        assertEquals("请输入正确的状态", refused(UPDATE, "updateBrand", Map.of("brandId", id, "brandStatus", 5)));
        // Keeping its own name and code is no duplicate.
        ok(UPDATE, "updateBrand", Map.of("brandId", id, "brandName", name, "brandCode", id.toString()));

        // Enabling needs the current time inside the window given, else inside the stored one.
        String outside = "当前日期不在失生效日期范围内，不能启用！";
        // The window now + DAY to now + 2·DAY excludes now, so enabling with it is refused.
        assertEquals(outside, refused(UPDATE, "updateBrand",
                Map.of("brandId", id, "brandStatus", 1, "effTime", now + DAY, "expTime", now + 2 * DAY)));
        // Without brandStatus the same window is simply stored, not checked.
        ok(UPDATE, "updateBrand", Map.of("brandId", id, "effTime", now + DAY, "expTime", now + 2 * DAY));
        // Enabling with no window sent checks the stored one, which still excludes now.
        assertEquals(outside, refused(UPDATE, "updateBrand", Map.of("brandId", id, "brandStatus", 1)));
        // The window now − DAY to now + DAY contains now, so enabling passes and status 1 is
        // stored.
        ok(UPDATE, "updateBrand", Map.of("brandId", id, "brandStatus", 1, "effTime", now - DAY, "expTime", now + DAY));
        assertEquals(1, row(id).get("brand_status"));
    }

    @Test
    void deleteRefusesMissingUnknownEnabledAndUsedBrands() {
        // A missing id and an unknown id are both answered through ok with 8888 and a message.
        JSONObject rsp = ok(DELETE, "deleteBrand", Map.of());
        assertEquals("8888", rsp.getString("busiCode"));
        assertEquals("品牌ID不能为空", rsp.getString("busiMsg"));
        assertEquals("品牌ID不存在", ok(DELETE, "deleteBrand", Map.of("brandId", freshId())).getString("busiMsg"));

        String inUse = "品牌与商品关联或品牌状态正在启用";
        // An enabled brand and a disabled brand referenced from ucc_commodity both get the same
        // in-use message.
        Long enabled = addBrand("brand-" + freshId(), 1, "v");
        assertEquals(inUse, ok(DELETE, "deleteBrand", Map.of("brandId", enabled)).getString("busiMsg"));
        Long used = addBrand("brand-" + freshId(), 0, "v");
        jdbc.update("insert into ucc_commodity (commodity_id, brand_id) values (?, ?)", freshId(), used);
        assertEquals(inUse, ok(DELETE, "deleteBrand", Map.of("brandId", used)).getString("busiMsg"));
        // Both refused brands must still exist afterwards.
        assertEquals(2, jdbc.queryForObject("select count(*) from ucc_brand where brand_id in (?, ?)", Integer.class, enabled, used));
    }

    @Test
    void mallBrandUpdateChecksEveryEntry() {
        // A request with no brandInfo at all gets the at-least-one-entry message.
        assertEquals("必须维护一条数据以上", ok(MALL_UPDATE, "updateBrandInfo", Map.of()).getString("busiMsg"));
        // entry always sets type, so it is removed here to reach the missing-type rule.
        JSONObject noType = entry(1, 1L, null, "x");
        noType.remove("type");
        assertEquals("入参操作类型不能为空", ok(MALL_UPDATE, "updateBrandInfo", Map.of("brandInfo", List.of(noType))).getString("busiMsg"));
        // Type 3 is neither 1 nor 2, so it is rejected as unknown.
        assertEquals("未知的入参操作类型",
                ok(MALL_UPDATE, "updateBrandInfo", Map.of("brandInfo", List.of(entry(3, 1L, "m", "x")))).getString("busiMsg"));
        // Type 1 with a null mallBrandId fails the unrelate field check.
        assertEquals("解除关联时，商城品牌ID与商品品牌名称不能为空",
                ok(MALL_UPDATE, "updateBrandInfo", Map.of("brandInfo", List.of(entry(1, null, "m", "x")))).getString("busiMsg"));
        // Type 2 with a null mallBrandName fails the relate field check.
        assertEquals("新增关联时，商城品牌名称与商品品牌名称不能为空",
                ok(MALL_UPDATE, "updateBrandInfo", Map.of("brandInfo", List.of(entry(2, null, null, "x")))).getString("busiMsg"));
        // A well-formed type 2 entry whose product brand name matches nothing goes through refused
        // rather than a body from ok.
        assertEquals("未找到要关联的商品品牌名称",
                refused(MALL_UPDATE, "updateBrandInfo", Map.of("brandInfo", List.of(entry(2, null, "m-" + freshId(), "none-" + freshId())))));
    }
}
