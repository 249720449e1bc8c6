/*
 * Runs the attribute-management services end to end: attribute definitions, their values, groups
 * of definitions under a commodity type, and the relations between groups and definitions. Each
 * test builds its own rows, either through the services (addDef, addValue, addGroup, relate) or by
 * inserting them directly through jdbc. It then calls a service by class name and method name
 * through ok or refused and checks the reply's busiCode, busiMsg and fields against the tables.
 * Codes and ids come from freshId, so tests share no rows. useInSpuSpec and useInSkuSpec insert
 * spec rows so that the "already in use" rules can be triggered on demand.
 */
package com.zenronix;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Gets ok, refused, freshId and jdbc from JobsTestSupport. ok hands back the reply object for both
 * 0000 and 8888 business codes, so rule tests often read busiMsg from it. refused hands back a
 * message string instead.
 */
class AttributeJobsTest extends JobsTestSupport {

    /**
     * Every service name below is this prefix plus a class name, passed as given. The definition
     * and value names spell the word differently from the group and relation names.
     */
    private static final String API = "com.zenronix.dyc.pro.ucc.attribute.api.";
    private static final String DEF_ADD = API + "DycProUccManageAttrbutePropDefAddService";
    private static final String DEF_UPDATE = API + "DycProUccManageAttrbutePropDefUpdateService";
    private static final String DEF_TYPE = API + "DycProUccManageAttrbutePropDefUpdateTypeService";
    private static final String DEF_DELETE = API + "DycProUccManageAttrbutePropDefDeleteService";
    private static final String DEF_LIST = API + "DycProUccManageAttrbutePropDefListService";
    private static final String VALUE_ADD = API + "DycProUccManageAttrbutePropValueAddService";
    private static final String VALUE_TYPE = API + "DycProUccManageAttrbutePropValueUpdateTypeService";
    private static final String VALUE_DELETE = API + "DycProUccManageAttrbutePropValueDeleteService";
    private static final String VALUE_LIST = API + "DycProUccManageAttrbutePropValueListService";
    private static final String GRP_ADD = API + "DycProUccManageAttributePropGroupAddService";
    private static final String GRP_UPDATE = API + "DycProUccManageAttributePropGroupUpdateService";
    private static final String GRP_DELETE = API + "DycProUccManageAttributePropGroupDeleteService";
    private static final String GRP_LIST = API + "DycProUccManageAttributePropGroupListService";
    private static final String REL_ADD = API + "DycProUccManageAttributePropGrpRelAddService";
    private static final String REL_DELETE = API + "DycProUccManageAttributePropGrpRelDeleteService";
    private static final String REL_LIST = API + "DycProUccManageAttributePropGrpRelListService";
    private static final String REL_NOT = API + "DycProUccManageAttributePropGrpRelNotRelatedListService";
    private static final String REL_ORDER = API + "DycProUccManageAttributePropGrpRelShowOrderService";

    // ---------- data ----------

    /** A basic (tag 1) attribute request, hand-input, not required, single. */
    private JSONObject basicDef(String code) {
        // Builds a request that passes every add rule the tests probe. Hand input (inputType 0) is
        // paired with multiFlag 0 because hand input with multiFlag 1 is refused. propScope 0
        // needs no temporary source. userId 7 and userName "tester" are what the add test later
        // reads back as the creator.
        JSONObject req = new JSONObject();
        req.put("propCode", code);
        req.put("propName", "name-" + code);
        req.put("showName", "show-" + code);
        req.put("propTag", 1);
        req.put("propType", 1);
        req.put("requiredFlag", 0);
        req.put("multiFlag", 0);
        req.put("propScope", 0);
        req.put("inputType", 0);
        req.put("filterFlag", 1);
        req.put("userId", 7);
        req.put("userName", "tester");
        return req;
    }

    /** A sales (tag 2) attribute request: chosen input, required, multiple, shown. */
    private JSONObject salesDef(String code) {
        // Each override answers a sales-only rule exercised below. A sales attribute must be
        // required (requiredFlag 1), must carry propertyLink, and on update may only use chosen
        // input (inputType 1). multiFlag 1 is allowed because the input is no longer hand input.
        JSONObject req = basicDef(code);
        req.put("propTag", 2);
        req.put("inputType", 1);
        req.put("requiredFlag", 1);
        req.put("multiFlag", 1);
        req.put("propertyLink", 1);
        return req;
    }

    private long addDef(JSONObject req) {
        // Reads propId without checking busiCode. fastjson's getLongValue yields 0 when the key is
        // absent, so a refused add would return 0 rather than fail here.
        return ok(DEF_ADD, "propDefAddSpu", req).getLongValue("propId");
    }

    /**
     * The showOrder set here drives ordering later: the relation list returns the order-1
     * definition first, and the swap test expects orders 1 and 2 to trade places.
     */
    private long addDef(String code, int showOrder) {
        JSONObject req = basicDef(code);
        req.put("showOrder", showOrder);
        return addDef(req);
    }

    private long newType() {
        // Inserts the type straight into the table with status 1. Group adds and group lists are
        // refused for a type id that has no row, as the checks against id 1 show.
        long id = freshId();
        jdbc.update("insert into ucc_commodity_type (commodity_type_id, commodity_type_name, commodity_type_status) values (?, ?, 1)",
                id, "type-" + id);
        return id;
    }

    /**
     * type 1 lists as a basic group and type 2 as a sales group; a type can hold only one sales
     * group. userName ends up as the creator's name and "name" as the updater's name, as the group
     * add test checks.
     */
    private long addGroup(long typeId, String code, int type) {
        JSONObject req = new JSONObject();
        req.put("commodityPropGrpCode", code);
        req.put("commodityPropGrpName", "grp-" + code);
        req.put("commodityTypeId", typeId);
        req.put("commodityPropGrpType", type);
        req.put("propGrpStatus", 1);
        req.put("userId", 7);
        req.put("userName", "tester");
        req.put("name", "Tester");
        return ok(GRP_ADD, "propGroupAdd", req).getLongValue("commodityPropGrpId");
    }

