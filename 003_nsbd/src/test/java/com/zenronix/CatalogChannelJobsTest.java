/*
 * Drives the guide-catalog and channel jobs through the inherited ok and refused helpers. It
 * checks their effects in ucc_guide_catalog, ucc_channel, the relation tables
 * ucc_r_channel_catalog and ucc_r_catalog_commodity_type, and the cache. category and channel
 * build complete, valid request maps, and addCategory and addChannel send them and read the new id
 * back by name, so names are built from freshId to stay unique. The rule cases copy those maps,
 * drop one field at a time and expect that field's message. Channel-category relations are also
 * written to the cache under CHANNEL_NUM plus the channel id, and the cached list is checked after
 * adds and removals.
 */
package com.zenronix;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.CacheClient;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Inherits ok, refused, freshId and jdbc from JobsTestSupport; the cache client is injected on
 * top.
 */
class CatalogChannelJobsTest extends JobsTestSupport {

    private static final String CATALOG = "com.zenronix.dyc.pro.ucc.catalog.api.";
    private static final String CHANNEL = "com.zenronix.dyc.pro.ucc.channel.api.";
    /**
     * The related-goods query lives under the commodity api package, not the catalog one.
     */
    private static final String GOODS = "com.zenronix.dyc.pro.ucc.commodity.api.DycProUccCommodityCategoryRelatedGoodsListQryService";

    /**
     * Used to read the related-category list the channel jobs keep under CHANNEL_NUM plus the
     * channel id.
     */
    @Autowired
    private CacheClient cacheClient;

    /**
     * Returns a mutable HashMap so update and rule cases can override or remove single fields. The
     * code is "C" plus the name, and status and type are both 1.
     */
    private Map<String, Object> category(String name, long upperId, int level) {
        Map<String, Object> req = new HashMap<>();
        req.put("catalogCode", "C" + name);
        req.put("catalogName", name);
        req.put("catalogLevel", level);
        req.put("upperCatalogId", upperId);
        req.put("catalogStatus", 1);
        req.put("catalogType", 1);
        req.put("viewOrder", 5);
        req.put("userId", 7);
        req.put("name", "tester");
        req.put("companyName", "corp");
        return req;
    }

    /** Adds a category and answers its id. */
    private long addCategory(String name, long upperId, int level) {
        ok(CATALOG + "DycProUccCategoryAddService", "addCategory", category(name, upperId, level));
        // queryForObject fails unless exactly one row has this catalog_name, so every category
        // name must be unique.
        return jdbc.queryForObject("select guide_catalog_id from ucc_guide_catalog where catalog_name = ?", Long.class, name);
    }

    private Map<String, Object> channel(String name) {
        Map<String, Object> req = new HashMap<>();
        req.put("channelCode", "CH" + name);
        req.put("channelName", name);
        req.put("channelStatus", 1);
        req.put("type", 1);
        req.put("relatedType", 1);
        // sceneIds is sent as a list and stored as the comma-joined text "1,4".
        req.put("sceneIds", List.of(1, 4));
        req.put("viewOrder", 1);
        req.put("userId", 7);
        req.put("name", "tester");
        return req;
    }

    private long addChannel(String name) {
        ok(CHANNEL + "DycProUccChannelAddService", "addChannel", channel(name));
        // Like addCategory, the id is read back by the unique channel name.
        return jdbc.queryForObject("select channel_id from ucc_channel where channel_name = ?", Long.class, name);
    }

