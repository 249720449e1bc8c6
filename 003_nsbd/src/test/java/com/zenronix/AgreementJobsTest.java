/*
 * Exercises the agreement services end to end, then checks the rows they leave in the database
 * through jdbc and the JSON they return. Helpers build the two request shapes, the external record
 * and the ability record, and read back an agreement id, a sync row or a child-row count. Each
 * test builds its codes with a freshId suffix and looks up only the rows under those codes. The
 * tests cover sync-row bookkeeping on push and create, the stored agreement and its suppliers and
 * files, details and labels, paging and tab status changes, the list query, Excel import, file
 * download, and the refusal messages for bad input.
 */
package com.zenronix;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Value;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AgreementJobsTest extends JobsTestSupport {

    /**
     * Package prefixes of the two service families, AGR for the agreement services and ABILITY for
     * the ability-layer ones. Each call appends a simple class name to one of them.
     */
    private static final String AGR = "com.zenronix.nsbd.agr.api.";
    private static final String ABILITY = "com.zenronix.nsbd.ability.arg.api.";

    /**
     * Root directory of locally stored files. The download test reads the stored file back under
     * this root and the relative path that the service answers.
     */
    @Value("${plugin.file.local.root}")
    private String fileRoot;

    /** An external record as the 001 push and create take it. */
    private static JSONObject record(String code, int status, String effDate, String expDate) {
        JSONObject req = new JSONObject();
        req.put("enAgrCode", code);
        req.put("agrName", "agreement " + code);
        // Source, type, status and limit type are numeric codes here. From this record the create
        // test expects category "1" and limit content "5000".
        req.put("agrSrc", 2);
        req.put("agrType", 1);
        // The status is a parameter: pageTabsMoveAgreementsWhoseTimeHasCome passes 1 to start an
        // agreement as pending and 2 to start it as running.
        req.put("agrStatus", status);
        req.put("purchaseOrgName", "purchasing " + code);
        req.put("limitType", 1);
        req.put("limitPrice", 5000);
        // Times are passed as yyyy-MM-dd HH:mm:ss strings. requestsWithoutTheirKeyAreRefused
        // passes a slash-separated value here to provoke the time-format refusal.
        req.put("effDate", effDate);
        req.put("expDate", expDate);
        req.put("createName", "creator");
        req.put("createTime", "2024-01-01 08:00:00");
        // Two suppliers and one file, so the tests expect 2 supplier rows and 1 file row for the
        // agreement.
        req.put("agreementSupplierList", List.of(
                Map.of("supplierName", "supplier A " + code, "supplierContact", "Li", "supplierPhone", "123"),
                Map.of("supplierName", "supplier B " + code, "supplierContact", "Wang", "supplierPhone", "456")));
        req.put("agreementFileList", List.of(Map.of("accessoryName", "contract.pdf", "accessoryUrl", "http://files/contract.pdf")));
        return req;
    }

    /** Pushes then creates an agreement from an external record (001), answering its id. */
    private Long pushAndCreate(JSONObject record) {
        // The push has to come first, because the create records its result on the pushed sync
        // row. After both calls the create test finds that row marked successful with one
        // processing.
        ok(AGR + "NsbdAgrQueryAgreementExternaldockingService", "pushCreateAgr", record);
        ok(AGR + "NsbdAgrQueryAgreementInfoExternaldockingService", "queryAgreementExternaldocking", record);
        // The id is read from the database by firm code, since the create call's reply isn't used.
        return agreementId(record.getString("enAgrCode"));
    }

    private Long agreementId(String firmCode) {
        // Spring's queryForObject needs exactly one row, so a missing or duplicated firm code
        // makes the test fail with an exception here.
        return jdbc.queryForObject("select agreement_id from nsbd_agreement_info where firm_agreement_code = ?", Long.class, firmCode);
    }

    private Map<String, Object> syncRow(String extObjId) {
        // queryForMap likewise needs exactly one sync row for the external id, which is what
        // pushKeepsOneSyncRowPerKey relies on.
        return jdbc.queryForMap("select * from nsbd_agreement_sync_temp where ext_obj_id = ?", extObjId);
    }

    private int count(String table, Long agreementId) {
        // Counts the child rows of one agreement in the given table. The table name is part of the
        // SQL text, and only the agreement id is bound.
        return jdbc.queryForObject("select count(*) from " + table + " where agreement_id = ?", Integer.class, agreementId);
    }

    /** An agreement as the ability create takes it. */
    private static JSONObject abilityRecord(String code, String enableTime, String disableTime) {
        JSONObject req = new JSONObject();
        req.put("firmAgreementCode", code);
        req.put("agreementName", "ability " + code);
        req.put("agreementSource", 2);
        // Category and limit type are strings in this shape but numbers in the external record.
        // abilityDetailsAndPageList expects "2" for each to come back as the unit-price and
        // cumulative-cap labels.
        req.put("agreementCategory", "2");
        req.put("agreementVariety", 2);
        req.put("limitPriceType", "2");
        req.put("limitPriceContent", "1000");
        // serviceRate is a fraction, so 0.005 stands for half a percent.
        req.put("serviceRate", 0.005);
        req.put("purchaseOrgName", "org " + code);
        // Times are plain dates in this shape. abilityCreateSetsStatusFromTheTimes chooses both in
        // the future or both in the past to get status 1 or 3.
        req.put("enableTime", enableTime);
        req.put("disableTime", disableTime);
        req.put("agreementSupplierList", List.of(Map.of("supplierId", 7001, "supplierName", "ability supplier " + code)));
        req.put("agreementFileList", List.of(Map.of("fileName", "a.pdf", "fileUrl", "http://files/a.pdf")));
        return req;
    }

    @Test
    void pushKeepsOneSyncRowPerKey() {
        String code = "PUSH-" + freshId();
        JSONObject record = record(code, 2, "2024-01-01 00:00:00", "2025-01-01 00:00:00");
        ok(AGR + "NsbdAgrQueryAgreementExternaldockingService", "pushCreateAgr", record);
        // The second push has the same key but changed content, and it must update the existing
        // sync row, not add another.
        record.put("agrName", "renamed");
        ok(AGR + "NsbdAgrQueryAgreementExternaldockingService", "pushCreateAgr", record);

        assertEquals(1, jdbc.queryForObject("select count(*) from nsbd_agreement_sync_temp where ext_obj_id = ?", Integer.class, code));
        Map<String, Object> row = syncRow(code);
        // The single row is pending: result 0, the pending description and a processing count of
        // 0. The raw data it keeps is the latest push, with the new name.
        assertEquals(0, row.get("deal_result"));
        assertEquals("待处理", row.get("deal_result_desc"));
        assertEquals(0, row.get("current_deal_time"));
        assertTrue(row.get("ext_original_data").toString().contains("renamed"));
    }

    @Test
    void createFromExternalRecordStoresAgreementSuppliersAndFiles() {
        String code = "EXT-" + freshId();
        // Validity 366 is the number of days between the effective and expiry times passed here, a
        // one-year span that contains a leap day.
        Long id = pushAndCreate(record(code, 2, "2024-01-01 00:00:00", "2025-01-01 00:00:00"));

        Map<String, Object> agreement = jdbc.queryForMap("select * from nsbd_agreement_info where agreement_id = ?", id);
        assertEquals("agreement " + code, agreement.get("agreement_name"));
        assertEquals("1", agreement.get("agreement_category"));
        assertEquals("5000", agreement.get("limit_price_content"));
        assertEquals("366", agreement.get("agreement_period_validity"));
        assertEquals(2, agreement.get("agreement_status"));
        assertEquals(2, count("nsbd_agreement_supplier_info", id));
        assertEquals(1, count("nsbd_agreement_file_info", id));
        Map<String, Object> sync = syncRow(code);
        // A successful create marks the pushed sync row with result 1, the success description and
        // a processing count of 1.
        assertEquals(1, sync.get("deal_result"));
        assertEquals("处理成功", sync.get("deal_result_desc"));
        assertEquals(1, sync.get("current_deal_time"));
    }

    @Test
    void detailsNameTheCodesAndListSuppliersAndFiles() {
        String code = "DET-" + freshId();
        // The expiry lies far ahead, so the agreement stays running and is shown with the
        // in-effect status label.
        Long id = pushAndCreate(record(code, 2, "2024-01-01 00:00:00", "2099-01-01 00:00:00"));

        JSONObject details = ok(AGR + "NsbdAgrQueryAgreementDetailsService", "queryAgreementDetails", Map.of("agreementId", id));
        JSONObject info = details.getJSONObject("agreementInfo");
        assertEquals(code, info.getString("firmAgreementCode"));
        // The numeric codes come back as readable labels. Source 2 reads as external docking.
        assertEquals("框架协议", info.getString("agreementCategoryStr"));
        assertEquals("单笔金额上限", info.getString("limitPriceTypeStr"));
        assertEquals("生效中", info.getString("agreementStatusStr"));
        assertEquals("外部对接", info.getString("agreementSourceStr"));
        assertEquals(2, details.getJSONArray("agreementSupplierList").size());
        assertEquals("contract.pdf", details.getJSONArray("agreementFileList").getJSONObject(0).getString("fileName"));
    }

    @Test
    void pageListFiltersByCodeAndSupplier() {
        String code = "PAGE-" + freshId();
        Long id = pushAndCreate(record(code, 2, "2024-01-01 00:00:00", "2099-01-01 00:00:00"));

        JSONObject page = ok(AGR + "NsbdAgrQueryAgreementPageListService", "queryAgreementPageList", Map.of("firmAgreementCode", code));
        assertEquals(1, page.getIntValue("recordsTotal"));
        JSONObject row = page.getJSONArray("rows").getJSONObject(0);
        assertEquals("框架协议", row.getString("agreementCategoryStr"));
        assertEquals(2, row.getJSONArray("agreementSupplierInfoList").size());

        // Supplier ids are assigned by the create, so the id of supplier A is read from the
        // database before filtering by it.
        Long supplierId = jdbc.queryForObject("select supplier_id from nsbd_agreement_supplier_info where agreement_id = ? and supplier_name like 'supplier A%'", Long.class, id);
        JSONObject bySupplier = ok(AGR + "NsbdAgrQueryAgreementPageListService", "queryAgreementPageList", Map.of("supplierId", supplierId));
        assertEquals(1, bySupplier.getIntValue("recordsTotal"));
        // Filtering by supplier also narrows supplierNames to the matching supplier, so supplier B
        // of the same agreement is not listed.
        assertEquals(List.of("supplier A " + code), bySupplier.getJSONArray("supplierNames").toJavaList(String.class));
        // A fresh id matches no supplier and gives a total of 0 with an empty rows array, not a
        // null one, since size() is called on it.
        JSONObject none = ok(AGR + "NsbdAgrQueryAgreementPageListService", "queryAgreementPageList", Map.of("supplierId", freshId()));
        assertEquals(0, none.getIntValue("recordsTotal"));
        assertEquals(0, none.getJSONArray("rows").size());
    }

    @Test
    void pageTabsMoveAgreementsWhoseTimeHasCome() {
        String pending = "TAB1-" + freshId();
        // The pending agreement's effective time has already passed, and the running agreement's
        // expiry has also passed.
        Long pendingId = pushAndCreate(record(pending, 1, "2024-01-01 00:00:00", "2099-01-01 00:00:00"));
        String running = "TAB2-" + freshId();
        Long runningId = pushAndCreate(record(running, 2, "2024-01-01 00:00:00", "2024-06-01 00:00:00"));

        // The test expects the query on tab 1001 to move the pending agreement to running (status
        // 2), so the pending tab finds nothing for that code.
        JSONObject pendingTab = ok(AGR + "NsbdAgrQueryAgreementPageListService", "queryAgreementPageList", Map.of("tabId", "1001", "firmAgreementCode", pending));
        assertEquals(0, pendingTab.getIntValue("recordsTotal"));
        assertEquals(2, jdbc.queryForObject("select agreement_status from nsbd_agreement_info where agreement_id = ?", Integer.class, pendingId));

        // The ability page list on tab 1002 moves the expired running agreement to status 3. Tab
        // 1003 then lists it with the expired label.
        ok(ABILITY + "NsbdAgrQueryAgreementPageListApiService", "queryAgreementPageList", Map.of("tabId", "1002", "firmAgreementCode", running));
        assertEquals(3, jdbc.queryForObject("select agreement_status from nsbd_agreement_info where agreement_id = ?", Integer.class, runningId));
        JSONObject expiredTab = ok(AGR + "NsbdAgrQueryAgreementPageListService", "queryAgreementPageList", Map.of("tabId", "1003", "firmAgreementCode", running));
        assertEquals(1, expiredTab.getIntValue("recordsTotal"));
        assertEquals("已过期", expiredTab.getJSONArray("rows").getJSONObject(0).getString("agreementStatusStr"));
    }

    @Test
    void abilityPushThenCreateRecordsTheResult() {
        String code = "ABL-" + freshId();
        // The ability push takes the external id and raw data directly and answers the new sync
        // row's id, which starts in the pending state (0).
        JSONObject pushed = ok(ABILITY + "NsbdAgrQueryAgreementExternaldockingService", "pushCreateAgr",
                Map.of("extObjId", code, "extOriginalData", "{}"));
        Long syncId = pushed.getLong("id");
        assertEquals(0, jdbc.queryForObject("select deal_result from nsbd_agreement_sync_temp where id = ?", Integer.class, syncId));

        JSONObject record = abilityRecord(code, "2024-01-01", "2099-01-01");
        // Passing the sync id makes the create record its result on that row rather than on a new
        // one.
        record.put("id", syncId);
        ok(ABILITY + "NsbdAgrQueryAgreementInfoExternaldockingService", "queryAgreementExternaldocking", record);

        Long id = agreementId(code);
        Map<String, Object> agreement = jdbc.queryForMap("select * from nsbd_agreement_info where agreement_id = ?", id);
        // The internal agreement code carries a fixed prefix, and the validity text ends with the
        // day unit.
        assertTrue(agreement.get("agreement_code").toString().startsWith("ARG_AGREEMENT_CODE"));
        assertEquals(2, agreement.get("agreement_status"));
        assertTrue(agreement.get("agreement_period_validity").toString().endsWith("天"));
        assertEquals(1, count("nsbd_agreement_supplier_info", id));
        assertEquals(1, count("nsbd_agreement_file_info", id));
        Map<String, Object> sync = jdbc.queryForMap("select * from nsbd_agreement_sync_temp where id = ?", syncId);
        assertEquals(1, sync.get("deal_result"));
        assertEquals(1, sync.get("current_deal_time"));

        // the same firm code again is a duplicate: refused, and the failure is recorded
        assertEquals("唯一键重复！", refused(ABILITY + "NsbdAgrQueryAgreementInfoExternaldockingService", "queryAgreementExternaldocking", record));
        // The processing count grows with each attempt, 1 after the success and 2 after the
        // duplicate refusal, while the result changes to 2 with the failure text.
        sync = jdbc.queryForMap("select * from nsbd_agreement_sync_temp where id = ?", syncId);
        assertEquals(2, sync.get("deal_result"));
        assertEquals("处理失败:唯一键重复", sync.get("deal_result_desc"));
        assertEquals(2, sync.get("current_deal_time"));
    }

    @Test
    void abilityCreateSetsStatusFromTheTimes() {
        String future = "FUT-" + freshId();
        ok(ABILITY + "NsbdAgrQueryAgreementInfoExternaldockingService", "queryAgreementExternaldocking", abilityRecord(future, "2098-01-01", "2099-01-01"));
        String past = "PST-" + freshId();
        ok(ABILITY + "NsbdAgrQueryAgreementInfoExternaldockingService", "queryAgreementExternaldocking", abilityRecord(past, "2020-01-01", "2021-01-01"));

        // Both times in the future give status 1 (pending), and both in the past give status 3
        // (expired).
        assertEquals(1, jdbc.queryForObject("select agreement_status from nsbd_agreement_info where firm_agreement_code = ?", Integer.class, future));
        assertEquals(3, jdbc.queryForObject("select agreement_status from nsbd_agreement_info where firm_agreement_code = ?", Integer.class, past));
        // without an id the result is kept in a new sync row of its own
        assertEquals(1, jdbc.queryForObject("select count(*) from nsbd_agreement_sync_temp where ext_obj_id = ?", Integer.class, future));
    }

    @Test
    void abilityDetailsAndPageList() {
        String code = "ABD-" + freshId();
        ok(ABILITY + "NsbdAgrQueryAgreementInfoExternaldockingService", "queryAgreementExternaldocking", abilityRecord(code, "2024-01-01", "2099-01-01"));
        Long id = agreementId(code);

        JSONObject details = ok(ABILITY + "NsbdAgrQueryAgreementDetailsApiService", "queryAgreementDetails", Map.of("agreementId", id));
        JSONObject info = details.getJSONObject("agreementInfo");
        // The ability-layer details show the 0.005 rate as 0.5%, with one decimal place fewer than
        // the service-layer details below.
        assertEquals("0.5%", info.getString("serviceRate"));
        assertEquals("单价协议", info.getString("agreementCategoryStr"));
        assertEquals("累计金额上限", info.getString("limitPriceTypeStr"));
        assertEquals("a.pdf", details.getJSONArray("agreementFileList").getJSONObject(0).getString("fileName"));
        assertEquals(1, details.getJSONArray("agreementSupplierList").size());

        // the service-layer details show the variety and the rate as a percentage
        JSONObject agrInfo = ok(AGR + "NsbdAgrQueryAgreementDetailsService", "queryAgreementDetails", Map.of("agreementId", id)).getJSONObject("agreementInfo");
        assertEquals("工程类", agrInfo.getString("agreementVarietyStr"));
        assertEquals("0.50%", agrInfo.getString("serviceRate"));

        // The ability page list also filters by a list of firm codes, and a single matching code
        // gives a total of 1.
        JSONObject page = ok(ABILITY + "NsbdAgrQueryAgreementPageListApiService", "queryAgreementPageList", Map.of("agreementCodes", List.of(code)));
        assertEquals(1, page.getIntValue("recordsTotal"));
        JSONObject row = page.getJSONArray("rows").getJSONObject(0);
        assertEquals("生效中", row.getString("agreementStatusStr"));
        assertEquals("ability supplier " + code, row.getJSONArray("agreementSupplierInfoList").getJSONObject(0).getString("supplierName"));
    }

    @Test
    void queryListAnswersAgreementsWithTheirSuppliers() {
        String code = "LST-" + freshId();
        Long id = pushAndCreate(record(code, 2, "2024-01-01 00:00:00", "2099-01-01 00:00:00"));
        Long supplierId = jdbc.queryForObject("select supplier_id from nsbd_agreement_supplier_info where agreement_id = ? and supplier_name like 'supplier B%'", Long.class, id);

        JSONArray all = ok(AGR + "NsbdAgrQueryListService", "queryList", Map.of("agrIds", List.of(id))).getJSONArray("agrInfoList");
        assertEquals(1, all.size());
        assertEquals(code, all.getJSONObject(0).getString("firmAgreementCode"));
        assertEquals(2, all.getJSONObject(0).getJSONArray("supplierInfoList").size());

        // With a supplierId, each agreement's supplier list is narrowed to that supplier, so only
        // supplier B is answered.
        JSONArray one = ok(AGR + "NsbdAgrQueryListService", "queryList", Map.of("agrIds", List.of(id), "supplierId", supplierId)).getJSONArray("agrInfoList");
        assertEquals("supplier B " + code, one.getJSONObject(0).getJSONArray("supplierInfoList").getJSONObject(0).getString("supplierName"));
        // An id that matches nothing leaves agrInfoList null, not an empty array.
        assertNull(ok(AGR + "NsbdAgrQueryListService", "queryList", Map.of("agrIds", List.of(freshId()))).get("agrInfoList"));
    }

    @Test
    void excelImportCreatesItsAgreementsThroughTheGateway(@TempDir Path dir) throws Exception {
        String first = "XLS1-" + freshId();
        String second = "XLS2-" + freshId();
        Path file = dir.resolve("agreements.xlsx");
        try (Workbook workbook = new XSSFWorkbook(); OutputStream out = Files.newOutputStream(file)) {
            Sheet sheet = workbook.createSheet();
            // Row 0 is a header, and the data rows give their values by column position in the
            // same order.
            row(sheet, 0, "agrSrc", "enAgrCode", "agrName");
            // Rows 1 and 2 share one firm code and differ only in the supplier columns. The import
            // merges them into one agreement with 2 suppliers, and the comma-separated names and
            // URLs become 2 file rows.
            row(sheet, 1, "3", first, "excel " + first, "1", "P1", "purchasing", "content", "1", "5000", "U1", "importer",
                    "2024-01-01 00:00:00", "2024-01-01 00:00:00", "2099-01-01 00:00:00", "2", "0.01", "S1", "excel supplier 1", "Li", "123", "C1",
                    "a.pdf,b.pdf", "http://files/a.pdf,http://files/b.pdf");
            row(sheet, 2, "3", first, "excel " + first, "1", "P1", "purchasing", "content", "1", "5000", "U1", "importer",
                    "2024-01-01 00:00:00", "2024-01-01 00:00:00", "2099-01-01 00:00:00", "2", "0.01", "S2", "excel supplier 2", "Wang", "456", "C2",
                    "a.pdf,b.pdf", "http://files/a.pdf,http://files/b.pdf");
            // The second agreement has one supplier, one file and limit 800, which the test reads
            // back as the text "800".
            row(sheet, 3, "3", second, "excel " + second, "2", "P2", "purchasing", "content", "2", "800", "U1", "importer",
                    "2024-01-01 00:00:00", "2024-01-01 00:00:00", "2099-01-01 00:00:00", "2", "0.01", "S3", "excel supplier 3", "Zhao", "789", "C3",
                    "c.pdf", "http://files/c.pdf");
            workbook.write(out);
        }
        // the create endpoint records its result on the pushed row of each agreement
        for (String code : List.of(first, second)) {
            // Only the firm code is pushed, and the import supplies every other value when it
            // creates the agreement.
            ok(AGR + "NsbdAgrQueryAgreementExternaldockingService", "pushCreateAgr", Map.of("enAgrCode", code));
        }

        ok(AGR + "NsbdAgrQueryAgreemenExcelReaderService", "excelreader", Map.of("filePath", file.toString()));

        Long firstId = agreementId(first);
        Long secondId = agreementId(second);
        assertEquals(2, count("nsbd_agreement_supplier_info", firstId));
        assertEquals(2, count("nsbd_agreement_file_info", firstId));
        assertEquals(1, count("nsbd_agreement_supplier_info", secondId));
        assertEquals("800", jdbc.queryForObject("select limit_price_content from nsbd_agreement_info where agreement_id = ?", String.class, secondId));
        // The second agreement's pushed sync row ends with result 1, so the import's creates
        // record their results on it.
        assertEquals(1, syncRow(second).get("deal_result"));

        // an agreement that was not pushed first is refused by the gateway's endpoint
        String unpushed = "XLS3-" + freshId();
        Path other = dir.resolve("unpushed.xlsx");
        try (Workbook workbook = new XSSFWorkbook(); OutputStream out = Files.newOutputStream(other)) {
            Sheet sheet = workbook.createSheet();
            row(sheet, 0, "agrSrc");
            row(sheet, 1, "3", unpushed, "excel " + unpushed, "1", "P1", "purchasing", "content", "1", "5000", "U1", "importer",
                    "2024-01-01 00:00:00", "2024-01-01 00:00:00", "2099-01-01 00:00:00", "2", "0.01", "S1", "s", "Li", "123", "C1",
                    "a.pdf", "http://files/a.pdf");
            workbook.write(out);
        }
        // The refusal carries the HTTP status 500 of the create request made for the unpushed
        // agreement.
        assertEquals("请求失败，响应码：500", refused(AGR + "NsbdAgrQueryAgreemenExcelReaderService", "excelreader", Map.of("filePath", other.toString())));
    }

    /**
     * Writes the values as string cells starting at column 0, so numbers and dates reach the
     * import as text.
     */
    private static void row(Sheet sheet, int index, String... values) {
        Row row = sheet.createRow(index);
        for (int i = 0; i < values.length; i++) {
            row.createCell(i).setCellValue(values[i]);
        }
    }

    @Test
    void downloadKeepsTheFileAndAnswersWhere() throws Exception {
        byte[] content = ("agreement file " + freshId()).getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which is read back through getAddress. A
        // backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // a file server on this machine: /files/... answers the content, anything else 404
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().startsWith("/files/");
            // A length of -1 sends no body, which suits the 404. A 200 response announces the
            // exact byte count it writes.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? content.length : -1);
            if (found) {
                exchange.getResponseBody().write(content);
            }
            // Closing the exchange completes the response so the client's read can finish.
            exchange.close();
        });
        server.start();
        try {
            String name = "contract-" + freshId() + ".pdf";
            // the server stands on this machine under the allowed name of the agreement gateway
            String url = "http://agreement-gateway.example:" + server.getAddress().getPort() + "/files/" + name;
            // The service stores the file under agreement/, named by the last path segment of the
            // URL, and answers that relative path.
            String kept = ok(AGR + "NsbdAgrQueryAgreemenFileDownloaderService", "downloadFile", Map.of("fileUrl", url)).getString("filePath");
            assertEquals("agreement/" + name, kept);
            // Reading the stored file back under fileRoot proves that the served bytes were kept
            // unchanged.
            assertEquals(new String(content, StandardCharsets.UTF_8), Files.readString(Paths.get(fileRoot, kept)));

            // A path outside /files/ gets a 404 from the local server, and that code appears in
            // the refusal message.
            assertTrue(refused(AGR + "NsbdAgrQueryAgreemenFileDownloaderService", "downloadFile",
                    Map.of("fileUrl", "http://agreement-gateway.example:" + server.getAddress().getPort() + "/missing.pdf")).contains("404"));
            // an address of another host, such as this machine's own, is not fetched
            assertEquals("文件地址不在允许的范围内！", refused(AGR + "NsbdAgrQueryAgreemenFileDownloaderService", "downloadFile",
                    Map.of("fileUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + name)));
        } finally {
            // stop(0) releases the port at once, even when an assertion above failed.
            server.stop(0);
        }
    }

    @Test
    void requestsWithoutTheirKeyAreRefused() {
        // Each service refuses a request without its key before doing any work: a push without a
        // firm code, details without an agreement id at either layer, and a download without a
        // file URL.
        assertEquals("唯一键不能为空！", refused(AGR + "NsbdAgrQueryAgreementExternaldockingService", "pushCreateAgr", Map.of("agrName", "n")));
        assertEquals("协议id不能为空！", refused(AGR + "NsbdAgrQueryAgreementDetailsService", "queryAgreementDetails", Map.of()));
        assertEquals("协议id不能为空！", refused(ABILITY + "NsbdAgrQueryAgreementDetailsApiService", "queryAgreementDetails", Map.of()));
        assertEquals("文件地址不能为空！", refused(AGR + "NsbdAgrQueryAgreemenFileDownloaderService", "downloadFile", Map.of()));

        String code = "BAD-" + freshId();
        // The push accepts the slash-separated effective time because it only stores the raw
        // record. The create then refuses it with the time-format message.
        JSONObject record = record(code, 2, "2024/01/01", "2025-01-01 00:00:00");
        ok(AGR + "NsbdAgrQueryAgreementExternaldockingService", "pushCreateAgr", record);
        assertEquals("时间格式转化异常！", refused(AGR + "NsbdAgrQueryAgreementInfoExternaldockingService", "queryAgreementExternaldocking", record));
    }
}
