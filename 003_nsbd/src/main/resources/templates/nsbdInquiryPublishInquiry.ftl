<#ftl output_format="XHTML">
<#assign inquiry = exportPdfInfo.inquiryInfoBO>
<!DOCTYPE html>
<html xmlns="http://www.w3.org/1999/xhtml">
<head>
<meta charset="UTF-8"/>
<title>询价公告</title>
<style>
    @page { size: A4; margin: 15mm; }
    body { font-family: cn; font-size: 12px; }
    h1 { text-align: center; font-size: 18px; }
    table { width: 100%; border-collapse: collapse; }
    th, td { border: 1px solid #000; padding: 3px; }
</style>
</head>
<body>
<h1>${inquiry.inquiryName!}询价公告</h1>
<p>询价单编号：${inquiry.inquiryNo!}</p>
<p>询价单名称：${inquiry.inquiryName!}</p>
<p>采购单位：${inquiry.purchaseCompanyName!}</p>
<p>采购联系人：${inquiry.contactName!}　联系电话：${inquiry.contactPhone!}</p>
<p>报价开始时间：${(inquiry.quoteStartTime?datetime)!}</p>
<p>报价截止时间：${(inquiry.quoteEndTime?datetime)!}</p>
<h2>询价商品</h2>
<table>
    <tr>
        <th>序号</th>
        <th>询价项名称</th>
        <th>询价项描述</th>
        <th>计量单位</th>
        <th>预估采购数量</th>
        <th>税率</th>
    </tr>
    <#list exportPdfInfo.skuInfoBOList as sku>
    <tr>
        <td>${sku?counter}</td>
        <td>${sku.inquirySkuName!}</td>
        <td>${sku.inquirySkuDesc!}</td>
        <td>${sku.measureUnit!}</td>
        <td>${sku.predictPurchaseQuantity!}</td>
        <td>${sku.taxRate!}</td>
    </tr>
    </#list>
</table>
<p>发布时间：${(inquiry.resultPublishTime?datetime)!}</p>
</body>
</html>
