package com.zenronix.crawler;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.IdUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.zenronix.commodity.dao.UccSkuPriceMapper;
import com.zenronix.commodity.po.UccSkuPricePo;
import com.zenronix.crawler.dao.CrawlerTaskMapper;
import com.zenronix.crawler.po.CrawlerTaskPo;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import javax.annotation.Resource;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the outside price crawler behind CRAWLERBY_SKU_URL ({@code /crawler/sku}) and
 * CRAWLERBY_REPORT_URL ({@code /crawler/report}), served by this program on this machine.
 * <p>
 * {@code sku} takes a collection task {"data":{"targetPlatform","skuInfos":[{"skuId","url"}]}},
 * keeps its SKUs in the table crawler_task under a new transaction number and answers it in
 * {"respCode":"0000","data":"{\"transactionNo\",\"taskNum\"}"}; a SKU without a url refuses the
 * task. {@code report} answers {"data":{"transactionNo"}} with a collection result per SKU of that
 * task. There is no outside platform here: a SKU whose url is an http(s) address is found on
 * shelf at the market price the commodity centre holds for it (ucc_sku_price, in hao); a SKU with
 * another url or no market price is a failed collection (taskStatus 2).
 */
@RestController
@RequestMapping("crawler")
public class PriceCrawlerController {

    private static final String SUCCESS = "0000";

    private static final String FAIL = "9999";

    @Resource
    private CrawlerTaskMapper crawlerTaskMapper;

    @Resource
    private UccSkuPriceMapper uccSkuPriceMapper;

    @PostMapping("sku")
    public Map<String, Object> sku(@RequestBody JSONObject body) {
        JSONObject data = body.getJSONObject("data");
        JSONArray skuInfos = data == null ? null : data.getJSONArray("skuInfos");
        if (skuInfos == null || skuInfos.isEmpty()) {
            return answer(FAIL, "skuInfos不能为空", null);
        }
        for (int i = 0; i < skuInfos.size(); i++) {
            JSONObject skuInfo = skuInfos.getJSONObject(i);
            if (skuInfo.getLong("skuId") == null || skuInfo.getString("url") == null || skuInfo.getString("url").trim().isEmpty()) {
                return answer(FAIL, "skuId和url不能为空", null);
            }
        }
        String transactionNo = IdUtil.fastSimpleUUID();
        for (int i = 0; i < skuInfos.size(); i++) {
            JSONObject skuInfo = skuInfos.getJSONObject(i);
            CrawlerTaskPo task = new CrawlerTaskPo();
            task.setTransactionNo(transactionNo);
            task.setTargetPlatform(data.getString("targetPlatform"));
            task.setSkuId(skuInfo.getLong("skuId"));
            task.setUrl(skuInfo.getString("url"));
            task.setCreateTime(new Date());
            crawlerTaskMapper.insert(task);
        }
        JSONObject item = new JSONObject();
        item.put("transactionNo", transactionNo);
        item.put("taskNum", skuInfos.size());
        return answer(SUCCESS, "成功", item.toJSONString());
    }

    @PostMapping("report")
    public Map<String, Object> report(@RequestBody JSONObject body) {
        JSONObject data = body.getJSONObject("data");
        String transactionNo = data == null ? null : data.getString("transactionNo");
        List<CrawlerTaskPo> tasks = transactionNo == null ? new ArrayList<>()
                : crawlerTaskMapper.selectList(Wrappers.lambdaQuery(CrawlerTaskPo.class).eq(CrawlerTaskPo::getTransactionNo, transactionNo));
        if (tasks.isEmpty()) {
            return answer(FAIL, "任务不存在", null);
        }
        List<Map<String, Object>> skuInfos = new ArrayList<>();
        for (CrawlerTaskPo task : tasks) {
            skuInfos.add(Map.of("collectionResult", collect(task)));
        }
        JSONObject result = new JSONObject();
        result.put("transactionNo", transactionNo);
        result.put("skuInfos", skuInfos);
        return answer(SUCCESS, "成功", result.toJSONString());
    }

    private JSONObject collect(CrawlerTaskPo task) {
        JSONObject result = new JSONObject();
        result.put("skuId", task.getSkuId());
        result.put("changeTime", DateUtil.now());
        List<UccSkuPricePo> prices = uccSkuPriceMapper.getPricesBySkuId(task.getSkuId());
        Long marketPrice = prices.isEmpty() ? null : prices.get(0).getMarketPrice();
        if (!isWebAddress(task.getUrl()) || marketPrice == null) {
            result.put("taskStatus", 2);
            return result;
        }
        result.put("taskStatus", 1);
        result.put("skuStatus", 1);
        result.put("marketPrice", marketPrice);
        result.put("salesPrice", marketPrice);
        return result;
    }

    private static boolean isWebAddress(String url) {
        try {
            URI uri = new URI(url.trim());
            return ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) && uri.getHost() != null;
        } catch (Exception e) {
            return false;
        }
    }

    private static Map<String, Object> answer(String respCode, String rspDesc, String data) {
        JSONObject answer = new JSONObject();
        answer.put("respCode", respCode);
        answer.put("rspDesc", rspDesc);
        answer.put("transDate", DateUtil.today());
        answer.put("transTime", DateUtil.now());
        answer.put("serialNo", IdUtil.fastSimpleUUID());
        answer.put("data", data);
        return answer;
    }
}
