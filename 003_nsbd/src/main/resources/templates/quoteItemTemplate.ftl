<#ftl output_format="XHTML">
<!DOCTYPE html>
<html xmlns="http://www.w3.org/1999/xhtml">
<head>
<meta charset="UTF-8"/>
<title>报价单</title>
<style>
    @page { size: A4 landscape; margin: 15mm; }
    body { font-family: cn; font-size: 11px; }
    h1 { text-align: center; font-size: 18px; }
    table { width: 100%; border-collapse: collapse; }
    th, td { border: 1px solid #000; padding: 3px; }
</style>
</head>
<body>
<h1>报价单</h1>
<p>询价名称：${inquiryName!}</p>
<p>报价单位：${companyName!}</p>
<table>
    <tr>
        <th>序号</th>
        <th>询价项名称</th>
        <th>询价项描述</th>
        <th>计量单位</th>
        <th>预估采购数量</th>
        <th>税率</th>
        <#if limitPriceType?? && limitPriceType == 1><th>最高限价</th></#if>
        <th>含税单价</th>
        <th>含税总价</th>
        <th>不含税单价</th>
        <th>不含税总价</th>
        <th>报价说明</th>
    </tr>
    <#list quoteItemInfos as item>
    <tr>
        <td>${item?counter}</td>
        <td>${item.inquirySkuName!}</td>
        <td>${item.inquirySkuDesc!}</td>
        <td>${item.measureUnit!}</td>
        <td>${item.predictPurchaseQuantity!}</td>
        <td>${item.taxRate!}</td>
        <#if limitPriceType?? && limitPriceType == 1><td>${item.limitPriceTotal!}</td></#if>
        <td>${item.quoteIncTaxPrice!}</td>
        <td>${item.quoteTotalIncTaxPrice!}</td>
        <td>${item.quoteExcTaxPrice!}</td>
        <td>${item.quoteTotalExcTaxPrice!}</td>
        <td>${item.quoteDesc!}</td>
    </tr>
    </#list>
</table>
<p>报价总金额（含税）：${quoteTotalAmount!}</p>
<p>日期：${year}年${month}月${day}日</p>
</body>
</html>