    @Test
    void categoryAddListUpdateDelete() {
        String name = "cat-" + freshId();
        // The parent sits at level 1 under 0, and the child at level 2 under the parent.
        long parent = addCategory(name, 0, 1);
        long child = addCategory(name + "-child", parent, 2);
        Map<String, Object> row = jdbc.queryForMap("select * from ucc_guide_catalog where guide_catalog_id = ?", child);
        assertEquals(parent, row.get("upper_catalog_id"));
        assertEquals("tester", row.get("create_user_name"));
        assertEquals("corp", row.get("create_company_name"));

        // The name filter matches by part, so both the parent and name-child are counted and
        // recordsTotal is 2.
        JSONObject list = ok(CATALOG + "DycProUccCategorySelectListPageService", "selectCategoryList",
                Map.of("catalogName", name, "pageNo", 1, "pageSize", 10));
        assertEquals(2, list.getIntValue("recordsTotal"));
        JSONArray rows = list.getJSONArray("rows");
        // Row order is not relied on; the parent row is picked by its id.
        JSONObject first = rows.getJSONObject(0).getLong("guideCatalogId") == parent ? rows.getJSONObject(0) : rows.getJSONObject(1);
        // childFlag is 1 for the parent, which has a child. The child, listed by upperCatalogId,
        // has 0.
        assertEquals(1, first.getIntValue("childFlag"));
        assertEquals("类目录入", first.getString("catalogTypeStr"));
        assertEquals("启用", first.getString("catalogStatusDesc"));
        assertEquals("一级", first.getString("catalogLevelDesc"));
        JSONObject children = ok(CATALOG + "DycProUccCategorySelectListPageService", "selectCategoryList", Map.of("upperCatalogId", parent));
        assertEquals(1, children.getIntValue("recordsTotal"));
        assertEquals(0, children.getJSONArray("rows").getJSONObject(0).getIntValue("childFlag"));

        // A full update re-sends every field from category plus the id. catalogStatus 2 and the
        // name "editor" land in catalog_status and update_user_name.
        Map<String, Object> update = category(name + "-x", parent, 2);
        update.put("guideCatalogId", child);
        update.put("catalogStatus", 2);
        update.put("name", "editor");
        ok(CATALOG + "DycProUccCategoryUpdateService", "updateCatalog", update);
        row = jdbc.queryForMap("select * from ucc_guide_catalog where guide_catalog_id = ?", child);
        assertEquals(name + "-x", row.get("catalog_name"));
        assertEquals(2, row.get("catalog_status"));
        assertEquals("editor", row.get("update_user_name"));

        // a move (mobileFlag) needs only the id, the parent and the order, and keeps the rest
        ok(CATALOG + "DycProUccCategoryUpdateService", "updateCatalog",
                Map.of("mobileFlag", 1, "guideCatalogId", child, "upperCatalogId", 0, "viewOrder", 9));
        row = jdbc.queryForMap("select * from ucc_guide_catalog where guide_catalog_id = ?", child);
        // The column is compared as 0L because it reads back as a Long.
        assertEquals(0L, row.get("upper_catalog_id"));
        assertEquals(9, row.get("view_order"));
        assertEquals(name + "-x", row.get("catalog_name"));

        // Deleting by id removes the child row.
        ok(CATALOG + "DycProUccCategoryDeleteService", "deleteCategory", Map.of("guideCatalogId", child));
        assertEquals(0, jdbc.queryForObject("select count(*) from ucc_guide_catalog where guide_catalog_id = ?", Integer.class, child));
    }

    @Test
    void channelAddListUpdateDelete() {
        String name = "chan-" + freshId();
        long id = addChannel(name);
        assertEquals("1,4", jdbc.queryForObject("select scene_ids from ucc_channel where channel_id = ?", String.class, id));

        // The list filters by channel name and creator name together.
        JSONObject list = ok(CHANNEL + "DycProUccChannelSelectListPageService", "selectChannelList",
                Map.of("channelName", name, "createUserName", "tester"));
        assertEquals(1, list.getIntValue("recordsTotal"));
        JSONObject row = list.getJSONArray("rows").getJSONObject(0);
        assertEquals(id, row.getLongValue("channelId"));
        // sceneIds comes back as a list again, with one scene name per id in the same order.
        assertEquals(List.of(1, 4), row.getJSONArray("sceneIds").toJavaList(Integer.class));
        assertEquals(List.of("标准", "供应商"), row.getJSONArray("sceneNames").toJavaList(String.class));
        assertEquals("启用", row.getString("channelStatusDesc"));
        assertEquals("样式", row.getString("typeDesc"));
        assertEquals("类目", row.getString("relatedTypeDesc"));

        Map<String, Object> update = channel(name + "-x");
        update.put("channelId", id);
        // Replacing sceneIds with [2] stores the text "2".
        update.put("sceneIds", List.of(2));
        update.put("channelStatus", 2);
        update.put("name", "editor");
        ok(CHANNEL + "DycProUccChannelUpdateService", "updateChannel", update);
        Map<String, Object> stored = jdbc.queryForMap("select * from ucc_channel where channel_id = ?", id);
        assertEquals(name + "-x", stored.get("channel_name"));
        assertEquals("2", stored.get("scene_ids"));
        assertEquals(2, stored.get("channel_status"));
        assertEquals("editor", stored.get("update_user_name"));

        ok(CHANNEL + "DycProUccChannelDeleteService", "deleteChannel", Map.of("channelId", id));
        assertEquals(0, jdbc.queryForObject("select count(*) from ucc_channel where channel_id = ?", Integer.class, id));
    }