    /**
     * Sends each id as an object with a commodityPropDefId key. The group name "G" is echoed back
     * inside the partly-related message. The reply is returned unchecked so callers can read relId
     * or a refusal message; with no ids an empty array is sent.
     */
    private JSONObject relate(long grpId, long... defIds) {
        JSONArray defs = new JSONArray();
        for (long defId : defIds) {
            defs.add(Map.of("commodityPropDefId", defId));
        }
        return ok(REL_ADD, "propDefAdd", Map.of("commodityPropGrpId", grpId, "commodityPropGrpName", "G", "commodityPropDefIds", defs));
    }

    /**
     * The "name" field, not a userName, becomes the value's create_user_name. The new id is read
     * from propValueListId.
     */
    private long addValue(long defId, String value) {
        return ok(VALUE_ADD, "propValueAddSpu", Map.of("commodityPropDefId", defId, "propValue", value, "propScope", 0,
                "userId", 7, "name", "Tester")).getLongValue("propValueListId");
    }

    private int count(String sql, Object... args) {
        // JdbcTemplate's queryForObject needs exactly one row. Tests also use this to read a
        // single show_order, not only counts.
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    /**
     * Spec and commodity ids are fresh each time. Null grp, def or value columns mean only the
     * non-null item counts as used by a commodity.
     */
    private void useInSpuSpec(Long grpId, Long defId, Long valueId) {
        jdbc.update("insert into ucc_spu_spec (spu_spec_id, commodity_id, commodity_prop_grp_id, commodity_prop_def_id, prop_value_list_id) values (?, ?, ?, ?, ?)",
                freshId(), freshId(), grpId, defId, valueId);
    }

    private void useInSkuSpec(Long grpId, Long defId, Long valueId) {
        // The SKU counterpart of useInSpuSpec. Several rules below answer a different message for
        // SKU use than for commodity (SPU) use.
        jdbc.update("insert into ucc_sku_spec (sku_spec_id, sku_id, commodity_prop_grp_id, commodity_prop_def_id, prop_value_list_id) values (?, ?, ?, ?, ?)",
                freshId(), freshId(), grpId, defId, valueId);
    }

    // ---------- attribute definitions ----------

    @Test
    void addDefinitionWithValueIntoGroup() {
        // Giving a group id and a propValue makes one add call create three rows: the definition,
        // its first value and the group relation.
        long grpId = addGroup(newType(), "g" + freshId(), 1);
        String code = "c" + freshId();
        JSONObject req = basicDef(code);
        req.put("commodityPropGrpId", grpId);
        req.put("propValue", "red");
        JSONObject rsp = ok(DEF_ADD, "propDefAddSpu", req);
        long defId = rsp.getLongValue("propId");
        assertEquals("新增属性成功", rsp.getString("busiMsg"));

        Map<String, Object> def = jdbc.queryForMap("select * from ucc_commodity_prop_def where commodity_prop_def_id = ?", defId);
        assertEquals(code, def.get("prop_code"));
        // property_link is stored as 1 although basicDef never sends it, and the list translation
        // agrees.
        assertEquals(1, def.get("property_link"));
        assertEquals("tester", def.get("create_user_name"));
        assertEquals(7L, ((Number) def.get("create_user_id")).longValue());
        Map<String, Object> value = jdbc.queryForMap("select * from ucc_prop_value_list where prop_value_list_id = ?", rsp.getLongValue("propValueListId"));
        assertEquals("red", value.get("prop_value"));
        assertEquals(defId, ((Number) value.get("commodity_prop_def_id")).longValue());
        // The value created together with a definition is stored with prop_scope 2 while the
        // request said 0, and it takes the definition's prop_scope_id.
        assertEquals(2, value.get("prop_scope"));
        assertEquals(def.get("prop_scope_id"), value.get("prop_scope_id"));
        assertEquals(1, count("select count(*) from ucc_rel_prop_grp_prop where commodity_prop_grp_id = ? and commodity_prop_def_id = ?", grpId, defId));
    }

    @Test
    void addDefinitionRulesAnswerTheirMessages() {
        String code = "c" + freshId();
        // The first add must succeed so that the next request, with the same code, trips the
        // duplicate-code rule.
        addDef(basicDef(code));
        JSONObject dup = basicDef(code);
        assertEquals("属性编码不能重复", ok(DEF_ADD, "propDefAddSpu", dup).getString("busiMsg"));
        // A new code with a name already in use is refused with its own message, separate from the
        // code rule.
        JSONObject sameName = basicDef("c" + freshId());
        sameName.put("propName", "name-" + code);
        assertEquals("该属性类型下属性名称已存在", ok(DEF_ADD, "propDefAddSpu", sameName).getString("busiMsg"));

        JSONObject multi = basicDef("c" + freshId());
        multi.put("multiFlag", 1);
        assertEquals("输入方式为手工输入或多行文本输入时，是否多选选项必须为'否'", ok(DEF_ADD, "propDefAddSpu", multi).getString("busiMsg"));
        JSONObject sales = salesDef("c" + freshId());
        // The same request object is reused: with propertyLink removed it fails the display check,
        // and once that is restored it fails only on requiredFlag 0.
        sales.remove("propertyLink");
        assertEquals("是否显示不能为空", ok(DEF_ADD, "propDefAddSpu", sales).getString("busiMsg"));
        sales.put("propertyLink", 1);
        sales.put("requiredFlag", 0);
        JSONObject rsp = ok(DEF_ADD, "propDefAddSpu", sales);
        // A rule refusal still comes back through ok, with busiCode 8888 and the reason in
        // busiMsg.
        assertEquals("8888", rsp.getString("busiCode"));
        assertEquals("销售属性必须为必填", rsp.getString("busiMsg"));
        JSONObject temporary = basicDef("c" + freshId());
        temporary.put("propScope", 1);
        assertEquals("临时属性时，属性临时来源不能为空", ok(DEF_ADD, "propDefAddSpu", temporary).getString("busiMsg"));
        JSONObject noGroup = basicDef("c" + freshId());
        // No group with id 1 exists, so the reply names the id followed by two spaces and the
        // message.
        noGroup.put("commodityPropGrpId", 1);
        assertEquals("1  属性组不存在", ok(DEF_ADD, "propDefAddSpu", noGroup).getString("busiMsg"));
        // An empty code is refused with its own message before any lookup.
        JSONObject noCode = basicDef("");
        assertEquals("属性编码不能为空", ok(DEF_ADD, "propDefAddSpu", noCode).getString("busiMsg"));
    }

    @Test
    void updateDefinition() {
        long defId = addDef("c" + freshId(), 1);
        // The request carries only the id, one changed field and the editor. The other columns are
        // not asserted, but update_user_name and update_time must be set.
        JSONObject rsp = ok(DEF_UPDATE, "propDefUpdateSpu", Map.of("commodityPropDefId", defId, "showName", "renamed", "userId", 8, "userName", "editor"));
        assertEquals("0000", rsp.getString("busiCode"));
        Map<String, Object> row = jdbc.queryForMap("select * from ucc_commodity_prop_def where commodity_prop_def_id = ?", defId);
        assertEquals("renamed", row.get("show_name"));
        assertEquals("editor", row.get("update_user_name"));
        assertNotNull(row.get("update_time"));
    }

    @Test
    void updateDefinitionRules() {
        long defId = addDef("c" + freshId(), 1);
        // An empty request, an unknown id, an inputType of 9 and a propTag change are each refused
        // with a distinct message.
        assertEquals("请输入修改的属性", ok(DEF_UPDATE, "propDefUpdateSpu", Map.of()).getString("busiMsg"));
        assertEquals("属性ID: 1不存在", ok(DEF_UPDATE, "propDefUpdateSpu", Map.of("commodityPropDefId", 1)).getString("busiMsg"));
        assertEquals("请输入正确的 inputType", ok(DEF_UPDATE, "propDefUpdateSpu", Map.of("commodityPropDefId", defId, "inputType", 9)).getString("busiMsg"));
        assertEquals("不允许修改属性类型", ok(DEF_UPDATE, "propDefUpdateSpu", Map.of("commodityPropDefId", defId, "propTag", 3)).getString("busiMsg"));

        long salesId = addDef(salesDef("c" + freshId()));
        // Switching a sales attribute to hand input (0) is refused even though nothing uses it
        // yet.
        assertEquals("销售属性的输入方式只能为选择输入",
                ok(DEF_UPDATE, "propDefUpdateSpu", Map.of("commodityPropDefId", salesId, "inputType", 0)).getString("busiMsg"));

        // once used by a commodity, only the display order may change
        useInSpuSpec(null, defId, null);
        assertEquals("属性已被使用，无法修改", ok(DEF_UPDATE, "propDefUpdateSpu", Map.of("commodityPropDefId", defId, "showName", "x")).getString("busiMsg"));
        // Changing showOrder alone still passes after the SPU use, and count reads the new
        // show_order back as 5.
        assertEquals("0000", ok(DEF_UPDATE, "propDefUpdateSpu", Map.of("commodityPropDefId", defId, "showOrder", 5)).getString("busiCode"));
        assertEquals(5, count("select show_order from ucc_commodity_prop_def where commodity_prop_def_id = ?", defId));
        // SKU use blocks updates just as SPU use does; here the change is only to remark.
        useInSkuSpec(null, salesId, null);
        assertEquals("属性已被使用，无法修改", ok(DEF_UPDATE, "propDefUpdateSpu", Map.of("commodityPropDefId", salesId, "remark", "x")).getString("busiMsg"));
    }

    @Test
    void changeDefinitionScope() {
        long a = addDef("c" + freshId(), 1);
        long b = addDef("c" + freshId(), 2);
        // The ids go as a list, and both rows must end with scope 2 and the new updater.
        ok(DEF_TYPE, "updateTypeSpu", Map.of("commodityPropDefIds", List.of(a, b), "propScope", 2, "userId", 9, "userName", "scoper"));
        assertEquals(2, count("select count(*) from ucc_commodity_prop_def where commodity_prop_def_id in (?, ?) and prop_scope = 2 and update_user_name = 'scoper'", a, b));

        // A missing id list and a missing scope are each refused through refused rather than ok.
        assertEquals("入参属性id不能为空", refused(DEF_TYPE, "updateTypeSpu", Map.of("propScope", 2)));
        assertEquals("入参属性类型不能为空", refused(DEF_TYPE, "updateTypeSpu", Map.of("commodityPropDefIds", List.of(a))));
    }

    @Test
    void deleteDefinitionWithItsValuesAndRelations() {
        long grpId = addGroup(newType(), "g" + freshId(), 1);
        JSONObject req = basicDef("c" + freshId());
        req.put("commodityPropGrpId", grpId);
        req.put("propValue", "v");
        long defId = addDef(req);
        // A second value is added so that the delete must remove all values of the definition, not
        // just the one made with it.
        addValue(defId, "w");

        // One call removes the definition, its values and its group relation; the counts below
        // check each table.
        JSONObject rsp = ok(DEF_DELETE, "propDefDeleteSpu", Map.of("commodityPropDefId", defId));
        assertEquals("属性删除成功", rsp.getString("busiMsg"));
        assertEquals(0, count("select count(*) from ucc_commodity_prop_def where commodity_prop_def_id = ?", defId));
        assertEquals(0, count("select count(*) from ucc_prop_value_list where commodity_prop_def_id = ?", defId));
        assertEquals(0, count("select count(*) from ucc_rel_prop_grp_prop where commodity_prop_def_id = ?", defId));
    }

    @Test
    void deleteDefinitionRules() {
        // An empty request and the unknown id 1 are answered through ok with busiMsg.
        assertEquals("属性ID不能为空", ok(DEF_DELETE, "propDefDeleteSpu", Map.of()).getString("busiMsg"));
        assertEquals("属性ID不存在", ok(DEF_DELETE, "propDefDeleteSpu", Map.of("commodityPropDefId", 1)).getString("busiMsg"));
        long defId = addDef("c" + freshId(), 1);
        // SKU use blocks deletion, and the count confirms the row survives the refused call.
        useInSkuSpec(null, defId, null);
        assertEquals("属性已被使用，无法删除", ok(DEF_DELETE, "propDefDeleteSpu", Map.of("commodityPropDefId", defId)).getString("busiMsg"));
        assertEquals(1, count("select count(*) from ucc_commodity_prop_def where commodity_prop_def_id = ?", defId));
    }

    @Test
    void listDefinitionsWithTranslations() {
        long measureId = freshId();
        // The measure row is inserted directly so that the list can join its name ("kg") onto the
        // definition.
        jdbc.update("insert into ucc_commodity_measure (measure_id, measure_name, measure_type, status) values (?, 'kg', 0, 1)", measureId);
        String code = "c" + freshId();
        JSONObject req = basicDef(code);
        req.put("measureId", measureId);
        long defId = addDef(req);

        // Filtering on the unique fresh code makes exactly one record the expected total.
        JSONObject list = ok(DEF_LIST, "propDefListSpu", Map.of("propCode", code, "pageNo", 1, "pageSize", 10));
        assertEquals(1, list.getIntValue("recordsTotal"));
        JSONObject row = list.getJSONArray("rows").getJSONObject(0);
        assertEquals(defId, row.getLongValue("commodityPropDefId"));
        assertEquals("kg", row.getString("measureName"));
        // Each coded flag from basicDef comes back with a translation. propertyLink is translated
        // although the request never set it, matching the stored default of 1.
        assertEquals("基本属性", row.getString("propTagTranslation"));
        assertEquals("文本", row.getString("propTypeTranslation"));
        assertEquals("手工输入", row.getString("inputTypeTranslation"));
        assertEquals("是", row.getString("filterFlagTranslation"));
        assertEquals("否", row.getString("requiredFlagTranslation"));
        assertEquals("是", row.getString("propertyLinkTranslation"));
        assertEquals("通用属性", row.getString("propScopeTranslation"));
        assertEquals("自建", row.getString("propSourceDesc"));
    }

    // ---------- attribute values ----------

    @Test
    void addValue() {
        long defId = addDef("c" + freshId(), 1);
        // The value is made through the helper, so the creator checked below is "Tester" from its
        // "name" field.
        long valueId = addValue(defId, "blue");
        Map<String, Object> row = jdbc.queryForMap("select * from ucc_prop_value_list where prop_value_list_id = ?", valueId);
        assertEquals("blue", row.get("prop_value"));
        // The value's code is its own id written as a string.
        assertEquals(String.valueOf(valueId), row.get("prop_value_list_code"));
        assertEquals("Tester", row.get("create_user_name"));
        assertEquals(7L, ((Number) row.get("create_user_id")).longValue());
        // The value inherits prop_scope_id from its definition, read here straight from the
        // definition row.
        assertEquals(jdbc.queryForObject("select prop_scope_id from ucc_commodity_prop_def where commodity_prop_def_id = ?", Long.class, defId),
                ((Number) row.get("prop_scope_id")).longValue());
    }

    @Test
    void addValueRules() {
        long defId = addDef("c" + freshId(), 1);
        addValue(defId, "blue");
        // Repeating a value on the same definition gives busiCode 8888 rather than a second row.
        JSONObject dup = ok(VALUE_ADD, "propValueAddSpu", Map.of("commodityPropDefId", defId, "propValue", "blue", "propScope", 0));
        assertEquals("8888", dup.getString("busiCode"));
        assertEquals("属性值已存在", dup.getString("busiMsg"));
        // An unknown definition, a missing value and a missing definition id each get their own
        // message.
        assertEquals("属性不存在", ok(VALUE_ADD, "propValueAddSpu", Map.of("commodityPropDefId", 1, "propValue", "x")).getString("busiMsg"));
        assertEquals("属性值不能为空", ok(VALUE_ADD, "propValueAddSpu", Map.of("commodityPropDefId", defId)).getString("busiMsg"));
        assertEquals("属性ID不能为空", ok(VALUE_ADD, "propValueAddSpu", Map.of("propValue", "x")).getString("busiMsg"));
    }

    @Test
    void changeValueScope() {
        long defId = addDef("c" + freshId(), 1);
        long a = addValue(defId, "a");
        long b = addValue(defId, "b");
        // The key is propValueListId even though it carries a list of ids here.
        ok(VALUE_TYPE, "updateValueType", Map.of("propValueListId", List.of(a, b), "propScope", 1));
        // Both values of the definition must now have scope 1.
        assertEquals(2, count("select count(*) from ucc_prop_value_list where commodity_prop_def_id = ? and prop_scope = 1", defId));

        // As with definitions, a missing id list and a missing scope are refused.
        assertEquals("入参属性值ID列表不能为空", refused(VALUE_TYPE, "updateValueType", Map.of("propScope", 1)));
        assertEquals("入参属性类型不能为空", refused(VALUE_TYPE, "updateValueType", Map.of("propValueListId", List.of(a))));
    }

    @Test
    void deleteValuesUnlessUsed() {
        long defId = addDef("c" + freshId(), 1);
        long a = addValue(defId, "a");
        long b = addValue(defId, "b");
        // Unused values are deleted in one call, leaving none on the definition.
        ok(VALUE_DELETE, "propValueDeleteSpu", Map.of("propValueListIds", List.of(a, b)));
        assertEquals(0, count("select count(*) from ucc_prop_value_list where commodity_prop_def_id = ?", defId));

        long c = addValue(defId, "c");
        long d = addValue(defId, "d");
        // Only d is used, by a SKU spec. The call asks to delete both c and d.
        useInSkuSpec(null, defId, d);
        JSONObject rsp = ok(VALUE_DELETE, "propValueDeleteSpu", Map.of("propValueListIds", List.of(c, d)));
        assertEquals("8888", rsp.getString("busiCode"));
        assertEquals("属性值已被使用，无法删除", rsp.getString("busiMsg"));
        // Both values are still there, so the whole request is refused when any value in it is
        // used.
        assertEquals(2, count("select count(*) from ucc_prop_value_list where commodity_prop_def_id = ?", defId));
        // An empty request is answered with busiMsg through ok.
        assertEquals("属性值ID不能为空", ok(VALUE_DELETE, "propValueDeleteSpu", Map.of()).getString("busiMsg"));
    }

    @Test
    void listValues() {
        long defId = addDef("c" + freshId(), 1);
        long a = addValue(defId, "apple");
        addValue(defId, "pear");
        // The filter "app" matches "apple" but not "pear", so the value filter matches part of a
        // value.
        JSONObject list = ok(VALUE_LIST, "propValueListSpu", Map.of("commodityPropDefId", defId, "propValue", "app", "pageNo", 1, "pageSize", 10));
        assertEquals(1, list.getIntValue("recordsTotal"));
        JSONObject row = list.getJSONArray("rows").getJSONObject(0);
        assertEquals(a, row.getLongValue("propValueListId"));
        assertEquals("通用属性", row.getString("propScopeTranslation"));
        assertEquals("自建", row.getString("valueSourceDesc"));
        // Without the value filter and without paging fields both values are counted.
        assertEquals(2, ok(VALUE_LIST, "propValueListSpu", Map.of("commodityPropDefId", defId)).getIntValue("recordsTotal"));

        // A value that came from a supplier lists with its source.
        jdbc.update("update ucc_prop_value_list set value_source = 2, e_store_sync_flag = 1 where prop_value_list_id = ?", a);
        list = ok(VALUE_LIST, "propValueListSpu", Map.of("commodityPropDefId", defId, "propValue", "app"));
        assertEquals("供应商", list.getJSONArray("rows").getJSONObject(0).getString("valueSourceDesc"));
    }

    // ---------- attribute groups ----------

    @Test
    void addGroup() {
        long typeId = newType();
        String code = "g" + freshId();
        // A group added through the service is stored with grp_source 0.
        long grpId = addGroup(typeId, code, 1);
        Map<String, Object> row = jdbc.queryForMap("select * from ucc_commodity_prop_grp where commodity_prop_grp_id = ?", grpId);
        assertEquals(code, row.get("commodity_prop_grp_code"));
        assertEquals(typeId, ((Number) row.get("commodity_type_id")).longValue());
        assertEquals(0, row.get("grp_source"));
        // create_user_name comes from userName ("tester") and update_user_name from "name"
        // ("Tester").
        assertEquals("tester", row.get("create_user_name"));
        assertEquals("Tester", row.get("update_user_name"));
    }

    @Test
    void addGroupRules() {
        long typeId = newType();
        String code = "g" + freshId();
        // Adding a type-2 group first is what makes the second sales-group add below refused for
        // the same type.
        addGroup(typeId, code, 2);
        // Each request is missing or has wrong just one field, so each refusal names a single
        // rule: no type, group type 7, status 7.
        assertEquals("商品类型不能为空", refused(GRP_ADD, "propGroupAdd", Map.of("commodityPropGrpCode", "x", "commodityPropGrpName", "x")));
        assertEquals("请输入正确的属性组类型", refused(GRP_ADD, "propGroupAdd",
                Map.of("commodityPropGrpCode", "x", "commodityPropGrpName", "x", "commodityTypeId", typeId, "commodityPropGrpType", 7)));
        assertEquals("请输入正确的属性组状态", refused(GRP_ADD, "propGroupAdd",
                Map.of("commodityPropGrpCode", "x", "commodityPropGrpName", "x", "commodityTypeId", typeId, "propGrpStatus", 7)));
        assertEquals("该商品类型已经关联销售属性", refused(GRP_ADD, "propGroupAdd",
                Map.of("commodityPropGrpCode", "g" + freshId(), "commodityPropGrpName", "x", "commodityTypeId", typeId, "commodityPropGrpType", 2)));
        // A reused group code is refused with the code inside the message.
        assertEquals("属性组编码" + code + "已存在", refused(GRP_ADD, "propGroupAdd",
                Map.of("commodityPropGrpCode", code, "commodityPropGrpName", "x", "commodityTypeId", typeId)));
        // Type id 1 has no row, and the message ends with the given id.
        assertEquals("请输入正确的商品类型ID:1", refused(GRP_ADD, "propGroupAdd",
                Map.of("commodityPropGrpCode", "g" + freshId(), "commodityPropGrpName", "x", "commodityTypeId", 1)));
    }

    @Test
    void updateGroup() {
        long grpId = addGroup(newType(), "g" + freshId(), 1);
        // The updater's id comes from userId and the updater's name from "name".
        ok(GRP_UPDATE, "propGroupUpdate", Map.of("commodityPropGrpId", grpId, "commodityPropGrpName", "renamed",
                "commodityPropGrpType", 1, "userId", 8, "name", "Editor"));
        Map<String, Object> row = jdbc.queryForMap("select * from ucc_commodity_prop_grp where commodity_prop_grp_id = ?", grpId);
        assertEquals("renamed", row.get("commodity_prop_grp_name"));
        assertEquals("Editor", row.get("update_user_name"));
        assertEquals(8L, ((Number) row.get("update_user_id")).longValue());
    }

    @Test
    void updateGroupRules() {
        long typeId = newType();
        // The sales group made first makes turning the basic group into type 2 refused.
        addGroup(typeId, "g" + freshId(), 2);
        long grpId = addGroup(typeId, "g" + freshId(), 1);
        // A missing id, the unknown id 1, and a missing group type are refused in turn.
        assertEquals("属性组ID 不能为空", refused(GRP_UPDATE, "propGroupUpdate", Map.of("commodityPropGrpType", 1)));
        assertEquals("请传入正确的属性组ID", refused(GRP_UPDATE, "propGroupUpdate", Map.of("commodityPropGrpId", 1, "commodityPropGrpType", 1)));
        assertEquals("请传入正确的属性组类型", refused(GRP_UPDATE, "propGroupUpdate", Map.of("commodityPropGrpId", grpId)));
        assertEquals("该商品类型已经关联销售属性", refused(GRP_UPDATE, "propGroupUpdate", Map.of("commodityPropGrpId", grpId, "commodityPropGrpType", 2)));
        // After SPU use the group can no longer be updated.
        useInSpuSpec(grpId, null, null);
        assertEquals("属性组已被商品实例化，不能修改", refused(GRP_UPDATE, "propGroupUpdate", Map.of("commodityPropGrpId", grpId, "commodityPropGrpType", 1)));
        // With both SPU and SKU rows now present the SKU message comes back, so SKU use is checked
        // before SPU use.
        useInSkuSpec(grpId, null, null);
        assertEquals("属性组已被单品实例化，不能修改", refused(GRP_UPDATE, "propGroupUpdate", Map.of("commodityPropGrpId", grpId, "commodityPropGrpType", 1)));
    }

    @Test
    void deleteGroupWithItsRelations() {
        long grpId = addGroup(newType(), "g" + freshId(), 1);
        long defId = addDef("c" + freshId(), 1);
        relate(grpId, defId);
        // Deleting a group removes its relations but keeps the related definition, as the three
        // counts check.
        assertEquals("属性组删除成功", ok(GRP_DELETE, "propGroupDelete", Map.of("commodityPropGrpId", grpId)).getString("busiMsg"));
        assertEquals(0, count("select count(*) from ucc_commodity_prop_grp where commodity_prop_grp_id = ?", grpId));
        assertEquals(0, count("select count(*) from ucc_rel_prop_grp_prop where commodity_prop_grp_id = ?", grpId));
        assertEquals(1, count("select count(*) from ucc_commodity_prop_def where commodity_prop_def_id = ?", defId));
    }

    @Test
    void deleteGroupRules() {
        long typeId = newType();
        // Empty and unknown-id requests are answered through ok.
        assertEquals("属性组ID不能为空", ok(GRP_DELETE, "propGroupDelete", Map.of()).getString("busiMsg"));
        assertEquals("传入的ID不存在", ok(GRP_DELETE, "propGroupDelete", Map.of("commodityPropGrpId", 1)).getString("busiMsg"));
        long sales = addGroup(typeId, "g" + freshId(), 2);
        // A sales group cannot be deleted, whether or not it is used.
        assertEquals("属性组为销售属性，不能删除", ok(GRP_DELETE, "propGroupDelete", Map.of("commodityPropGrpId", sales)).getString("busiMsg"));
        long used = addGroup(typeId, "g" + freshId(), 1);
        useInSpuSpec(used, null, null);
        // An SPU spec on the group blocks deletion. The message is the same wording the definition
        // delete uses.
        assertEquals("属性已被使用，无法删除", ok(GRP_DELETE, "propGroupDelete", Map.of("commodityPropGrpId", used)).getString("busiMsg"));
        // Both groups of the type still exist after the two refused deletes.
        assertEquals(2, count("select count(*) from ucc_commodity_prop_grp where commodity_type_id = ?", typeId));
    }

    @Test
    void listGroupsOfAType() {
        long typeId = newType();
        long basic = addGroup(typeId, "g" + freshId(), 1);
        addGroup(typeId, "g" + freshId(), 2);
        // Two definitions are related to the basic group so that its count field should read 2.
        relate(basic, addDef("c" + freshId(), 1), addDef("c" + freshId(), 2));

        // Filtering on type and group type 1 leaves only the basic group. Without the group type,
        // both groups of the type are listed.
        JSONObject list = ok(GRP_LIST, "propGroupList", Map.of("commodityTypeId", typeId, "commodityPropGrpType", 1));
        assertEquals(1, list.getIntValue("recordsTotal"));
        JSONObject row = list.getJSONArray("rows").getJSONObject(0);
        assertEquals(basic, row.getLongValue("commodityPropGrpId"));
        // count is the number of definitions related to the group.
        assertEquals(2, row.getIntValue("count"));
        assertEquals("启用", row.getString("propGrpStatusTranslation"));
        assertEquals("基本属性组", row.getString("propGrpTypeTranslation"));
        assertEquals("自建", row.getString("businessPropGrpDesc"));
        assertEquals(2, ok(GRP_LIST, "propGroupList", Map.of("commodityTypeId", typeId)).getIntValue("recordsTotal"));

        // The unknown type id 1 gives busiCode 8888 with the id in the message. A code that
        // matches nothing gives a "no data" message instead.
        JSONObject wrongType = ok(GRP_LIST, "propGroupList", Map.of("commodityTypeId", 1));
        assertEquals("8888", wrongType.getString("busiCode"));
        assertEquals("请输入正确的商品类型ID:1", wrongType.getString("busiMsg"));
        assertEquals("未查询到数据", ok(GRP_LIST, "propGroupList", Map.of("commodityPropGrpCode", "none-" + freshId())).getString("busiMsg"));
    }

    // ---------- group-attribute relations ----------

    @Test
    void relateAttributesToGroup() {
        long grpId = addGroup(newType(), "g" + freshId(), 1);
        long a = addDef("c" + freshId(), 1);
        long b = addDef("c" + freshId(), 2);
        // relId holds one entry for each definition that was related, two here.
        JSONArray relIds = relate(grpId, a, b).getJSONArray("relId");
        assertEquals(2, relIds.size());
        assertEquals(2, count("select count(*) from ucc_rel_prop_grp_prop where commodity_prop_grp_id = ? and commodity_prop_def_id in (?, ?)", grpId, a, b));
    }

    @Test
    void relateAnswersWhatIsAlreadyRelated() {
        long grpId = addGroup(newType(), "g" + freshId(), 1);
        String codeA = "c" + freshId();
        long a = addDef(codeA, 1);
        relate(grpId, a);
        String codeB = "c" + freshId();
        long b = addDef(codeB, 2);

        // partly related: asks to go on with the others, relates nothing yet
        JSONObject partly = relate(grpId, a, b);
        assertEquals("0000", partly.getString("busiCode"));
        assertEquals("您选择的属性组\"G\"中的属性\"name-" + codeA + "\"已经在原属性组中关联，本次操作将只关联\"name-" + codeB + "\"属性，是否继续?",
                partly.getString("busiMsg"));
        // relId here lists the definition ids that would be related (b), and no relation row
        // exists for b yet.
        assertEquals(List.of(b), partly.getJSONArray("relId").toJavaList(Long.class));
        assertEquals(0, count("select count(*) from ucc_rel_prop_grp_prop where commodity_prop_def_id = ?", b));

        // When every requested definition is already related the reply turns to 8888.
        JSONObject all = relate(grpId, a);
        assertEquals("8888", all.getString("busiCode"));
        assertTrue(all.getString("busiMsg").endsWith("全都在原属性组中关联，本次操作将不关联任何属性"), all.getString("busiMsg"));
        // relate(0) sends group id 0 with an empty list, and id 0 gets the same message as a
        // missing group id.
        assertEquals("属性组ID 不能为空", relate(0).getString("busiMsg"));
        // Group id 1 has no row, and the message embeds that id.
        assertEquals("属性组ID： 1不存在", relate(1, a).getString("busiMsg"));
    }

    @Test
    void removeAttributesFromGroup() {
        long grpId = addGroup(newType(), "g" + freshId(), 1);
        long a = addDef("c" + freshId(), 1);
        long b = addDef("c" + freshId(), 2);
        relate(grpId, a, b);
        // removeList holds group/definition pairs. Only the pair given loses its relation; b stays
        // related.
        JSONObject rsp = ok(REL_DELETE, "propDefDelete", Map.of("removeList", List.of(Map.of("commodityPropGrpId", grpId, "commodityPropDefId", a))));
        assertEquals("删除成功", rsp.getString("busiMsg"));
        assertEquals(0, count("select count(*) from ucc_rel_prop_grp_prop where commodity_prop_grp_id = ? and commodity_prop_def_id = ?", grpId, a));
        assertEquals(1, count("select count(*) from ucc_rel_prop_grp_prop where commodity_prop_grp_id = ? and commodity_prop_def_id = ?", grpId, b));
    }

    @Test
    void removeRules() {
        long typeId = newType();
        long basic = addGroup(typeId, "g" + freshId(), 1);
        long sales = addGroup(typeId, "g" + freshId(), 2);
        long a = addDef("c" + freshId(), 1);
        long s = addDef(salesDef("c" + freshId()));
        relate(basic, a);
        relate(sales, s);
        // An empty request, and a pair naming the unknown group 1, are each answered through ok.
        assertEquals("传入需要移除的属性", ok(REL_DELETE, "propDefDelete", Map.of()).getString("busiMsg"));
        assertEquals("传入正确的属性组ID", ok(REL_DELETE, "propDefDelete",
                Map.of("removeList", List.of(Map.of("commodityPropGrpId", 1, "commodityPropDefId", a)))).getString("busiMsg"));
        // s exists but is related to the sales group, not the basic one, so the pair matches no
        // relation and is refused.
        assertEquals("传入的参数未找到对应关系", refused(REL_DELETE, "propDefDelete",
                Map.of("removeList", List.of(Map.of("commodityPropGrpId", basic, "commodityPropDefId", s)))));
        // The pair is used on the SPU side, and the removal gets the commodity message.
        useInSpuSpec(basic, a, null);
        assertEquals("当前属性已实例化到商品，无法删除", ok(REL_DELETE, "propDefDelete",
                Map.of("removeList", List.of(Map.of("commodityPropGrpId", basic, "commodityPropDefId", a)))).getString("busiMsg"));
        // The SKU use of the sales pair gets the separate SKU message.
        useInSkuSpec(sales, s, null);
        assertEquals("当前属性已被实例化到单品，无法删除", ok(REL_DELETE, "propDefDelete",
                Map.of("removeList", List.of(Map.of("commodityPropGrpId", sales, "commodityPropDefId", s)))).getString("busiMsg"));
        // Both relations survive all the refused removals.
        assertEquals(2, count("select count(*) from ucc_rel_prop_grp_prop where commodity_prop_grp_id in (?, ?)", basic, sales));
    }

    @Test
    void listRelatedAttributesAndGroups() {
        long typeId = newType();
        String grpCode = "g" + freshId();
        long grpId = addGroup(typeId, grpCode, 1);
        long other = addGroup(typeId, "g" + freshId(), 1);
        // a is given show order 2 and b show order 1, so b should be listed first.
        long a = addDef("c" + freshId(), 2);
        long b = addDef("c" + freshId(), 1);
        relate(grpId, a, b);
        long c = addDef("c" + freshId(), 1);
        relate(other, c);

        // the attributes of one group, in display order
        JSONObject props = ok(REL_LIST, "propDefList", Map.of("propGroupId", grpId, "isShowProp", true));
        assertEquals(2, props.getIntValue("recordsTotal"));
        JSONArray rows = props.getJSONArray("rows");
        // b comes first because its show order (1) is lower than a's (2), even though a was
        // related first.
        assertEquals(b, rows.getJSONObject(0).getLongValue("commodityPropDefId"));
        assertEquals(grpCode, rows.getJSONObject(0).getString("propGroupCode"));
        assertEquals("基本属性", rows.getJSONObject(0).getString("propTagTranslation"));

        // groups found by code, summed up
        JSONObject groups = ok(REL_LIST, "propDefList", Map.of("propGroupCode", grpCode, "isShowProp", false));
        assertEquals(1, groups.getIntValue("recordsTotal"));
        JSONObject group = groups.getJSONArray("rows").getJSONObject(0);
        assertEquals(grpId, group.getLongValue("propGroupId"));
        assertEquals(2, group.getIntValue("propDefNum"));
        assertEquals("基本属性组", group.getString("propGrpTypeTranslation"));

        // the other groups than the one being edited, and their attributes
        JSONObject others = ok(REL_LIST, "propDefList", Map.of("ignorPropGroupId", grpId, "propGroupId", other, "isShowProp", true));
        assertEquals(1, others.getIntValue("recordsTotal"));
        assertEquals(c, others.getJSONArray("rows").getJSONObject(0).getLongValue("commodityPropDefId"));
        // Searching by the edited group's own code while ignoring that group finds nothing.
        JSONObject otherGroups = ok(REL_LIST, "propDefList", Map.of("ignorPropGroupId", grpId, "propGroupCode", grpCode));
        assertEquals(0, otherGroups.getIntValue("recordsTotal"));

        // An unknown fresh group id lists no rows without a refusal.
        JSONObject none = ok(REL_LIST, "propDefList", Map.of("propGroupId", freshId(), "isShowProp", true));
        assertEquals(0, none.getIntValue("recordsTotal"));
        // pageSize 0 is refused with a message through ok.
        assertEquals("分页大小必须大于0", ok(REL_LIST, "propDefList", Map.of("propGroupId", grpId, "pageSize", 0)).getString("busiMsg"));
    }

    @Test
    void listNotRelatedAttributes() {
        long grpId = addGroup(newType(), "g" + freshId(), 1);
        // Both definitions share this fresh prefix, so filtering on it limits the list to them. Of
        // the two, only the unrelated one is returned.
        String prefix = "n" + freshId();
        long related = addDef(prefix + "a", 1);
        long free = addDef(prefix + "b", 2);
        relate(grpId, related);
        // propCode is given only the prefix, so it matches codes by part.
        JSONObject list = ok(REL_NOT, "propGrpRelNotRelatedList", Map.of("propGroupId", grpId, "propCode", prefix));
        assertEquals(1, list.getIntValue("recordsTotal"));
        assertEquals(free, list.getJSONArray("rows").getJSONObject(0).getLongValue("commodityPropDefId"));
        assertEquals("文本", list.getJSONArray("rows").getJSONObject(0).getString("propTypeTranslation"));

        // filterFlag 9 alone is refused for filterFlag. When propTag 9 is added the propTag
        // message wins, so propTag is checked first.
        assertEquals("请输入正确的 filterFlag值", refused(REL_NOT, "propGrpRelNotRelatedList", Map.of("filterFlag", 9)));
        assertEquals("请输入正确的 propTag值", refused(REL_NOT, "propGrpRelNotRelatedList", Map.of("filterFlag", 9, "propTag", 9)));
    }

    @Test
    void swapShowOrderInGroup() {
        long grpId = addGroup(newType(), "g" + freshId(), 1);
        long a = addDef("c" + freshId(), 1);
        long b = addDef("c" + freshId(), 2);
        relate(grpId, a, b);
        // a had show order 1 and b show order 2. After the call with [a, b] the two values are
        // swapped, as the next two reads show.
        JSONObject rsp = ok(REL_ORDER, "propGrpRelShowOrder", Map.of("commodityPropGrpId", grpId, "commodityPropDefIds", List.of(a, b)));
        assertEquals("修改成功", rsp.getString("busiMsg"));
        assertEquals(2, count("select show_order from ucc_commodity_prop_def where commodity_prop_def_id = ?", a));
        assertEquals(1, count("select show_order from ucc_commodity_prop_def where commodity_prop_def_id = ?", b));

        // A missing group id and a missing id list are each answered through ok.
        assertEquals("属性组ID不能为空", ok(REL_ORDER, "propGrpRelShowOrder", Map.of("commodityPropDefIds", List.of(a, b))).getString("busiMsg"));
        assertEquals("属性ID不能为空", ok(REL_ORDER, "propGrpRelShowOrder", Map.of("commodityPropGrpId", grpId)).getString("busiMsg"));
        // A list with only a is answered with the no-relation message, even though a is related to
        // the group.
        assertEquals("未查询到对应的属性关联信息", ok(REL_ORDER, "propGrpRelShowOrder",
                Map.of("commodityPropGrpId", grpId, "commodityPropDefIds", Collections.singletonList(a))).getString("busiMsg"));
    }
}
