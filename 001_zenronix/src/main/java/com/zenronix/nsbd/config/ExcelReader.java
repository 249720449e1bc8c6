/*
 * Turns each data row of the first sheet into one NsbdAgreementInfoExclePO through three cell
 * readers. text gives trimmed display text or null, integer parses that text, and date normalises
 * date cells and date text to one string pattern. readExcel skips the header and any absent rows,
 * then fills the fields by fixed column index, so reordering the template columns means changing
 * these indexes. A parse failure in any row aborts the whole read, and no partial list is
 * returned.
 */
package com.zenronix.nsbd.config;

import com.zenronix.nsbd.po.NsbdAgreementInfoExclePO;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * 读取协议导入Excel（.xlsx 或 .xls）的第一个工作表：第一行为表头，其后每行一个协议供应商，各列依次为
 * 协议来源、云协议编码、协议名称、协议类型、采购组织编码、采购组织名称、协议内容、限价类型、限价内容、
 * 创建人编码、创建人名称、签订日期、开始日期、结束日期、协议状态、服务费率、供应商编码、供应商名称、
 * 供应商联系人、供应商联系电话、供应商统一社会信用代码、附件名称、附件地址。
 * 日期列可为日期单元格或 yyyy-MM-dd HH:mm:ss 文本，读出为 yyyy-MM-dd HH:mm:ss。
 */
public class ExcelReader {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns cells as Excel displays them, so a number cell formatted with decimals, such as
     * 1.00, reads as '1.00', and Integer.valueOf then throws on it.
     */
    private final DataFormatter formatter = new DataFormatter();

    public List<NsbdAgreementInfoExclePO> readExcel(String path) throws IOException, ParseException {
        List<NsbdAgreementInfoExclePO> list = new ArrayList<>();
        // Opens the file with no password in read-only mode; try-with-resources closes the
        // workbook even when a row fails to parse.
        try (Workbook workbook = WorkbookFactory.create(new File(path), null, true)) {
            Sheet sheet = workbook.getSheetAt(0);
            // Starts one past the first physical row, so the header is skipped even when the sheet
            // begins below row 0; getLastRowNum is inclusive, hence the <= comparison.
            for (int i = sheet.getFirstRowNum() + 1; i <= sheet.getLastRowNum(); i++) {
                Row row = sheet.getRow(i);
                // Rows never written in the file come back null and are skipped, but a row that
                // exists with only blank cells still yields a PO whose fields are all null.
                if (row == null) {
                    continue;
                }
                NsbdAgreementInfoExclePO po = new NsbdAgreementInfoExclePO();
                po.setAgrSrc(integer(row, 0));
                po.setEnAgrCode(text(row, 1));
                po.setAgrName(text(row, 2));
                po.setAgrType(integer(row, 3));
                po.setPurchaseOrgCode(text(row, 4));
                po.setPurchaseOrgName(text(row, 5));
                po.setAgrContent(text(row, 6));
                po.setLimitType(integer(row, 7));
                po.setLimitAgrContent(text(row, 8));
                po.setCreateUserCode(text(row, 9));
                po.setCreateName(text(row, 10));
                po.setAgrSignTime(date(row, 11));
                po.setEffDate(date(row, 12));
                po.setExpDate(date(row, 13));
                po.setAgrStatus(integer(row, 14));
                po.setServiceRate(text(row, 15));
                po.setSupplierCode(text(row, 16));
                po.setSupplierName(text(row, 17));
                po.setSupplierContact(text(row, 18));
                po.setSupplierPhone(text(row, 19));
                po.setSupplierCreditCode(text(row, 20));
                po.setAccessoryName(text(row, 21));
                po.setAccessoryUrl(text(row, 22));
                list.add(po);
            }
        }
        return list;
    }

    /**
     * 单元格的显示文本，空单元格得 null
     */
    private String text(Row row, int column) {
        Cell cell = row.getCell(column);
        if (cell == null) {
            return null;
        }
        // Whitespace-only cells count as empty after the trim.
        String value = formatter.formatCellValue(cell).trim();
        return value.isEmpty() ? null : value;
    }

    private Integer integer(Row row, int column) {
        String value = text(row, column);
        // Example: ' 2 ' trims to '2' and becomes 2, while 'abc' throws NumberFormatException.
        return value == null ? null : Integer.valueOf(value);
    }

    private String date(Row row, int column) throws ParseException {
        Cell cell = row.getCell(column);
        // Created on each call because SimpleDateFormat keeps mutable state.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        // Genuine date cells are formatted directly; every other cell falls through to the text
        // path below.
        if (cell != null && cell.getCellType() == CellType.NUMERIC && DateUtil.isCellDateFormatted(cell)) {
            return dateFormat.format(cell.getDateCellValue());
        }
        String value = text(row, column);
        // The text must match the pattern: parsing and then formatting again pads single-digit
        // fields with a leading zero. Text with no time part throws ParseException, and because
        // parsing is lenient by default, an out-of-range month rolls into the next year instead of
        // failing.
        return value == null ? null : dateFormat.format(dateFormat.parse(value));
    }
}
