// Part of the stand-in backend, for no outside class: writes pages of a data source with their labels as CSV,
// tab-separated text or an Excel workbook (Apache POI), for the web export and the desktop export panel.
package oracle.dss.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.WorkbookUtil;

public class DataSourceExport {
    /** The formats: comma-separated values, tab-separated text, an Excel workbook. */
    public static final String CSV = "csv", TAB = "tab", EXCEL = "xls";

    public static boolean isFormat(String format) { return CSV.equals(format) || TAB.equals(format) || EXCEL.equals(format); }

    /**
     * Writes the current page of the page edge, or all its pages: a row of the column labels, then one row per row
     * of each page with the page's label (when there is a page edge), the row's label and the values. A workbook
     * has one sheet of the name, or one per page (without the page column) when sheetPerPage; banding shades
     * every other row of values. Text is written in the encoding (null: UTF-8).
     */
    public static void write(DataSource data, String name, String format, boolean allPages, boolean sheetPerPage,
                             boolean banding, String encoding, OutputStream out) throws IOException {
        if (!isFormat(format)) throw new IllegalArgumentException("unknown export format " + format);
        boolean split = sheetPerPage && EXCEL.equals(format), paged = data.getEdgeCount() > 2;
        int current = paged ? data.getEdgeCurrentSlice(2) : 0;
        Map<String, List<Object[]>> sheets = new LinkedHashMap<String, List<Object[]>>();
        try {
            for (int p = allPages ? 0 : current; p <= (allPages && paged ? data.getEdgeExtent(2) - 1 : current); p++) {
                if (paged) data.changeEdgeCurrentSlice(2, p);
                String page = paged ? String.valueOf(data.getSliceLabel(2, p, "value")) : null;
                int columns = data.getEdgeExtent(0), first = paged && !split ? 2 : 1;
                List<Object[]> rows = sheets.get(split ? page : name);
                if (rows == null) {
                    sheets.put(split ? page : name, rows = new ArrayList<Object[]>());
                    Object[] header = new Object[first + columns];
                    for (int c = 0; c < header.length; c++) header[c] = c < first ? "" : data.getSliceLabel(0, c - first, "value");
                    rows.add(header);
                }
                for (int r = 0; r < (data.getEdgeCount() > 1 ? data.getEdgeExtent(1) : 1); r++) {
                    Object[] row = new Object[first + columns];
                    row[0] = page;
                    row[first - 1] = data.getEdgeCount() > 1 ? data.getSliceLabel(1, r, "value") : "";
                    for (int c = 0; c < columns; c++) row[first + c] = data.getValue(r, c, "value");
                    rows.add(row);
                }
            }
        } finally {
            if (paged) data.changeEdgeCurrentSlice(2, current);
        }
        if (EXCEL.equals(format)) writeWorkbook(sheets, banding, out);
        else writeText(sheets.values().iterator().next(), CSV.equals(format), encoding, out);
    }

    private static void writeText(List<Object[]> rows, boolean csv, String encoding, OutputStream out) throws IOException {
        Writer writer = new java.io.OutputStreamWriter(out, encoding != null ? encoding : "UTF-8");
        for (Object[] row : rows) {
            for (int c = 0; c < row.length; c++) {
                String text = row[c] instanceof Number ? new java.math.BigDecimal(row[c].toString()).stripTrailingZeros().toPlainString()
                    : row[c] == null ? "" : row[c].toString();
                if (!csv) text = text.replaceAll("[\t\r\n]", " ");
                else if (text.matches("(?s).*[,\"\r\n].*")) text = '"' + text.replace("\"", "\"\"") + '"';
                writer.write((c > 0 ? (csv ? "," : "\t") : "") + text);
            }
            writer.write("\r\n");
        }
        writer.flush();
    }

    private static void writeWorkbook(Map<String, List<Object[]>> sheets, boolean banding, OutputStream out) throws IOException {
        try (HSSFWorkbook workbook = new HSSFWorkbook()) {
            CellStyle band = workbook.createCellStyle();
            band.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
            band.setFillPattern(FillPatternType.SOLID_FOREGROUND);
            for (Map.Entry<String, List<Object[]>> entry : sheets.entrySet()) {
                Sheet sheet = workbook.createSheet(WorkbookUtil.createSafeSheetName(entry.getKey()));
                for (int r = 0; r < entry.getValue().size(); r++) {
                    Row row = sheet.createRow(r);
                    Object[] values = entry.getValue().get(r);
                    for (int c = 0; c < values.length; c++) {
                        if (values[c] instanceof Number) row.createCell(c).setCellValue(((Number) values[c]).doubleValue());
                        else if (values[c] != null) row.createCell(c).setCellValue(values[c].toString());
                        if (banding && r % 2 == 0 && r > 0 && row.getCell(c) != null) row.getCell(c).setCellStyle(band);
                    }
                }
            }
            workbook.write(out);
        }
    }
}