    @Test
    void channelRelatesCategoriesAndKeepsThemInTheCache() {
        String name = "rel-" + freshId();
        long a = addCategory(name + "-a", 0, 1);
        long b = addCategory(name + "-b", 0, 1);
        long c = addCategory(name + "-c", 0, 1);
        long channel = addChannel(name);

        // relating b twice keeps one relation
        ok(CHANNEL + "DycProUccChannelRelatedCategoryAddService", "channelRelatedCategoryAdd", Map.of("channelId", channel, "catalogIds", List.of(a, b)));
        ok(CHANNEL + "DycProUccChannelRelatedCategoryAddService", "channelRelatedCategoryAdd", Map.of("channelId", channel, "catalogIds", List.of(b)));
        assertEquals(2, jdbc.queryForObject("select count(*) from ucc_r_channel_catalog where channel_id = ?", Integer.class, channel));
        // After each add the cache holds the channel's related categories as a JSONArray, here a
        // then b.
        JSONArray cached = (JSONArray) cacheClient.get("CHANNEL_NUM" + channel);
        assertEquals(List.of(a, b), ids(cached, "guideCatalogId"));

        String api = CHANNEL + "DycProUccChannelRelatedCategoryListQryService";
        // Without queryType every category matching the name comes back in add order a, b, c, with
        // isRel 1 for the two related ones and 0 for c.
        JSONObject all = ok(api, "selectChannelRelatedCategory", Map.of("channelId", channel, "catalogName", name));
        JSONArray rows = all.getJSONArray("rows");
        assertEquals(List.of(a, b, c), ids(rows, "guideCatalogId"));
        assertEquals(List.of(1L, 1L, 0L), ids(rows, "isRel"));
        assertEquals("启用", rows.getJSONObject(0).getString("catalogStatusDesc"));
        // queryType 1 keeps only the related categories and queryType 2 only the unrelated ones.
        assertEquals(List.of(a, b), ids(ok(api, "selectChannelRelatedCategory",
                Map.of("channelId", channel, "catalogName", name, "queryType", 1)).getJSONArray("rows"), "guideCatalogId"));
        assertEquals(List.of(c), ids(ok(api, "selectChannelRelatedCategory",
                Map.of("channelId", channel, "catalogName", name, "queryType", 2)).getJSONArray("rows"), "guideCatalogId"));

        // The front query pages the related categories: 2 related at pageSize 1 give recordsTotal
        // 2 and total 2 pages, and page 2 holds b.
        JSONObject front = ok(CHANNEL + "DycProUccChannelRelatedCategoryListQryFrontService", "selectChannelRelatedFrontCategory",
                Map.of("channelId", channel, "catalogName", name, "queryType", 1, "pageNo", 2, "pageSize", 1));
        assertEquals(2, front.getIntValue("recordsTotal"));
        assertEquals(2, front.getIntValue("total"));
        assertEquals(List.of(b), ids(front.getJSONArray("rows"), "guideCatalogId"));

        // Removing a updates both the relation table and the cached list, leaving only b.
        ok(CHANNEL + "DycProUccChannelRelatedCategoryRemoveService", "channelRelatedCategoryRemove", Map.of("channelId", channel, "catalogIds", List.of(a)));
        assertEquals(List.of(b), jdbc.queryForList("select guide_catalog_id from ucc_r_channel_catalog where channel_id = ?", Long.class, channel));
        assertEquals(List.of(b), ids((JSONArray) cacheClient.get("CHANNEL_NUM" + channel), "guideCatalogId"));

        // deleting the channel drops its relations too
        ok(CHANNEL + "DycProUccChannelDeleteService", "deleteChannel", Map.of("channelId", channel));
        // Deleting the channel leaves no relation rows for it.
        assertEquals(0, jdbc.queryForObject("select count(*) from ucc_r_channel_catalog where channel_id = ?", Integer.class, channel));
    }

