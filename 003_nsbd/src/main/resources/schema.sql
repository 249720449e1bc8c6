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

-- Commodity attributes and commodity types (issue 5: 001 dyc/pro/ucc/attribute, commoditytype)

CREATE TABLE IF NOT EXISTS ucc_commodity_prop_def (
    commodity_prop_def_id BIGINT PRIMARY KEY,
    prop_code VARCHAR(100),
    prop_name VARCHAR(200),
    show_name VARCHAR(200),
    prop_source INT DEFAULT 0,
    prop_tag INT,
    prop_scope INT,
    prop_scope_id BIGINT,
    temporary_source VARCHAR(200),
    measure_id BIGINT,
    prop_type INT,
    prop_len INT,
    input_type INT,
    required_flag INT,
    multi_flag INT,
    show_order INT,
    filter_flag INT DEFAULT 0,
    property_link INT,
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

CREATE TABLE IF NOT EXISTS ucc_prop_value_list (
    prop_value_list_id BIGINT PRIMARY KEY,
    commodity_prop_def_id BIGINT,
    prop_value_list_code VARCHAR(100),
    prop_value VARCHAR(500),
    prop_scope INT,
    prop_scope_id BIGINT,
    value_source INT DEFAULT 0,
    e_store_sync_flag INT,
    temporary_source VARCHAR(200),
    show_order INT,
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

CREATE TABLE IF NOT EXISTS ucc_commodity_prop_grp (
    commodity_prop_grp_id BIGINT PRIMARY KEY,
    commodity_prop_grp_code VARCHAR(100),
    commodity_prop_grp_name VARCHAR(200),
    commodity_type_id BIGINT,
    commodity_prop_grp_type INT,
    prop_grp_status INT,
    grp_source INT DEFAULT 0,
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

CREATE TABLE IF NOT EXISTS ucc_rel_prop_grp_prop (
    rel_id BIGINT PRIMARY KEY,
    commodity_prop_grp_id BIGINT,
    commodity_prop_def_id BIGINT
);

CREATE TABLE IF NOT EXISTS ucc_spu_spec (
    spu_spec_id BIGINT PRIMARY KEY,
    commodity_id BIGINT,
    commodity_prop_grp_id BIGINT,
    commodity_prop_def_id BIGINT,
    prop_value_list_id BIGINT,
    prop_name VARCHAR(200),
    prop_value VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS ucc_sku_spec (
    sku_spec_id BIGINT PRIMARY KEY,
    sku_id BIGINT,
    commodity_id BIGINT,
    commodity_prop_grp_id BIGINT,
    commodity_prop_def_id BIGINT,
    prop_value_list_id BIGINT,
    prop_name VARCHAR(200),
    prop_value VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS ucc_commodity_type (
    commodity_type_id BIGINT PRIMARY KEY,
    commodity_type_name VARCHAR(200),
    commodity_type_status INT,
    tax_cat_code VARCHAR(100),
    tax_cat_name VARCHAR(200),
    rate_type_code VARCHAR(100),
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

CREATE TABLE IF NOT EXISTS ucc_r_catalog_commodity_type (
    rel_id BIGINT PRIMARY KEY,
    guide_catalog_id BIGINT,
    commodity_type_id BIGINT
);

CREATE TABLE IF NOT EXISTS ucc_sku (
    sku_id BIGINT PRIMARY KEY,
    commodity_id BIGINT,
    commodity_type_id BIGINT,
    sku_name VARCHAR(300)
);
