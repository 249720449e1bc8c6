/*
 * Turns a FreeMarker template and a data map into PDF bytes in two steps: the template is rendered
 * to an HTML string, and openhtmltopdf lays that string out into an in-memory stream. All calls
 * share one static Configuration, which is set up once when the class loads. A classpath font is
 * registered under a family name, and templates must use that name for the characters the font
 * covers.
 */
package com.zenronix.nsbd.util;

import com.openhtmltopdf.pdfboxout.PdfRendererBuilder;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * PDF 模板工具：FreeMarker 模板（classpath:/templates/）填入数据生成 HTML，再由 openhtmltopdf 渲染为 PDF。
 * 中文用 classpath:/fonts/DroidSansFallback.ttf（Debian fonts-droid-fallback，Apache-2.0）显示，模板以字体族 "cn" 引用。
 */
public class PDFTemplateUtil {

    private static final String TEMPLATE_PATH = "/templates/";

    private static final String FONT_PATH = "/fonts/DroidSansFallback.ttf";

    private static final String FONT_FAMILY = "cn";

    /**
     * This single Configuration is shared by every call, so its settings belong only in the static
     * block below, before any template is loaded.
     */
    private static final Configuration CONFIGURATION = new Configuration(Configuration.VERSION_2_3_32);

    static {
        CONFIGURATION.setClassForTemplateLoading(PDFTemplateUtil.class, TEMPLATE_PATH);
        CONFIGURATION.setDefaultEncoding(StandardCharsets.UTF_8.name());
        // FreeMarker's "computer" format prints numbers without grouping or locale formatting, so
        // 12345.6 prints as 12345.6 and not as 12,345.6.
        CONFIGURATION.setNumberFormat("computer");
        CONFIGURATION.setDateFormat("yyyy-MM-dd");
        CONFIGURATION.setDateTimeFormat("yyyy-MM-dd HH:mm:ss");
    }

    private PDFTemplateUtil() {
    }

    /**
     * 按模板生成 PDF
     *
     * @param data         模板数据
     * @param templateName 模板文件名（templates 目录下）
     * @return PDF 内容
     */
    public static ByteArrayOutputStream createPDF(Map<String, Object> data, String templateName) throws Exception {
        // The template name is resolved under the templates directory set above, and an unknown
        // name throws from here before any PDF work starts.
        Template template = CONFIGURATION.getTemplate(templateName);
        StringWriter html = new StringWriter();
        template.process(data, html);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PdfRendererBuilder builder = new PdfRendererBuilder();
        // Fast mode selects openhtmltopdf's faster renderer.
        builder.useFastMode();
        // The supplier opens the font stream only when the renderer asks for it. A missing
        // resource fails with a message that names the path, so the renderer never gets a null
        // stream.
        builder.useFont(() -> {
            InputStream font = PDFTemplateUtil.class.getResourceAsStream(FONT_PATH);
            if (font == null) {
                throw new IllegalStateException("字体不存在：" + FONT_PATH);
            }
            return font;
        }, FONT_FAMILY);
        // With a null base URI, relative links in the HTML have nothing to resolve against.
        builder.withHtmlContent(html.toString(), null);
        builder.toStream(baos);
        builder.run();
        return baos;
    }
}