    @Test
    void categoryRelatesGoodsListsAndRemovesThem() {
        String name = "goods-" + freshId();
        long catalog = addCategory(name, 0, 1);
        // t1 and t1 + 1 serve as two new commodity type ids; the first has status 1 and the second
        // status 0.
        long t1 = freshId();
        long t2 = t1 + 1;
        jdbc.update("insert into ucc_commodity_type (commodity_type_id, commodity_type_name, commodity_type_status) values (?, ?, 1), (?, ?, 0)",
                t1, name + "-1", t2, name + "-2");

        // Sending t1 twice stores a single relation.
        ok(CATALOG + "DycProUccCategoryRelatedGoodsAddService", "addCategoryRelatedGoods", Map.of("guideCatalogId", catalog, "commodityTypeIds", List.of(t1, t1)));
        assertEquals(1, jdbc.queryForObject("select count(*) from ucc_r_catalog_commodity_type where guide_catalog_id = ?", Integer.class, catalog));

        // The query map is copied into a HashMap so queryType can be switched below.
        Map<String, Object> query = new HashMap<>(Map.of("guideCatalogId", catalog, "commodityTypeName", name, "queryType", 1, "pageNo", 1, "pageSize", 10));
        JSONObject related = ok(GOODS, "selectCategoryRelatedGoodsList", query);
        assertEquals(1, related.getIntValue("recordsTotal"));
        JSONObject row = related.getJSONArray("rows").getJSONObject(0);
        assertEquals(t1, row.getLongValue("commodityTypeId"));
        assertEquals(name + "-1", row.getString("commodityTypeName"));
        // relId in the result must match the relation row's own key, which the remove job takes.
        Long relId = jdbc.queryForObject("select rel_id from ucc_r_catalog_commodity_type where guide_catalog_id = ?", Long.class, catalog);
        assertEquals(relId, row.getLong("relId"));

        // queryType 2 lists the unrelated types matching the name, here only t2 despite its status
        // 0, and with no relId because it has no relation row.
        query.put("queryType", 2);
        JSONArray candidates = ok(GOODS, "selectCategoryRelatedGoodsList", query).getJSONArray("rows");
        assertEquals(List.of(t2), ids(candidates, "commodityTypeId"));
        assertNull(candidates.getJSONObject(0).get("relId"));

        // Removing by relId drops the relation, so the related list is empty afterwards.
        ok(CATALOG + "DycProUccCategoryRelatedGoodsRemoveService", "removeCategoryRelatedGoods", Map.of("relIds", List.of(relId)));
        query.put("queryType", 1);
        assertEquals(0, ok(GOODS, "selectCategoryRelatedGoodsList", query).getIntValue("recordsTotal"));
    }

    @Test
    void categoryRulesAnswerTheirMessages() {
        String add = CATALOG + "DycProUccCategoryAddService";
        Map<String, Object> req = category("rule-" + freshId(), 0, 1);
        // Each pair names a required add field and the message its absence gets.
        String[][] required = {{"catalogCode", "类目编码不能为空"}, {"catalogName", "类目名称不能为空"}, {"catalogLevel", "类目层级不能为空"},
                {"upperCatalogId", "父类目Id不能为空"}, {"catalogStatus", "类目状态不能为空"}, {"catalogType", "类目类型不能为空"}};
        for (String[] field : required) {
            // Each pass works on a fresh copy, so exactly one field is missing at a time.
            Map<String, Object> missing = new HashMap<>(req);
            missing.remove(field[0]);
            assertEquals(field[1], refused(add, "addCategory", missing));
        }
        // a code longer than its column makes the repository fail
        req.put("catalogCode", "x".repeat(300));
        // The failure is answered with the generic add-failure message.
        assertEquals("类目添加失败", refused(add, "addCategory", req));

        String update = CATALOG + "DycProUccCategoryUpdateService";
        // Without mobileFlag the update checks the catalog code first.
        assertEquals("导购类目编码不能为空", refused(update, "updateCatalog", Map.of("guideCatalogId", 1, "upperCatalogId", 0, "viewOrder", 1)));
        // With mobileFlag set, the id, the parent and the order are each required in turn.
        assertEquals("类目Id不能为空", refused(update, "updateCatalog", Map.of("mobileFlag", 1, "upperCatalogId", 0, "viewOrder", 1)));
        assertEquals("父类目Id不能为空", refused(update, "updateCatalog", Map.of("mobileFlag", 1, "guideCatalogId", 1, "viewOrder", 1)));
        assertEquals("类目排序不能为空", refused(update, "updateCatalog", Map.of("mobileFlag", 1, "guideCatalogId", 1, "upperCatalogId", 0)));

        assertEquals("类目ID不能为空", refused(CATALOG + "DycProUccCategoryDeleteService", "deleteCategory", Map.of()));
        String goods = CATALOG + "DycProUccCategoryRelatedGoodsAddService";
        assertEquals("商品id列表不能为空", refused(goods, "addCategoryRelatedGoods", Map.of("commodityTypeIds", List.of())));
        assertEquals("类目id不能为空", refused(goods, "addCategoryRelatedGoods", Map.of("commodityTypeIds", List.of(1))));
        assertEquals("关联id不能为空", refused(CATALOG + "DycProUccCategoryRelatedGoodsRemoveService", "removeCategoryRelatedGoods", Map.of()));

        // the paging fields have defaults, so only an explicit null leaves them empty
        assertEquals("页码不能为空", refused(GOODS, "selectCategoryRelatedGoodsList", "{\"pageNo\":null,\"queryType\":1,\"guideCatalogId\":1}"));
        assertEquals("每页条数不能为空", refused(GOODS, "selectCategoryRelatedGoodsList", "{\"pageSize\":null,\"queryType\":1,\"guideCatalogId\":1}"));
        // With a catalog id but no queryType the type message comes first; with a type but no
        // catalog id the id message follows.
        assertEquals("查询类型不能为空", refused(GOODS, "selectCategoryRelatedGoodsList", Map.of("guideCatalogId", 1)));
        assertEquals("类目Id不能为空", refused(GOODS, "selectCategoryRelatedGoodsList", Map.of("queryType", 1)));
    }

