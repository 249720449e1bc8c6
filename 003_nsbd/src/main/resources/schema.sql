-- Every table of ucc, one per PO; run at each start (spring.sql.init.mode: always).

CREATE TABLE IF NOT EXISTS ucc_commodity_measure (
    measure_id BIGINT PRIMARY KEY,
    measure_name VARCHAR(100),
    measure_code VARCHAR(100),
    brief_name VARCHAR(100),
    measure_type INT,
    decimal_limit INT,
    status INT,
    measure_source INT,
    remark VARCHAR(500),
    create_company_id BIGINT,
    create_company_name VARCHAR(200),
    create_org_id BIGINT,
    create_org_name VARCHAR(200),
    create_user_id BIGINT,
    create_user_name VARCHAR(100),
    create_time DATETIME,
    update_user_id BIGINT,
    update_user_name VARCHAR(100),
    update_time DATETIME
);

-- Discount rates, price supervision, SKU price log (nsbd discountRate, supervise, skupricelog),
-- and the commodity centre's tables they read (stubs com.zenronix.commodity, ucc UccSkuPO).

CREATE TABLE IF NOT EXISTS nsbd_catalog_discount_rate (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    supplier_id BIGINT,
    catalog_id BIGINT,
    catalog_type INT,
    discount_rate DECIMAL(10,4),
    create_time DATETIME,
    create_user_id BIGINT,
    create_user_name VARCHAR(100),
    update_time DATETIME,
    update_user_id BIGINT,
    update_user_name VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS nsbd_supplier_catalog_check (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    supplier_id BIGINT,
    check_status INT,
    create_time DATETIME,
    create_user_id BIGINT,
    create_user_name VARCHAR(100),
    update_time DATETIME,
    update_user_id BIGINT,
    update_user_name VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS ucc_commodity (
    commodity_id BIGINT PRIMARY KEY,
    supplier_shop_id BIGINT,
    commodity_source INT,
    commodity_status INT
);

CREATE TABLE IF NOT EXISTS ucc_sku (
    sku_id BIGINT PRIMARY KEY,
    sku_code VARCHAR(100),
    ext_sku_id VARCHAR(100),
    commodity_id BIGINT,
    commodity_type_id BIGINT,
    supplier_shop_id BIGINT,
    shop_name VARCHAR(200),
    sku_source INT,
    sku_status INT,
    off_shelve_way INT,
    self_link VARCHAR(500),
    jd_link VARCHAR(500),
    jd_price DECIMAL(20,4)
);

CREATE TABLE IF NOT EXISTS ucc_sku_price (
    sku_price_id BIGINT PRIMARY KEY,
    sku_id BIGINT,
    agreement_price BIGINT,
    market_price BIGINT,
    sale_price BIGINT
);

CREATE TABLE IF NOT EXISTS ucc_sku_expand (
    sku_id BIGINT PRIMARY KEY,
    expand16 VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS ucc_sku_put_cir (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    sku_id BIGINT,
    supplier_shop_id BIGINT,
    down_type INT,
    real_down_time VARCHAR(30),
    create_oper_id VARCHAR(100),
    remark VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS ucc_r_catalog_commodity_type (
    catalog_id BIGINT,
    commodity_type_id BIGINT
);

CREATE TABLE IF NOT EXISTS nsbd_price_supervision (
    supervision_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    supervision_cycle VARCHAR(50),
    execution_status INT,
    start_execution_time DATETIME,
    end_execution_time DATETIME
);

CREATE TABLE IF NOT EXISTS nsbd_supervision_report (
    report_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    supervision_id BIGINT,
    supervision_cycle VARCHAR(50),
    sku_id BIGINT,
    sku_code VARCHAR(100),
    ext_sku_code VARCHAR(100),
    out_sku_id VARCHAR(100),
    commodity_id BIGINT,
    supplier_id BIGINT,
    supplier_name VARCHAR(200),
    self_link VARCHAR(500),
    jd_link VARCHAR(500),
    jd_price DECIMAL(20,4),
    sale_price DECIMAL(20,4),
    market_price DECIMAL(20,4),
    discount_rate DECIMAL(10,4),
    agreement_discount_rate DECIMAL(10,4),
    warning_type INT,
    warning_reason VARCHAR(200),
    check_status INT,
    transaction_no VARCHAR(64),
    retry_num INT,
    start_time DATETIME,
    end_time DATETIME
);

CREATE TABLE IF NOT EXISTS nsbd_ucc_sku_price_log (
    batch_id BIGINT,
    sku_price_id BIGINT,
    sku_id BIGINT,
    supplier_shop_id BIGINT,
    market_price BIGINT,
    agreement_price BIGINT,
    sale_price BIGINT,
    currency_type INT,
    create_oper_id VARCHAR(100),
    create_time DATETIME,
    update_oper_id VARCHAR(100),
    update_time DATETIME,
    remark VARCHAR(500),
    single_sale_price BIGINT,
    single_agreement_price BIGINT
);

CREATE TABLE IF NOT EXISTS crawler_task (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    transaction_no VARCHAR(64),
    target_platform VARCHAR(50),
    sku_id BIGINT,
    url VARCHAR(500),
    create_time DATETIME
);
