/*
 * Exercises the measure-unit jobs over HTTP against the running program and checks the rows they
 * leave in ucc_commodity_measure. addListEditDelete takes one unit through add, list, edit and
 * delete in that order, and each step relies on the row the step before left. The other tests send
 * requests with a field missing or broken and compare the refusal message. Names are built from
 * freshId, so a lookup by name finds only the unit this run added.
 */
package com.zenronix;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MeasureJobsTest extends JobsTestSupport {

    private static final String API = "com.zenronix.dyc.pro.ucc.measure.api.";

    /**
     * Sends decimalLimit with every add, which type 0 requires; userId and name identify the
     * creator, which the list later shows as createUserName.
     */
    private JSONObject add(String name, int type) {
        JSONObject req = new JSONObject();
        req.put("measureName", name);
        req.put("briefName", "b");
        req.put("measureType", type);
        req.put("decimalLimit", 2);
        req.put("status", 1);
        req.put("userId", 7);
        req.put("name", "tester");
        return ok(API + "DycProUccManageMeasureAddService", "addMeasure", req);
    }

    /**
     * queryForObject throws unless exactly one row matches, so this lookup also proves the name
     * was stored once.
     */
    private Long idOf(String name) {
        return jdbc.queryForObject("select measure_id from ucc_commodity_measure where measure_name = ?", Long.class, name);
    }

    @Test
    void addListEditDelete() {
        String name = "unit-" + freshId();
        add(name, 0);
        Long id = idOf(name);
        // measure_source is never sent in the request, so the add job must have set it to 1
        // itself.
        assertEquals(1, jdbc.queryForObject("select measure_source from ucc_commodity_measure where measure_id = ?", Integer.class, id));

        // Filtering by the run's unique name keeps the single row and the total of 1 true whatever
        // other units the table already holds.
        JSONObject list = ok(API + "DycProUccManageMeasureListQryService", "selectMeasureListQry",
                Map.of("measureType", 0, "measureName", name));
        JSONArray rows = list.getJSONArray("rows");
        assertEquals(1, rows.size());
        assertEquals("tester", rows.getJSONObject(0).getString("createUserName"));
        assertEquals(1, list.getIntValue("recordsTotal"));

        // Edit takes a list of units; this one renames the unit and sets status 0, and the userId
        // 8 and name "editor" sent alongside should end up in update_user_name.
        JSONObject unit = new JSONObject(Map.of("measureId", id, "measureName", name + "-x", "measureType", 0, "status", 0));
        ok(API + "DycProUccManageMeasureEditService", "editMeasure",
                Map.of("measureInfo", Collections.singletonList(unit), "userId", 8, "name", "editor"));
        Map<String, Object> row = jdbc.queryForMap("select * from ucc_commodity_measure where measure_id = ?", id);
        assertEquals(name + "-x", row.get("measure_name"));
        assertEquals("editor", row.get("update_user_name"));

        // The ids go under the key exactly as spelled here, and the count of 0 afterwards shows
        // the row is removed rather than flagged.
        ok(API + "DycProUccManageMeasureDeleteService", "deleteMeasure", Map.of("mearsureList", Collections.singletonList(id)));
        assertEquals(0, jdbc.queryForObject("select count(*) from ucc_commodity_measure where measure_id = ?", Integer.class, id));
    }

    @Test
    void addRulesAnswerTheirMessages() {
        String api = API + "DycProUccManageMeasureAddService";
        // Each request leaves one rule unmet. The first lacks both the type and a decimal limit
        // but gets the type message, so type is checked first; an empty name counts as missing.
        assertEquals("计量单位类型不能为空", refused(api, "addMeasure", Map.of("measureName", "n", "status", 1)));
        assertEquals("计量单位名称不能为空", refused(api, "addMeasure", Map.of("measureType", 1, "measureName", "", "status", 1)));
        assertEquals("计量单位类型为0时，数量计量单位小数位数限制不能为空",
                refused(api, "addMeasure", Map.of("measureType", 0, "measureName", "n", "status", 1)));
        assertEquals("状态不能为空", refused(api, "addMeasure", Map.of("measureType", 1, "measureName", "n")));
    }

    @Test
    void editRefusesDuplicateNamesAndMissingIds() {
        String api = API + "DycProUccManageMeasureEditService";
        // a and b share a name while b also lacks measureId, yet the duplicate message comes back,
        // so the duplicate check runs before the per-unit id check.
        Map<String, Object> a = Map.of("measureId", 1, "measureName", "same", "measureType", 1);
        Map<String, Object> b = Map.of("measureName", "same", "measureType", 1);
        assertEquals("入参集合里有相同的计量单位名称", refused(api, "editMeasure", Map.of("measureInfo", java.util.List.of(a, b))));
        assertEquals("计量单位ID不能为空", refused(api, "editMeasure",
                Map.of("measureInfo", java.util.List.of(Map.of("measureName", "other", "measureType", 1)))));
        assertEquals("计量单位集合数据不能为空", refused(api, "editMeasure", Map.of("measureInfo", Collections.emptyList())));
    }

    @Test
    void listNeedsTypeAndDeleteNeedsIds() {
        assertEquals("计量单位类型不能为空", refused(API + "DycProUccManageMeasureListQryService", "selectMeasureListQry", Map.of()));
        // Only requires the refusal message to include this phrase, not to equal it.
        assertTrue(refused(API + "DycProUccManageMeasureDeleteService", "deleteMeasure", Map.of()).contains("计量单位Id数据不能为空"));
    }
}
