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

-- Brand (001 dyc/pro/ucc/brand)
CREATE TABLE IF NOT EXISTS ucc_brand (
    brand_id BIGINT PRIMARY KEY,
    brand_code VARCHAR(100),
    brand_name VARCHAR(200),
    brand_en_name VARCHAR(200),
    brand_logo VARCHAR(500),
    eff_time DATETIME,
    exp_time DATETIME,
    brand_status INT,
    brand_desc VARCHAR(500),
    trademark_num VARCHAR(100),
    brand_owner VARCHAR(200),
    trademark_card VARCHAR(100),
    brand_type INT,
    rel_brand_id BIGINT,
    remark VARCHAR(500),
    create_user_id BIGINT,
    create_user_name VARCHAR(100),
    create_org_id BIGINT,
    create_org_name VARCHAR(200),
    create_company_id BIGINT,
    create_company_name VARCHAR(200),
    create_time DATETIME,
    update_user_id BIGINT,
    update_user_name VARCHAR(100),
    update_org_id BIGINT,
    update_org_name VARCHAR(200),
    update_company_id BIGINT,
    update_company_name VARCHAR(200),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS brand_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    brand_id BIGINT,
    brand_name VARCHAR(200),
    vendor_id BIGINT,
    vendor_name VARCHAR(200)
);

-- Commodities, as far as the brand jobs read them (a brand with commodities cannot be deleted).
CREATE TABLE IF NOT EXISTS ucc_commodity (
    commodity_id BIGINT PRIMARY KEY,
    brand_id BIGINT
);
