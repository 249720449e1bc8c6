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

-- Agreements (nsbd agr): agreements, their suppliers and files, and the sync table of pushed agreements.

CREATE TABLE IF NOT EXISTS nsbd_agreement_info (
    agreement_id BIGINT PRIMARY KEY,
    agreement_source INT,
    agreement_code VARCHAR(64),
    firm_agreement_code VARCHAR(64),
    agreement_name VARCHAR(255),
    agreement_category VARCHAR(32),
    agreement_variety INT,
    purchase_org_id BIGINT,
    purchase_org_name VARCHAR(255),
    agreement_period_validity VARCHAR(32),
    limit_price_type VARCHAR(32),
    limit_price_content VARCHAR(255),
    service_rate DECIMAL(10, 4),
    agreement_status INT,
    agr_sign_time DATETIME,
    enable_time DATETIME,
    disable_time DATETIME,
    create_user_name VARCHAR(100),
    create_time VARCHAR(32),
    KEY idx_nsbd_agreement_info_firm_code (firm_agreement_code)
);

CREATE TABLE IF NOT EXISTS nsbd_agreement_supplier_info (
    id BIGINT PRIMARY KEY,
    agreement_id BIGINT,
    supplier_id BIGINT,
    supplier_name VARCHAR(255),
    contact_name VARCHAR(100),
    contact_phone VARCHAR(50),
    KEY idx_nsbd_agreement_supplier_info_agreement (agreement_id)
);

CREATE TABLE IF NOT EXISTS nsbd_agreement_file_info (
    file_id BIGINT PRIMARY KEY,
    agreement_id BIGINT,
    file_name VARCHAR(255),
    file_url VARCHAR(1000),
    KEY idx_nsbd_agreement_file_info_agreement (agreement_id)
);

CREATE TABLE IF NOT EXISTS nsbd_agreement_sync_temp (
    id BIGINT PRIMARY KEY,
    batch_id VARCHAR(32),
    ext_obj_id VARCHAR(64),
    ext_original_data TEXT,
    receive_time DATETIME,
    deal_time DATETIME,
    deal_result INT,
    deal_result_desc VARCHAR(255),
    current_deal_time INT,
    KEY idx_nsbd_agreement_sync_temp_ext_obj (ext_obj_id)
);
