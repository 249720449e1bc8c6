/*
 * Tests the commodity type add, update, delete and list services through the inherited ok and
 * refused helpers. Results are read back from ucc_commodity_type and its linked tables with SQL.
 * add creates a type and finds its id by name, so every test builds names from freshId to keep
 * them unique. SKUs and catalog links are inserted directly with SQL to set up the has-SKU flag,
 * the catalog filter and the delete cases.
 */
package com.zenronix;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class CommodityTypeJobsTest extends JobsTestSupport {

    /**
     * ATTR is the prefix for the attribute group and definition services used to set up a delete.
     */
    private static final String API = "com.zenronix.dyc.pro.ucc.commoditytype.api.";
    private static final String ADD = API + "DycProUccManageGoodsCommodityTypeAddService";
    private static final String UPDATE = API + "DycProUccManageGoodsCommodityTypeUpdateService";
    private static final String DELETE = API + "DycProUccManageGoodsCommodityTypeDeleteService";
    private static final String LIST = API + "DycProUccManageGoodsCommodityTypeListService";
    private static final String ATTR = "com.zenronix.dyc.pro.ucc.attribute.api.";

    /**
     * Adds an enabled type with tax code 1010 as user 7, tester, and returns its id by looking up
     * the name.
     */
    private long add(String name) {
        ok(ADD, "commodityTypeAdd", Map.of("commodityTypeName", name, "commodityTypeStatus", 1, "taxCatCode", "1010",
                "userId", 7, "userName", "tester"));
        return idOf(name);
    }

    /**
     * queryForObject throws when no type, or more than one type, has the name.
     */
    private long idOf(String name) {
        return jdbc.queryForObject("select commodity_type_id from ucc_commodity_type where commodity_type_name = ?", Long.class, name);
    }

    private int count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    /**
     * Inserts a minimal SKU under the type with fresh SKU and commodity ids. This is enough to
     * mark the type as having goods.
     */
    private void addSku(long typeId) {
        jdbc.update("insert into ucc_sku (sku_id, commodity_id, commodity_type_id, sku_name) values (?, ?, ?, 'sku')", freshId(), freshId(), typeId);
    }

    @Test
    void addType() {
        String name = "type-" + freshId();
        long id = add(name);
        Map<String, Object> row = jdbc.queryForMap("select * from ucc_commodity_type where commodity_type_id = ?", id);
        // Status, tax code and creator are stored as sent in the add request, and the service
        // fills create_time.
        assertEquals(1, row.get("commodity_type_status"));
        assertEquals("1010", row.get("tax_cat_code"));
        assertEquals("tester", row.get("create_user_name"));
        assertEquals(7L, ((Number) row.get("create_user_id")).longValue());
        assertNotNull(row.get("create_time"));
    }

    @Test
    void addRulesAnswerTheirMessages() {
        String name = "type-" + freshId();
        add(name);
        // A second add under an existing name is refused, and the count at the end confirms no
        // duplicate row was written.
        assertEquals("该商品类型已经存在", refused(ADD, "commodityTypeAdd", Map.of("commodityTypeName", name, "commodityTypeStatus", 1)));
        // Name and status are each required, and each missing one gets its own message.
        assertEquals("商品类型名称不能为空", refused(ADD, "commodityTypeAdd", Map.of("commodityTypeStatus", 1)));
        assertEquals("商品状态不能为空", refused(ADD, "commodityTypeAdd", Map.of("commodityTypeName", "type-" + freshId())));
        assertEquals(1, count("select count(*) from ucc_commodity_type where commodity_type_name = ?", name));
    }

    @Test
    void listTypesWithStatusAndSkuFlag() {
        String prefix = "list-" + freshId();
        long withSku = add(prefix + "-a");
        long without = add(prefix + "-b");
        addSku(withSku);

        // The name filter matches both prefix-a and prefix-b, so recordsTotal is 2 rows while
        // total is 1 page at page size 10.
        JSONObject list = ok(LIST, "commodityTypeList", Map.of("commodityTypeName", prefix, "pageNo", 1, "pageSize", 10));
        assertEquals(2, list.getIntValue("recordsTotal"));
        assertEquals(1, list.getIntValue("total"));
        JSONArray rows = list.getJSONArray("rows");
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            // Status 1 is described as 启用.
            assertEquals("启用", row.getString("commodityTypeStatusDesc"));
            // havSkuFlag is 1 only for the type that addSku gave a SKU.
            assertEquals(row.getLongValue("commodityTypeId") == withSku ? 1 : 0, row.getIntValue("havSkuFlag"));
        }
        // Filtering by commodityTypeId alone returns just that type.
        JSONObject one = ok(LIST, "commodityTypeList", Map.of("commodityTypeId", without));
        assertEquals(1, one.getIntValue("recordsTotal"));
        assertEquals(prefix + "-b", one.getJSONArray("rows").getJSONObject(0).getString("commodityTypeName"));

        long catalogId = freshId();
        jdbc.update("insert into ucc_r_catalog_commodity_type (rel_id, guide_catalog_id, commodity_type_id) values (?, ?, ?)", freshId(), catalogId, withSku);
        // catalogId filters through ucc_r_catalog_commodity_type, so only the linked type is
        // returned.
        JSONObject byCatalog = ok(LIST, "commodityTypeList", Map.of("catalogId", catalogId));
        assertEquals(1, byCatalog.getIntValue("recordsTotal"));
        assertEquals(withSku, byCatalog.getJSONArray("rows").getJSONObject(0).getLongValue("commodityTypeId"));
    }

    @Test
    void updateType() {
        long id = add("type-" + freshId());
        String renamed = "renamed-" + freshId();
        // The update renames the type, sets status 0 and records the updater, while the creator
        // fields stay as add left them.
        ok(UPDATE, "commodityTypeUpdate", Map.of("commodityTypeId", id, "commodityTypeName", renamed, "commodityTypeStatus", 0,
                "userId", 8, "userName", "editor"));
        Map<String, Object> row = jdbc.queryForMap("select * from ucc_commodity_type where commodity_type_id = ?", id);
        assertEquals(renamed, row.get("commodity_type_name"));
        assertEquals(0, row.get("commodity_type_status"));
        assertEquals("editor", row.get("update_user_name"));
        assertEquals("tester", row.get("create_user_name"));
        // keeping its own name is no clash
        ok(UPDATE, "commodityTypeUpdate", Map.of("commodityTypeId", id, "commodityTypeName", renamed, "remark", "kept"));
        // Resending the type's own name is accepted, because the clash check does not count the
        // row being updated, and the remark is saved.
        assertEquals("kept", jdbc.queryForObject("select remark from ucc_commodity_type where commodity_type_id = ?", String.class, id));
    }

    @Test
    void updateRulesAnswerTheirMessages() {
        String taken = "type-" + freshId();
        add(taken);
        long id = add("type-" + freshId());
        // A request without commodityTypeId is refused with the combined name-or-id message, even
        // though a name is present.
        assertEquals("商品类型名称或者商品类型ID不能为空", refused(UPDATE, "commodityTypeUpdate", Map.of("commodityTypeName", "x")));
        // No type is expected to have id 1 here.
        assertEquals("该商品类型不存在", refused(UPDATE, "commodityTypeUpdate", Map.of("commodityTypeId", 1)));
        // Renaming a type to a name another type holds is refused.
        assertEquals("该商品类型名称已经存在", refused(UPDATE, "commodityTypeUpdate", Map.of("commodityTypeId", id, "commodityTypeName", taken)));
    }

    @Test
    void deleteTypeWithItsGroupsRelationsAndCatalogLinks() {
        // a type with an attribute group holding an attribute, linked to a catalog
        long id = add("type-" + freshId());
        // Creates an attribute group under the type and reads its id from the answer.
        long grpId = ok(ATTR + "DycProUccManageAttributePropGroupAddService", "propGroupAdd",
                Map.of("commodityPropGrpCode", "g" + freshId(), "commodityPropGrpName", "grp", "commodityTypeId", id))
                .getLongValue("commodityPropGrpId");
        String code = "c" + freshId();
        JSONObject def = new JSONObject();
        // This definition request places a new attribute with a fresh code in that group, and the
        // service answers with propId.
        def.putAll(Map.of("propCode", code, "propName", "n" + code, "showName", "s", "propTag", 1, "propType", 1, "requiredFlag", 0,
                "multiFlag", 0, "propScope", 0, "inputType", 0, "commodityPropGrpId", grpId));
        long defId = ok(ATTR + "DycProUccManageAttrbutePropDefAddService", "propDefAddSpu", def).getLongValue("propId");
        jdbc.update("insert into ucc_r_catalog_commodity_type (rel_id, guide_catalog_id, commodity_type_id) values (?, ?, ?)", freshId(), freshId(), id);
        // The group now links to the definition, so the delete has a relation to remove.
        assertEquals(1, count("select count(*) from ucc_rel_prop_grp_prop where commodity_prop_grp_id = ?", grpId));

        ok(DELETE, "commodityTypeDelete", Map.of("commodityTypeIds", List.of(id)));
        // Deleting the type removes its groups, their group-to-attribute links and its catalog
        // links, but keeps the attribute definition itself.
        assertEquals(0, count("select count(*) from ucc_commodity_type where commodity_type_id = ?", id));
        assertEquals(0, count("select count(*) from ucc_commodity_prop_grp where commodity_type_id = ?", id));
        assertEquals(0, count("select count(*) from ucc_rel_prop_grp_prop where commodity_prop_grp_id = ?", grpId));
        assertEquals(0, count("select count(*) from ucc_r_catalog_commodity_type where commodity_type_id = ?", id));
        assertEquals(1, count("select count(*) from ucc_commodity_prop_def where commodity_prop_def_id = ?", defId));
    }

    @Test
    void deleteRulesAnswerTheirMessages() {
        long id = add("type-" + freshId());
        long withSku = add("type-" + freshId());
        addSku(withSku);
        // An empty request is not refused: ok answers with busiCode 8888 and a message about the
        // missing ids.
        JSONObject empty = ok(DELETE, "commodityTypeDelete", Map.of());
        assertEquals("8888", empty.getString("busiCode"));
        assertEquals("未传入商品类型ID!", empty.getString("busiMsg"));
        // A list holding one unknown id is refused as a whole, as is a list holding a type that
        // has a SKU. The count below shows neither request deleted id.
        assertEquals("商品类型不存在", refused(DELETE, "commodityTypeDelete", Map.of("commodityTypeIds", List.of(id, 1L))));
        assertEquals("商品类型存在商品,不能删除", refused(DELETE, "commodityTypeDelete", Map.of("commodityTypeIds", List.of(id, withSku))));
        assertEquals(2, count("select count(*) from ucc_commodity_type where commodity_type_id in (?, ?)", id, withSku));
    }
}
