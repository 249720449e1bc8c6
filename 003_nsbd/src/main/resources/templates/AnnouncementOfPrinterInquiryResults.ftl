<#ftl output_format="XHTML">
<#assign inquiry = exportPdfInfo.inquiryInfoBO>
<!DOCTYPE html>
<html xmlns="http://www.w3.org/1999/xhtml">
<head>
<meta charset="UTF-8"/>
<title>询价结果公告</title>
<style>
    @page { size: A4; margin: 15mm; }
    body { font-family: cn; font-size: 12px; }
    h1 { text-align: center; font-size: 18px; }
    table { width: 100%; border-collapse: collapse; }
    th, td { border: 1px solid #000; padding: 3px; }
</style>
</head>
<body>
<h1>${inquiry.inquiryName!}询价结果公告</h1>
<p>询价单编号：${inquiry.inquiryNo!}</p>
<p>询价单名称：${inquiry.inquiryName!}</p>
<p>采购单位：${inquiry.purchaseCompanyName!}</p>
<p>采购形式：${inquiry.purchaseFormStr!}　成交方式：${inquiry.dealModeStr!}　选商方式：${inquiry.chooseSupplierModeStr!}　是否限价：${inquiry.limitPriceTypeStr!}</p>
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
        <th>最高限价</th>
    </tr>
    <#list exportPdfInfo.skuInfoBOList as sku>
    <tr>
        <td>${sku?counter}</td>
        <td>${sku.inquirySkuName!}</td>
        <td>${sku.inquirySkuDesc!}</td>
        <td>${sku.measureUnit!}</td>
        <td>${sku.predictPurchaseQuantity!}</td>
        <td>${sku.taxRate!}</td>
        <td>${sku.limitPriceTotal!}</td>
    </tr>
    </#list>
</table>
<h2>中选供应商</h2>
<table>
    <tr>
        <th>序号</th>
        <th>供应商名称</th>
        <th>成交金额</th>
    </tr>
    <#list exportPdfInfo.quoteInfoBOList as quote>
    <tr>
        <td>${quote?counter}</td>
        <td>${quote.supplierName!}</td>
        <td>${quote.quoteTotalAmount!}</td>
    </tr>
    </#list>
</table>
<p>中选理由：${inquiry.chosenReason!}</p>
<p>结果发布时间：${(inquiry.resultPublishTime?datetime)!}</p>
</body>
</html>