    @Test
    void channelRulesAnswerTheirMessages() {
        // These required fields are shared by add and update, each with its message.
        String[][] required = {{"channelName", "频道名称不能为空"}, {"channelStatus", "频道状态不能为空"}, {"sceneIds", "应用场景不能为空"},
                {"relatedType", "关联类型不能为空"}, {"viewOrder", "排序不能为空"}};
        Map<String, Object> req = channel("rule-" + freshId());
        // channelId is set so the update's id check passes and the missing field is the one
        // reported.
        req.put("channelId", 1);
        for (String[] field : required) {
            Map<String, Object> missing = new HashMap<>(req);
            missing.remove(field[0]);
            assertEquals(field[1], refused(CHANNEL + "DycProUccChannelAddService", "addChannel", missing));
            assertEquals(field[1], refused(CHANNEL + "DycProUccChannelUpdateService", "updateChannel", missing));
        }
        Map<String, Object> noId = new HashMap<>(req);
        noId.remove("channelId");
        assertEquals("频道Id不能为空", refused(CHANNEL + "DycProUccChannelUpdateService", "updateChannel", noId));
        // A 300-character name makes the add fail with its generic message, as the long catalog
        // code does for categories.
        noId.put("channelName", "n".repeat(300));
        assertEquals("新增频道调用失败", refused(CHANNEL + "DycProUccChannelAddService", "addChannel", noId));
        assertEquals("频道ID不能为空", refused(CHANNEL + "DycProUccChannelDeleteService", "deleteChannel", Map.of()));

        // Both relation jobs require channelId first and then catalogIds.
        for (String[] job : new String[][]{{"DycProUccChannelRelatedCategoryAddService", "channelRelatedCategoryAdd"},
                {"DycProUccChannelRelatedCategoryRemoveService", "channelRelatedCategoryRemove"}}) {
            assertEquals("频道Id不能为空", refused(CHANNEL + job[0], job[1], Map.of("catalogIds", List.of(1))));
            assertEquals("类目Id不能为空", refused(CHANNEL + job[0], job[1], Map.of("channelId", 1)));
        }
        // Both related-category queries require a channel id.
        assertEquals("频道id不能为空", refused(CHANNEL + "DycProUccChannelRelatedCategoryListQryService", "selectChannelRelatedCategory", Map.of()));
        assertEquals("频道id不能为空", refused(CHANNEL + "DycProUccChannelRelatedCategoryListQryFrontService", "selectChannelRelatedFrontCategory", Map.of()));
    }

    /**
     * Collects one field from each row as a Long, in row order; fastjson's getLong answers null
     * when the field is absent.
     */
    private static List<Long> ids(JSONArray rows, String field) {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            ids.add(rows.getJSONObject(i).getLong(field));
        }
        return ids;
    }
}
